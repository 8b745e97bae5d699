package brasaro.brasaro.test.activity.passthrough;
// PLACEHOLDER
import android.view.View;
import android.widget.*;
import brasaro.brasaro.view.CustomViewPager;
public class PassThroughActivity extends android.support.v7.app.AppCompatActivity {
    ImageView ivBack; TextView tvTiming, tvQuestionCount, tvCurrentNum, tvPtNumber, tvCollection, ivExit, tvHolderName, tvUserCount, tvCostTime;
    CustomViewPager vpContent;
    public void onViewClicked(View view) {}
}
