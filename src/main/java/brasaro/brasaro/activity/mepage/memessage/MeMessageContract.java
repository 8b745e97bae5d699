/*
 * The two callbacks MeMessagePresenter uses: an error text from a failure or a refusal, or the
 * list on success.
 */
package brasaro.brasaro.activity.mepage.memessage;

import java.util.List;

import brasaro.brasaro.entity.MessageEntity;
import brasaro.brasaro.mvp.BaseView;

public class MeMessageContract {
    interface View extends BaseView {
        void onError(String value);

        void showMessages(List<MessageEntity.MessageBean> messages);
    }
}
