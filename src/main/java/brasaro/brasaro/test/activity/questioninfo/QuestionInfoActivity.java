/*
 * Shows the questions returned for one question id as pages of a ViewPager and lets the user add
 * the shown question to favorites or remove it. initData sends the presenter's network request,
 * and the presenter answers through showData. showData builds one QuestionInfoFragment per
 * question and records the first question's favorite state. Swiping calls onPageSelected, which
 * moves id and isCollected to the new page. Tapping the collection icon sends that id to the
 * presenter, and the result comes back through showCollection, which writes the new state into the
 * current question and updates the icon.
 */
package brasaro.brasaro.test.activity.questioninfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.test.adapter.AnswerPagerAdapter;
import brasaro.brasaro.test.entity.QuestionInfoEntity;
import brasaro.brasaro.test.entity.bean.QuestionBean;
import brasaro.brasaro.test.fragment.questioninfo.QuestionInfoFragment;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.LogUtil;
import brasaro.brasaro.utils.Utils;
import brasaro.brasaro.view.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class QuestionInfoActivity extends MVPBaseActivity<QuestionInfoContract.View, QuestionInfoPresenter>
        implements QuestionInfoContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.vp_question)
    ViewPager vpQuestion;

    /**
     * Id of the question on the current page. onViewClicked passes it as a string to the
     * presenter's add or cancel call.
     */
    private int id;

    /**
     * Favorite state of the current page's question. It decides whether a tap on the icon adds the
     * favorite or cancels it.
     */
    private boolean isCollected;

    private String qstId;
    private List<MVPBaseFragment> pagerList;
    private ProgressDialog progressDialog;
    /**
     * Stays null until showData succeeds. onPageSelected and showCollection index into it by pager
     * position.
     */
    private List<QuestionBean> questions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_info;
    }

    @Override
    protected void initData() {
        mPresenter.frist();
        progressDialog = new ProgressDialog(this);
        tvCenter.setText("试题详情");
        Intent intent = getIntent();
        // If there is no intent, qstId stays null and is still passed to the request.
        if (intent != null) {
            qstId = intent.getStringExtra("qstId");
        }

        pagerList = new ArrayList<>();
        vpQuestion.addOnPageChangeListener(this);
        // Runs after pagerList is created and the page listener is registered, so that showData
        // can fill the pager.
        mPresenter.getNetData(qstId);
    }

    @Override
    public void showData(QuestionInfoEntity entity) {
        // On failure the server message is shown and questions stays unset, leaving the pager with
        // no adapter.
        if (!entity.isSuccess()) {
            Toast.makeText(this, entity.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        questions = entity.getEntity();

        // Expects at least one question, since get(0) on an empty list throws. The first page is
        // shown initially, so its id and state are loaded here.
        id = questions.get(0).getId();
        // Any favoritesId above zero counts as collected. A value of 0 leaves isCollected false
        // and keeps the default icon.
        if (questions.get(0).getFavoritesId() > 0) {
            isCollected = true;
            ivCollection.setImageResource(R.drawable.collect_click);
        }
        // Each fragment receives its index as "sort" and its QuestionBean as "entityBean". For
        // example, three questions give three pages with sort 0, 1 and 2.
        for (int i = 0; i < questions.size(); i++) {
            QuestionInfoFragment fragment = new QuestionInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("sort", i);
            bundle.putSerializable("entityBean", questions.get(i));
            fragment.setArguments(bundle);
            pagerList.add(fragment);
        }

        AnswerPagerAdapter adapter = new AnswerPagerAdapter(getSupportFragmentManager(), pagerList);
        vpQuestion.setAdapter(adapter);
    }


    @Override
    public void showCollection(boolean isCollection) {
        // Writes 1 or 0 into the current question's favoritesId, so that onPageSelected shows the
        // new state after swiping away and back.
        questions.get(vpQuestion.getCurrentItem()).setFavoritesId(isCollection ? 1 : 0);
        if (isCollection) {
            isCollected = true;
            ivCollection.setImageResource(R.drawable.collect_click);
            // Posted after both adding and removing, so listeners for "refresh_collection" can
            // reload their favorite lists.
            EventBus.getDefault().post(new MessageEvent("refresh_collection", ""));
            Toast.makeText(QuestionInfoActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            isCollected = false;
            ivCollection.setImageResource(R.drawable.collect);
            EventBus.getDefault().post(new MessageEvent("refresh_collection", ""));
            Toast.makeText(QuestionInfoActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collection:
                // The collection icon's action depends on isCollected, which the last showData,
                // onPageSelected or showCollection set.
                LogUtil.e("onViewClicked  id=" + id);
                if (isCollected) {
                    mPresenter.cancelCollection(String.valueOf(id));
                } else {
                    mPresenter.addCollection(String.valueOf(id));
                }
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        Utils.showProgressDialog(progressDialog);

    }

    @Override
    public void exitProgressDialog() {
        Utils.exitProgressDialog(progressDialog);
    }

    @Override

    public void onPageSelected(int position) {
        // For example, swiping to position 2 loads questions.get(2)'s id. A favoritesId of 0 there
        // resets isCollected and the icon.
        id = questions.get(position).getId();
        if (questions.get(position).getFavoritesId() > 0) {
            isCollected = true;
            ivCollection.setImageResource(R.drawable.collect_click);
        } else {
            isCollected = false;
            ivCollection.setImageResource(R.drawable.collect);
        }
    }

    /**
     * Only page selection matters here, so the scroll callbacks are left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
