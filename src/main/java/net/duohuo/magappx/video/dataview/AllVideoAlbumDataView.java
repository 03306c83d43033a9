/*
 * Shows one video album as a list row with a cover image, a title and a description, and opens
 * that album's page when the row is tapped. The constructor inflates the row layout, bindView
 * fills it from the item, and the click handler reads the same item back through getData.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {

    @BindView(R.id.pic) FrescoImageView picV;
    @BindView(R.id.name) TextView nameV;
    @BindView(R.id.des) TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        this.setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null));
    }

    @Override
    public void bindView(AllVideoAlbumItem data) {
        // R.color.image_def is passed as the placeholder shown in place of the cover image.
        picV.loadView(data.getCoverPicTburl(),R.color.image_def);
        nameV.setText(data.getTitle());
        desV.setText(data.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // Guards against a tap that arrives before any item has been bound.
        if (getData() != null){
            // The numeric album id is turned into a string by concatenating it with an empty
            // string, and the title goes along so the album screen can show it.
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getTitle()).albumId(getData().getAlbumId() + "").go();
        }
    }
}
