/*
 * Binds MyCourseCardActivity's views to its fields and routes clicks on the back icon and the
 * submit button to onViewClicked. The constructor looks up each view by id in source, casts it to
 * the field's type and stores it on the target. It keeps the two clickable views in its own fields
 * so that unbind can clear their listeners. unbind nulls the target's fields, removes the
 * listeners and drops target, so calling it twice throws IllegalStateException.
 */
package brasaro.brasaro.activity.mepage.mycoursecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;

public class MyCourseCardActivity_ViewBinding<T extends MyCourseCardActivity> implements Unbinder {
  protected T target;

  private View view2131296878;

  private View view2131296423;

  @UiThread
  public MyCourseCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and both input fields are looked up and cast in one step because no click handler
    // is attached to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCourseCard = Utils.findRequiredViewAsType(source, R.id.et_course_card, "field 'etCourseCard'", EditText.class);
    target.etPwdCourse = Utils.findRequiredViewAsType(source, R.id.et_pwd_course, "field 'etPwdCourse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_course_card, "field 'btCourseCard' and method 'onViewClicked'");
    target.btCourseCard = Utils.castView(view, R.id.bt_course_card, "field 'btCourseCard'", Button.class);
    view2131296423 = view;
    // The submit button shares onViewClicked with the back icon, so that method has to branch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.etCourseCard = null;
    target.etPwdCourse = null;
    target.btCourseCard = null;

    // The listeners are detached before the references are cleared, so a late click cannot call
    // onViewClicked on a target whose fields are already null.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;

    this.target = null;
  }
}
