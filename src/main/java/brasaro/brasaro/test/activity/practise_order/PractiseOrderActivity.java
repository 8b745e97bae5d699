/*
 * Runs a paper as ordered practice on the shared PaperPresenter. The user swipes freely through
 * the SingleChooseFragment pages, and answers are recorded without moving to another page.
 * tv_sheet_submit sends the answers, and the score comes back as a toast. The clock runs while the
 * screen is resumed, and tvPauseStart shows whether it is timing or paused. tv_another_do loads
 * the questions again, which resets the answers and the clock.
 */
package brasaro.brasaro.test.activity.practise_order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.test.activity.paper.PaperContract;
import brasaro.brasaro.test.activity.paper.PaperPresenter;
import brasaro.brasaro.test.entity.bean.QuestionBean;
import brasaro.brasaro.test.fragment.paper.singlechoose.SingleChooseFragment;
import brasaro.brasaro.utils.Utils;

public class PractiseOrderActivity extends MVPBaseActivity<PaperContract.View, PaperPresenter>
        implements PaperContract.View {
    ImageView ivBack;
    TextView tvTiming;
    TextView tvAnotherDo;
    TextView tvPauseStart;
    RelativeLayout title;
    ViewPager vpContent;
    TextView tvCollection;
    TextView tvSheetSubmit;
    TextView tvQuestionCount;
    TextView tvCurrentNum;

    private int paperId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practise_order;
    }

    @Override
    protected void initData() {
        paperId = getIntent().getIntExtra("memberPaperId", 0);
        // The listener is registered before the questions arrive, so every swipe keeps the page
        // number and the collection label in step.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        mPresenter.frist();
        mPresenter.getQuestions(paperId);
        mPresenter.getPaper(paperId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clock restarts on each resume, and the label reads "timing".
        mPresenter.timing(true);
        tvPauseStart.setText("计时中");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clock stops whenever the screen leaves the foreground, and the label reads "paused".
        mPresenter.timing(false);
        tvPauseStart.setText("已暂停");
    }

    @Override
    public void showQuestions(List<QuestionBean> list) {
        tvQuestionCount.setText("/" + list.size());
        // Keeping every page alive preserves each page's answered state while the user swipes back
        // and forth.
        vpContent.setOffscreenPageLimit(list.size());
        vpContent.setAdapter(SingleChooseFragment.adapter(getSupportFragmentManager(), list));
        // Updates the counter and the collection label for the page shown after the adapter is
        // set.
        showPage();
    }

    private void showPage() {
        tvCurrentNum.setText(String.valueOf(vpContent.getCurrentItem() + 1));
        showCollection(mPresenter.isCollected(vpContent.getCurrentItem()));
    }

    @Override
    public void onAnswer(int sort, String letter, boolean right) {
        // Practice only records the choice. Moving between pages is left to the user, so a wrong
        // answer ends nothing.
        mPresenter.answer(sort, letter);
    }

    @Override
    public void showPaper(String name, int joinNum) {
        ((TextView) findViewById(R.id.tv_center)).setText(name);
    }

    @Override
    public void showTime(String time) {
        tvTiming.setText(time);
    }

    @Override
    public void showCollection(boolean collected) {
        tvCollection.setText(collected ? "已收藏" : "收藏");
        tvCollection.setTextColor(collected ? 0xFFE5483A : 0xFF333333);
    }

    @Override
    public void showScore(int score) {
        // Shows the score as a toast reading "Score: N".
        Utils.setToast(this, "得分：" + score);
    }

    @Override
    public void onError(String msg) {
        Utils.setToast(this, msg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_another_do:
                // Loads the questions again; the reply resets the answers and the clock and
                // replaces the pager's adapter.
                mPresenter.getQuestions(paperId);
                break;
            case R.id.tv_collection:
                mPresenter.collect(vpContent.getCurrentItem());
                break;
            case R.id.tv_sheet_submit:
                // Submits whatever has been answered so far; the presenter leaves unanswered
                // questions out of the request.
                mPresenter.submit(paperId);
                break;
        }
    }
}
