/*
 * Requests one page of the order record of the user in Constants.ID. It forwards the whole
 * response to the view, leaving any success check to the view, or forwards the error's message if
 * the request fails. Frist must run first to create the service.
 */
package brasaro.brasaro.activity.mepage.record;

import android.content.Context;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.MyAssociatorEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordPresenter extends BasePresenterImpl<RecordContract.View> {
    private ApiService api;

    public void Frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    public void getNetRecord(Context context, String page) {
        // The page is passed through unchanged as the query value.
        api.getOrderRecord(Constants.ID, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyAssociatorEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MyAssociatorEntity entity) {
                        mView.onResponse(entity);
                    }
                });
    }
}
