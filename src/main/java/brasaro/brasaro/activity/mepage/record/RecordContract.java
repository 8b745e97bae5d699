/*
 * Either a failure message or the order record response as received, whether it succeeded or not.
 */
package brasaro.brasaro.activity.mepage.record;

import brasaro.brasaro.entity.MyAssociatorEntity;
import brasaro.brasaro.mvp.BaseView;

public class RecordContract {
    interface View extends BaseView {
        void onError(String value);

        void onResponse(MyAssociatorEntity myAssociatorEntity);
    }
}
