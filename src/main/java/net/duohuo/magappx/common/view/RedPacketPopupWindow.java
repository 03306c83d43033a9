/*
 * Builds a centred popup card in code: a red rounded box holding the red packet's title and a
 * yellow "去领取" button. Tapping the button closes the popup and then follows the packet's link
 * through UrlScheme. show needs a live activity, whose decor view anchors the popup at screen
 * centre.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;

/**
 * Shown after a share that earned a red packet: its title and a button that opens its page.
 */
public class RedPacketPopupWindow extends PopupWindow {
    private final Context context;
    private final RedPacketItem item;

    public RedPacketPopupWindow(Context context, RedPacketItem item) {
        super(context);
        this.context = context;
        this.item = item;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        ShapeUtil.shapeRect(box, 20, "#FF5A59");
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        // A null item leaves the title empty instead of failing, and the button then only closes
        // the popup.
        title.setText(item == null ? "" : item.getTitle());
        box.addView(title);
        TextView open = new TextView(context);
        open.setText("去领取");
        open.setTextColor(Color.parseColor("#FF5A59"));
        open.setPadding(30, 12, 30, 12);
        ShapeUtil.shapeRect(open, 30, "#FFE38F");
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first, so the popup is gone before the link's screen opens.
                dismiss();
                if (RedPacketPopupWindow.this.item != null) UrlScheme.toUrl(RedPacketPopupWindow.this.context, RedPacketPopupWindow.this.item.getLink());
            }
        });
        box.addView(open);
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a background drawable set, let a tap outside the
        // card or the back key close the popup; the transparent drawable leaves only the rounded
        // card visible.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity activity) {
        // A missing or finishing activity gets no popup.
        if (activity == null || activity.isFinishing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
