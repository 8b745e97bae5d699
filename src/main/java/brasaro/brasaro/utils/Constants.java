package brasaro.brasaro.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared addresses and the logged-in user.
 */
public class Constants {
    /** The common platform (the school directory); a run or a test may point it at this machine. */
    public static String COMMON_URL = "http://common.campus.example";
    /** The chosen school's base URL. */
    public static String MAIN_URL = COMMON_URL;
    /** The logged-in user's id; 0 when nobody is logged in. */
    public static int ID = 0;
    public static final String LOGIN = "login";

    /** The request day, yyyyMMdd, sent beside the token. */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** MD5 of the request day, as hex. */
    public static String getToken() {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(getTime().getBytes())) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
