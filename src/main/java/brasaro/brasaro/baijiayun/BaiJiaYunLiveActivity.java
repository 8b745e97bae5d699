/*
 * Runs a live class screen: initData readies the presenter and wires chat sending and slide
 * touches, then join asks the presenter for the live course. The answer comes back through
 * showLive, which fills the title and cover and joins a LiveRoom with this activity as its
 * listener, or through onError. Every handler shares the room field, which is set only in
 * showLive. Each click in onViewClicked flips one room state or panel, then showState repaints
 * from the room.
 */
package brasaro.brasaro.baijiayun;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.LiveEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.*;
import brasaro.brasaro.view.RoundProgress;
import liveroom.LiveRoom;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

/**
 * The user's live class: joins its room, lists its chat, switches the learner's devices and hand.
 */
public class BaiJiaYunLiveActivity extends MVPBaseActivity<BaiJiaYunLiveContract.View, BaiJiaYunLivePresenter>
        implements BaiJiaYunLiveContract.View, LiveRoom.Listener {

    ImageView ivBack, courseImage, ivChat, ivMuenMore, ivPaintBrush, ivPeople, ivCamera, ivMike, bjyFull, bjyRemovePaint;
    TextView tvTitle, tvButton;
    ProgressBar loadingprogress;
    RelativeLayout playBjyLayout, rlLiveComment, rlBottom, rlNoRaiseAnds, rlProgress;
    ListView bjyLiveComments; EditText etLiveComments; Button btLiveComments; View viewLive;
    RecyclerView rvRemoteVideo; FrameLayout liveBjyPpt; RoundProgress rpHomeProgerss;
    LiveRoom room;
    /**
     * Backs the chat list; onMessage appends one line per message, and the ArrayAdapter refreshes
     * the list on each add.
     */
    private ArrayAdapter<String> comments;
    /** Icon colours of a device on / off. */
    static final int ON = 0xFF2E9E5B, OFF = 0xFF9E9E9E;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bai_jia_yun_live;
    }

    @Override
    protected void initData() {
        // Must run before join, since getLiveInfo uses the service that Frist creates.
        mPresenter.Frist();
        comments = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        bjyLiveComments.setAdapter(comments);
        rvRemoteVideo.setLayoutManager(new LinearLayoutManager(this));
        btLiveComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etLiveComments.getText().toString().trim();
                // Whitespace-only input trims to empty and is not sent; the field clears only
                // after a send.
                if (text.length() > 0) {
                    room.send(text);
                    etLiveComments.setText("");
                }
            }
        });
        liveBjyPpt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first finger down calls draw. The return value makes the slide view
                // consume the whole gesture while paint mode is on, and pass it on otherwise.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    room.draw();
                }
                return room.isPaint();
            }
        });
        join();
    }

    /** Shows the progress and asks for the live course, whose room showLive joins. */
    private void join() {
        rlProgress.setVisibility(View.VISIBLE);
        loadingprogress.setVisibility(View.VISIBLE);
        rpHomeProgerss.setProgress(30);
        mPresenter.getLiveInfo();
    }

    @Override
    public void showLive(LiveEntity.EntityBean live) {
        tvTitle.setText(live.getTitle());
        Glide.with(this).load(Constants.MAIN_URL + live.getCourseImg()).into(courseImage);
        // Joins with the name cached under user_name; this activity then receives the room's chat
        // lines through onMessage.
        room = LiveRoom.join(live.getRoomId(), SPCacheUtils.getString(this, "user_name"), this);
        rlProgress.setVisibility(View.GONE);
        loadingprogress.setVisibility(View.GONE);
        liveBjyPpt.setVisibility(View.VISIBLE);
        rlLiveComment.setVisibility(View.VISIBLE);
        showState();
    }

    /** The progress stays; tapping it joins again. */
    @Override
    public void onError(String msg) {
        // Only the spinner hides. onViewClicked rejoins from the progress panel only while the
        // spinner is hidden, so a tap during a running request does nothing.
        loadingprogress.setVisibility(View.GONE);
        Utils.setToast(this, msg);
    }

    @Override
    public void onMessage(String from, String text) {
        // Each line is the sender, a full-width colon and the text; for example, sender "T" and
        // text "hi" show as T：hi.
        comments.add(from + "：" + text);
    }

    private void showState() {
        ivCamera.setColorFilter(room.isCamera() ? ON : OFF);
        ivMike.setColorFilter(room.isMicrophone() ? ON : OFF);
        ivPaintBrush.setColorFilter(room.isPaint() ? ON : OFF);
        // The no-hand panel shows only while the hand is down, and the button label flips with it.
        rlNoRaiseAnds.setVisibility(room.isHandUp() ? View.GONE : View.VISIBLE);
        tvButton.setText(room.isHandUp() ? "放下" : "举手");
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (room != null) {
                    room.leave();
                }
                finish();
                break;
            case R.id.tv_button:
                room.setHandUp(!room.isHandUp());
                break;
            case R.id.iv_chat:
                toggle(rlLiveComment);
                break;
            case R.id.iv_muen_more:
            case R.id.rl_bottom:
                toggle(rlBottom);
                break;
            case R.id.iv_paintbrush:
                room.setPaint(!room.isPaint());
                break;
            case R.id.iv_people:
                // A new adapter is built on every tap from room.members(), so the list is a
                // snapshot taken at that moment, and it is rebuilt even when the tap hides it.
                rvRemoteVideo.setAdapter(new BaseQuickAdapter<LiveRoom, BaseViewHolder>(android.R.layout.simple_list_item_1,
                        room.members()) {
                    @Override
                    protected void convert(BaseViewHolder helper, LiveRoom item) {
                        helper.setText(android.R.id.text1, item.getName() + (item.isHandUp() ? "（举手）" : ""));
                    }
                });
                toggle(rvRemoteVideo);
                break;
            case R.id.iv_camera:
                room.setCamera(!room.isCamera());
                break;
            case R.id.iv_mike:
                room.setMicrophone(!room.isMicrophone());
                break;
            case R.id.bjy_full:
                // Full screen hides the title bar (tvTitle's parent), the live view and the chat
                // together. The window flag is set when the bar becomes GONE and cleared
                // otherwise, because setFlags masks only FLAG_FULLSCREEN.
                View titleBar = (View) tvTitle.getParent();
                toggle(titleBar);
                int visibility = titleBar.getVisibility();
                viewLive.setVisibility(visibility);
                rlLiveComment.setVisibility(visibility);
                getWindow().setFlags(visibility == View.GONE ? FLAG_FULLSCREEN : 0, FLAG_FULLSCREEN);
                break;
            case R.id.rl_Progress:
                if (loadingprogress.getVisibility() != View.VISIBLE) {
                    join();
                }
                break;
            case R.id.bjy_remove_paint:
                room.clearPaint();
                break;
        }
        // Runs after every case, iv_back included, so the icons match the room after each toggle;
        // before showLive there is no room state to show.
        if (room != null) {
            showState();
        }
    }
}
