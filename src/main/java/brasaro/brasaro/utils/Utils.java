/*
 * Small app-wide helpers for toasts, hiding the keyboard, checking phone numbers, a one-second
 * click guard, dp-to-pixel conversion, and showing or dismissing a progress dialog only when that
 * changes its state.
 */
package brasaro.brasaro.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import brasaro.brasaro.MyAppliction;

public class Utils {
    private static final int CLICK_INTERVAL = 1000;
    /**
     * Shared by every caller of isFastClick; 0 means no click has been allowed yet.
     */
    private static long lastClickTime;

    public static void setToast(String msg) {
        // Uses the application context, so it can be called without an Activity.
        setToast(MyAppliction.getContext(), msg);
    }

    public static void setToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** An 11-digit mainland mobile number, starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: "13900000001" passes, while "1390000" and
        // "+8613900000001" fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** True when the click is allowed: the last allowed one was at least a second ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The zero check lets the very first click through even when elapsedRealtime is below a
        // second. A rejected click does not update the time, so steady tapping is let through
        // about once per second.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 +
        // 0.5, which gives 5 px. The density comes from the system display metrics.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void showProgressDialog(ProgressDialog dialog) {
        // The isShowing check skips show on an open dialog; exitProgressDialog likewise skips
        // dismiss on a closed one.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void exitProgressDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
