/*
 * Sends a course card's code and password for the user in Constants.ID to the activation endpoint
 * and toasts the answer on the main thread. Success and refusal both show the server's message. A
 * network failure shows the exception's message. Frist must run before courseCard, because
 * courseCard uses the service Frist creates.
 */
package brasaro.brasaro.activity.mepage.mycoursecard;

import android.content.Context;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCourseCardPresenter extends BasePresenterImpl<MyCourseCardContract.View> {
    private ApiService api;

    public void Frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    /** Toasts the server's answer. */
    public void courseCard(final Context context, String card, String pwd) {
        // The caller's context is captured, final, by the subscriber, because both toasts need it.
        api.activateCourseCard(Constants.ID, card, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.setToast(context, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The message is toasted whether or not the server accepted the card.
                        Utils.setToast(context, entity.getMessage());
                    }
                });
    }
}
