/*
 * Lists the papers of one sell type and opens a paper's details when a row is tapped. initData
 * builds the adapter, reads "sellType", prepares the presenter's API and requests the list with an
 * empty name. The presenter then calls paperListResponse, which replaces the adapter's rows, or
 * onError, which shows a toast. onViewCreated reads both adapter and sellType, so it relies on
 * initData having run first.
 */
package brasaro.brasaro.test.fragment.testlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

import brasaro.brasaro.R;
import brasaro.brasaro.adapter.RecommendExamAdapter;
import brasaro.brasaro.entity.MyRecommendEntity;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.test.activity.testdetails.TestDetailsActivity;
import brasaro.brasaro.utils.Utils;

/**
 * The papers of one sellType (argument "sellType"); a row opens the paper's details.
 */
public class TestListFragment extends MVPBaseFragment<TestListContract.View, TestListPresenter> implements TestListContract.View {
    /**
     * Built in initData and attached to the RecyclerView in onViewCreated.
     */
    private RecommendExamAdapter adapter;
    private String sellType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_list;
    }

    @Override
    protected void initData() {
        adapter = paperAdapter(getContext());
        sellType = getArguments().getString("sellType");
        // frist must come before getPaperList, because it creates the API service the request
        // uses.
        mPresenter.frist();
        // An empty name asks for every paper of this sell type.
        mPresenter.getPaperList(sellType, "");
    }

    /**
     * The title is chosen by sellType's position in the key list: "passThrough" is index 2, which
     * gives 闯关. A sellType outside the four keys gives index -1, and the array lookup throws.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(new String[]{"考试", "题库", "闯关", "套卷"}
                [Arrays.asList("examPaper", "practiceQuestion", "passThrough", "examPackage").indexOf(sellType)]);
        RecyclerView list = view.findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void paperListResponse(MyRecommendEntity entity) {
        // setNewData replaces the rows rather than appending, so the list shows only the latest
        // response.
        adapter.setNewData(entity.getRecommendExam());
    }

    @Override
    public void onError(String msg) {
        Utils.setToast(msg);
    }

    /** RecommendExamAdapter over item_test_paper whose rows open TestDetailsActivity. */
    public static RecommendExamAdapter paperAdapter(final Context context) {
        // Uses the item_test_paper row layout and starts with no data until setNewData fills it.
        return new RecommendExamAdapter(R.layout.item_test_paper, null) {
            @Override
            protected void convert(BaseViewHolder helper, final MyRecommendEntity.RecommendExamBean item) {
                // RecommendExamAdapter's own convert binds the row first; this override adds only
                // the click.
                super.convert(helper, item);
                // The listener is set again each time a row is bound, so a recycled row opens the
                // paper it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TestDetailsActivity.class);
                        // TestDetailsActivity receives the paper's id under "memberPaperId".
                        intent.putExtra("memberPaperId", item.getId());
                        context.startActivity(intent);
                    }
                });
            }
        };
    }
}
