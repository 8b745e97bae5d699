/*
 * A plain RelativeLayout under its own type, with only the constructor that XML inflation uses.
 */
package brasaro.brasaro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
