/*
 * Loads the user for Constants.ID in the background and hands the result to the view on the main
 * thread. The service is created on each call, so the request follows the school URL current at
 * that moment.
 */
package brasaro.brasaro.fragment.main.me;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresenter extends BasePresenterImpl<MeContract.View> {

    public void getUserInfo() {
        RetrofitManager.getInstace().create(ApiService.class).getUserInfo(Constants.ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page keeps its login hint.
                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        // A refused answer is dropped like a failure, leaving the page as it was.
                        if (entity.isSuccess()) {
                            mView.showUser(entity.getEntity().getUser());
                        }
                    }
                });
    }
}
