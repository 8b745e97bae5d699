package brasaro.brasaro.test.adapter;
// PLACEHOLDER
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import brasaro.brasaro.entity.MyRecommendEntity;
public class LvTestHotAdapter extends android.widget.BaseAdapter {
    public LvTestHotAdapter(Context c, List<MyRecommendEntity.RecommendExamBean> l, String tag) {}
    public int getCount() { return 0; }
    public Object getItem(int p) { return null; }
    public long getItemId(int p) { return p; }
    public View getView(int p, View v, ViewGroup g) { return null; }
}
