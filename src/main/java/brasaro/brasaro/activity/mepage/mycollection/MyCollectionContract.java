/*
 * onResponse gets every list response, success or refusal; onError gets only a failed request's
 * message.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import brasaro.brasaro.entity.CollectionEntity;
import brasaro.brasaro.mvp.BaseView;

public class MyCollectionContract {
    public interface View extends BaseView {
        void onResponse(CollectionEntity entity);
        void onError(String msg);
    }
}
