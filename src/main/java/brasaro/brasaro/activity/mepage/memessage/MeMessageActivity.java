/*
 * Asks the presenter for the user's messages when the screen starts and lists each one as a
 * two-line row. When the list arrives, it posts a sticky count of "0" under
 * MyAppliction.MESSAGE_COUNT. That replaces the last count the socket posted, so any later
 * subscriber to the sticky event reads zero. Errors from the request or from the server appear as
 * toasts.
 */
package brasaro.brasaro.activity.mepage.memessage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import brasaro.brasaro.MyAppliction;
import brasaro.brasaro.R;
import brasaro.brasaro.entity.MessageEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.Utils;

/**
 * The user's messages: title, content and time, newest first.
 */
public class MeMessageActivity extends MVPBaseActivity<MeMessageContract.View, MeMessagePresenter> implements MeMessageContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_message;
    }

    @Override
    protected void initData() {
        // The presenter needs no setup call, because it creates its service on each request.
        mPresenter.getMessages();
    }

    @Override
    public void onError(String value) {
        Utils.setToast(value);
    }

    @Override
    public void showMessages(List<MessageEntity.MessageBean> messages) {
        // The layout manager and adapter are built from this result alone each time a list
        // arrives.
        RecyclerView list = findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<MessageEntity.MessageBean, BaseViewHolder>(android.R.layout.simple_list_item_2, messages) {
            @Override
            protected void convert(BaseViewHolder helper, MessageEntity.MessageBean item) {
                // simple_list_item_2 provides only text1 and text2, so the content and the time
                // share text2 on two lines.
                helper.setText(android.R.id.text1, item.getTitle())
                        .setText(android.R.id.text2, item.getContent() + "\n" + item.getAddTime());
            }
        });
        // Now read on the server: the Me page stops showing the unread count.
        EventBus.getDefault().postSticky(new MessageEvent(MyAppliction.MESSAGE_COUNT, "0"));
    }
}
