package brasaro.brasaro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.utils.Utils;
import schoolserver.SchoolServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in school server for each test, points the app at it and clears what the
 * app keeps between screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static final String SCHOOL = "阳光在线学校";
    protected SchoolServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = SchoolServer.start();
        Constants.COMMON_URL = server.commonUrl();
        Constants.MAIN_URL = Constants.COMMON_URL;
        Constants.ID = 0;
        RetrofitManager.getInstace().setUrl(Constants.MAIN_URL);
        EventBus.getDefault().removeAllStickyEvents();
        // The clock restarts each test, but Utils keeps the time of an earlier test's last tap.
        Field lastClickTime = Utils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0);
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    /** Chooses a school as Search_school_In leaves it. */
    protected String useSchool(String name) {
        String url = server.schoolUrl(name);
        Constants.MAIN_URL = url;
        RetrofitManager.getInstace().setUrl(url);
        SPCacheUtils.putString(RuntimeEnvironment.getApplication(), "URL", url);
        return url;
    }

    /** Chooses SCHOOL and logs its seeded user (id 1) in as a login leaves it. */
    protected void logInDemo() {
        useSchool(SCHOOL);
        Constants.ID = 1;
        SPCacheUtils.putInt(RuntimeEnvironment.getApplication(), "user_id", 1);
        SPCacheUtils.putString(RuntimeEnvironment.getApplication(), "user_name", "演示学员");
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 250; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 5 s");
    }

    /** Clicks a view, then lets ButterKnife's debounce re-enable clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
