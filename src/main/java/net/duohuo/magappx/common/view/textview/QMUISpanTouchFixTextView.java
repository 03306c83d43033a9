/*
 * Maps each touch to the character under it and, when a clickable span sits there, handles the
 * touch itself instead of using the default TextView handling.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose clickable spans take taps on themselves while a tap elsewhere still reaches the
 * row's own click handler.
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getText() instanceof Spannable && getLayout() != null) {
            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll offset.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = getLayout().getLineForVertical(y);
            int off = getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = ((Spannable) getText()).getSpans(off, off, ClickableSpan.class);
            // Every event that lands on a span is consumed, so the row never sees it, but the
            // span's click runs only when the finger lifts.
            if (spans.length > 0) {
                if (event.getAction() == MotionEvent.ACTION_UP) spans[0].onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
