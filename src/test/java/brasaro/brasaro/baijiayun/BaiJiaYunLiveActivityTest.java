/*
 * Exercises the live-class activity against an in-process LiveRoom. launch goes through
 * MainActivity's menu and live row and builds the activity from the intent that was started, and
 * open then waits for the progress overlay to hide. teacher joins the same room as a second member
 * whose received messages are recorded in heard, so tests can check what both sides see. The tests
 * cover joining, comments in both directions, the camera, microphone and paint toggles with their
 * tint, full screen, leaving, blank comments and a retry after a failed start.
 */
package brasaro.brasaro.baijiayun;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.utils.Constants;
import liveroom.LiveRoom;

import static org.junit.Assert.*;

public class BaiJiaYunLiveActivityTest extends AppTestSupport {
    /**
     * Each message the teacher member receives, stored as sender, full-width colon, then text;
     * every test instance starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    /** Opens the live class as the Me page does, joined. */
    private BaiJiaYunLiveActivity open() {
        final BaiJiaYunLiveActivity a = launch();
        waitUntil(() -> a.rlProgress.getVisibility() == View.GONE);
        return a;
    }

    /** The Me page's live row, as the app opens it. */
    private BaiJiaYunLiveActivity launch() {
        // Opening through the menu and the live row yields the same intent the app builds, so the
        // activity gets the extras it gets in real use.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.Rl_main_menu));
        click(main.findViewById(R.id.rl_mine_live));
        return Robolectric.buildActivity(BaiJiaYunLiveActivity.class, nextStarted(main)).setup().get();
    }

    private LiveRoom teacher() {
        // Joins under a fixed id and display name; the listener appends every received message to
        // heard.
        return LiveRoom.join("18061500001", "王老师", (from, text) -> heard.add(from + "：" + text));
    }

    private static void send(BaiJiaYunLiveActivity a, String text) {
        a.etLiveComments.setText(text);
        a.btLiveComments.performClick();
    }

    @Test
    public void opensTheLiveClassJoined() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        assertEquals("会计基础直播课", a.tvTitle.getText().toString());
        assertEquals(View.GONE, a.loadingprogress.getVisibility());
        assertEquals(View.VISIBLE, a.liveBjyPpt.getVisibility());
        // After joining, the activity's room object is one of the members the other side sees.
        assertTrue(teacher().members().contains(a.room));
    }

    @Test
    public void sendsTwoCommentsToTheRoom() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        LiveRoom teacher = teacher();
        send(a, "老师好");
        teacher.send("同学们好");
        send(a, "开始吧");
        // The list holds both comments sent by the activity and the teacher's one in between, in
        // sending order, and heard mirrors the same three.
        assertEquals(3, a.bjyLiveComments.getCount());
        assertEquals("演示学员：开始吧", a.bjyLiveComments.getItemAtPosition(2));
        assertEquals("[演示学员：老师好, 王老师：同学们好, 演示学员：开始吧]", heard.toString());
    }

    @Test
    public void switchesCameraMicrophoneAndPaint() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        click(a.ivMuenMore);
        assertEquals(View.VISIBLE, a.rlBottom.getVisibility());
        click(a.ivCamera);
        click(a.ivMike);
        click(a.ivPaintBrush);
        assertTrue(a.room.isCamera() && a.room.isMicrophone() && a.room.isPaint());
        // ON and OFF are the activity's tint colours; comparing filters shows the camera icon's
        // tint follows the camera state.
        assertEquals(new PorterDuffColorFilter(BaiJiaYunLiveActivity.ON, PorterDuff.Mode.SRC_ATOP), a.ivCamera.getColorFilter());
        // With paint on, a single down event on the slide view counts as one stroke.
        a.liveBjyPpt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(1, a.room.getStrokes());
        click(a.bjyRemovePaint);
        assertEquals(0, a.room.getStrokes());
        click(a.ivCamera);
        assertFalse(a.room.isCamera());
        assertEquals(new PorterDuffColorFilter(BaiJiaYunLiveActivity.OFF, PorterDuff.Mode.SRC_ATOP), a.ivCamera.getColorFilter());
    }

    @Test
    public void goesFullScreenAndBack() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        click(a.bjyFull);
        assertEquals(View.GONE, a.rlLiveComment.getVisibility());
        // In full screen the bar holding the title is hidden as well as the comment area.
        assertEquals(View.GONE, ((View) a.tvTitle.getParent()).getVisibility());
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        click(a.bjyFull);
        assertEquals(View.VISIBLE, a.rlLiveComment.getVisibility());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void leavingLeavesTheRoom() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        LiveRoom teacher = teacher();
        click(a.ivBack);
        assertTrue(a.isFinishing());
        assertFalse(teacher.members().contains(a.room));
        teacher.send("下课");
        // Once left, a teacher message no longer reaches the activity's comment list.
        assertEquals(0, a.bjyLiveComments.getCount());
    }

    @Test
    public void emptyCommentIsNotSent() {
        logInDemo();
        BaiJiaYunLiveActivity a = open();
        // A comment of only spaces counts as empty, so nothing is added.
        send(a, "  ");
        assertEquals(0, a.bjyLiveComments.getCount());
    }

    @Test
    public void failedInfoShowsToastAndTapJoinsAgain() {
        // Without logInDemo the info request ends with the login toast and the progress overlay
        // stays visible.
        useSchool(SCHOOL);
        final BaiJiaYunLiveActivity a = Robolectric.buildActivity(BaiJiaYunLiveActivity.class).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.rlProgress.getVisibility());
        Constants.ID = 1;
        // Tapping the overlay retries the join, which now succeeds as user 1 and hides it.
        click(a.rlProgress);
        waitUntil(() -> a.rlProgress.getVisibility() == View.GONE);
    }
}
