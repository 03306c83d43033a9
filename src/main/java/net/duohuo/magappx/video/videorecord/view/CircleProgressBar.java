/*
 * Draws a red 8-pixel stroked arc whose sweep follows a progress value from 0 to 1, redrawn on
 * each set.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the record button: the share of the longest video already recorded.
 */
public class CircleProgressBar extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    /** From 0 to 1. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at -90° (the top) and sweeps clockwise by 360 × progress, e.g. 0.5 gives a half
        // ring. The 4-pixel inset is half the stroke width, so the stroke stays inside the view.
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, 360 * progress, false, paint);
    }
}
