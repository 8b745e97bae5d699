/*
 * Checks that right after MainActivity is created, the fragment in fl_main is TestFragment, so the
 * app opens on the exam tab.
 */
package brasaro.brasaro.activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import brasaro.brasaro.AppTestSupport;
import brasaro.brasaro.R;
import brasaro.brasaro.fragment.main.test.TestFragment;

import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestSupport {
    @Test
    public void appStartsOnTheExamTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof TestFragment);
    }
}
