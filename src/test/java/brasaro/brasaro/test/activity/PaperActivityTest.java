/*
 * Drives the ordered practice and pass-through paper screens for the demo user. open logs in,
 * builds the activity with a memberPaperId and waits until the first question page exists and the
 * title is filled. page finds a question page by its fragment's sort argument, choose taps an
 * option on that page, and text joins several views' texts with single spaces so one assert checks
 * a line of fields. Practice covers the timer, answers, collecting and scoring; pass-through ends
 * on a wrong answer, at the last question or on exit, and shows a participant count.
 */
package brasaro.brasaro.test.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.test.activity.passthrough.PassThroughActivity;
import brasaro.brasaro.test.activity.practise_order.PractiseOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PaperActivityTest extends AppTestSupport {

    @Test
    public void practisePaper() {
        PractiseOrderActivity a = open(PractiseOrderActivity.class, 1);
        // Title and current number, then count and timer state, joined with spaces into one
        // string.
        assertEquals("会计基础模拟考试 1/3 计时中", text(a, R.id.tv_center, R.id.tv_current_num) + text(a, R.id.tv_question_count,
                R.id.tv_pause_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200)); // each tick lands a frame late
        assertEquals("00:05", text(a, R.id.tv_timing));
        choose(a, 0, 0);
        ViewPager pager = a.findViewById(R.id.vp_content);
        pager.setCurrentItem(1);
        assertEquals("2", text(a, R.id.tv_current_num));
        choose(a, 1, 0);
        click(a.findViewById(R.id.tv_collection));
        // Collecting is asynchronous, so the label is awaited; the next page then shows its own
        // uncollected label.
        waitUntil(() -> text(a, R.id.tv_collection).equals("已收藏"));
        pager.setCurrentItem(2);
        assertEquals("收藏", text(a, R.id.tv_collection));
        choose(a, 2, 1);
        click(a.findViewById(R.id.tv_sheet_submit));
        // This set of answers over the three questions yields the score toast of 66.
        waitUntil(() -> "得分：66".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.tv_another_do));
        // Redoing resets the timer and returns to question 1 with no answer shown, hence "1 " with
        // an empty second field.
        waitUntil(() -> text(a, R.id.tv_timing).equals("00:00"));
        assertEquals("1 ", text(a, R.id.tv_current_num, R.id.tv_your_answer));
    }

    @Test
    public void passThroughEndsOnWrongAnswer() {
        PassThroughActivity a = open(PassThroughActivity.class, 2);
        // 7.2 s of idle time yields the 00:07 cost on the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7200));
        choose(a, 0, 0);
        // A correct first answer moves on to question 2 of 4.
        assertEquals("2/4", text(a, R.id.tv_current_num) + text(a, R.id.tv_question_count));
        choose(a, 1, 2);
        choose(a, 2, 0);
        // The wrong answer on question 3 ends the run at level 3.
        assertEquals("闯到第3关 演示学员 用时00:07", text(a, R.id.tv_pt_number, R.id.tv_holder_name, R.id.tv_cost_time));
        // The participant count arrives after the result, so it is awaited.
        waitUntil(() -> text(a, R.id.tv_user_count).equals("87人参加"));
    }

    @Test
    public void passThroughEndsAtLastQuestionOrOnExit() {
        PassThroughActivity a = open(PassThroughActivity.class, 2);
        choose(a, 0, 0);
        choose(a, 1, 2);
        choose(a, 2, 1);
        choose(a, 3, 2);
        // Answering all four correctly ends the run at level 4.
        assertEquals("闯到第4关", text(a, R.id.tv_pt_number));

        PassThroughActivity b = open(PassThroughActivity.class, 2);
        click(b.findViewById(R.id.tv_collection));
        waitUntil(() -> text(b, R.id.tv_collection).equals("已收藏"));
        click(b.findViewById(R.id.tv_collection));
        waitUntil(() -> text(b, R.id.tv_collection).equals("收藏"));
        // Exiting before any answer ends the run at level 1.
        click(b.findViewById(R.id.iv_exit));
        assertEquals("闯到第1关", text(b, R.id.tv_pt_number));
        waitUntil(() -> text(b, R.id.tv_user_count).equals("88人参加"));
    }

    @Test
    public void foldAnalysisAndWriteNote() {
        View p = page(open(PractiseOrderActivity.class, 1), 0);
        // The question text is loaded into a WebView as data and read back through its shadow.
        assertEquals("会计的基本职能是？", shadowOf((WebView) p.findViewById(R.id.wv_question)).getLastLoadDataWithBaseURL().data);
        View parsing = p.findViewById(R.id.layout_parsing1);
        // Option index 1 is B, not the right answer A, so the analysis shows both answers and the
        // explanation.
        click(((ViewGroup) p.findViewById(R.id.ll_options)).getChildAt(1));
        assertEquals("你的答案：B 正确答案：A 解析：会计的基本职能是核算和监督。",
                text(p, R.id.tv_your_answer, R.id.tv_correct_answer, R.id.tv_parsing));
        click(p.findViewById(R.id.iv_packup));
        assertEquals(View.GONE, parsing.getVisibility());
        click(p.findViewById(R.id.iv_packup));
        assertEquals(View.VISIBLE, parsing.getVisibility());
        TextView note = p.findViewById(R.id.et_note);
        click(p.findViewById(R.id.iv_note_edit_parsing));
        assertEquals(View.VISIBLE, note.getVisibility());
        note.setText("核算与监督");
        // A second tap closes the note editor.
        click(p.findViewById(R.id.iv_note_edit_parsing));
        assertEquals(View.GONE, note.getVisibility());
    }

    private <T extends FragmentActivity> T open(Class<T> c, int paperId) {
        logInDemo();
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("memberPaperId", paperId)).setup().get();
        // Both checks are needed, so tests start on a screen with its first page and title loaded.
        waitUntil(() -> page(a, 0) != null && !text(a, R.id.tv_center).isEmpty());
        return a;
    }

    private static View page(FragmentActivity a, int i) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each fragment is expected to carry a sort argument; when no page has index i yet,
            // the method returns null.
            if (f.getArguments().getInt("sort") == i) return f.getView();
        }
        return null;
    }

    private static void choose(FragmentActivity a, int question, int option) {
        click(((ViewGroup) page(a, question).findViewById(R.id.ll_options)).getChildAt(option));
    }

    private static String text(FragmentActivity a, int... ids) {
        return text(a.getWindow().getDecorView(), ids);
    }

    private static String text(View v, int... ids) {
        StringBuilder sb = new StringBuilder();
        // A space goes before every text except when nothing has been written yet; for example "1"
        // then "" gives "1 ", while "" then "x" gives "x".
        for (int id : ids) sb.append(sb.length() > 0 ? " " : "").append(((TextView) v.findViewById(id)).getText());
        return sb.toString();
    }
}
