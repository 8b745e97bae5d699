package brasaro.brasaro.test.fragment.testlist;
// PLACEHOLDER
public class TestListFragment extends android.support.v4.app.Fragment {}
