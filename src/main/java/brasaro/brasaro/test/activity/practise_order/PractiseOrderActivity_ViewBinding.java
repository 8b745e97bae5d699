/*
 * Attaches the views of a PractiseOrderActivity layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked. unbind later undoes all of this. The
 * constructor looks up each required view under the source view and casts it to its field's type.
 * For each clickable view it also keeps the view in a private field, so unbind can remove that
 * view's listener. unbind works once per instance, because it clears target at its end and a
 * second call finds it null.
 */
package brasaro.brasaro.test.activity.practise_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;

public class PractiseOrderActivity_ViewBinding<T extends PractiseOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four private View fields holds one clickable view found in the constructor.
   * unbind uses them to remove listeners after the activity's own fields have been nulled.
   */
  private View view2131296878;

  private View view2131297575;

  private View view2131297607;

  private View view2131297814;

  @UiThread
  public PractiseOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the source view. The description string
    // only names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296878 = view;
    // Every clickable view gets its own listener, but all of them call the same onViewClicked with
    // the clicked view. The activity tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call,
    // so no private View field is kept for them.
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_another_do, "field 'tvAnotherDo' and method 'onViewClicked'");
    target.tvAnotherDo = Utils.castView(view, R.id.tv_another_do, "field 'tvAnotherDo'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPauseStart = Utils.findRequiredViewAsType(source, R.id.tv_pause_start, "field 'tvPauseStart'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sheet_submit, "field 'tvSheetSubmit' and method 'onViewClicked'");
    target.tvSheetSubmit = Utils.castView(view, R.id.tv_sheet_submit, "field 'tvSheetSubmit'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTiming = null;
    target.tvAnotherDo = null;
    target.tvPauseStart = null;
    target.title = null;
    target.vpContent = null;
    target.tvCollection = null;
    target.tvSheetSubmit = null;
    target.tvQuestionCount = null;
    target.tvCurrentNum = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // target activity.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;

    // Cleared last, after every use of target above, which makes any later unbind throw.
    this.target = null;
  }
}
