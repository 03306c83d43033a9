/*
 * Shows the circle a post belongs to in the detail header. bindView fills the icon, name and
 * description from a CircleItem, or hides the box when the item is null. A click on the item opens
 * the circle's link through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {
    @BindView(R.id.pic)
    FrescoImageView pic;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.connect)
    TextView connectV;

    @BindView(R.id.circle_box)
    View boxV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null));
    }

    @Override
    public void bindView(CircleItem t) {
        if (t != null) {
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(t.getIconSmall(), R.color.image_def);
            titleV.setText(t.getName());
            connectV.setText(t.getDes());
        } else {
            boxV.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.item)
    public void moreClick() {
        // When the current data item has a null link, the click does nothing.
        if (getData().getLink() != null) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
