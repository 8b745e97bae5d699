/*
 * Serves the registration screen with three requests: whether registration is switched on, sending
 * an SMS code, and submitting the form. Each request goes through ask, which runs it on an IO
 * thread and answers on the main thread with an Answer that acts only in onNext. Frist must run
 * before sendValidation or Registered. getPermission builds its own ApiHome service and does not
 * need Frist.
 */
package brasaro.brasaro.activity.mepage.registered;

import java.io.IOException;

import brasaro.brasaro.api.ApiHome;
import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.Utils;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A refusal reaches the user as the server's message.
 */
public class RegisteredPresenter extends BasePresenterImpl<RegisteredContract.View> implements RegisteredContract.Presenter {
    private ApiService api;

    @Override
    public void Frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    @Override
    public void getPermission() {
        // The service switch's endpoint; the view parses the body.
        ask(RetrofitManager.getInstace().create(ApiHome.class).getServiceSwitch(Constants.getToken(), Constants.getTime(),
                "registerController"), new Answer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                // string() reads the whole body once. If reading fails, the error is only printed
                // and the view gets no callback.
                try {
                    mView.returnPermisson(body.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void sendValidation(String phone) {
        ask(api.sendCode(phone), new Answer<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                // On success, the view starts its countdown and receives the server's message.
                if (entity.isSuccess()) {
                    mView.countDown(entity.getMessage());
                } else {
                    Utils.setToast(entity.getMessage());
                }
            }
        });
    }

    @Override
    public void Registered(String nameLogin, String phone, String email, String newPassword, String secondPassword, String smsCode) {
        ask(api.register(nameLogin, phone, email, newPassword, secondPassword, smsCode), new Answer<LoginEntity>() {
            @Override
            public void onNext(LoginEntity entity) {
                if (entity.isSuccess()) {
                    // The registered user is passed on just as login passes its user.
                    mView.registeredOnNext(entity.getEntity().getUser());
                } else {
                    Utils.setToast(entity.getMessage());
                }
            }
        });
    }

    /**
     * Generic so that the subscriber's type must match what the request emits.
     */
    private static <T> void ask(Observable<T> request, Subscriber<T> answer) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer);
    }

    /** Network failures are dropped, as in SchoolPresenter. */
    private abstract static class Answer<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
