/*
 * Callbacks of the paper detail screen: the loaded paper info, or an error message.
 */
package brasaro.brasaro.test.activity.testdetails;

import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.test.entity.PaperInfoEntity;

public class TestDetailsContract {
    public interface View extends BaseView {
        void paperInfoResponse(PaperInfoEntity entity);

        void onError(String msg);
    }
}
