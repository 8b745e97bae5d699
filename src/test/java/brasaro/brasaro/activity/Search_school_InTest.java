/*
 * Drives the school search screen against the test server: searching by name, choosing a result,
 * the saved-school list, QR scanning and the back key. Each test gets a freshly created activity,
 * and the helpers type and tap, then wait on the main looper for toasts or list rows. chosen
 * checks every choice the same way: MAIN_URL and the saved "URL" equal the server's address for
 * that school, the "account" and "member" preferences together read the expected flags, and the
 * next activity started is the login page.
 */
package brasaro.brasaro.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.mepage.loginpage.LoginPageActivity;
import brasaro.brasaro.entity.bean.IPContens;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.SPCacheUtils;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class Search_school_InTest extends AppTestSupport {
    /**
     * Two more schools known to the test server besides SCHOOL.
     */
    private static final String WAIYU = "阳光外语学校", XINGHE = "星河职业学校";
    /**
     * The activity under test; open replaces it.
     */
    private Search_school_In a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(Search_school_In.class).setup().get();
    }

    @Test
    public void searchesByName() {
        // An empty search toasts a prompt and lists nothing.
        search("");
        toast("请在搜索框内输入内容");
        // "阳光" matches two schools, listed in this order.
        search("阳光", SCHOOL, WAIYU);
        // A name with no match lists nothing and toasts that nothing was found.
        search("火星");
        toast("没有您搜索的内容");
    }

    @Test
    public void pickingAResultChoosesIt() {
        search(WAIYU, WAIYU);
        tap(a.rlSchoolList, 0, R.id.tv_school_item);
        // The login page gets the school's name, and the saved flags read "OFFON".
        assertEquals(WAIYU, chosen(WAIYU, "OFFON").getStringExtra("merchantName"));
        // Choosing a school also records it in the saved list.
        assertEquals("[" + WAIYU + "]", saved());
    }

    @Test
    public void savedListKeepsNamesOnceAtMostEight() {
        // Fills the saved list with eight names.
        save("1", "2", "3", "4", "5", "6", "7", "8");
        // After each choice the list is SCHOOL followed by 2 to 8: "1" has gone, and the second
        // choice adds no duplicate.
        for (int i = 0; i < 2; i++) {
            // A new activity each round, created after the list was saved.
            open();
            search(SCHOOL, SCHOOL);
            tap(a.rlSchoolList, 0, R.id.tv_school_item);
            assertEquals("[" + SCHOOL + ", 2, 3, 4, 5, 6, 7, 8]", saved());
        }
    }

    @Test
    public void savedPanelRemovesAndChooses() {
        save(SCHOOL, WAIYU, XINGHE);
        open();
        // Three taps on the star open the panel (favoritesdown icon), close it, then open it
        // again; the panel shows exactly when the icon is favoritesdown.
        for (int icon : new int[]{R.mipmap.school_favoritesdown, R.mipmap.school_favorites, R.mipmap.school_favoritesdown}) {
            click(a.schoolCollection);
            assertEquals(icon, shadowOf(a.schoolCollection.getDrawable()).getCreatedFromResId());
            assertEquals(icon != R.mipmap.school_favorites, a.rlPupo.isShown());
        }
        // Removing position 0 drops SCHOOL; removing position 1 afterwards drops XINGHE.
        tap(a.rvSchoolCollection, 0, R.id.item_collection_colse);
        assertEquals("[" + WAIYU + ", " + XINGHE + "]", saved());
        tap(a.rvSchoolCollection, 1, R.id.item_collection_colse);
        assertEquals("[" + WAIYU + "]", saved());
        // Tapping a saved name chooses that school just as a search result does.
        tap(a.rvSchoolCollection, 0, R.id.item_collection_tv);
        chosen(WAIYU, "OFFON");
    }

    @Test
    public void scanChoosesTheSchool() {
        // The scan button starts QRcode_View for a result, and that activity can be built from the
        // intent without finishing at once.
        click(a.schoolScan);
        Intent scanner = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(QRcode_View.class.getName(), scanner.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(QRcode_View.class, scanner).setup().get().isFinishing());
        // scan feeds results straight to onActivityResult; null stands for a cancelled scan.
        scan(null);
        toast("Cancelled");
        // A URL with no school behind it toasts that the address is unknown.
        scan("http://127.0.0.1:1/x");
        toast("没有该网址");
        // Cleared so the next wait needs a new toast, because the same text is already the latest.
        ShadowToast.reset();
        scan("no-slashes");
        toast("没有该网址");
        // Failed scans leave the scanned-school row hidden.
        assertFalse(a.schoolSao.isShown());
        // A path after the school's address still finds the school, and its name then appears in
        // the scanned row.
        scan(server.schoolUrl(XINGHE) + "/anything");
        waitUntil(() -> XINGHE.equals(a.tvSchoolSao.getText() + ""));
        assertTrue(a.schoolSao.isShown());
        // Tapping the row chooses that school, whose flags read "OFFOFF".
        click(a.tvSchoolSao);
        chosen(XINGHE, "OFFOFF");
    }

    @Test
    public void backNeedsASchoolOrASecondPress() {
        // With no school chosen, the back arrow only toasts.
        click(a.schoolBack);
        toast("搜索完之后才能进入");
        // The first back key warns and the second finishes the activity.
        back();
        toast("再次点击退出程序");
        assertFalse(a.isFinishing());
        back();
        assertTrue(a.isFinishing());
        // With a school and a logged-in user saved, a new activity's back arrow opens MainActivity
        // and keeps that school's address.
        logInDemo();
        open();
        click(a.schoolBack);
        assertEquals(server.schoolUrl(SCHOOL), Constants.MAIN_URL);
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /**
     * Types the word, taps search and waits until exactly names.length rows exist, then checks
     * their order. With no names expected it does not wait for rows.
     */
    private void search(String word, String... names) {
        a.etSchoolDomain.setText(word);
        click(a.btnSchoolFavorites);
        waitUntil(() -> names.length == 0 || a.rlSchoolList.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) a.rlSchoolList.getChildAt(i)).getText() + "");
        }
    }

    /**
     * Waits up to 5 s for the latest toast to have this text; an earlier toast with the same text
     * also satisfies it.
     */
    private static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void scan(String text) {
        // Sends RESULT_OK with the text, or RESULT_CANCELED when text is null; the extra is put
        // either way.
        a.onActivityResult(IntentIntegrator.REQUEST_CODE, text == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, text));
    }

    /**
     * Down then up, as a real key press sends them.
     */
    private void back() {
        a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
    }

    /**
     * The row must already be laid out at that position, or findViewHolderForAdapterPosition
     * returns null.
     */
    private static void tap(RecyclerView rv, int position, int id) {
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * The address and "URL" are asserted at once, but the flags are waited for. Returns the login
     * intent for further checks.
     */
    private Intent chosen(String name, String onOff) {
        assertEquals(server.schoolUrl(name), Constants.MAIN_URL);
        assertEquals(Constants.MAIN_URL, pref("URL"));
        waitUntil(() -> onOff.equals(pref("account") + pref("member")));
        Intent login = nextStarted(a);
        assertEquals(LoginPageActivity.class.getName(), login.getComponent().getClassName());
        return login;
    }

    private String pref(String key) {
        return SPCacheUtils.getString(a, key);
    }

    private void save(String... names) {
        // Writes the stored JSON with unquoted keys and single-quoted values, pairing each name
        // with the server's address for it. saved reads it back with Gson.
        String list = Arrays.stream(names).map(n -> "{name:'" + n + "',ip:'" + server.schoolUrl(n) + "'}").collect(Collectors.joining(","));
        SPCacheUtils.putString(a, "Ipcollection", "{list:[" + list + "]}");
    }

    /**
     * The saved names as a list's toString, for example "[阳光外语学校]".
     */
    private String saved() {
        return new Gson().fromJson(pref("Ipcollection"), IPContens.class).getList().stream().map(b -> b.getName()).collect(Collectors.toList()) + "";
    }
}
