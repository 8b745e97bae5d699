/*
 * Callbacks of a single-question detail screen: the loaded question data, the collection state,
 * and opening or closing a progress dialog.
 */
package brasaro.brasaro.test.activity.questioninfo;

import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.QuestionInfoEntity;

public class QuestionInfoContract {
    public interface View extends BaseView {
        void showData(QuestionInfoEntity entity);
        void showCollection(boolean isCollection);
        void showProgressDialog();
        void exitProgressDialog();
    }
}
