/*
 * Shows a paged list of records under the title 开通记录 in a pull-to-refresh RecyclerView. initData
 * attaches an adapter over memberRecordDTOs and asks the presenter for page 1, and the presenter
 * answers through onResponse or onError. The state field records which gesture started the
 * request, so each answer can close the matching spinner. currentPage and totalPager decide
 * whether a pull-up fetches another page. Each successful page is appended to the adapter, and a
 * refresh empties the list first.
 */
package brasaro.brasaro.activity.mepage.record;

import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.MyAssociatorEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.Utils;

/**
 * description：开通记录页面
 */
public class RecordActivity extends MVPBaseActivity<RecordContract.View, RecordPresenter> implements RecordContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_course_me)
    ImageView ivCourseMe;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;//内容区域
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    Unbinder unbinder;
    private RecordAdapter recordAdapter;//适配器
    /**
     * Handed to recordAdapter as its data list. onRefreshing clears it in place and addData
     * appends to it.
     */
    private List<MyAssociatorEntity.EntityBean.QueryTrxorderDetailListBean> memberRecordDTOs;//数据
    private int currentPage = 1;//默认从第一页开始加载
    /**
     * Set from each successful response. It stays 0 until the first one arrives, so a pull-up
     * before then requests nothing.
     */
    private int totalPager;//总的page数
    private final int STATE_NORMAL = 1;//初始状态
    private final int STATE_REFRESH = 2;//刷新
    private final int STATE_MORE = 3;//加载更多
    /**
     * Set just before each pull-triggered request and left as it is after the answer. The first
     * load in initData runs with STATE_NORMAL, so neither spinner is closed for it.
     */
    private int state = STATE_NORMAL;

    @Override
    public void onError(String value) {
        // Ends the spinner of the pending gesture. A failed page is given back, so the next pull-up
        // asks for it again.
        if (state == STATE_MORE) {
            currentPage--;
            easylayout.loadMoreComplete();
        } else if (state == STATE_REFRESH) {
            easylayout.refreshComplete();
        }
    }

    /**
     * Closes the spinner whatever the outcome. On success it updates paging, the empty-state image
     * and the rows. On failure it gives back a page taken by a pull-up and toasts the server
     * message.
     */
    @Override
    public void onResponse(MyAssociatorEntity myAssociatorEntity) {
        if (state == STATE_MORE) {
            easylayout.loadMoreComplete();
        } else if (state == STATE_REFRESH) {
            easylayout.refreshComplete();
        }
        if (myAssociatorEntity.isSuccess()) {
            MyAssociatorEntity.EntityBean.PageBean page = myAssociatorEntity.getEntity().getPage();
            // Kept for onLoadMore's bound check on the next pull-up.
            totalPager = page.getTotalPageSize();
            //设置没有更多数据了
            if (page.isLast()) {
                easylayout.setLoadMoreModel(LoadModel.NONE);
            } else {
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
            }
            //没有数据时显示空页面图片
            if (page.getTotalResultSize() > 0) {
                ivCourseMe.setVisibility(View.GONE);
            } else {
                ivCourseMe.setVisibility(View.VISIBLE);
            }
            if (myAssociatorEntity.getEntity().getQueryTrxorderDetailList() != null) {
                Log.e("TAG", "myAssociatorEntity.getEntity().getQueryTrxorderDetailList():" + myAssociatorEntity.getEntity().getQueryTrxorderDetailList().size());
                // Appends rather than replaces. The refresh path has already emptied the list, so
                // page 1 starts from nothing and each later page adds to the end.
                recordAdapter.addData(myAssociatorEntity.getEntity().getQueryTrxorderDetailList());
            }
        } else {
            // Undoing the increment from onLoadMore means a retried pull-up asks for the same
            // page.
            if (state == STATE_MORE) {
                currentPage--;
            }
            Utils.setToast(myAssociatorEntity.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {//开通记录页面
        return R.layout.activity_record;
    }

    @Override
    protected void initData() {
        // The page-1 request below is sent only after the adapter is attached, so the first answer
        // has a list to add to.
        mPresenter.Frist();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("开通记录");
        memberRecordDTOs = new ArrayList<>();
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recordAdapter = new RecordAdapter(R.layout.item_record_associator, memberRecordDTOs);
        rv_content.setAdapter(recordAdapter);
        getNetRecord();
        //下拉刷新与上拉加载
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {//上拉加载
                // Example: with currentPage 2 and totalPager 3, the page becomes 3 and "3" is
                // requested. At 3 of 3 nothing is sent.
                if (currentPage < totalPager) {
                    //设置加载更多的状态
                    state = STATE_MORE;
                    //加载下一页
                    currentPage++;
                    getNetRecord();
                }
            }

            @Override
            public void onRefreshing() {//下拉刷新
                //设置刷新的状态
                state = STATE_REFRESH;
                //设置刷新的一页
                currentPage = 1;
                // Clearing before the request keeps page 1 from being appended below the old rows.
                memberRecordDTOs.clear();
                recordAdapter.notifyDataSetChanged();
                getNetRecord();
            }
        });
    }

    private void getNetRecord() {
        // The presenter receives the page number as a string, for example "1".
        mPresenter.getNetRecord(this, String.valueOf(currentPage));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    public class RecordAdapter extends BaseQuickAdapter<MyAssociatorEntity.EntityBean.QueryTrxorderDetailListBean, BaseViewHolder> {

        public RecordAdapter(int layoutResId, @Nullable List<MyAssociatorEntity.EntityBean.QueryTrxorderDetailListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MyAssociatorEntity.EntityBean.QueryTrxorderDetailListBean item) {
            // Fills one row. The period cell joins begin time and last-update time with a dash,
            // and the price is turned into text by string concatenation.
            helper.setText(R.id.tv_gold, item.getCourseName())
                    .setText(R.id.tv_order_ass, item.getOrderNo())
                    .setText(R.id.tv_time_ass, item.getCreateTime())
                    .setText(R.id.tv_money_ass, item.getSourcePrice() + "")
                    .setText(R.id.tv_data_ass, item.getBeginTime() + "-" + item.getLastUpdateTime());
            ImageView courseImage = helper.getView(R.id.image_pmg);
            // The course image path is joined onto Constants.MAIN_URL to form the address Glide
            // loads.
            Glide.with(mContext).load(Constants.MAIN_URL + item.getCourseImg()).into(courseImage);
        }
    }
}
