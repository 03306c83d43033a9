package net.duohuo.magappx.common.dataview;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of the touch listener that lets links inside a text of a clickable cell work: a touch on
 * a link runs the link, any other touch goes on to the cell.
 */
public class LinearRecommendDataView {

    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!(v instanceof TextView)) return false;
            TextView widget = (TextView) v;
            if (!(widget.getText() instanceof Spannable) || widget.getLayout() == null) return false;
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false;
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int off = widget.getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] links = ((Spannable) widget.getText()).getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) return false;
            if (action == MotionEvent.ACTION_UP) links[0].onClick(widget);
            return true;
        }
    }
}
