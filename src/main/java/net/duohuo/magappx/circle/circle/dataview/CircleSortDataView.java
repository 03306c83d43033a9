/*
 * Shows one CircleSortItem in the shared circle list row layout with the add button hidden. A
 * click on the row opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * Row of a sub-forum (item type "circle_sort_item"): icon, name and description; a tap opens it.
 */
public class CircleSortDataView extends DataView<CircleSortItem> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleSortDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_list_item, null));
        iconV = getRootView().findViewById(net.duohuo.core.R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        getRootView().findViewById(net.duohuo.core.R.id.add).setVisibility(View.GONE);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData is read on each click, so after a rebind the tap follows the new item
                // without resetting the listener.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(CircleSortItem data) {
        // Every field is set from the item on each bind, so a reused row shows nothing from its
        // earlier item.
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
