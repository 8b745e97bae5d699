/*
 * Finds the views of a Search_school_In screen in its inflated layout, stores them in the target's
 * fields, and wires three of them to the target's onViewClicked. unbind reverses this. The
 * constructor needs the layout in place, because every lookup is required and throws if its id is
 * absent. The binding keeps the three clickable views in its own fields, so it can detach their
 * listeners after the target's fields are nulled. unbind works once; a second call finds target
 * null and throws.
 */
package brasaro.brasaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Binds Search_school_In's views. Search, the saved-list icon and back share onViewClicked.
 */
public class Search_school_In_ViewBinding<T extends Search_school_In> implements Unbinder {
  /**
   * The screen whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Held apart from the target's field so that unbind can still reach the view to remove its
   * listener after that field is nulled.
   */
  private View viewBtnSchoolFavorites;

  /**
   * Held for the same reason as viewBtnSchoolFavorites.
   */
  private View viewSchoolBack;

  /**
   * Held for the same reason as viewBtnSchoolFavorites.
   */
  private View viewSchoolCollection;

  @UiThread
  public Search_school_In_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this description naming the field and the
    // method, so a layout without the view fails at bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.btn_school_favorites, "field 'btnSchoolFavorites' and method 'onViewClicked'");
    target.btnSchoolFavorites = Utils.castView(view, R.id.btn_school_favorites, "field 'btnSchoolFavorites'", Button.class);
    viewBtnSchoolFavorites = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread has
    // handled the previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same method; the target tells them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    // Each of these views is looked up and cast in one step and gets no listener.
    target.etSchoolDomain = Utils.findRequiredViewAsType(source, R.id.et_school_domain, "field 'etSchoolDomain'", EditText.class);
    target.rlSchoolList = Utils.findRequiredViewAsType(source, R.id.rl_School_list, "field 'rlSchoolList'", RecyclerView.class);
    target.zonglayout = Utils.findRequiredViewAsType(source, R.id.zonglayout, "field 'zonglayout'", RelativeLayout.class);
    // The second view that shares onViewClicked, found and cast the same way as the first.
    view = Utils.findRequiredView(source, R.id.school_back, "field 'schoolBack' and method 'onViewClicked'");
    target.schoolBack = Utils.castView(view, R.id.school_back, "field 'schoolBack'", RelativeLayout.class);
    viewSchoolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The third and last view that shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.school_collection, "field 'schoolCollection' and method 'onViewClicked'");
    target.schoolCollection = Utils.castView(view, R.id.school_collection, "field 'schoolCollection'", ImageView.class);
    viewSchoolCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPupo = Utils.findRequiredViewAsType(source, R.id.rl_pupo, "field 'rlPupo'", RelativeLayout.class);
    target.rvSchoolCollection = Utils.findRequiredViewAsType(source, R.id.rv_school_collection, "field 'rvSchoolCollection'", RecyclerView.class);
    target.closeSchool = Utils.findRequiredViewAsType(source, R.id.close_school, "field 'closeSchool'", ImageView.class);
    target.tvSchoolSao = Utils.findRequiredViewAsType(source, R.id.tv_school_sao, "field 'tvSchoolSao'", TextView.class);
    target.schoolSao = Utils.findRequiredViewAsType(source, R.id.school_sao, "field 'schoolSao'", RelativeLayout.class);
    target.layerImageMenu = Utils.findRequiredViewAsType(source, R.id.layerImage_menu, "field 'layerImageMenu'", ImageView.class);
    target.schoolScan = Utils.findRequiredViewAsType(source, R.id.school_scan, "field 'schoolScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the target from holding views of a layout that is gone.
    target.btnSchoolFavorites = null;
    target.etSchoolDomain = null;
    target.rlSchoolList = null;
    target.zonglayout = null;
    target.schoolBack = null;
    target.schoolCollection = null;
    target.rlPupo = null;
    target.rvSchoolCollection = null;
    target.closeSchool = null;
    target.tvSchoolSao = null;
    target.schoolSao = null;
    target.layerImageMenu = null;
    target.schoolScan = null;

    // Each anonymous listener holds the target, so it is removed before the view reference is
    // dropped.
    viewBtnSchoolFavorites.setOnClickListener(null);
    viewBtnSchoolFavorites = null;
    viewSchoolBack.setOnClickListener(null);
    viewSchoolBack = null;
    viewSchoolCollection.setOnClickListener(null);
    viewSchoolCollection = null;

    // From here on, the binding counts as cleared.
    this.target = null;
  }
}
