/*
 * Fetches school records by merchant name or domain, plus a service-switch response, and hands
 * each result to the attached view. Each method builds an ApiHome service from a singleton
 * manager: RetrofitManagerTwo for the two school calls and RetrofitManager for the switch. The
 * request runs on the io scheduler and its result is delivered on the Android main thread, so view
 * callbacks may touch the UI. Success goes to a view method specific to that call, and any failure
 * passes only the exception message to onError.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import android.util.Log;

import brasaro.brasaro.api.ApiHome;
import brasaro.brasaro.entity.bean.School2;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.http.RetrofitManagerTwo;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscription;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class  SchoolPresenter extends BasePresenterImpl<SchoolContract.View> implements SchoolContract.Presenter{
    private Subscription subscribe;
    @Override
    public void getSchoolData(String merchantName) {
        RetrofitManagerTwo.getInstace().create(ApiHome.class).getSchoolData(merchantName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<School2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged under the "mse" tag and then forwarded. getMessage
                        // can return null, so the view's onError may receive null.
                        Log.i("mse","----"+e.getMessage());
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(School2 s) {
                        // The name lookup reports through onResponse, while the domain lookup
                        // below uses ShowData, which lets the view tell the two requests apart
                        // even though both carry a School2.
                        mView.onResponse(s);
                    }
                });
    }

    @Override
    public void getDominData(String merchantDomin) {
        RetrofitManagerTwo.getInstace().create(ApiHome.class).getDominData(merchantDomin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<School2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("mse","----"+e.getMessage());
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(School2 s) {
                        mView.ShowData(s);
                    }
                });
    }

    @Override
    public void getServiceSwitch() {
        // The token and time are read from Constants each time the call is made, and
        // "serviceSwitch" is passed as the third argument of the API method.
        RetrofitManager.getInstace().create(ApiHome.class).getServiceSwitch(Constants.getToken(),Constants.getTime(),
                "serviceSwitch")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    // ShowSwitchOFF runs only when a body arrives; a failure goes to onError.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody response) {
                        // The raw ResponseBody is passed on unread, so reading its content is left
                        // to the view.
                        mView.ShowSwitchOFF(response);
                    }
                });
    }
}
