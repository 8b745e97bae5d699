package brasaro.brasaro.view;
// PLACEHOLDER
public class NoScrollListView extends android.widget.ListView {
    public NoScrollListView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
