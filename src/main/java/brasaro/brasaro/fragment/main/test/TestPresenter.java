package brasaro.brasaro.fragment.main.test;
// PLACEHOLDER
import android.content.Context;
import java.util.List;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
public class TestPresenter extends BasePresenterImpl<TestContract.View> {
    public void Frist() {}
    public void getNetTestListInfo(String subjectId, Context context) {}
    public void getNetTestInfo(String subjectId, Context context) {}
    public void TestDialog(Context context, List<TestFragmnetEntity.EntityBean.ExamSubjectListBean> subjects) {}
}
