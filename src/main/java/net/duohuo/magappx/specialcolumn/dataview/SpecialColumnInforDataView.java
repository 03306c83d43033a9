/*
 * Shows a column summary card from a ColumnInforBean. bindView copies the cover, title, short
 * description, price text and button text into the views, and tapping the card opens the bean's
 * link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;


    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean obj) {
        picV.loadView(obj.getPicCover(), R.color.image_def);
        titleV.setText(obj.getTitle());
        desV.setText(obj.getSimpleDes());
        priceV.setText(obj.getPriceStr());
        // Price and button texts come preformatted from the bean; nothing is computed here.
        buyV.setText(obj.getBtnStr());
    }

    /**
     * The buy text has no handler of its own; taps are handled on the layout view, which leads to
     * the bean's link.
     */
    @OnClick(R.id.layout)
    public void toColumnHome(){
        UrlScheme.toUrl(getContext(),getData().getLink());
    }
}
