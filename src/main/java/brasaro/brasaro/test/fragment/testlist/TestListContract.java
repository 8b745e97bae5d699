/*
 * Callbacks the test-list presenter uses to hand either a paper list or an error message back to
 * its view.
 */
package brasaro.brasaro.test.fragment.testlist;

import brasaro.brasaro.entity.MyRecommendEntity;
import brasaro.brasaro.mvp.BaseView;

public class TestListContract {
    public interface View extends BaseView {
        void paperListResponse(MyRecommendEntity entity);

        void onError(String msg);
    }
}
