package brasaro.brasaro.activity.mepage.mycollection;
// PLACEHOLDER
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;
import com.ajguan.library.EasyRefreshLayout;
public class MyCollectionActivity extends android.support.v7.app.AppCompatActivity {
    ImageView ivBack, layerImageMenu; TextView tvTitleRight, tvTitle, ttCourseNone; LinearLayout llCourseNone;
    Toolbar muenToolbar; RecyclerView rv_content; EasyRefreshLayout easylayout;
    public void onViewClicked(View view) {}
}
