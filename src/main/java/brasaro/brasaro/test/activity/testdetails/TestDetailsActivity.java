/*
 * Detail screen for one paper, backed by TestDetailsPresenter. initData wires the start button and
 * then requests the paper. The reply stores sellType and fills the page through
 * LvTestHotAdapter.showPaper, which applies the paper-list row binding to the whole content view.
 * sellType decides which run screen the start button opens.
 */
package brasaro.brasaro.test.activity.testdetails;

import android.content.Intent;
import android.view.View;

import brasaro.brasaro.R;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.test.activity.passthrough.PassThroughActivity;
import brasaro.brasaro.test.activity.practise_order.PractiseOrderActivity;
import brasaro.brasaro.test.adapter.LvTestHotAdapter;
import brasaro.brasaro.test.entity.PaperInfoEntity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.Utils;

/**
 * A paper ("memberPaperId"): its name, counts and price, and the button that starts it.
 */
public class TestDetailsActivity extends MVPBaseActivity<TestDetailsContract.View, TestDetailsPresenter> implements TestDetailsContract.View {
    private int paperId;
    /**
     * This stays null until the paper info arrives; a tap before then opens PractiseOrderActivity.
     */
    private String sellType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_details;
    }

    @Override
    protected void initData() {
        paperId = getIntent().getIntExtra("memberPaperId", 0);
        findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user, the school search in a new task; else the paper's screen.
                Intent intent = new Intent();
                if (Constants.ID == 0) {
                    // Clearing the task leaves the search screen as the only activity, so pressing
                    // back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(TestDetailsActivity.this, Search_school_In.class);
                } else {
                    // Only the sellType "passThrough" opens the pass-through run; any other value,
                    // null included, opens ordered practice.
                    intent.setClass(TestDetailsActivity.this, "passThrough".equals(sellType) ? PassThroughActivity.class : PractiseOrderActivity.class);
                    // Both run screens read the paper id from this same extra key.
                    intent.putExtra("memberPaperId", paperId);
                }
                startActivity(intent);
            }
        });
        mPresenter.frist();
        mPresenter.getPaperInfo(paperId);
    }

    @Override
    public void paperInfoResponse(PaperInfoEntity entity) {
        sellType = entity.getEntity().getSellType();
        // Passes the activity's root content view, so the row binding finds its views by searching
        // the whole screen.
        LvTestHotAdapter.showPaper(findViewById(android.R.id.content), entity.getEntity());
    }

    @Override
    public void onError(String msg) {
        Utils.setToast(msg);
    }
}
