/*
 * Fetches a paper list through the Retrofit API with RxJava and reports the result to the attached
 * view. frist must run once before getPaperList. The request runs on the io scheduler, and its
 * result or error is delivered on the Android main thread, where the view's callbacks are called.
 */
package brasaro.brasaro.test.fragment.testlist;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.MyRecommendEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestListPresenter extends BasePresenterImpl<TestListContract.View> {
    /**
     * Created by frist and null until then.
     */
    private ApiService api;

    public void frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    /** Papers of the sellType whose name holds the words; an empty argument matches any. */
    public void getPaperList(String sellType, String name) {
        api.getPaperList(sellType, name, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyRecommendEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether in the network or in parsing, reaches the view only
                        // as its message text.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MyRecommendEntity entity) {
                        // Each emitted entity goes straight to the view.
                        mView.paperListResponse(entity);
                    }
                });
    }
}
