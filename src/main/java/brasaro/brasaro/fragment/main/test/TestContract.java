package brasaro.brasaro.fragment.main.test;
// PLACEHOLDER
import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
public class TestContract {
    public interface View extends BaseView {
        void onError(String msg); void testInfoResoponse(TestFragmnetEntity e); void testListInfoResponse(TestFragmnetEntity e); void testDialogCallBack(int subject);
    }
}
