/*
 * Fetches one paper's info for the detail screen; frist must be called first to build the
 * ApiService. The request runs on an io thread and reports its result or error message on the main
 * thread.
 */
package brasaro.brasaro.test.activity.testdetails;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.test.entity.PaperInfoEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestDetailsPresenter extends BasePresenterImpl<TestDetailsContract.View> {
    private ApiService api;

    public void frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    public void getPaperInfo(int paperId) {
        api.getPaperInfo(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaperInfoEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the throwable's message, which may be null, for the view to show.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PaperInfoEntity entity) {
                        mView.paperInfoResponse(entity);
                    }
                });
    }
}
