/*
 * Connects a MeFragment to the views of its layout. The constructor looks up each required child
 * view in source, casts it where a typed field needs it, and stores it in a field of the fragment.
 * It also attaches a click listener to each clickable view, and every listener forwards to the
 * single target.onViewClicked. unbind reverses this: it clears the fragment's view fields,
 * detaches every listener and then drops the target. The constructor must run before unbind, and
 * unbind may run only once, since a second call throws.
 */
package brasaro.brasaro.fragment.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;
import brasaro.brasaro.view.CircleImageView;

/**
 * Keeps the bound fragment plus a private reference to every view that got a listener, so that
 * unbind can find them again. T lets a subclass of MeFragment be bound through the same code.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from the constructor until unbind finishes; unbind treats null as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * The view fields of this class hold the same views as some fragment fields, but they are needed
   * because several clickable views (iv_news, tv_mine_download, the rl_mine_* rows and others)
   * have no fragment field at all, and these references are the only way unbind can reach them.
   */
  private View view2131297881;

  private View view2131297001;

  private View view2131297686;

  private View view2131297721;

  private View view2131297344;

  private View view2131297342;

  private View view2131297341;

  private View view2131297349;

  private View view2131296958;

  private View view2131297722;

  private View view2131297720;

  private View view2131297724;

  private View view2131297345;

  private View view2131297348;

  private View view2131297353;

  private View view2131297343;

  private View view2131297346;

  private View view2131297371;

  private View view2131297351;

  private View view2131297350;

  private View view2131297352;

  private View view2131297347;

  /**
   * Must be called on the main thread, because it touches views and sets listeners. Each
   * ButterKnife lookup throws if the id is missing from source or the view has the wrong type, and
   * the quoted description names the field or method involved in that error.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call; it is used where the view only fills a
    // field and gets no listener.
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // Finding and casting are split here because the same untyped view is used twice: it is cast
    // into the field, and it also gets a listener and is kept in view2131297881. The description
    // names both uses so that a failure reports them.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Stored so that unbind can later remove this listener.
    view2131297881 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous click
    // has been re-enabled on the main thread, so a fast double tap, even across two of these
    // views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners call the same method with the clicked view, so onViewClicked must tell the
        // sources apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", CircleImageView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only view: bound into a field with no listener and no private reference, so unbind
    // only clears the field.
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_distribution, "field 'tvMineDistribution' and method 'onViewClicked'");
    target.tvMineDistribution = Utils.castView(view, R.id.tv_mine_distribution, "field 'tvMineDistribution'", TextView.class);
    view2131297721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", TextView.class);
    // Bound as a plain View with no cast, because the field is declared as View.
    target.view_rl_coupon = Utils.findRequiredView(source, R.id.view_rl_coupon, "field 'view_rl_coupon'");
    view = Utils.findRequiredView(source, R.id.rl_mine_coupons, "field 'rl_mine_coupons' and method 'onViewClicked'");
    // Cast to RelativeLayout; castView throws if the layout defines rl_mine_coupons as some other
    // type.
    target.rl_mine_coupons = Utils.castView(view, R.id.rl_mine_coupons, "field 'rl_mine_coupons'", RelativeLayout.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_rl_card = Utils.findRequiredView(source, R.id.view_rl_card, "field 'view_rl_card'");
    view = Utils.findRequiredView(source, R.id.rl_mine_card, "field 'rl_mine_card' and method 'onViewClicked'");
    target.rl_mine_card = Utils.castView(view, R.id.rl_mine_card, "field 'rl_mine_card'", RelativeLayout.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_account, "field 'rlMineAccount' and method 'onViewClicked'");
    target.rlMineAccount = Utils.castView(view, R.id.rl_mine_account, "field 'rlMineAccount'", RelativeLayout.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_members, "field 'rlMineMembers' and method 'onViewClicked'");
    target.rlMineMembers = Utils.castView(view, R.id.rl_mine_members, "field 'rlMineMembers'", RelativeLayout.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound untyped and without listeners, so the fragment can only use
    // general View operations on them.
    target.viewCou = Utils.findRequiredView(source, R.id.view_cou, "field 'viewCou'");
    target.viewCou2 = Utils.findRequiredView(source, R.id.view_cou2, "field 'viewCou2'");
    target.viewCou1 = Utils.findRequiredView(source, R.id.view_cou1, "field 'viewCou1'");
    // From here on, the views get a listener but no fragment field, so the fragment sees them only
    // as the argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_news, "method 'onViewClicked'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_download, "method 'onViewClicked'");
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "method 'onViewClicked'");
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "method 'onViewClicked'");
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_course, "method 'onViewClicked'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_live, "method 'onViewClicked'");
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_test, "method 'onViewClicked'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_class, "method 'onViewClicked'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_error, "method 'onViewClicked'");
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test_record, "method 'onViewClicked'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same wiring as the rows above: lookup, keep the private reference, then forward clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_mine_personal_set, "method 'onViewClicked'");
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_message, "method 'onViewClicked'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_system_set, "method 'onViewClicked'");
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_feed_back, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set in the
   * constructor stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below use the same value.
    T target = this.target;
    // Guards against a second unbind; without it, the listener clearing below would hit the
    // private view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the old views be collected while the fragment object
    // itself lives on.
    target.tvPrompt = null;
    target.tvUserName = null;
    target.ivUserImage = null;
    target.tvVipLevel = null;
    target.tvHint = null;
    target.tvMineDistribution = null;
    target.tvMineAccount = null;
    target.view_rl_coupon = null;
    target.rl_mine_coupons = null;
    target.view_rl_card = null;
    target.rl_mine_card = null;
    target.rlMineAccount = null;
    target.rlMineMembers = null;
    target.viewCou = null;
    target.viewCou2 = null;
    target.viewCou1 = null;

    // Each anonymous listener holds the target, so removing it breaks the reference from the view
    // back to the fragment before the private view field is dropped.
    view2131297881.setOnClickListener(null);
    view2131297881 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    // iv_news and the other views bound without a fragment field are reachable only through these
    // private fields, so this is the only place their listeners are removed.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;

    // Cleared last, so the guard at the top makes any later unbind call fail instead of repeating
    // the work.
    this.target = null;
  }
}
