package brasaro.brasaro.activity.mepage.record;
// PLACEHOLDER
import android.content.Context;
import brasaro.brasaro.mvp.BasePresenterImpl;
public class RecordPresenter extends BasePresenterImpl<RecordContract.View> {
    public void Frist() {}
    public void getNetRecord(Context context, String page) {}
}
