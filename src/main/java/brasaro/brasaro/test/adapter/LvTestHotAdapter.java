/*
 * List adapter for paper rows that reuses RecommendExamAdapter's row binding. PaperRow wraps that
 * adapter so its convert method can fill any item_test_paper view: the rows of this list, and,
 * through showPaper, any other view such as the paper detail screen.
 */
package brasaro.brasaro.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.adapter.RecommendExamAdapter;
import brasaro.brasaro.entity.MyRecommendEntity;

/**
 * One row per paper of the exam tab's hot or new list ("lvTestHot"/"lvTestNew").
 */
public class LvTestHotAdapter extends BaseAdapter {
    private List<MyRecommendEntity.RecommendExamBean> list;
    /**
     * A single PaperRow binds every row of this list.
     */
    private final PaperRow row;

    public LvTestHotAdapter(Context context, List<MyRecommendEntity.RecommendExamBean> list, String tag) {
        this.list = list;
        row = new PaperRow(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a recycled view is reused and only bound again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_paper, parent, false);
        }
        row.show(convertView, list.get(position));
        return convertView;
    }

    /** Fills a row of item_test_paper as RecommendExamAdapter fills the paper lists. */
    public static void showPaper(View view, MyRecommendEntity.RecommendExamBean paper) {
        // A new PaperRow is created on each call, using the view's context.
        new PaperRow(view.getContext()).show(view, paper);
    }

    private static class PaperRow extends RecommendExamAdapter {
        PaperRow(Context context) {
            // No data list is given; the wrapped adapter is used only for its convert method.
            super(R.layout.item_test_paper, null);
            // convert is called directly here, outside the adapter's own view-holder creation, so
            // the context is supplied up front.
            mContext = context;
        }

        void show(View view, MyRecommendEntity.RecommendExamBean paper) {
            // Wraps the given view in a BaseViewHolder so that convert can find its child views by
            // id.
            convert(new BaseViewHolder(view), paper);
        }
    }
}
