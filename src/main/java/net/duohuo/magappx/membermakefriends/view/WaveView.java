/*
 * Draws three fading rings that grow from the view's centre and redraws itself while visible.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Radar wave shown while meet cards are searched: three rings spreading out from the centre. */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(0xFFFF6F8C);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // The rings are a third of a cycle apart; at phase 0 they sit at radius 0, max/3 and
            // 2max/3, with alpha falling from 255 as the radius grows.
            float f = (phase + i / 3f) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // Each frame adds 0.01, so a ring crosses the full radius in 100 frames, roughly 3 s at 30
        // ms each; once the view is not VISIBLE, no further redraw is posted.
        if (getVisibility() == VISIBLE) {
            phase = (phase + 0.01f) % 1f;
            postInvalidateDelayed(30);
        }
    }
}
