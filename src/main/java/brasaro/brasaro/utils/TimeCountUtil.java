/*
 * Runs one shared countdown. observerTime disables the button, shows the seconds left on each
 * tick, and restores the button's text and enabled state after 60 seconds.
 */
package brasaro.brasaro.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on a send button, which stays disabled until the count ends.
 */
public class TimeCountUtil {
    /**
     * There is a single instance, so a new call cancels the countdown that any earlier call
     * started.
     */
    private static final TimeCountUtil INSTANCE = new TimeCountUtil();
    private CountDownTimer timer;

    public static TimeCountUtil getTimeCountUtil() {
        return INSTANCE;
    }

    public void observerTime(Activity activity, final TextView button) {
        // Cancelling stops the earlier timer from restoring its button later.
        if (timer != null) {
            timer.cancel();
        }
        // Saved before the first tick overwrites it.
        final CharSequence text = button.getText();
        button.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,001 ms left shows 60秒, and 1 ms left shows 1秒.
                button.setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
