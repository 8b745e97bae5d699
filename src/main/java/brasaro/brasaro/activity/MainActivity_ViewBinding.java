/*
 * Binds MainActivity's Rl_main_menu view to its RlMainMenu field and sends that view's clicks to
 * onViewClicked through a debouncing listener. unbind reverses both and drops the target, so it
 * relies on the constructor having run first, and a second call throws.
 */
package brasaro.brasaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131296275;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Rl_main_menu, "field 'RlMainMenu' and method 'onViewClicked'");
    target.RlMainMenu = Utils.castView(view, R.id.Rl_main_menu, "field 'RlMainMenu'", RelativeLayout.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here stops a second call from touching the
    // view reference cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.RlMainMenu = null;

    view2131296275.setOnClickListener(null);
    view2131296275 = null;

    this.target = null;
  }
}
