package brasaro.brasaro.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.MyRecommendEntity;

/**
 * One row per paper of the exam tab's hot or new list ("lvTestHot"/"lvTestNew").
 */
public class LvTestHotAdapter extends BaseAdapter {
    private List<MyRecommendEntity.RecommendExamBean> list;

    public LvTestHotAdapter(Context context, List<MyRecommendEntity.RecommendExamBean> list, String tag) {
        this.list = list;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_paper, parent, false);
        }
        showPaper(convertView, list.get(position));
        return convertView;
    }

    /** Fills the views of item_test_paper: name, attempts, questions, learners and price. */
    public static void showPaper(View view, MyRecommendEntity.RecommendExamBean paper) {
        ((TextView) view.findViewById(R.id.tv_exam_name)).setText(paper.getName());
        ((TextView) view.findViewById(R.id.tv_doNum)).setText(paper.getJoinFrequency() == -1 ? "可做次数：无限次" : "可做次数：" + paper.getJoinFrequency());
        ((TextView) view.findViewById(R.id.tv_totalNum)).setText("总题数：" + paper.getQstCount());
        ((TextView) view.findViewById(R.id.tv_studyNum)).setText(paper.getActualJoinNum() + "人已学习");
        ((TextView) view.findViewById(R.id.tv_money)).setText(paper.getSellingPrice() == 0 ? "免费" : "¥" + paper.getSellingPrice());
    }
}
