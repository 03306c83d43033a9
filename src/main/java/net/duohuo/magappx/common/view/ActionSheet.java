/*
 * A bottom dialog built in code: a column of item rows above a separate cancel row. Each choice
 * remembers its position when added and, when tapped, closes the dialog and passes that number to
 * the listener set with setOnActionClickListener. Rows can be added before or after the listener
 * is set, since the listener is read only at tap time; show places the window at the bottom at
 * full width.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

import java.util.Arrays;
import java.util.List;

/**
 * A bottom sheet of choices with a cancel row. Rows are numbered from 0 in the order shown, views
 * added with addItemView included, so after one added view the first choice is 1. A tap on a
 * choice closes the sheet and reports its number.
 */
public class ActionSheet {
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout itemsLayout;
    private OnActionClickListener<Integer> listener;

    public interface OnActionClickListener<T> {
        void onAction(T t);
    }

    public ActionSheet(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 1-pixel bottom margin of each white row, giving a divider
        // line between rows, and through the gap above the cancel row.
        root.setBackgroundColor(Color.parseColor("#f1f1f1"));
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemsLayout);
        // The cancel row only closes the dialog; it is outside itemsLayout, so it takes no number
        // and never calls the listener.
        TextView cancel = row("取消");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = IUtil.dip2px(context, 6);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);
        dialog.setContentView(root);
    }

    private TextView row(String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 50));
        // One pixel, not dp, so the divider stays a hairline on every screen density.
        lp.bottomMargin = 1;
        row.setLayoutParams(lp);
        return row;
    }

    public void addItemView(View view) {
        itemsLayout.addView(view);
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        for (String item : items) {
            addItem(item, false);
        }
    }

    /** One choice; red marks it as a warning (shown in red). */
    public void setItems(String item, boolean red) {
        addItem(item, red);
    }

    private void addItem(String item, boolean red) {
        TextView row = row(item);
        if (red) row.setTextColor(Color.parseColor("#FF5A59"));
        // The number is the child count at the moment of adding, fixed in the click handler: after
        // one addItemView, setItems("A","B") numbers A as 1 and B as 2, and removing nothing later
        // keeps those numbers stable.
        final int index = itemsLayout.getChildCount();
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so a listener that opens another
                // dialog or screen does so with this one already gone.
                dialog.dismiss();
                if (listener != null) listener.onAction(index);
            }
        });
        itemsLayout.addView(row);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Showing a dialog over an activity that is finishing can fail because its window is going
        // away, so the call is skipped then.
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
        // The window settings are applied after show(), once the dialog has its window: bottom
        // gravity, a transparent background in place of the default frame, and full width with
        // height fitting the rows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
