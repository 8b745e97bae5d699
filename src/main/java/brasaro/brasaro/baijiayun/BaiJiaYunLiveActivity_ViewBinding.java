/*
 * Looks up the live activity's views inside a source view, stores them in the target's fields, and
 * sends clicks on twelve of them to the target's single onViewClicked method through debounced
 * listeners. The constructor runs on the UI thread once the layout exists. Each required lookup
 * throws if its id is absent from source or the view has the wrong type. unbind undoes all of
 * this: it clears every bound field on the target, detaches the listeners it set, and drops the
 * target, so calling it twice throws.
 */
package brasaro.brasaro.baijiayun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;
import brasaro.brasaro.view.RoundProgress;

public class BaiJiaYunLiveActivity_ViewBinding<T extends BaiJiaYunLiveActivity> implements Unbinder {
  /**
   * Kept until unbind so that method can clear the target's fields; null afterwards marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * Each of these twelve fields holds one clickable view so that unbind can remove the listener
   * placed on it. Only the constructor and unbind touch them.
   */
  private View view2131296878;

  private View view2131297588;

  private View view2131296887;

  private View view2131296956;

  private View view2131296974;

  private View view2131296976;

  private View view2131296886;

  private View view2131296955;

  private View view2131297315;

  private View view2131296409;

  private View view2131297310;

  private View view2131296411;

  /**
   * All lookups search within source, so the activity's layout must already be inflated into it
   * before this runs.
   */
  @UiThread
  public BaiJiaYunLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. The view is found as a plain View, cast into the
    // target field, saved for unbind, and then given its listener.
    View view;
    // The description string goes into the exception message when the id cannot be found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296878 = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by v.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one step and are not kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.loadingprogress = Utils.findRequiredViewAsType(source, R.id.loadingprogress, "field 'loadingprogress'", ProgressBar.class);
    target.courseImage = Utils.findRequiredViewAsType(source, R.id.courseImage, "field 'courseImage'", ImageView.class);
    target.playBjyLayout = Utils.findRequiredViewAsType(source, R.id.play_bjy_layout, "field 'playBjyLayout'", RelativeLayout.class);
    target.bjyLiveComments = Utils.findRequiredViewAsType(source, R.id.bjy_live_comments, "field 'bjyLiveComments'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLiveComments = Utils.findRequiredViewAsType(source, R.id.et_live_comments, "field 'etLiveComments'", EditText.class);
    target.btLiveComments = Utils.findRequiredViewAsType(source, R.id.bt_live_comments, "field 'btLiveComments'", Button.class);
    target.rlLiveComment = Utils.findRequiredViewAsType(source, R.id.rl_live_comment, "field 'rlLiveComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_muen_more, "field 'ivMuenMore' and method 'onViewClicked'");
    target.ivMuenMore = Utils.castView(view, R.id.iv_muen_more, "field 'ivMuenMore'", ImageView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paintbrush, "field 'ivPaintBrush' and method 'onViewClicked'");
    target.ivPaintBrush = Utils.castView(view, R.id.iv_paintbrush, "field 'ivPaintBrush'", ImageView.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_people, "field 'ivPeople' and method 'onViewClicked'");
    target.ivPeople = Utils.castView(view, R.id.iv_people, "field 'ivPeople'", ImageView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mike, "field 'ivMike' and method 'onViewClicked'");
    target.ivMike = Utils.castView(view, R.id.iv_mike, "field 'ivMike'", ImageView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlBottom is a container, but it still gets a listener, so taps that land on the container
    // itself also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoRaiseAnds = Utils.findRequiredViewAsType(source, R.id.rl_no_raise_ands, "field 'rlNoRaiseAnds'", RelativeLayout.class);
    // viewLive is bound as a plain View, so no cast or type check is made.
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    target.rvRemoteVideo = Utils.findRequiredViewAsType(source, R.id.rv_remote_video, "field 'rvRemoteVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bjy_full, "field 'bjyFull' and method 'onViewClicked'");
    target.bjyFull = Utils.castView(view, R.id.bjy_full, "field 'bjyFull'", ImageView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveBjyPpt = Utils.findRequiredViewAsType(source, R.id.live_bjy_ppt, "field 'liveBjyPpt'", FrameLayout.class);
    // rlProgress is another clickable container that shares the same handler.
    view = Utils.findRequiredView(source, R.id.rl_Progress, "field 'rlProgress' and method 'onViewClicked'");
    target.rlProgress = Utils.castView(view, R.id.rl_Progress, "field 'rlProgress'", RelativeLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rpHomeProgerss = Utils.findRequiredViewAsType(source, R.id.rpHomeProgerss, "field 'rpHomeProgerss'", RoundProgress.class);
    view = Utils.findRequiredView(source, R.id.bjy_remove_paint, "field 'bjyRemovePaint' and method 'onViewClicked'");
    target.bjyRemovePaint = Utils.castView(view, R.id.bjy_remove_paint, "field 'bjyRemovePaint'", ImageView.class);
    view2131296411 = view;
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
    // A second call throws instead of doing nothing, because this.target was nulled at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields removes the activity's references to its views after unbinding. Any later
    // use of these fields throws a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.loadingprogress = null;
    target.courseImage = null;
    target.playBjyLayout = null;
    target.bjyLiveComments = null;
    target.tvButton = null;
    target.etLiveComments = null;
    target.btLiveComments = null;
    target.rlLiveComment = null;
    target.ivChat = null;
    target.ivMuenMore = null;
    target.ivPaintBrush = null;
    target.ivPeople = null;
    target.ivCamera = null;
    target.ivMike = null;
    target.rlBottom = null;
    target.rlNoRaiseAnds = null;
    target.viewLive = null;
    target.rvRemoteVideo = null;
    target.bjyFull = null;
    target.liveBjyPpt = null;
    target.rlProgress = null;
    target.rpHomeProgerss = null;
    target.bjyRemovePaint = null;

    // Each anonymous listener holds the target, so removing it from its view stops the view from
    // keeping the activity reachable; only then is the stored view released.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;

    // Cleared last, because this is the value the check at the top tests on the next call.
    this.target = null;
  }
}
