package brasaro.brasaro.test.activity.questioninfo;
// PLACEHOLDER
import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.QuestionInfoEntity;
public class QuestionInfoContract {
    public interface View extends BaseView {
        void showData(QuestionInfoEntity e); void showCollection(boolean c); void showProgressDialog(); void exitProgressDialog();
    }
}
