package brasaro.brasaro.test.activity.questioninfo;
// PLACEHOLDER
import brasaro.brasaro.mvp.BasePresenterImpl;
public class QuestionInfoPresenter extends BasePresenterImpl<QuestionInfoContract.View> {
    public void frist() {}
    public void getNetData(String qstId) {}
    public void cancelCollection(String id) {}
    public void addCollection(String id) {}
}
