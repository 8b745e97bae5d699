package brasaro.brasaro.view;
// PLACEHOLDER
public class CustomViewPager extends android.support.v4.view.ViewPager {
    public CustomViewPager(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
