/*
 * Covers MainActivity's exam tab for a chosen school with no user. openTab builds the activity and
 * waits for a paper list's adapter, and subjects waits for a list dialog newer than the one passed
 * in. On first start a subject dialog appears, and picking an item stores the subject and two
 * flags and reloads the papers. The icons open paper and article lists that check verifies, and
 * tapping a paper opens its details only once Constants.ID is set.
 */
package brasaro.brasaro.fragment.main.test;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.test.activity.testdetails.TestDetailsActivity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestFragmentTest extends AppTestSupport {
    private MainActivity main;

    private ListView openTab(int list) {
        useSchool(SCHOOL);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView papers = (ListView) main.findViewById(list);
        waitUntil(() -> papers.getAdapter() != null);
        return papers;
    }

    private static AlertDialog subjects(AlertDialog old) {
        // Comparing with old makes each call wait for a dialog created after that one; a null old
        // accepts the first dialog shown.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != old && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartAsksForASubjectAndShowsItsPapers() {
        ListView hot = openTab(R.id.lv_test_hot);
        AlertDialog dialog = subjects(null);
        assertEquals("英语", shadowOf(dialog).getItems()[2]);
        // Choosing item 2 must store subjectid "3" and set both switch flags.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("3", SPCacheUtils.getString(main, "subjectid"));
        assertTrue(SPCacheUtils.getBoolean(main, "test_qiehuan") && SPCacheUtils.getBoolean(main, "test_qiehuan_no_one"));
        waitUntil(() -> hot.getAdapter().getCount() == 2);
        assertEquals("英语词汇练习", ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(R.id.tv_exam_name)).getText().toString());

        click(main.findViewById(R.id.ll_text_qihuan));
        AlertDialog again = subjects(dialog);
        // This event must raise yet another subject dialog after the one opened by the switch
        // button.
        EventBus.getDefault().post(new MessageEvent("tvOneTest", ""));
        subjects(again);
    }

    @Test
    public void aPaperOpensItsDetailsOnlyForAUser() {
        ListView fresh = openTab(R.id.lv_test_new);
        // A null view with position 0 and id 0 is enough to fire the item listener.
        fresh.performItemClick(null, 0, 0);
        assertEquals(Search_school_In.class.getName(), nextStarted(main).getComponent().getClassName());
        // With a user id set, the same paper opens its details carrying memberPaperId 6.
        Constants.ID = 1;
        fresh.performItemClick(null, 0, 0);
        Intent intent = nextStarted(main);
        assertEquals(TestDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("memberPaperId", 0));
    }

    @Test
    public void iconsOpenThePaperListsAndArticles() {
        openTab(R.id.lv_test_hot);
        int paper = R.id.tv_exam_name;
        check(R.id.iv_examination, paper, "会计基础模拟考试");
        check(R.id.iv_topic_libray, paper, "经济法基础章节练习", "英语词汇练习");
        check(R.id.iv_examination_package, paper, "经济法基础考前套卷", "英语语法套卷");
        check(R.id.ll_all_test, R.id.tv_article_title, "财务报表一图读懂", "经济法高频考点", "会计基础备考指南");
        // The pass list's first row opens paper 2.
        check(R.id.iv_test_pass, paper, "会计基础闯关练习").getChildAt(0).performClick();
        assertEquals(2, nextStarted(main).getIntExtra("memberPaperId", 0));
    }

    /** Back to the tab, opens a list; returns it once its rows show these lines. */
    private RecyclerView check(int icon, int line, String... lines) {
        // Each call begins with back, so the list opened by the previous check closes before the
        // next icon is tapped.
        main.onBackPressed();
        click(main.findViewById(icon));
        // The list is looked up on main by rv_content, so the screen each icon opens must sit in
        // main's view tree.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_content);
        // The row count must equal the number of expected lines before the texts are compared in
        // order.
        waitUntil(() -> list.getChildCount() == lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], ((TextView) list.getChildAt(i).findViewById(line)).getText().toString());
        }
        return list;
    }
}
