/*
 * Binds the views of MyCollectionActivity's layout to its fields and sends clicks on the back icon
 * and the right-hand title text to its onViewClicked method. The constructor finds each view by id
 * under source, casts it to the field's type and stores it in the target. It also keeps the two
 * clickable views in its own fields so that unbind can remove their listeners later. unbind clears
 * the target's fields, detaches those listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;

import brasaro.brasaro.R;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  private View view2131296878;

  private View view2131297801;

  @UiThread
  public MyCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296878 = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_right, "field 'tvTitleRight'", TextView.class);
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only get fields and no listener, so unbind has nothing to detach for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llCourseNone = Utils.findRequiredViewAsType(source, R.id.ll_course_none, "field 'llCourseNone'", LinearLayout.class);
    target.ttCourseNone = Utils.findRequiredViewAsType(source, R.id.tt_course_none, "field 'ttCourseNone'", TextView.class);
    target.layerImageMenu = Utils.findRequiredViewAsType(source, R.id.layerImage_menu, "field 'layerImageMenu'", ImageView.class);
    target.muenToolbar = Utils.findRequiredViewAsType(source, R.id.muen_toolbar, "field 'muenToolbar'", Toolbar.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitleRight = null;
    target.tvTitle = null;
    target.llCourseNone = null;
    target.ttCourseNone = null;
    target.layerImageMenu = null;
    target.muenToolbar = null;
    target.rv_content = null;
    target.easylayout = null;

    // The listeners are removed before the references are dropped, so a click that arrives later
    // cannot reach a target whose fields are already null.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;

    this.target = null;
  }
}
