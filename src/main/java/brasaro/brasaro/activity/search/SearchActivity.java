/*
 * Searches papers by name, reusing the test list presenter and its paper adapter. A click sends
 * the trimmed words to getPaperList, and the response replaces whatever the list showed. Empty
 * input shows a toast instead of searching, and an empty result shows a not-found toast. Errors
 * also show as toasts.
 */
package brasaro.brasaro.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import brasaro.brasaro.R;
import brasaro.brasaro.adapter.RecommendExamAdapter;
import brasaro.brasaro.entity.MyRecommendEntity;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.test.fragment.testlist.TestListContract;
import brasaro.brasaro.test.fragment.testlist.TestListFragment;
import brasaro.brasaro.test.fragment.testlist.TestListPresenter;
import brasaro.brasaro.utils.Utils;

/**
 * Finds papers whose name holds every typed word ("search" = "test"); a row opens its details.
 */
public class SearchActivity extends MVPBaseActivity<TestListContract.View, TestListPresenter> implements TestListContract.View {
    private RecommendExamAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // Must run before the first search, which uses the presenter's service.
        mPresenter.frist();
        final EditText etSearch = findViewById(R.id.et_search);
        // The same adapter the test list uses, so rows look and open the same way there and here.
        adapter = TestListFragment.paperAdapter(this);
        RecyclerView list = findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String words = etSearch.getText().toString().trim();
                // A blank or all-space entry trims to empty and sends no request.
                if (words.isEmpty()) {
                    Utils.setToast("请输入搜索内容");
                } else {
                    mPresenter.getPaperList("", words);
                }
            }
        });
    }

    @Override
    public void paperListResponse(MyRecommendEntity entity) {
        // setNewData replaces the rows, so each search shows only its own results.
        adapter.setNewData(entity.getRecommendExam());
        // Checked on the adapter after the replace, so the toast reflects this search alone.
        if (adapter.getData().isEmpty()) {
            Utils.setToast("没有找到相关试卷");
        }
    }

    @Override
    public void onError(String msg) {
        Utils.setToast(msg);
    }
}
