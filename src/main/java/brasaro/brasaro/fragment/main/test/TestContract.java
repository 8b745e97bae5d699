/*
 * The exam tab's callbacks: a failure text, the tab data, the article list and the picked subject
 * id.
 */
package brasaro.brasaro.fragment.main.test;

import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.TestFragmnetEntity;

public class TestContract {
    public interface View extends BaseView {
        void onError(String errorMsg);

        void testInfoResoponse(TestFragmnetEntity entity);

        void testListInfoResponse(TestFragmnetEntity entity);

        void testDialogCallBack(int subject);
    }
}
