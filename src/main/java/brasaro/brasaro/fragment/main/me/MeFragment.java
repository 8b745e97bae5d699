/*
 * Fills the Me page: initData shows the account and member rows from cached switches and asks the
 * presenter for the user, who comes back through showUser. An EventBus subscription, registered in
 * initData and dropped in onDestroyView, drives the unread badge. onViewClicked maps each row to a
 * screen, but when Constants.ID is 0, every row that gets through sends the user to
 * Search_school_In on a fresh task.
 */
package brasaro.brasaro.fragment.main.me;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import brasaro.brasaro.MyAppliction;
import brasaro.brasaro.R;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.activity.mepage.memessage.MeMessageActivity;
import brasaro.brasaro.activity.mepage.mycollection.MyCollectionActivity;
import brasaro.brasaro.activity.mepage.mycoursecard.MyCourseCardActivity;
import brasaro.brasaro.activity.mepage.record.RecordActivity;
import brasaro.brasaro.baijiayun.BaiJiaYunLiveActivity;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.view.CircleImageView;

/**
 * The Me page: the user, the unread message count and the rows that open the user's screens.
 */
public class MeFragment extends MVPBaseFragment<MeContract.View, MePresenter> implements MeContract.View {
    TextView tvPrompt, tvUserName, tvVipLevel, tvHint, tvMineDistribution, tvMineAccount;
    CircleImageView ivUserImage;
    View view_rl_coupon, view_rl_card, viewCou, viewCou2, viewCou1;
    RelativeLayout rl_mine_coupons, rl_mine_card, rlMineAccount, rlMineMembers;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Only the exact string ON shows a row; a missing or other value hides both the row and
        // its divider.
        int accountVisibility = "ON".equals(SPCacheUtils.getString(getContext(), "account")) ? View.VISIBLE : View.GONE;
        int memberVisibility = "ON".equals(SPCacheUtils.getString(getContext(), "member")) ? View.VISIBLE : View.GONE;
        rlMineAccount.setVisibility(accountVisibility);
        viewCou.setVisibility(accountVisibility);
        rlMineMembers.setVisibility(memberVisibility);
        viewCou1.setVisibility(memberVisibility);
        // With no positive Constants.ID, no request is made, so the page keeps its hint.
        if (Constants.ID > 0) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showUser(LoginEntity.EntityBean.UserBean user) {
        tvHint.setVisibility(View.GONE);
        tvUserName.setVisibility(View.VISIBLE);
        tvVipLevel.setVisibility(View.VISIBLE);
        tvUserName.setText(user.getDisplayName());
        // For example, level 3 shows VIP3.
        tvVipLevel.setText("VIP" + user.getVipLevel());
        // The picture path is appended to the school's base URL.
        Glide.with(ivUserImage.getContext()).load(Constants.MAIN_URL + user.getPicImg()).into(ivUserImage);
    }

    /** The unread count the socket pushes (sticky), and the exam tab's news click. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        // Because the event is sticky, a count posted before registration still arrives when
        // initData registers; a count of "0" hides the badge, while "5" shows it with 5.
        if (MyAppliction.MESSAGE_COUNT.equals(event.type)) {
            tvPrompt.setText(event.message);
            tvPrompt.setVisibility("0".equals(event.message) ? View.GONE : View.VISIBLE);
        } else if ("去除显示消息的个数".equals(event.type)) {
            tvPrompt.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Search_school_In is the fallback screen for the user rows, which set no screen of their
        // own.
        Class<?> screen = Search_school_In.class;
        switch (view.getId()) {
            case R.id.iv_news:
                tvPrompt.setVisibility(View.GONE);
                // fall through: the same screen as the message row
            case R.id.rl_mine_message:
                screen = MeMessageActivity.class;
                break;
            case R.id.rl_mine_card:
                screen = MyCourseCardActivity.class;
                break;
            case R.id.rl_mine_members:
                screen = RecordActivity.class;
                break;
            case R.id.tv_mine_collection:
                screen = MyCollectionActivity.class;
                break;
            case R.id.rl_mine_live:
                screen = BaiJiaYunLiveActivity.class;
                break;
            case R.id.tv_user_name:
            case R.id.iv_user_image:
            case R.id.tv_hint:
                // When Constants.ID is positive, tapping the name, avatar or hint goes nowhere;
                // otherwise the fallback screen stays.
                if (Constants.ID > 0) {
                    return;
                }
                break;
            default:
                // The other rows have no screen in this app.
                return;
        }
        // For example, ID 0 opens Search_school_In and clears the task, so back cannot return
        // here; a positive ID opens the chosen screen; a negative ID opens the chosen screen
        // without clearing.
        Intent intent = new Intent(getContext(), Constants.ID == 0 ? Search_school_In.class : screen);
        if (Constants.ID == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initData, so EventBus stops holding and calling this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
