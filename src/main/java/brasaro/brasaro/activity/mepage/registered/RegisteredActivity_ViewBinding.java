/*
 * Connects RegisteredActivity's annotated fields to the views in its layout and sends clicks on
 * the back text, the send button and the register text to the one onViewClicked. The constructor
 * looks up each required view by id and casts it to the field's type; the description string names
 * the field and method in the error if the lookup fails. The three clickable views are kept in
 * their own fields so unbind can remove their listeners after nulling the activity's fields.
 * unbind can run only once per binding; a second call throws.
 */
package brasaro.brasaro.activity.mepage.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;

public class RegisteredActivity_ViewBinding<T extends RegisteredActivity> implements Unbinder {
  protected T target;

  /**
   * These three hold the views that got click listeners. They are needed after the target's own
   * fields have been nulled.
   */
  private View viewTvBack;

  private View viewBtnSend;

  private View viewTvRegister;

  @UiThread
  public RegisteredActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'etPwdInput'", EditText.class);
    target.etPwdInputAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_input_again, "field 'etPwdInputAgain'", EditText.class);
    target.etValidation = Utils.findRequiredViewAsType(source, R.id.et_validation, "field 'etValidation'", EditText.class);
    // The send button is both a field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the register text: one lookup feeds the field, the saved view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The validation row is looked up last and needs no listener. resetView only changes its
    // visibility.
    target.rl_validation = Utils.findRequiredViewAsType(source, R.id.rl_validation, "field 'rl_validation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.ivLogo = null;
    target.etAccount = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPwdInput = null;
    target.etPwdInputAgain = null;
    target.etValidation = null;
    target.btnSend = null;
    target.tvRegister = null;
    target.rl_validation = null;

    // Listeners are removed only after the fields are nulled. The saved views still reach the same
    // objects.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;

    // Clearing target marks this binding as spent for the null check above.
    this.target = null;
  }
}
