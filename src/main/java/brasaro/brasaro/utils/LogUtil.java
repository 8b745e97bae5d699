/*
 * Writes error-level log lines under the one tag "brasaro".
 */
package brasaro.brasaro.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "brasaro";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
