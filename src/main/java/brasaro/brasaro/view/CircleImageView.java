package brasaro.brasaro.view;
// PLACEHOLDER
public class CircleImageView extends android.widget.ImageView {
    public CircleImageView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
