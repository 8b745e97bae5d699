package brasaro.brasaro.view;
// PLACEHOLDER
public class TitleBar extends android.widget.RelativeLayout {
    public TitleBar(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
