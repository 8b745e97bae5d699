/*
 * One pager page per question, built by the static adapter factory with its position and
 * QuestionBean in the arguments. onCreateView renders the question HTML in a WebView and adds one
 * tappable option per entry, lettered from A. The first tap colours the choice, reveals the
 * answers and the analysis, and reports to the hosting activity, which must implement
 * PaperContract.View or the cast fails. onViewClicked then folds the analysis or the note field in
 * and out.
 */
package brasaro.brasaro.test.fragment.paper.singlechoose;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.test.activity.paper.PaperContract;
import brasaro.brasaro.test.entity.bean.QuestionBean;
import brasaro.brasaro.view.PullView;
import butterknife.ButterKnife;

/**
 * One single-choice question; the choice goes to the activity.
 */
public class SingleChooseFragment extends Fragment {
    WebView wvQuestion;
    LinearLayout ll_options;
    TextView tvCorrectAnswer;
    TextView tvYourAnswer;
    ImageView ivPackup;
    TextView tvParsing;
    TextView tvTestPoint;
    ImageView ivNoteEdit;
    EditText etNote;
    LinearLayout layout_parsing;
    PullView pullView;

    /** A page a question, in order. */
    public static FragmentStatePagerAdapter adapter(FragmentManager fm, final List<QuestionBean> list) {
        // Each fragment gets its data only through its arguments, which lets
        // FragmentStatePagerAdapter recreate it after state is restored.
        return new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // sort is the page position, and PaperPresenter uses it as the answer index.
                bundle.putInt("sort", position);
                // QuestionBean is Serializable, which lets it travel in the bundle.
                bundle.putSerializable("entityBean", list.get(position));
                Fragment fragment = new SingleChooseFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_choose, container, false);
        ButterKnife.bind(this, view);
        final QuestionBean bean = (QuestionBean) getArguments().getSerializable("entityBean");
        // The base URL and history URL are null, and the question body is loaded as HTML in UTF-8.
        wvQuestion.loadDataWithBaseURL(null, bean.getQstContent(), "text/html", "utf-8", null);
        for (int i = 0; i < bean.getOptions().size(); i++) {
            // Example: the third option (i = 2) gets 'A' + 2 = 'C', the same lettering that
            // QuestionBean's answer uses.
            final String letter = String.valueOf((char) ('A' + i));
            TextView option = new TextView(getContext());
            option.setText(letter + ". " + bean.getOptions().get(i));
            // Padding is given in pixels, not dp.
            option.setPadding(30, 30, 30, 30);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ivPackup becomes visible on the first tap, so it also serves as the answered
                    // flag, and later taps are ignored.
                    if (ivPackup.getVisibility() == View.VISIBLE) return;
                    // The choice counts as right only when its letter equals the bean's answer
                    // string exactly.
                    boolean right = letter.equals(bean.getAnswer());
                    v.setBackgroundColor(right ? 0xFFB8E6C8 : 0xFFF5C0BA);
                    // Shows "your answer: X"; the next line shows "correct answer: Y".
                    tvYourAnswer.setText("你的答案：" + letter);
                    tvCorrectAnswer.setText("正确答案：" + bean.getAnswer());
                    // Also reveals the analysis block, which the user can fold away again through
                    // iv_packup.
                    ivPackup.setVisibility(View.VISIBLE);
                    layout_parsing.setVisibility(View.VISIBLE);
                    ((PaperContract.View) getActivity()).onAnswer(getArguments().getInt("sort"), letter, right);
                }
            });
            ll_options.addView(option);
        }
        // The analysis and the test point are filled in up front and appear once layout_parsing is
        // made visible.
        tvParsing.setText("解析：" + bean.getAnalysis());
        tvTestPoint.setText("考点：" + bean.getTestPoint());
        return view;
    }

    public void onViewClicked(View view) {
        // iv_packup toggles the analysis block; any other click toggles the note field.
        View v = view.getId() == R.id.iv_packup ? layout_parsing : etNote;
        // Flips between VISIBLE and GONE; an INVISIBLE view becomes VISIBLE.
        v.setVisibility(v.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
