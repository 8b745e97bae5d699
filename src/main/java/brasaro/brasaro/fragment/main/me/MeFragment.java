package brasaro.brasaro.fragment.main.me;
// PLACEHOLDER
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import brasaro.brasaro.view.CircleImageView;
public class MeFragment extends android.support.v4.app.Fragment {
    TextView tvPrompt, tvUserName, tvVipLevel, tvHint, tvMineDistribution, tvMineAccount;
    CircleImageView ivUserImage;
    View view_rl_coupon, view_rl_card, viewCou, viewCou2, viewCou1;
    RelativeLayout rl_mine_coupons, rl_mine_card, rlMineAccount, rlMineMembers;
    public void onViewClicked(View view) {}
}
