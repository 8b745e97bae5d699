/*
 * Drives the records screen and the course-card redemption screen under Robolectric. redeem fills
 * the card and password fields, taps the redeem button and waits for one expected toast. pull
 * scrolls the list to one end and feeds a down, move and up gesture to the refresh layout.
 * openRecords builds the records activity and waits for an expected row count, which the tests
 * compare again after paging and refreshing. Constants.ID is a shared static that the paging test
 * changes and then sets back to 1, so its later pulls run as user 1.
 */
package brasaro.brasaro.activity.mepage.record;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.mepage.mycoursecard.MyCourseCardActivity;
import brasaro.brasaro.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RecordActivityTest extends AppTestSupport {

    /**
     * answer is final so the waiting lambda can capture it; each call in the tests expects a
     * different toast text, so a toast left from the previous call cannot satisfy the wait.
     */
    private static void redeem(MyCourseCardActivity screen, String card, String pwd, final String answer) {
        ((TextView) screen.findViewById(R.id.et_course_card)).setText(card);
        ((TextView) screen.findViewById(R.id.et_pwd_course)).setText(pwd);
        click(screen.findViewById(R.id.bt_course_card));
        waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger pulling the list down (dy > 0) at its top, or up at its end. */
    private static void pull(RecordActivity screen, int dy) {
        // A positive dy pulls down, which only refreshes at the top, so the list goes to row 0
        // first. A negative dy scrolls to the last row so the upward pull asks for more.
        screen.rv_content.scrollToPosition(dy > 0 ? 0 : rows(screen) - 1);
        // Idling the main looper lets the scroll take effect before the touch events arrive.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and x, and only y moves by dy; for example, -300
        // moves the finger from y 200 to -100.
        screen.easylayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        screen.easylayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
        screen.easylayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    private static int rows(RecordActivity screen) {
        return screen.rv_content.getAdapter().getItemCount();
    }

    private static RecordActivity openRecords(int rows) {
        final RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Inside the lambda, rows(screen) calls the method while the bare rows is the parameter,
        // so the wait ends when the adapter holds exactly that many items.
        waitUntil(() -> rows(screen) == rows);
        return screen;
    }

    private static String firstCourse(RecordActivity screen) {
        return ((TextView) screen.rv_content.getChildAt(0).findViewById(R.id.tv_gold)).getText().toString();
    }

    @Test
    public void redeemsCardsIntoOpeningRecords() {
        logInDemo();
        MyCourseCardActivity card = Robolectric.buildActivity(MyCourseCardActivity.class).setup().get();
        redeem(card, "", "", "课程卡或密码不能为空");
        redeem(card, "KC10001", "222222", "课程卡密码错误");
        redeem(card, "KC10001", "111111", "激活成功");
        redeem(card, "KC10001", "111111", "该课程卡已被使用");
        RecordActivity records = openRecords(5);
        assertEquals("会计基础精讲班", firstCourse(records));
    }

    @Test
    public void pagesAndRefreshesTheRecords() {
        logInDemo();
        RecordActivity records = openRecords(5);
        assertEquals("会员年卡", firstCourse(records));
        // With id 99 the load-more request is expected to answer with the login toast instead of
        // rows.
        Constants.ID = 99;
        pull(records, -300);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Constants.ID = 1;
        pull(records, -300);
        // Back as user 1, one more page grows the first 5 rows to 7.
        waitUntil(() -> rows(records) == 7);
        // A further pull at the end leaves the count at 7, so no further page is added.
        pull(records, -300);
        assertEquals(7, rows(records));
        // Pulling down at the top refreshes and resets the list to the first page of 5.
        pull(records, 300);
        waitUntil(() -> rows(records) == 5);
    }
}
