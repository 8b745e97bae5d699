package brasaro.brasaro.adapter;
// PLACEHOLDER
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import java.util.List;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
public class TestRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public TestRecyclerViewAdapter(Context c, List<TestFragmnetEntity.EntityBean.ArticleListBean> l) {}
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
    public int getItemCount() { return 0; }
}
