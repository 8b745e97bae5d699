/*
 * Fetches the live course for Constants.ID off the main thread and delivers the result to the view
 * on the main thread. Frist must be called first, because getLiveInfo uses the service it stores.
 */
package brasaro.brasaro.baijiayun;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.LiveEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaiJiaYunLivePresenter extends BasePresenterImpl<BaiJiaYunLiveContract.View> implements BaiJiaYunLiveContract.Presenter {
    private ApiService api;

    @Override
    public void Frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    @Override
    public void getLiveInfo() {
        api.getLiveInfo(Constants.ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure reaches the view as one fixed message,
                        // not the exception's text.
                        mView.onError("网络错误");
                    }

                    @Override
                    public void onNext(LiveEntity live) {
                        // A refused answer passes the server's own message to the view instead.
                        if (live.isSuccess()) {
                            mView.showLive(live.getEntity());
                        } else {
                            mView.onError(live.getMessage());
                        }
                    }
                });
    }
}
