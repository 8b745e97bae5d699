/*
 * Pager adapter over a caller-supplied list of MVP fragments, one page per fragment in list order.
 * The list is held, not copied, and getItem returns those same fragment instances.
 */
package brasaro.brasaro.test.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import brasaro.brasaro.mvp.MVPBaseFragment;

public class AnswerPagerAdapter extends FragmentStatePagerAdapter {
    private List<MVPBaseFragment> fragments;

    public AnswerPagerAdapter(FragmentManager fm, List<MVPBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
