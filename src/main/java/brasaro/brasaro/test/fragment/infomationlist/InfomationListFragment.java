package brasaro.brasaro.test.fragment.infomationlist;
// PLACEHOLDER
public class InfomationListFragment extends android.support.v4.app.Fragment {}
