package brasaro.brasaro.http;

import brasaro.brasaro.utils.Constants;

/**
 * The client of the common platform, the directory of schools.
 */
public class RetrofitManagerTwo {
    private static final RetrofitManagerTwo INSTANCE = new RetrofitManagerTwo();

    public static RetrofitManagerTwo getInstace() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return RetrofitManager.build(Constants.COMMON_URL).create(service);
    }
}
