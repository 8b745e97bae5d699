/*
 * Wraps the collection list and clear endpoints for the user in Constants.ID. Every result goes
 * through show to the view on the main thread. Clearing chains a page-1 list fetch after the clear
 * answer, so the view receives the emptied list as an ordinary response. frist must run before
 * either request, because both use api.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.entity.CollectionEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.utils.Constants;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyCollectionPresenter extends BasePresenterImpl<MyCollectionContract.View> {
    private ApiService api;

    public void frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    public void getCollectionList(String page) {
        // The page number is sent as given; the activity passes "1" on reload and the next page
        // number on load-more.
        show(api.getCollectionList(Constants.ID, page));
    }

    public void clearCollection() {
        // flatMap runs once the clear call emits and ignores its BaseEntity, so page 1 is fetched
        // whatever the clear answer says.
        show(api.clearCollection(Constants.ID).flatMap(new Func1<BaseEntity, Observable<CollectionEntity>>() {
            @Override
            public Observable<CollectionEntity> call(BaseEntity entity) {
                return api.getCollectionList(Constants.ID, "1");
            }
        }));
    }

    /**
     * Runs the request on an IO thread and calls the view on the main thread. Each emitted entity
     * goes to onResponse, and a failure in either chained call goes to onError.
     */
    private void show(Observable<CollectionEntity> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectionEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CollectionEntity entity) {
                        mView.onResponse(entity);
                    }
                });
    }
}
