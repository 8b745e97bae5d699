/*
 * Declares Retrofit GET endpoints returned as RxJava Observables: two queries on the same merchant
 * list path, one filtered by name and one by merchantDomin, plus a website profile request whose
 * raw body the caller must parse.
 */
package brasaro.brasaro.api;

import brasaro.brasaro.entity.bean.School2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiHome {
    @GET("/webapp/merchant/list")
    Observable<School2> getSchoolData(@Query("merchantName") String merchantName);

    @GET("/webapp/websiteProfile/info")
    Observable<ResponseBody> getServiceSwitch(@Query("token") String token, @Query("tokenTime") String tokenTime, @Query("type") String type);

    @GET("/webapp/merchant/list")
    Observable<School2> getDominData(@Query("merchantDomin") String merchantDomin);
}
