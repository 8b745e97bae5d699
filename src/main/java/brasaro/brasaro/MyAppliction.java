package brasaro.brasaro;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Restores the chosen school and the logged-in user, and keeps the user's message socket.
 */
public class MyAppliction extends Application {
    /** The type of the sticky event that carries the unread message count the socket pushes. */
    public static final String MESSAGE_COUNT = "messageCount";
    private static Context context;
    private static WebSocket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        String url = SPCacheUtils.getString(this, "URL");
        if (!TextUtils.isEmpty(url)) {
            Constants.MAIN_URL = url;
            RetrofitManager.getInstace().setUrl(url);
        }
        Constants.ID = SPCacheUtils.getInt(this, "user_id");
        if (Constants.ID > 0) {
            connectSocket(Constants.ID);
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Opens the user's socket to the chosen school, closing any earlier one. */
    public static void connectSocket(int userId) {
        if (socket != null) {
            socket.close(1000, null);
        }
        Request request = new Request.Builder().url(Constants.MAIN_URL + "/webapp/socket?userId=" + userId).build();
        socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                EventBus.getDefault().postSticky(new MessageEvent(MESSAGE_COUNT, text));
            }
        });
    }
}
