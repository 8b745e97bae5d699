package brasaro.brasaro.test.fragment.questioninfo;
// PLACEHOLDER
import brasaro.brasaro.mvp.*;
public class QuestionInfoFragment extends MVPBaseFragment<BaseView, BasePresenterImpl<BaseView>> {
    protected int getLayoutId() { return 0; }
    protected void initData() {}
}
