/*
 * Checks the Me page fragment inside MainActivity. openMePage builds MainActivity once per test
 * instance and taps the bottom menu item, which switches fl_main between the exam fragment and
 * MeFragment. Tests cover the logged-in header and the unread badge fed by the socket connection,
 * the guest redirect to school search, the account and member rows driven by cached switches, and
 * opening the message list, which clears the badge. Because the menu toggles, a test that reopens
 * the page must first tap the menu once to go back.
 */
package brasaro.brasaro.fragment.main.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.MyAppliction;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.activity.mepage.memessage.MeMessageActivity;
import brasaro.brasaro.fragment.main.test.TestFragment;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeFragmentTest extends AppTestSupport {
    /**
     * Kept so openMePage reuses one activity and later clicks and nextStarted calls look at the
     * same instance.
     */
    private MainActivity main;

    private MeFragment openMePage() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // The same view switches the page on each tap, so a second tap returns to the exam tab.
        click(main.findViewById(R.id.Rl_main_menu));
        return (MeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private static void assertVisibility(int visibility, View... views) {
        for (View view : views) {
            assertEquals(visibility, view.getVisibility());
        }
    }

    @Test
    public void switchesToMePageAndBack() {
        assertTrue(openMePage() instanceof MeFragment);
        click(main.findViewById(R.id.Rl_main_menu));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof TestFragment);
    }

    @Test
    public void showsTheUserAndTheUnreadCount() {
        logInDemo();
        // Connecting the socket as user 1 is what supplies the unread count shown in tvPrompt.
        MyAppliction.connectSocket(1);
        final MeFragment me = openMePage();
        waitUntil(() -> me.tvUserName.getText().toString().equals("演示学员") && me.tvPrompt.getVisibility() == View.VISIBLE);
        assertEquals("VIP2", me.tvVipLevel.getText().toString());
        assertEquals(View.GONE, me.tvHint.getVisibility());
        assertEquals("2", me.tvPrompt.getText().toString());
        // The exam tab's news click hides the count.
        EventBus.getDefault().post(new MessageEvent("去除显示消息的个数", "HomeTitleNum"));
        assertEquals(View.GONE, me.tvPrompt.getVisibility());
    }

    @Test
    public void withNoUserRowsOpenSchoolSearch() {
        MeFragment me = openMePage();
        assertEquals("点击登录", me.tvHint.getText().toString());
        assertEquals(View.GONE, me.tvUserName.getVisibility());
        // Each of the three rows must send a guest to school search.
        for (View row : new View[]{me.tvHint, me.rl_mine_card, me.getView().findViewById(R.id.iv_news)}) {
            click(row);
            Intent intent = nextStarted(main);
            assertEquals(Search_school_In.class.getName(), intent.getComponent().getClassName());
            // The flags must be exactly these two: a new task that clears the old one.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        }
    }

    private MeFragment openWithSwitches(String account, String member) {
        // The switches are written to the preference cache before opening, because the fragment
        // reads them when it is shown.
        SPCacheUtils.putString(RuntimeEnvironment.getApplication(), "account", account);
        SPCacheUtils.putString(RuntimeEnvironment.getApplication(), "member", member);
        return openMePage();
    }

    @Test
    public void switchesHideAndShowTheRows() {
        MeFragment me = openWithSwitches("ON", "OFF");
        assertVisibility(View.VISIBLE, me.rlMineAccount, me.viewCou);
        assertVisibility(View.GONE, me.rlMineMembers, me.viewCou1);
        // Back to the exam tab so the next openMePage shows the fragment again and reads the new
        // switches.
        click(main.findViewById(R.id.Rl_main_menu));
        me = openWithSwitches("OFF", "ON");
        assertVisibility(View.GONE, me.rlMineAccount, me.viewCou);
        assertVisibility(View.VISIBLE, me.rlMineMembers, me.viewCou1);
    }

    @Test
    public void opensTheMessages() {
        logInDemo();
        MyAppliction.connectSocket(1);
        final MeFragment me = openMePage();
        waitUntil(() -> me.tvPrompt.getVisibility() == View.VISIBLE);
        click(me.getView().findViewById(R.id.rl_mine_message));
        Intent intent = nextStarted(main);
        assertEquals(MeMessageActivity.class.getName(), intent.getComponent().getClassName());
        final RecyclerView list = (RecyclerView) Robolectric.buildActivity(MeMessageActivity.class, intent).setup().get()
                .findViewById(R.id.rv_content);
        // Three messages arrive, and the first child is the newest.
        waitUntil(() -> list.getChildCount() == 3);
        TextView newest = (TextView) list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("直播预告", newest.getText().toString());
        // Opening the messages also clears the badge on the Me page.
        assertEquals(View.GONE, me.tvPrompt.getVisibility());
    }
}
