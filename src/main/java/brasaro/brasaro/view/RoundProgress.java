/*
 * Draws a grey full ring with a green arc over it whose length is the progress. setProgress stores
 * the value and requests a redraw.
 */
package brasaro.brasaro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a progress of 0..100 as a ring.
 */
public class RoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The sweep is progress × 3.6 degrees, and the value is not clamped.
     */
    private int progress;

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring's thickness is a tenth of the width: a 200 px wide view gets a 20 px stroke.
        float stroke = getWidth() / 10f;
        // Inset by half the stroke so the outer edge of the stroke stays inside the view.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFDDDDDD);
        // The full grey track is drawn first, then the green arc over it.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF2E9E5B);
        // Starts at -90°, the top, and runs clockwise: progress 25 sweeps 90° and ends at the
        // right.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
