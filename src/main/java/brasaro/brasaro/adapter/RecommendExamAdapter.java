/*
 * Fills one list row per recommended exam with its name, attempt limit, question count, learner
 * count and price. A selling price of 0 changes three things on the price cell together: it shows
 * a free label instead of a currency amount, uses colour color_09 instead of color_00, and uses
 * text size x12 instead of x14.
 */
package brasaro.brasaro.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.MyRecommendEntity;

public class RecommendExamAdapter extends BaseQuickAdapter<MyRecommendEntity.RecommendExamBean, BaseViewHolder> {
    public RecommendExamAdapter(int layoutResId, @Nullable List<MyRecommendEntity.RecommendExamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecommendEntity.RecommendExamBean item) {
        // A join frequency of -1 shows the unlimited label in place of a number; any other value,
        // including 0, is printed after the prefix as it is.
        helper.setText(R.id.tv_exam_name, item.getName())
                .setText(R.id.tv_doNum, item.getJoinFrequency() == -1 ? "可做次数：无限次" : "可做次数：" + item.getJoinFrequency())
                .setText(R.id.tv_totalNum, "总题数：" + item.getQstCount())
                .setText(R.id.tv_studyNum, item.getActualJoinNum() + "人已学习")
                .setText(R.id.tv_money, item.getSellingPrice() == 0 ? "免费" : "¥" + item.getSellingPrice())
                .setTextColor(R.id.tv_money, item.getSellingPrice() == 0 ? mContext.getResources().getColor(R.color.color_09) : mContext.getResources().getColor(R.color.color_00));
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        TextView view = helper.getView(R.id.tv_money);
        if (item.getSellingPrice() == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.x12));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.x14));
        }
    }
}
