/*
 * Fetches the messages of the user in Constants.ID and routes the result to the view. It sends the
 * list on success, the server's message on refusal, and the exception's message on a network
 * failure. The service is created on each call, so no setup step comes first.
 */
package brasaro.brasaro.activity.mepage.memessage;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.MessageEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeMessagePresenter extends BasePresenterImpl<MeMessageContract.View> {

    /** The server marks them read. */
    public void getMessages() {
        // Constants.ID is read at call time, so the request is for whichever user is logged in
        // when the screen opens.
        RetrofitManager.getInstace().create(ApiService.class).getMessages(Constants.ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can be null, so the view may receive null here.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MessageEntity entity) {
                        if (entity.isSuccess()) {
                            mView.showMessages(entity.getEntity());
                        } else {
                            mView.onError(entity.getMessage());
                        }
                    }
                });
    }
}
