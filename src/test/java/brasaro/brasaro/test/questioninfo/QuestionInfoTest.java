/*
 * Tests the question viewer and the collection list for the demo user. openQuestion and open build
 * QuestionInfoActivity and wait for its pager adapter. star reports which drawable resource the
 * collect icon was made from, which tells collected from not collected. collect adds a question to
 * user 1's collection through the API service and blocks for the first result. The tests check
 * that each page shows its own collect state, that a question collected while practising is listed
 * and opens collected, that uncollecting drops a row and clearing empties the list, and the empty
 * view.
 */
package brasaro.brasaro.test.questioninfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.mepage.mycollection.MyCollectionActivity;
import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.test.activity.practise_order.PractiseOrderActivity;
import brasaro.brasaro.test.activity.questioninfo.QuestionInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionInfoTest extends AppTestSupport {

    private Activity openQuestion(String qstId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionInfoActivity.class).putExtra("qstId", qstId);
        return open(intent);
    }

    private Activity open(Intent intent) {
        Activity a = Robolectric.buildActivity(QuestionInfoActivity.class, intent).setup().get();
        waitUntil(() -> ((ViewPager) a.findViewById(R.id.vp_question)).getAdapter() != null);
        return a;
    }

    private static int star(Activity a) {
        // getCreatedFromResId tells whether the icon shows collect or collect_click.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId();
    }

    private static void page(Activity a, int n) {
        ((ViewPager) a.findViewById(R.id.vp_question)).setCurrentItem(n);
        // The wait with an always-true condition only gives pending work a turn after the page
        // change.
        waitUntil(() -> true);
    }

    private static void collect(String qstId) {
        // toBlocking().first() waits for the response, so the collection exists before any screen
        // opens.
        RetrofitManager.getInstace().create(ApiService.class).addCollection(1, qstId).toBlocking().first();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void swipingShowsEachQuestionsOwnState() {
        logInDemo();
        // Question 3 is collected up front, so the third page, index 2, starts collected.
        collect("3");
        Activity a = openQuestion("1");
        // The question, its options, the right answer and the explanation all go into one text
        // view.
        assertEquals("1. 会计的基本职能是？\nA. 核算与监督\nB. 预测与决策\nC. 计划与控制\nD. 分析与考核\n\n正确答案：A\n解析：会计的基本职能是核算和监督。",
                text(a.getWindow().getDecorView(), R.id.tv_question));
        assertEquals(R.drawable.collect, star(a));
        page(a, 2);
        assertEquals(R.drawable.collect_click, star(a));
        page(a, 1);
        assertEquals(R.drawable.collect, star(a));
        // Collecting page 1 must persist after swiping away and back.
        click(a.findViewById(R.id.iv_collection));
        waitUntil(() -> star(a) == R.drawable.collect_click);
        page(a, 0);
        assertEquals(R.drawable.collect, star(a));
        page(a, 1);
        assertEquals(R.drawable.collect_click, star(a));
        // Opening question 2 anew shows it collected, so the state comes from the server and not
        // from the earlier page.
        assertEquals(R.drawable.collect_click, star(openQuestion("2")));
    }

    @Test
    public void questionCollectedWhilePractisingIsListedAndOpens() {
        logInDemo();
        Intent practise = new Intent(RuntimeEnvironment.getApplication(), PractiseOrderActivity.class).putExtra("memberPaperId", 1);
        Activity paper = Robolectric.buildActivity(PractiseOrderActivity.class, practise).setup().get();
        ViewPager pages = paper.findViewById(R.id.vp_content);
        waitUntil(() -> pages.getAdapter() != null);
        // Page index 1 is the question collected here and then found in the list.
        pages.setCurrentItem(1);
        click(paper.findViewById(R.id.tv_collection));
        waitUntil(() -> text(paper.getWindow().getDecorView(), R.id.tv_collection).equals("已收藏"));
        Activity list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_content);
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("下列属于资产的是？", text(rv.getChildAt(0), android.R.id.text1));
        click(rv.getChildAt(0));
        // The row starts the viewer with an intent that open then builds.
        Activity q = open(nextStarted(list));
        assertTrue(text(q.getWindow().getDecorView(), R.id.tv_question).startsWith("1. 下列属于资产的是？"));
        assertEquals(R.drawable.collect_click, star(q));
    }

    @Test
    public void uncollectingDropsTheRowAndClearingEmptiesTheList() {
        logInDemo();
        // Two collected questions give two rows; uncollecting the second leaves one.
        collect("5");
        collect("2");
        Activity list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_content);
        waitUntil(() -> rv.getChildCount() == 2);
        click(rv.getChildAt(1));
        Activity q = open(nextStarted(list));
        click(q.findViewById(R.id.iv_collection));
        // The open list updates while the viewer is in front, without being rebuilt.
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("下列属于资产的是？", text(rv.getChildAt(0), android.R.id.text1));
        // tv_right clears the whole collection, which brings up the empty view.
        click(list.findViewById(R.id.tv_right));
        waitUntil(() -> list.findViewById(R.id.ll_course_none).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void emptyListShowsItsEmptyView() {
        logInDemo();
        Activity list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitUntil(() -> list.findViewById(R.id.ll_course_none).getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏", text(list.findViewById(R.id.ll_course_none), R.id.tt_course_none));
        assertEquals("我的收藏", text(list.findViewById(R.id.muen_toolbar), R.id.tv_title));
    }
}
