package brasaro.brasaro.test.activity.practise_order;
// PLACEHOLDER
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.*;
public class PractiseOrderActivity extends android.support.v7.app.AppCompatActivity {
    ImageView ivBack; TextView tvTiming, tvAnotherDo, tvPauseStart, tvCollection, tvSheetSubmit, tvQuestionCount, tvCurrentNum;
    RelativeLayout title; ViewPager vpContent;
    public void onViewClicked(View view) {}
}
