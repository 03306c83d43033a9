package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * The head of an info list: the category's top picture with its title; a tap opens its link.
 * Null data hides it.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {
    private final Handler handler = new Handler();
    private final FrescoImageView picV;
    private final TextView titleV;

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head, null));
        picV = getRootView().findViewById(R.id.pic);
        titleV = getRootView().findViewById(R.id.title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem item) {
        View box = getRootView().findViewById(R.id.layout);
        box.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) return;
        picV.loadView(API.fixUrl(item.getPic()), R.color.image_def);
        titleV.setText(item.getTitle());
    }

    /** Stops what the head still has scheduled (the screen is closing). */
    public void removeAllMsg() {
        handler.removeCallbacksAndMessages(null);
    }
}
