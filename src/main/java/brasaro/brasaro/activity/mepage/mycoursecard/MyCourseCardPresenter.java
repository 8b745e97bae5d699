package brasaro.brasaro.activity.mepage.mycoursecard;
// PLACEHOLDER
import android.content.Context;
import brasaro.brasaro.mvp.BasePresenterImpl;
public class MyCourseCardPresenter extends BasePresenterImpl<MyCourseCardContract.View> {
    public void Frist() {}
    public void courseCard(Context context, String card, String pwd) {}
}
