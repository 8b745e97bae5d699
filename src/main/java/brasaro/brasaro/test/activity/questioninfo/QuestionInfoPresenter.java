/*
 * Loads one question's details and toggles its collection for a view that implements
 * QuestionInfoContract. frist must run first, because it builds the ApiService that both requests
 * use. Each request runs on an io thread and reports on the main thread. Errors are handled
 * differently in the two requests: the load only closes its dialog, and the collection request
 * drops them entirely.
 */
package brasaro.brasaro.test.activity.questioninfo;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.test.entity.QuestionInfoEntity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionInfoPresenter extends BasePresenterImpl<QuestionInfoContract.View> {
    private ApiService api;

    public void frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    public void getNetData(String qstId) {
        // The dialog opened here is closed on both success and failure.
        mView.showProgressDialog();
        api.getQuestionInfo(Constants.ID, qstId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionInfoEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog; no message reaches the user.
                        mView.exitProgressDialog();
                    }

                    @Override
                    public void onNext(QuestionInfoEntity entity) {
                        // The data is shown before the dialog closes.
                        mView.showData(entity);
                        mView.exitProgressDialog();
                    }
                });
    }

    public void addCollection(String id) {
        collect(true, id);
    }

    public void cancelCollection(String id) {
        collect(false, id);
    }

    /**
     * add chooses the endpoint, and the same flag goes to showCollection on success, so the view
     * shows the state that was just requested.
     */
    private void collect(final boolean add, String id) {
        (add ? api.addCollection(Constants.ID, id) : api.cancelCollection(Constants.ID, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Network failures are dropped here, so the view keeps its previous collection
                    // state.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mView.showCollection(add);
                        } else {
                            // When the server refuses, its message appears as a toast and the
                            // collection state stays unchanged.
                            Utils.setToast(entity.getMessage());
                        }
                    }
                });
    }
}
