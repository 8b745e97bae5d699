/*
 * Shows the exam screen. initData reads a cached subject id, sets up an invisible progress dialog
 * and the title bar, then asks the presenter for paper data and article data for that subject. The
 * presenter answers through testInfoResoponse, which fills the hot and new paper lists and may ask
 * it to show a subject-picking dialog, and testListInfoResponse, which fills a horizontal article
 * strip. A subject picked there comes back through testDialogCallBack and reloads both. subJectID
 * is the state every request reads, and two cached flags, test_qiehuan and test_qiehuan_no_one,
 * decide whether the picking dialog appears.
 */
package brasaro.brasaro.fragment.main.test;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.activity.MainActivity;
import brasaro.brasaro.activity.Search_school_In;
import brasaro.brasaro.activity.mepage.memessage.MeMessageActivity;
import brasaro.brasaro.activity.search.SearchActivity;
import brasaro.brasaro.adapter.TestRecyclerViewAdapter;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.test.activity.testdetails.TestDetailsActivity;
import brasaro.brasaro.test.adapter.LvTestHotAdapter;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
import brasaro.brasaro.test.fragment.infomationlist.InfomationListFragment;
import brasaro.brasaro.test.fragment.testlist.TestListFragment;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.utils.Utils;
import brasaro.brasaro.view.NoScrollListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试界面
 */
public class TestFragment extends MVPBaseFragment<TestContract.View, TestPresenter> implements TestContract.View {
    @BindView(R.id.ll_text_qihuan)
    LinearLayout llTextQihuan;
    @BindView(R.id.tv_text_qihuan)
    TextView tvTextQihuan;
    @BindView(R.id.iv_main_srarch)
    ImageView ivMainSrarch;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_examination)
    ImageView ivExamination;
    @BindView(R.id.iv_topic_libray)
    ImageView ivTopicLibray;
    @BindView(R.id.iv_test_pass)
    ImageView ivTestPass;
    @BindView(R.id.iv_examination_package)
    ImageView ivExaminationPackage;
    @BindView(R.id.lv_test_hot)
    NoScrollListView lvTestHot;
    @BindView(R.id.tv_test_all)
    TextView tvTestAll;
    @BindView(R.id.recyclerview_test)
    RecyclerView recyclerviewTest;
    @BindView(R.id.ll_all_test)
    LinearLayout llAllTest;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.lv_test_new)
    NoScrollListView lvTestNew;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Subject id sent with every request; "0" when nothing is cached, and reset to "0" by a
     * "tvOneTest" event.
     */
    private String subJectID = "0";
    private String InformationCurrentPage = "1";
    private String InformationPageSize = "10";
    private String InformationOrderby = "4";
    private static final String TAG = "TAG";
    /**
     * Last paper payload; the list click listeners read ids through this field when a row is
     * clicked, not from the lists they were built with.
     */
    private TestFragmnetEntity.EntityBean entity;
    /**
     * One dialog serves both requests; each response and onError dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.test_fragment;
    }

    @Override
    public void initData() {
        mPresenter.Frist();
        // Guarded because EventBus throws if the same subscriber registers twice, and initData may
        // run again while still registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // A missing or empty cached id falls back to "0".
        String subject_id = SPCacheUtils.getString(getContext(), "subjectid");
        if (TextUtils.isEmpty(subject_id)){
            subJectID = "0";
        }else {
            subJectID = subject_id;
        }
        progressDialog = new ProgressDialog(getActivity());
        // A window alpha of 0 makes the dialog fully transparent while it is showing.
        WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
        params.alpha = 0;
        progressDialog.getWindow().setAttributes(params);
        displayTitle();
        //判断是切换还是首次登陆-刚开始为首次登陆
        SPCacheUtils.putBoolean(getContext(),"test_qiehuan_no_one",true);

        // The two requests run independently, and whichever answers first dismisses the shared
        // dialog.
        getNetTestInfo();

        getNetTestListInfo();
    }

    /**
     * 获取考试资讯数据
     */
    private void getNetTestListInfo() {
        Utils.showProgressDialog(progressDialog);
        mPresenter.getNetTestListInfo(subJectID, getContext());
    }

    /**
     * Wraps sellType in the arguments bundle; onViewClicked passes "examPaper",
     * "practiceQuestion", "passThrough" or "examPackage".
     */
    private TestListFragment getTestListFragment(String sellType) {
        Bundle bundle = new Bundle();
        bundle.putString("sellType", sellType);
        TestListFragment testListFragment = new TestListFragment();
        testListFragment.setArguments(bundle);
        return testListFragment;
    }

    /**
     * 获取考试数据信息
     */
    private void getNetTestInfo() {
        Utils.showProgressDialog(progressDialog);
        mPresenter.getNetTestInfo(subJectID, getContext());
    }

    /**
     * 展示标题
     */
    private void displayTitle() {
        // Shows the title bar items this screen uses, with the switch label indented by 10 dp
        // converted to pixels.
        llTextQihuan.setVisibility(View.VISIBLE);
        tvTextQihuan.setText("切换分类");
        tvTextQihuan.setPadding(Utils.dp2px(10), 0, 0, 0);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("考试");
        ivNews.setVisibility(View.VISIBLE);
        ivMainSrarch.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(String errorMsg) {
        // Only dismisses the dialog; lists already on screen keep their last content.
        Utils.exitProgressDialog(progressDialog);
    }

    /**
     * 获取考试数据成功
     */
    @Override
    public void testInfoResoponse(TestFragmnetEntity entity) {
        // Stored before the listeners are set, because they look ids up through this field at
        // click time.
        this.entity = entity.getEntity();
        List<TestFragmnetEntity.EntityBean.ExamSubjectListBean> examSubjectList = this.entity.getExamSubjectList();
        boolean test_qiehuan = SPCacheUtils.getBoolean(getContext(), "test_qiehuan");
        boolean test_qiehuan_no_one = SPCacheUtils.getBoolean(getContext(), "test_qiehuan_no_one");
        String subject_id = SPCacheUtils.getString(getContext(), "subjectid");
        Log.i(TAG, "loadingData====的速度。。。。。。" + test_qiehuan + ":" + test_qiehuan_no_one);

        // The picking dialog opens if any one of three holds: test_qiehuan is false,
        // test_qiehuan_no_one is false, or no subject is cached. For example, with test_qiehuan
        // true and a cached subject, nothing opens at first; after the switch button sets
        // test_qiehuan_no_one to false, the next response opens it.
        if (test_qiehuan == false || test_qiehuan_no_one == false || TextUtils.isEmpty(subject_id)) {
            mPresenter.TestDialog(getContext(), examSubjectList);
        }
        // The same adapter class serves both lists; only the data and the last string argument
        // differ.
        LvTestHotAdapter lvTestHotAdapter = new LvTestHotAdapter(getContext(), this.entity.getHotPaperList(), "lvTestHot");
        lvTestHot.setAdapter(lvTestHotAdapter);
        lvTestHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Constants.ID is checked before the paper id. With 0 it starts Search_school_In
                // with NEW_TASK and CLEAR_TASK, making that activity the root of a fresh task.
                // Otherwise only a positive id opens TestDetailsActivity under "memberPaperId",
                // and an id of 0 or less does nothing.
                int hot_id = TestFragment.this.entity.getHotPaperList().get(position).getId();
                if (Constants.ID==0){
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(getContext(), Search_school_In.class);
                    startActivity(intent);
                }else if (hot_id > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), TestDetailsActivity.class);
                    intent.putExtra("memberPaperId", hot_id);
                    startActivity(intent);

                }

            }
        });
        LvTestHotAdapter lvTestNewAdapter = new LvTestHotAdapter(getContext(), this.entity.getNewPaperList(), "lvTestNew");
        lvTestNew.setAdapter(lvTestNewAdapter);
        lvTestNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the hot list, using the new paper list.
                int new_id = TestFragment.this.entity.getNewPaperList().get(position).getId();
                if (Constants.ID==0){
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(getContext(), Search_school_In.class);
                    startActivity(intent);
                }else if (new_id > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), TestDetailsActivity.class);
                    intent.putExtra("memberPaperId", new_id);
                    startActivity(intent);
                }
            }
        });
        // Dismissed only after both lists and listeners are set.
        Utils.exitProgressDialog(progressDialog);

    }

    /**
     * 考试-资讯数据
     */
    @Override
    public void testListInfoResponse(TestFragmnetEntity testFragmnetEntity) {
        // Dismissed first, whatever the article list turns out to hold.
        Utils.exitProgressDialog(progressDialog);
        List<TestFragmnetEntity.EntityBean.ArticleListBean> articleList = testFragmnetEntity.getEntity().getArticleList();
        // Only a null list hides the section header and strip; an empty list keeps them visible
        // with no items.
        if (articleList != null) {
            rlInformation.setVisibility(View.VISIBLE);
            recyclerviewTest.setVisibility(View.VISIBLE);
            TestRecyclerViewAdapter testRecyclerViewAdapter = new TestRecyclerViewAdapter(getContext(), articleList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Articles scroll sideways inside the vertical page.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewTest.setLayoutManager(layoutManager);
            recyclerviewTest.setAdapter(testRecyclerViewAdapter);
        } else {
            rlInformation.setVisibility(View.GONE);
            recyclerviewTest.setVisibility(View.GONE);
        }


    }

    /**
     * 考试-选中科目回调
     */
    @Override
    public void testDialogCallBack(int Subject) {
        Log.i(TAG, "。。。。。。。。。。。。。。Subject=" + Subject);
        // The picked subject becomes the request id, and both requests reload. The switch button
        // and the "tvOneTest" event reload only paper data.
        subJectID = String.valueOf(Subject);
        getNetTestInfo();
        getNetTestListInfo();
    }

    @OnClick({R.id.ll_text_qihuan, R.id.iv_main_srarch, R.id.iv_news, R.id.iv_examination, R.id.iv_topic_libray, R.id.iv_test_pass, R.id.iv_examination_package,R.id.ll_all_test})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_text_qihuan:
                // Clearing this flag makes the next paper response open the picking dialog.
                // Articles reload once a subject comes back through testDialogCallBack.
                SPCacheUtils.putBoolean(getContext(), "test_qiehuan_no_one", false);
                getNetTestInfo();
                break;
            case R.id.iv_main_srarch://搜索
                Log.i(TAG, "TestFragment点击搜索");
                intent.setClass(getContext(), SearchActivity.class);
                intent.putExtra("search","test");
                startActivity(intent);
                break;
            case R.id.iv_news://消息
                Log.i(TAG, "TestFragment点击消息");
                // A Constants.ID of 0 redirects to Search_school_In instead of messages, as the
                // paper lists do.
                if (Constants.ID==0){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(getContext(), Search_school_In.class);
                    getContext().startActivity(intent);
                }else {
                    intent.setClass(getContext(), MeMessageActivity.class);
                    getContext().startActivity(intent);
                    // Posts a "HomeTitleNum" MessageEvent and hides the local unread badge.
                    EventBus.getDefault().post(new MessageEvent("去除显示消息的个数", "HomeTitleNum"));
                    tvPrompt.setVisibility(View.GONE);
                }

                break;
            // The four tiles each cast the host to MainActivity and differ only in the sellType
            // given to TestListFragment.
            case R.id.iv_examination:
                ((MainActivity) getActivity()).jumpToFragment(getTestListFragment("examPaper"));
                break;
            case R.id.iv_topic_libray:
                ((MainActivity) getActivity()).jumpToFragment(getTestListFragment("practiceQuestion"));
                break;
            case R.id.iv_test_pass:
                ((MainActivity) getActivity()).jumpToFragment(getTestListFragment("passThrough"));
                break;
            case R.id.iv_examination_package:
                ((MainActivity) getActivity()).jumpToFragment(getTestListFragment("examPackage"));
                break;
            // Opens InfomationListFragment through the same MainActivity jump.
            case R.id.ll_all_test:
                ((MainActivity) getActivity()).jumpToFragment(new InfomationListFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread. Only events of type "tvOneTest" act here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100, sticky = false)
    public void EvenBusTest(MessageEvent messageEvent) {
        // Other event types are ignored. Setting test_qiehuan to false makes the next paper
        // response, requested here for subject "0", open the picking dialog.
        if (messageEvent.type.equals("tvOneTest")) {
            SPCacheUtils.putBoolean(getContext(),"test_qiehuan",false);
            subJectID = "0";
            getNetTestInfo();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so events stop reaching the fragment once its
        // views are destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
