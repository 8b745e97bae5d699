/*
 * Launches MainActivity against the test server and prints the visible text of the screen, and of
 * any open dialog, as an indented tree. The main looper runs for about three seconds first, so
 * network answers that arrive on other threads can reach the views before printing. Nothing is
 * asserted; the test only writes output.
 */
package brasaro.brasaro;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import brasaro.brasaro.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in school server on 127.0.0.1, the app's common address pointed at
 * it, MainActivity launched, and the text the screen shows printed.
 */
public class AppStart extends AppTestSupport {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 rounds of idling and then sleeping 30 ms give replies about 3 s to land.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        System.out.println("Common platform: " + server.commonUrl());
        print(activity.getWindow().getDecorView(), "");
        // Only the most recent dialog is printed, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, and each level of nesting adds two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
