/*
 * Feeds a list view with one row per RecommendItem, showing icon, name and short description
 * beside a check box. The adapter keeps the caller's list rather than a copy. Each tap writes the
 * choice straight into that item's public isChecked field, so whoever holds the list reads the
 * selection from it afterwards. Joined circles are drawn checked and disabled, and taps on them
 * are ignored.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.RecommendItem;

/**
 * Rows of recommended circles, each with a check box. A tap on a row flips its isChecked; a circle
 * already joined shows checked and cannot be changed.
 */
public class CheckBoxAdapter extends BaseAdapter {
    Context context;
    List<RecommendItem> items;

    public CheckBoxAdapter(Context context, List<RecommendItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecommendItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation; every field below is reset from the item, so nothing from
        // the row's previous position stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_circle_item, parent, false);
        }
        final RecommendItem item = getItem(position);
        ((FrescoImageView) convertView.findViewById(net.duohuo.core.R.id.icon)).loadView(item.getIconSmall(), R.color.image_def);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.des)).setText(item.getSimpledes());
        final CheckBox checkV = convertView.findViewById(R.id.check);
        // Checked if the user ticked it or has already joined, so a joined circle always reads as
        // chosen.
        checkV.setChecked(item.isChecked || item.isIsjoined());
        checkV.setEnabled(!item.isIsjoined());
        // The listener is replaced on every bind so it holds this position's item, not the one the
        // recycled row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isIsjoined()) {
                    return;
                }
                // The item is flipped first and the box is then copied from it, keeping the model
                // the single record of the choice.
                item.isChecked = !item.isChecked;
                checkV.setChecked(item.isChecked);
            }
        });
        return convertView;
    }
}
