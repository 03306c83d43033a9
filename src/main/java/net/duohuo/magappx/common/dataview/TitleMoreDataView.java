/*
 * Binds a TitleMoreItem to a title row found inside the given view. The title and "more" views are
 * looked up once in the constructor. The "more" click handler reads the current item when tapped,
 * so it follows whichever item was bound last.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title row of a home component: the title, and a "more" that opens the more link. The row
 * hides when neither shows.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {
    private final TextView titleV;
    private final View moreV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        titleV = view.findViewById(R.id.title);
        moreV = view.findViewById(R.id.more);
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens when no item is bound or its link is empty.
                if (getData() != null && !TextUtils.isEmpty(getData().moreLink)) {
                    UrlScheme.toUrl(getContext(), getData().moreLink);
                }
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // A null item, or one that shows neither part, hides the whole row.
        if (item == null || (!item.titleShow && !item.moreShow)) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        titleV.setText(item.title);
        // INVISIBLE rather than GONE keeps the title's space in the layout when only "more" shows.
        titleV.setVisibility(item.titleShow ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(item.moreShow ? View.VISIBLE : View.GONE);
    }
}
