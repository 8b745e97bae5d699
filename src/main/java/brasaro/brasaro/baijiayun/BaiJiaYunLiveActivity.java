package brasaro.brasaro.baijiayun;
// PLACEHOLDER
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;
import brasaro.brasaro.view.RoundProgress;
public class BaiJiaYunLiveActivity extends android.support.v7.app.AppCompatActivity {
    ImageView ivBack, courseImage, ivChat, ivMuenMore, ivPaintBrush, ivPeople, ivCamera, ivMike, bjyFull, bjyRemovePaint;
    TextView tvTitle, tvButton; ProgressBar loadingprogress; RelativeLayout playBjyLayout, rlLiveComment, rlBottom, rlNoRaiseAnds, rlProgress;
    ListView bjyLiveComments; EditText etLiveComments; Button btLiveComments; View viewLive; RecyclerView rvRemoteVideo;
    FrameLayout liveBjyPpt; RoundProgress rpHomeProgerss;
    public void onViewClicked(View view) {}
}
