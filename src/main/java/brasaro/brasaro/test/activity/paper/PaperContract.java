/*
 * Callbacks the shared paper presenter makes into its screens (questions, paper info, clock text,
 * collection state, score and errors), plus onAnswer, which question pages call on their hosting
 * activity.
 */
package brasaro.brasaro.test.activity.paper;

import java.util.List;

import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.bean.QuestionBean;

public class PaperContract {
    public interface View extends BaseView {
        void showQuestions(List<QuestionBean> list);
        void showPaper(String name, int joinNum);
        void showTime(String time);
        void showCollection(boolean collected);
        void showScore(int score);
        void onError(String msg);

        /** A question's choice, from its SingleChooseFragment. */
        void onAnswer(int sort, String letter, boolean right);
    }
}
