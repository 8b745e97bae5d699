/*
 * Lists the user's saved questions page by page, and tapping a row opens that question's details
 * by id. Each response appends its page to the adapter. reload empties the list and asks for page
 * 1; it runs on start, on pull-to-refresh, and when an EventBus MessageEvent of type
 * "refresh_collection" arrives. Load-more asks for the next page only while currentPage is below
 * totalPager from the last good response. Each response or failure ends both the refresh and the
 * load-more spinners.
 */
package brasaro.brasaro.activity.mepage.mycollection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.CollectionEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.test.activity.questioninfo.QuestionInfoActivity;
import brasaro.brasaro.utils.EventBus.MessageEvent;
import brasaro.brasaro.utils.Utils;

public class MyCollectionActivity extends MVPBaseActivity<MyCollectionContract.View, MyCollectionPresenter>
        implements MyCollectionContract.View {

    ImageView ivBack;
    TextView tvTitleRight;
    TextView tvTitle;
    LinearLayout llCourseNone;
    TextView ttCourseNone;
    ImageView layerImageMenu;
    Toolbar muenToolbar;
    RecyclerView rv_content;
    EasyRefreshLayout easylayout;

    /**
     * Starts with null data; the list is filled only through addData in onResponse.
     */
    private BaseQuickAdapter<CollectionEntity.FavoriteBean, BaseViewHolder> adapter;
    /**
     * The last page requested. It goes up before the request is sent and back to 1 on reload.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first good response, so load-more asks for nothing before then.
     */
    private int totalPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData() {
        // Creates the service that every later request uses, so it must come before reload.
        mPresenter.frist();
        adapter = new BaseQuickAdapter<CollectionEntity.FavoriteBean, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, final CollectionEntity.FavoriteBean item) {
                helper.setText(android.R.id.text1, item.getQstContent());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The question id goes as a string extra named "qstId".
                        startActivity(new Intent(MyCollectionActivity.this, QuestionInfoActivity.class)
                                .putExtra("qstId", String.valueOf(item.getQstId())));
                    }
                });
            }
        };
        rv_content.setAdapter(adapter);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // With totalPager 3, the pulls ask for pages 2 and 3, then 3 < 3 fails and no
                // further request is sent.
                if (currentPage < totalPager) {
                    mPresenter.getCollectionList(String.valueOf(++currentPage));
                }
            }

            @Override
            public void onRefreshing() {
                reload();
            }
        });
        // Registered before the first reload and removed in onDestroy, so events reach only a live
        // activity.
        EventBus.getDefault().register(this);
        reload();
    }

    private void reload() {
        currentPage = 1;
        // Emptied first, so the page-1 response is appended to an empty list and not after the old
        // rows.
        adapter.setNewData(null);
        mPresenter.getCollectionList("1");
    }

    /**
     * MAIN thread mode lets reload touch the adapter and the views safely from an event posted on
     * any thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refresh_collection".equals(event.type)) {
            reload();
        }
    }

    @Override
    public void onResponse(CollectionEntity entity) {
        // Reuses onError only to stop both spinners; the null message is not used.
        onError(null);
        // On a refusal, totalPager, the load-more mode and the adapter all keep their earlier
        // state.
        if (!entity.isSuccess()) {
            Utils.setToast(entity.getMessage());
            return;
        }
        totalPager = entity.getEntity().getPage().getTotalPageSize();
        // On the last page, load-more is switched off, so no pull can ask past the end.
        easylayout.setLoadMoreModel(entity.getEntity().getPage().isLast() ? LoadModel.NONE : LoadModel.COMMON_MODEL);
        // The empty placeholder shows only when the server reports zero results in total.
        llCourseNone.setVisibility(entity.getEntity().getPage().getTotalResultSize() > 0 ? View.GONE : View.VISIBLE);
        // addData appends, so the pages build up in the order they answer.
        adapter.addData(entity.getEntity().getFavoriteList());
    }

    @Override
    public void onError(String msg) {
        easylayout.loadMoreComplete();
        easylayout.refreshComplete();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Empties the list at once. The presenter clears on the server and then fetches
                // page 1, whose response is appended to this empty list.
                adapter.setNewData(null);
                mPresenter.clearCollection();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so no event reaches the activity while it is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
