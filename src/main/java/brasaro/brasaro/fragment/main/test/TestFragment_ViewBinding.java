/*
 * Fills TestFragment's view fields with the views found by id under the given root. Clicks on
 * eight of those views go to target.onViewClicked through debouncing listeners. Each clickable
 * view is also kept in its own field so unbind can later detach its listener. unbind clears every
 * bound field and listener, then the target, so it can succeed once only; a second call throws
 * IllegalStateException.
 */
package brasaro.brasaro.fragment.main.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;
import brasaro.brasaro.view.NoScrollListView;

public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Holds the ll_text_qihuan view so unbind can detach its listener; the seven fields below do the
   * same for the other clickable views.
   */
  private View view2131297111;

  private View view2131296933;

  private View view2131296958;

  private View view2131296906;

  private View view2131296999;

  private View view2131296996;

  private View view2131296907;

  private View view2131297035;

  /**
   * A missing id makes findRequiredView throw, and the description string names the field and
   * method in that error.
   */
  @UiThread
  public TestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // view is assigned inside the call, so the same instance is type-checked into the field, kept
    // for unbind and given the listener.
    target.llTextQihuan = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_text_qihuan, "field 'llTextQihuan' and method 'onViewClicked'"), R.id.ll_text_qihuan, "field 'llTextQihuan'", LinearLayout.class);
    view2131297111 = view;
    // A click reaches onViewClicked only while ButterKnife's shared debounce flag is enabled. The
    // flag turns back on after the main thread runs a posted reset, so a rapid double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.tvTextQihuan = Utils.findRequiredViewAsType(source, R.id.tv_text_qihuan, "field 'tvTextQihuan'", TextView.class);
    target.ivMainSrarch = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_main_srarch, "field 'ivMainSrarch' and method 'onViewClicked'"), R.id.iv_main_srarch, "field 'ivMainSrarch'", ImageView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNews = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'"), R.id.iv_news, "field 'ivNews'", ImageView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivExamination = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_examination, "field 'ivExamination' and method 'onViewClicked'"), R.id.iv_examination, "field 'ivExamination'", ImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopicLibray = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_topic_libray, "field 'ivTopicLibray' and method 'onViewClicked'"), R.id.iv_topic_libray, "field 'ivTopicLibray'", ImageView.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTestPass = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_test_pass, "field 'ivTestPass' and method 'onViewClicked'"), R.id.iv_test_pass, "field 'ivTestPass'", ImageView.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExaminationPackage = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_examination_package, "field 'ivExaminationPackage' and method 'onViewClicked'"), R.id.iv_examination_package, "field 'ivExaminationPackage'", ImageView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both paper lists must be NoScrollListView in the layout, or the cast fails.
    target.lvTestHot = Utils.findRequiredViewAsType(source, R.id.lv_test_hot, "field 'lvTestHot'", NoScrollListView.class);
    target.tvTestAll = Utils.findRequiredViewAsType(source, R.id.tv_test_all, "field 'tvTestAll'", TextView.class);
    target.recyclerviewTest = Utils.findRequiredViewAsType(source, R.id.recyclerview_test, "field 'recyclerviewTest'", RecyclerView.class);
    target.llAllTest = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_all_test, "field 'llAllTest' and method 'onViewClicked'"), R.id.ll_all_test, "field 'llAllTest'", LinearLayout.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.lvTestNew = Utils.findRequiredViewAsType(source, R.id.lv_test_new, "field 'lvTestNew'", NoScrollListView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference from the fragment so it does not hold views after they are
    // destroyed.
    target.llTextQihuan = null;
    target.tvTextQihuan = null;
    target.ivMainSrarch = null;
    target.ivNews = null;
    target.tvCenter = null;
    target.ivExamination = null;
    target.ivTopicLibray = null;
    target.ivTestPass = null;
    target.ivExaminationPackage = null;
    target.lvTestHot = null;
    target.tvTestAll = null;
    target.recyclerviewTest = null;
    target.llAllTest = null;
    target.rlInformation = null;
    target.lvTestNew = null;
    target.tvPrompt = null;

    // Each listener is detached before its field is nulled, so the view can no longer call into
    // the fragment.
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;

    // Cleared last, so any later unbind call hits the guard above.
    this.target = null;
  }
}
