/*
 * Feeds the exam tab. Frist builds the service that both loaders need, so it must run first. Each
 * loader runs its request in the background, and load delivers the answer on the main thread,
 * routing it by the articles flag to one of two view callbacks. TestDialog is separate: it shows
 * the subjects and hands the picked id back.
 */
package brasaro.brasaro.fragment.main.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
import brasaro.brasaro.utils.SPCacheUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the exam tab from the chosen school and lets the learner pick a subject.
 */
public class TestPresenter extends BasePresenterImpl<TestContract.View> {
    private ApiService api;

    public void Frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    /** Subjects, hot and new papers of the subject ("0" = all). */
    public void getNetTestInfo(String subjectId, Context context) {
        load(api.getTestInfo(subjectId), false);
    }

    /** Articles of the subject ("0" = all). */
    public void getNetTestListInfo(String subjectId, Context context) {
        load(api.getArticleList(subjectId), true);
    }

    private void load(Observable<TestFragmnetEntity> request, final boolean articles) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestFragmnetEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own text is passed on, so the view shows whatever the
                        // network layer reported.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(TestFragmnetEntity entity) {
                        // The same entity type serves both requests; only this flag decides which
                        // callback gets it.
                        if (articles) {
                            mView.testListInfoResponse(entity);
                        } else {
                            mView.testInfoResoponse(entity);
                        }
                    }
                });
    }

    /**
     * Lists the subjects; a pick is cached as "subjectid" and both switch flags are set, so the
     * tab stops reopening the dialog.
     */
    public void TestDialog(final Context context, final List<TestFragmnetEntity.EntityBean.ExamSubjectListBean> subjects) {
        // names is parallel to subjects, so the picked index maps back to the same subject; for
        // example, tapping the third row reads subjects.get(2).
        String[] names = new String[subjects.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = subjects.get(i).getSubjectName();
        }
        new AlertDialog.Builder(context).setTitle("选择科目").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int id = subjects.get(which).getSubjectId();
                // The id is cached as text, so 12 becomes "12"; the flags are written before the
                // callback, so the tab reads them already set.
                SPCacheUtils.putString(context, "subjectid", String.valueOf(id));
                SPCacheUtils.putBoolean(context, "test_qiehuan", true);
                SPCacheUtils.putBoolean(context, "test_qiehuan_no_one", true);
                mView.testDialogCallBack(id);
            }
        }).show();
    }
}
