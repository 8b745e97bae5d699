package brasaro.brasaro.test.fragment.paper.singlechoose;
// PLACEHOLDER
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import brasaro.brasaro.view.PullView;
public class SingleChooseFragment extends android.support.v4.app.Fragment {
    WebView wvQuestion; LinearLayout ll_options, layout_parsing; TextView tvCorrectAnswer, tvYourAnswer, tvParsing, tvTestPoint;
    ImageView ivPackup, ivNoteEdit; EditText etNote; PullView pullView;
    public void onViewClicked(View view) {}
}
