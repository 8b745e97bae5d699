/*
 * Shows the exam tab's articles by borrowing TestPresenter through the MVP base. The request is
 * sent from initData, inside onCreateView, while the list gets its layout manager in
 * onViewCreated, which the framework calls after onCreateView returns. Of the contract's
 * callbacks, only testListInfoResponse and onError act here.
 */
package brasaro.brasaro.test.fragment.infomationlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import brasaro.brasaro.R;
import brasaro.brasaro.adapter.TestRecyclerViewAdapter;
import brasaro.brasaro.fragment.main.test.TestContract;
import brasaro.brasaro.fragment.main.test.TestPresenter;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
import brasaro.brasaro.utils.Utils;

/**
 * All articles, one under the other. Uses the exam tab's presenter for the article request only.
 */
public class InfomationListFragment extends MVPBaseFragment<TestContract.View, TestPresenter> implements TestContract.View {
    private RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_list;
    }

    @Override
    protected void initData() {
        mPresenter.Frist();
        mPresenter.getNetTestListInfo("0", getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("资讯");
        // The list is set up here, after the request has already been sent from onCreateView.
        list = view.findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void testListInfoResponse(TestFragmnetEntity entity) {
        // Each reply replaces the adapter as a whole instead of updating the old one.
        list.setAdapter(new TestRecyclerViewAdapter(getContext(), entity.getEntity().getArticleList()));
    }

    @Override
    public void onError(String errorMsg) {
        Utils.setToast(errorMsg);
    }

    @Override
    public void testInfoResoponse(TestFragmnetEntity entity) {
    }

    @Override
    public void testDialogCallBack(int subject) {
    }
}
