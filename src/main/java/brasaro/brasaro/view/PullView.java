package brasaro.brasaro.view;
// PLACEHOLDER
public class PullView extends android.view.View {
    public PullView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
