/*
 * Checks the paper search screen and the paper details screen. A search with empty, matching and
 * unmatched words gives a prompt toast, two rows, or a not-found toast with an empty list. start
 * opens the details for a paper, waits for its price, checks its attempts, taps start, and returns
 * the started intent after checking its target. Without a user start leads to school search; after
 * logInDemo it leads to the paper's practice screen.
 */
package brasaro.brasaro.test;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.activity.search.SearchActivity;
import brasaro.brasaro.test.activity.passthrough.PassThroughActivity;
import brasaro.brasaro.test.activity.practise_order.PractiseOrderActivity;
import brasaro.brasaro.test.activity.testdetails.TestDetailsActivity;

import static org.junit.Assert.assertEquals;

public class PaperScreensTest extends AppTestSupport {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchFindsPapersByName() {
        useSchool(SCHOOL);
        // The search extra is only an entry argument; the list stays empty until the button is
        // tapped.
        Activity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search", "test")).setup().get();
        TextView words = (TextView) search.findViewById(R.id.et_search);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_content);
        View button = search.findViewById(R.id.bt_search);
        click(button);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        words.setText("英语");
        click(button);
        waitUntil(() -> list.getChildCount() == 2);
        // text reads the first tv_exam_name found, which is the first row's.
        assertEquals("英语词汇练习", text(search, R.id.tv_exam_name));

        words.setText("化学");
        click(button);
        waitUntil(() -> "没有找到相关试卷".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 0);
    }

    private Intent start(int paperId, String attempts, String price, Class<?> screen) {
        Activity paper = Robolectric.buildActivity(TestDetailsActivity.class, new Intent().putExtra("memberPaperId", paperId)).setup().get();
        // Waiting on the price ensures the details have loaded before the attempts line is read.
        waitUntil(() -> text(paper, R.id.tv_money).equals(price));
        assertEquals(attempts, text(paper, R.id.tv_doNum));
        click(paper.findViewById(R.id.bt_start));
        Intent intent = nextStarted(paper);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void detailsShowThePaperAndStartIt() {
        useSchool(SCHOOL);
        Intent intent = start(2, "可做次数：无限次", "¥19.9", Search_school_In.class);
        // A guest is sent to school search in a new task that clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());

        logInDemo();
        // Paper 2 is paid with unlimited attempts and opens pass-through; paper 1 is free with 3
        // attempts and opens ordered practice, and each intent carries its id.
        assertEquals(2, start(2, "可做次数：无限次", "¥19.9", PassThroughActivity.class).getIntExtra("memberPaperId", 0));
        assertEquals(1, start(1, "可做次数：3", "免费", PractiseOrderActivity.class).getIntExtra("memberPaperId", 0));
    }
}
