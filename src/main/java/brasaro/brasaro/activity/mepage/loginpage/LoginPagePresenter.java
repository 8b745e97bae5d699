/*
 * Sends the account and password to the login endpoint on an IO thread and handles the answer on
 * the main thread. A success passes the returned user to the view. A refusal shows the server's
 * message as a toast and does not call the view. Only onNext reports anything, so a failed request
 * leaves the screen unchanged.
 */
package brasaro.brasaro.activity.mepage.loginpage;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A refusal reaches the user as the server's message.
 */
public class LoginPagePresenter extends BasePresenterImpl<LoginPageContract.View> implements LoginPageContract.Presenter {
    private ApiService api;

    @Override
    public void Frist() {
        // login dereferences api, so this must run before the first login.
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    @Override
    public void login(String account, String password) {
        // Subscribing on the IO scheduler keeps the request off the main thread, and observing on
        // the main thread lets onNext touch the view.
        api.login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        // A false isSuccess is a refusal from the server, not a network failure;
                        // network failures go to the empty onError.
                        if (entity.isSuccess()) {
                            mView.loginOnNext(entity.getEntity().getUser());
                        } else {
                            Utils.setToast(entity.getMessage());
                        }
                    }
                });
    }
}
