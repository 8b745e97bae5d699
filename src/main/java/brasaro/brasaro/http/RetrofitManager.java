/*
 * Holds one Retrofit bound to the school's base URL, built lazily on the first getInstace call and
 * sharing one OkHttpClient with build's other callers. Services made by create stay bound to the
 * Retrofit that was current when they were made.
 */
package brasaro.brasaro.http;

import brasaro.brasaro.utils.Constants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the chosen school; setUrl points it at another school.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private Retrofit retrofit;

    private RetrofitManager() {
        setUrl(Constants.MAIN_URL);
    }

    public static synchronized RetrofitManager getInstace() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Replaces the Retrofit; services created earlier, such as those cached by the presenters,
     * keep their old base URL.
     */
    public void setUrl(String baseUrl) {
        retrofit = build(baseUrl);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
