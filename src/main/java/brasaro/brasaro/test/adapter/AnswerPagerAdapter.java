package brasaro.brasaro.test.adapter;
// PLACEHOLDER
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import java.util.List;
import brasaro.brasaro.mvp.MVPBaseFragment;
public class AnswerPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    public AnswerPagerAdapter(FragmentManager fm, List<MVPBaseFragment> l) { super(fm); }
    public Fragment getItem(int p) { return null; }
    public int getCount() { return 0; }
}
