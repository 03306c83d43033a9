/*
 * Renders one video search result as a row with a thumbnail, title, source and formatted duration,
 * and opens the result's link when the row is tapped. The constructor reuses the watch-record row
 * layout, sizes the thumbnail box from the screen width, and turns off that layout's swipe menu.
 * bindView only fills in text and the image.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {

    @BindView(R.id.pic) FrescoImageView picV;
    @BindView(R.id.title) TextView titleV;
    @BindView(R.id.source) TextView sourceV;
    @BindView(R.id.video_time) TextView videoTimeV;
    @BindView(R.id.view_box) ViewGroup viewBoxV;
    @BindView(R.id.video_pic_box) ViewGroup videoPicBoxv;
    @BindView(R.id.swipe_menu_layout) SwipeMenuLayout swipeMenuLayoutV;

    public VideoSearchDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        this.setView(view);

        // The thumbnail box takes 102/320 of the screen width. On a 1080px screen that is 102 *
        // 1080 / 320 = 344px wide and 344 * 72 / 102 = 242px high.
        int width = 102 * IUtil.getDisplayWidth() / 320;
        ViewGroup.LayoutParams params = videoPicBoxv.getLayoutParams();
        params.width = width;
        params.height = width * 72 / 102;
        videoPicBoxv.setLayoutParams(params);

        // The text column is given the same height as the thumbnail so the two line up.
        ViewGroup.LayoutParams params2 = viewBoxV.getLayoutParams();
        params2.height = params.height;
        viewBoxV.setLayoutParams(params2);

        // Both calls turn off the swipe menu, so a search result row cannot be swiped open.
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem data) {
        picV.loadView(data.getCoverPicTburl(),R.color.image_def);
        titleV.setText(data.getTitle());
        sourceV.setText(data.getSource());
        // TimerUtils.getTime formats the raw duration for display.
        videoTimeV.setText(TimerUtils.getTime(data.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // Does nothing if the row is tapped before an item has been bound.
        if (getData() != null)
            UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
