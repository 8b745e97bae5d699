/*
 * Runs a paper as a pass-through challenge on the shared PaperPresenter. initData starts the
 * question and paper requests. showQuestions fills a pager of SingleChooseFragment pages and opens
 * the first one, and each page's onAnswer call decides whether to advance. end() fills the summary
 * views and submits the answers; the score reply only triggers a fresh load of the paper info. The
 * clock runs only between onResume and onPause, and never after the run has ended.
 */
package brasaro.brasaro.test.activity.passthrough;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.test.activity.paper.PaperContract;
import brasaro.brasaro.test.activity.paper.PaperPresenter;
import brasaro.brasaro.test.entity.bean.QuestionBean;
import brasaro.brasaro.test.fragment.paper.singlechoose.SingleChooseFragment;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.utils.Utils;
import brasaro.brasaro.view.CustomViewPager;

/**
 * A right answer moves on; a wrong one, the last question or iv_exit ends the run.
 */
public class PassThroughActivity extends MVPBaseActivity<PaperContract.View, PaperPresenter>
        implements PaperContract.View {
    ImageView ivBack;
    TextView tvTiming;
    TextView tvQuestionCount;
    TextView tvCurrentNum;
    TextView tvPtNumber;
    CustomViewPager vpContent;
    TextView tvCollection;
    TextView ivExit;
    TextView tvHolderName;
    TextView tvUserCount;
    TextView tvCostTime;

    private int paperId;
    /**
     * end() sets this once and nothing clears it, so each screen ends its run and submits at most
     * once.
     */
    private boolean ended;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_through;
    }

    @Override
    protected void initData() {
        // The id is 0 when the extra is missing.
        paperId = getIntent().getIntExtra("memberPaperId", 0);
        mPresenter.frist();
        mPresenter.getQuestions(paperId);
        mPresenter.getPaper(paperId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After end(), returning to the screen must not restart the clock.
        mPresenter.timing(!ended);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.timing(false);
    }

    @Override
    public void showQuestions(List<QuestionBean> list) {
        tvQuestionCount.setText("/" + list.size());
        // Keeping every page alive preserves each page's answered state as the run moves forward.
        vpContent.setOffscreenPageLimit(list.size());
        vpContent.setAdapter(SingleChooseFragment.adapter(getSupportFragmentManager(), list));
        showPage(0);
    }

    private void showPage(int position) {
        vpContent.setCurrentItem(position);
        tvCurrentNum.setText(String.valueOf(position + 1));
        // The collection label follows the question now on screen.
        showCollection(mPresenter.isCollected(position));
    }

    @Override
    public void onAnswer(int sort, String letter, boolean right) {
        mPresenter.answer(sort, letter);
        // Example: with 10 questions, a right answer at sort 8 shows page 9, the tenth question. A
        // right answer at sort 9 fails the bound and ends the run.
        if (right && sort + 1 < vpContent.getAdapter().getCount()) {
            showPage(sort + 1);
        } else {
            end();
        }
    }

    private void end() {
        // Prevents a second submission, for example when iv_exit is tapped after a wrong answer
        // has already ended the run.
        if (ended) return;
        ended = true;
        mPresenter.timing(false);
        // Shows "reached level N", where N is the current page plus one; page 4 gives level 5.
        tvPtNumber.setText("闯到第" + (vpContent.getCurrentItem() + 1) + "关");
        tvHolderName.setText(SPCacheUtils.getString(this, "user_name"));
        // Copies the clock text as shown; the clock was stopped just above, so the text no longer
        // changes.
        tvCostTime.setText("用时" + tvTiming.getText());
        mPresenter.submit(paperId);
    }

    @Override
    public void showScore(int score) {
        // The score is not displayed here. The paper info is fetched again, which refreshes the
        // name and the join count.
        mPresenter.getPaper(paperId);
    }

    @Override
    public void showPaper(String name, int joinNum) {
        ((TextView) findViewById(R.id.tv_center)).setText(name);
        // Shows "N people joined".
        tvUserCount.setText(joinNum + "人参加");
    }

    @Override
    public void showTime(String time) {
        tvTiming.setText(time);
    }

    @Override
    public void showCollection(boolean collected) {
        tvCollection.setText(collected ? "已收藏" : "收藏");
        // The label reads "collected" or "collect", and its text colour switches with it.
        tvCollection.setTextColor(collected ? 0xFFE5483A : 0xFF333333);
    }

    @Override
    public void onError(String msg) {
        Utils.setToast(this, msg);
    }

    //    左上角返回，右上角退出
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collection:
                // Toggles collection of the question on the current page.
                mPresenter.collect(vpContent.getCurrentItem());
                break;
            case R.id.iv_exit:
                end();
                break;
        }
    }
}
