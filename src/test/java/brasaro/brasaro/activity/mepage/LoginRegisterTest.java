/*
 * Exercises login and registration against the test server for three schools whose registration
 * forms differ. login picks a school and opens the login page. form follows that page's register
 * link and waits until the school's settings have hidden at least one field. The tests type into
 * fields and click, then wait for a toast, a change of Constants.ID or a disabled send button.
 * Success in either flow means MainActivity started in a cleared new task, with the user's id
 * saved under "user_id".
 */
package brasaro.brasaro.activity.mepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.activity.mepage.loginpage.LoginPageActivity;
import brasaro.brasaro.activity.mepage.registered.RegisteredActivity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.SPCacheUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginRegisterTest extends AppTestSupport {
    /**
     * An 11-digit number starting with 1, so it passes isPhoneNumber.
     */
    private static final String PHONE = "13900000001";

    @Test
    public void logIn() {
        Activity a = login(SCHOOL);
        // The page shows the school name passed as the "merchantName" extra.
        assertEquals(SCHOOL, text(a, R.id.tv_school_name));
        type(a, R.id.et_login_account, "demo");
        type(a, R.id.et_login_pwd, "654321");
        click(a.findViewById(R.id.btn_login));
        // A wrong password toasts and starts nothing.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(a));
        type(a, R.id.et_login_pwd, "123456");
        click(a.findViewById(R.id.btn_login));
        // The seeded user "demo" with password "123456" has id 1.
        waitUntil(() -> Constants.ID == 1);
        assertMainInClearedTask(a);
        assertEquals("演示学员", SPCacheUtils.getString(a, "user_name"));
    }

    @Test
    public void formFollowsFlags() {
        Activity a = form(SCHOOL);
        // For SCHOOL the account, phone and code rows show, and the email field is hidden.
        assertTrue(shown(a, R.id.et_account) && shown(a, R.id.et_phone) && shown(a, R.id.rl_validation));
        assertFalse(shown(a, R.id.et_email));
    }

    @Test
    public void sendCode() {
        Activity a = form(SCHOOL);
        View send = a.findViewById(R.id.btn_send);
        // A 7-digit number is refused before any request: the server records no code and the
        // button stays enabled.
        type(a, R.id.et_phone, "1390000");
        click(send);
        assertNull(server.smsCode("1390000"));
        assertTrue(send.isEnabled());
        type(a, R.id.et_phone, PHONE);
        click(send);
        // The button disables once the code is sent. The server then holds a 6-digit code, and the
        // first tick of the countdown shows 60秒.
        waitUntil(() -> !send.isEnabled());
        assertEquals(6, server.smsCode(PHONE).length());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("60秒", text(a, R.id.btn_send));
    }

    @Test
    public void register() {
        Activity a = form(SCHOOL);
        type(a, R.id.et_account, "demo");
        // Each refusal toasts the first unmet requirement, in the order the test fills the form.
        assertRefused(a, "请输入手机号");
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_pwd_input, "12345");
        // Five characters is one short of the minimum.
        assertRefused(a, "请输入不小于6位的密码");
        type(a, R.id.et_pwd_input, "123456");
        assertRefused(a, "请确认密码");
        type(a, R.id.et_pwd_input_again, "123456");
        assertRefused(a, "请输入验证码");
        // A code must be requested before the server has one to check.
        click(a.findViewById(R.id.btn_send));
        waitUntil(() -> !a.findViewById(R.id.btn_send).isEnabled());
        // The server checks the code before the account.
        type(a, R.id.et_validation, server.smsCode(PHONE) + "9");
        // The real code with a 9 appended does not match.
        assertRefused(a, "验证码错误");
        type(a, R.id.et_validation, server.smsCode(PHONE));
        // "demo" already exists, so the right code still fails on the account.
        assertRefused(a, "该账号已被注册");
        type(a, R.id.et_account, "newbie");
        // A fresh account registers.
        assertRegistered(a);
    }

    @Test
    public void requiredFieldsFollowFlags() {
        // 阳光外语学校 hides the account and code rows and requires an email instead.
        Activity a = form("阳光外语学校");
        assertFalse(shown(a, R.id.et_account) || shown(a, R.id.rl_validation));
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_pwd_input, "123456");
        type(a, R.id.et_pwd_input_again, "123456");
        assertRefused(a, "请输入邮箱");
        type(a, R.id.et_email, "new@example.com");
        assertRegistered(a);

        // 星河职业学校 hides phone, code and email, so only an account and the passwords are needed.
        a = form("星河职业学校");
        assertFalse(shown(a, R.id.et_phone) || shown(a, R.id.rl_validation) || shown(a, R.id.et_email));
        type(a, R.id.et_pwd_input, "123456");
        type(a, R.id.et_pwd_input_again, "123456");
        assertRefused(a, "请输入账号");
        type(a, R.id.et_account, "newbie");
        assertRegistered(a);
    }

    private Activity login(String school) {
        // useSchool runs first, so the page's requests go to this school.
        useSchool(school);
        return Robolectric.buildActivity(LoginPageActivity.class, new Intent().putExtra("merchantName", school)).setup().get();
    }

    /** The form as the login page's link opens it, once the school's flags have hidden a field. */
    private Activity form(String school) {
        Activity login = login(school);
        click(login.findViewById(R.id.tv_to_register));
        // The intent the link started is replayed into a real RegisteredActivity.
        Activity a = Robolectric.buildActivity(RegisteredActivity.class, nextStarted(login)).setup().get();
        // The school's settings arrive over the network, so this waits until at least one of the
        // three fields is hidden.
        waitUntil(() -> !(shown(a, R.id.et_account) && shown(a, R.id.et_phone) && shown(a, R.id.et_email)));
        return a;
    }

    private static void tapRegister(Activity a) {
        // Moves the looper clock a second ahead, so successive register taps are never less than a
        // second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a.findViewById(R.id.tv_register));
    }

    private static void assertRefused(Activity a, String toast) {
        tapRegister(a);
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(a));
    }

    private static void assertRegistered(Activity a) {
        // Reset so the wait below sees the new user's id, which must be above the seeded user's 1.
        Constants.ID = 0;
        tapRegister(a);
        waitUntil(() -> Constants.ID > 1);
        assertMainInClearedTask(a);
    }

    private static void assertMainInClearedTask(Activity a) {
        Intent main = nextStarted(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // The id in memory must also have been saved to preferences.
        assertEquals(Constants.ID, SPCacheUtils.getInt(a, "user_id"));
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both count as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
