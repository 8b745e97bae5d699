/*
 * Drives a paper run for both the pass-through and the ordered-practice screens. frist must be
 * called first, because it builds the ApiService that every request uses. getQuestions fills the
 * question list, the answers array and the second count; answer, isCollected, collect and submit
 * then index into these by question position. Every request goes through call, which delivers the
 * result or the error message to the view on the main thread. The clock posts this Runnable on a
 * Handler, and each tick posts itself again one second later.
 */
package brasaro.brasaro.test.activity.paper;

import android.os.Handler;

import java.util.List;

import brasaro.brasaro.api.ApiService;
import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.test.entity.PaperInfoEntity;
import brasaro.brasaro.test.entity.QuestionInfoEntity;
import brasaro.brasaro.test.entity.SubmitEntity;
import brasaro.brasaro.test.entity.bean.QuestionBean;
import brasaro.brasaro.utils.Constants;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A paper run: its questions, the answers and the seconds spent (run() ticks each second).
 */
public class PaperPresenter extends BasePresenterImpl<PaperContract.View> implements Runnable {
    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * presenter. That is the main thread, in the activities' onCreate, so run() can touch views.
     */
    private final Handler handler = new Handler();
    private ApiService api;
    private List<QuestionBean> questions;
    /**
     * answers[i] holds the letter chosen for questions.get(i), or null while that question is
     * unanswered; getQuestions sizes it.
     */
    private String[] answers;
    private int seconds;

    public void frist() {
        api = RetrofitManager.getInstace().create(ApiService.class);
    }

    /** Loads the questions and starts the run over. */
    public void getQuestions(int paperId) {
        call(api.getPaperQuestions(paperId, Constants.ID), new Action1<QuestionInfoEntity>() {
            @Override
            public void call(QuestionInfoEntity entity) {
                questions = entity.getEntity();
                // A fresh array drops every earlier answer, so reloading the questions also
                // restarts the answering.
                answers = new String[questions.size()];
                // Only the count is reset; any pending tick stays posted, so the clock carries on
                // from 00:00.
                seconds = 0;
                mView.showTime("00:00");
                mView.showQuestions(questions);
            }
        });
    }

    public void getPaper(int paperId) {
        call(api.getPaperInfo(paperId), new Action1<PaperInfoEntity>() {
            @Override
            public void call(PaperInfoEntity entity) {
                mView.showPaper(entity.getEntity().getName(), entity.getEntity().getActualJoinNum());
            }
        });
    }

    public boolean isCollected(int position) {
        // A question counts as collected only when favoritesId is above zero.
        return questions.get(position).getFavoritesId() > 0;
    }

    public void answer(int sort, String letter) {
        // sort is the question's position in the list, so a later choice for the same position
        // overwrites the earlier one.
        answers[sort] = letter;
    }

    public void timing(boolean on) {
        // Removing first keeps at most one tick pending, so repeated timing(true) calls never make
        // the clock run faster.
        handler.removeCallbacks(this);
        if (on) handler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        seconds++;
        // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05. Past 99
        // minutes the minute field grows beyond two digits.
        mView.showTime(String.format("%02d:%02d", seconds / 60, seconds % 60));
        // Posting again from inside the tick keeps the clock running until timing(false) removes
        // it.
        timing(true);
    }

    /** Collects the question, or uncollects it when collected. */
    public void collect(int position) {
        final QuestionBean question = questions.get(position);
        // Any favoritesId of zero or below counts as not yet collected, so this call adds the
        // question.
        final boolean add = question.getFavoritesId() <= 0;
        String qstId = String.valueOf(question.getId());
        call(add ? api.addCollection(Constants.ID, qstId) : api.cancelCollection(Constants.ID, qstId), new Action1<BaseEntity>() {
            @Override
            public void call(BaseEntity entity) {
                if (!entity.isSuccess()) {
                    mView.onError(entity.getMessage());
                    return;
                }
                // Only the flag 1 or 0 is stored here, not a server id, because isCollected needs
                // only the sign.
                question.setFavoritesId(add ? 1 : 0);
                mView.showCollection(add);
            }
        });
    }

    /** The server scores the answers ("qid:letter,...", unanswered left out). */
    public void submit(int paperId) {
        // Example: answers {"B", null, "A"} for question ids 11, 12 and 13 give "11:B,13:A"; a
        // comma is added only once the builder already holds a pair.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != null) sb.append(sb.length() > 0 ? "," : "").append(questions.get(i).getId()).append(':').append(answers[i]);
        }
        // The seconds counted so far are sent with the answers; this call does not stop the clock.
        call(api.submit(Constants.ID, paperId, sb.toString(), seconds), new Action1<SubmitEntity>() {
            @Override
            public void call(SubmitEntity entity) {
                mView.showScore(entity.getEntity().getScore());
            }
        });
    }

    private <T> void call(Observable<T> o, Action1<T> next) {
        // The request runs on an io thread, and both the result and the error come back on the
        // main thread, where the view may be updated.
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Every failure reaches the view as the throwable's message, and that
                        // message may be null.
                        mView.onError(e.getMessage());
                    }
                });
    }
}
