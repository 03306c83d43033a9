/*
 * Fills the make-friends box with an avatar shown as a circle, a title, a description and a charm
 * value line. Tapping the greet button opens the bean's link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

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
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class MakeFriendBoxDataView extends DataView<MakeFriendBoxBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.open_making_friends)
    TextView desV;
    @BindView(R.id.charm_vlaue)
    TextView charmV;

    public MakeFriendBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.include_making_friends, null));
        // Circle cropping is set once here, so every image loaded into the avatar later is round.
        headV.asCircle();
    }

    @Override
    public void bindView(MakeFriendBoxBean item) {
        headV.loadView(item.getHead(), R.color.image_def);
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
        // The charm value is put after a fixed label and two spaces.
        charmV.setText("魅力值  " + item.getCharm());
    }

    @OnClick(R.id.greet)
    public void onGreet(View v) {
        // Opens the link without a login check, unlike the search rows.
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
