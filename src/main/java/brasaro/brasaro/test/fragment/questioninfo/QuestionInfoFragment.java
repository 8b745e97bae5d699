/*
 * Shows one question as a single text block built from the fragment arguments: its number, the
 * stem, lettered options, then the correct answer and the analysis. The arguments must hold a
 * QuestionBean under "entityBean" and an int under "sort".
 */
package brasaro.brasaro.test.fragment.questioninfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import brasaro.brasaro.R;
import brasaro.brasaro.mvp.BasePresenterImpl;
import brasaro.brasaro.mvp.BaseView;
import brasaro.brasaro.mvp.MVPBaseFragment;
import brasaro.brasaro.test.entity.bean.QuestionBean;

public class QuestionInfoFragment extends MVPBaseFragment<BaseView, BasePresenterImpl<BaseView>> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        QuestionBean bean = (QuestionBean) getArguments().getSerializable("entityBean");
        // sort is zero-based, so sort 0 gives the prefix "1. ".
        String text = (getArguments().getInt("sort") + 1) + ". " + bean.getQstContent();
        for (int i = 0; i < bean.getOptions().size(); i++) {
            // Options are lettered by their offset from 'A': index 0 is A and index 2 is C.
            text += "\n" + (char) ('A' + i) + ". " + bean.getOptions().get(i);
        }
        text += "\n\n正确答案：" + bean.getAnswer() + "\n解析：" + bean.getAnalysis();
        ((TextView) view.findViewById(R.id.tv_question)).setText(text);
    }
}
