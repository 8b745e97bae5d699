package brasaro.brasaro.view;
// PLACEHOLDER
public class RoundProgress extends android.view.View {
    public RoundProgress(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
