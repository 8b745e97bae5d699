/*
 * Shows a long toast using the application context, needing no caller context.
 */
package brasaro.brasaro.course96k;

import android.widget.Toast;

import brasaro.brasaro.MyAppliction;

public class ToastUtil {
    public static void showLong(String msg) {
        Toast.makeText(MyAppliction.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
