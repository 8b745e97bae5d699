/*
 * Resizes its previous sibling while it is dragged. Each MOVE adds the finger's vertical travel
 * since the last event to that sibling's height and asks for a new layout.
 */
package brasaro.brasaro.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar; dragging it resizes the view above it.
 */
public class PullView extends View {
    /**
     * Raw screen Y of the previous event. It is updated on every event, including DOWN, so the
     * first MOVE measures from the press point.
     */
    private float lastY;

    public PullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewGroup parent = (ViewGroup) getParent();
            // The sibling just before this bar in its parent; the bar needs a child in front of
            // it.
            View above = parent.getChildAt(parent.indexOfChild(this) - 1);
            // Adds the travel to the current height and keeps the result at least 0: a height of
            // 300 with a 25 px move down becomes 325.
            above.getLayoutParams().height = Math.max(0, above.getHeight() + (int) (event.getRawY() - lastY));
            above.requestLayout();
        }
        lastY = event.getRawY();
        // Returning true keeps the rest of the drag's events coming to this view.
        return true;
    }
}
