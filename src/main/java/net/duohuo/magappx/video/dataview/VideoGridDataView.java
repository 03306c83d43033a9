/*
 * Lays out a titled block of up to three videos, one large cover and two smaller tiles, and routes
 * taps to each video's link or to the block's own link. The constructor sizes the three images
 * from the screen width. bindView fills the slots and records in maxCount how many it used. The
 * click handlers pass a slot index to toVideoDetail, which checks that index against maxCount and
 * the bound list.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {
    @BindView(R.id.title)
    TextView titleV;
    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;
    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;
    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    public VideoGridDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so the sizes computed below are written straight
        // into each image's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_grid, null);
        this.setView(view);
        int width = IUtil.getDisplayWidth();
        int paddingWidth = IUtil.dip2px(context, 12);
        // The container width is the screen width minus 12dp of padding on each side. For example,
        // on a 1080px screen at density 3 the padding is 36px, giving a container width of 1080 -
        // 72 = 1008.
        int containerWidth = width - paddingWidth * 2;
        int coverWidth = containerWidth;
        // The cover keeps a 290:155 ratio. It multiplies before dividing so integer division loses
        // less precision: 1008 * 155 / 290 = 538.
        int coverHeight = coverWidth * 155 / 290;
        // picCoverVs is indexed straight after setView, so the array must already be filled by
        // then.
        FrescoImageView pic_cover = picCoverVs[0];
        setParam(pic_cover, coverWidth, coverHeight);

        // The two small tiles share the cover width minus a 12dp gap and keep a 142:100 ratio.
        // Continuing the example, (1008 - 36) / 2 = 486 wide and 486 * 100 / 142 = 342 high.
        int smallWidth = (coverWidth - IUtil.dip2px(context, 12)) / 2;
        int smallHeight = smallWidth * 100 / 142;
        setParam(picCoverVs[1], smallWidth, smallHeight);
        setParam(picCoverVs[2], smallWidth, smallHeight);
    }

    /**
     * Writes the size both to the layout params and to the image view's own width and height.
     */
    public void setParam(FrescoImageView v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        params.height = height;
        v.setLayoutParams(params);
        v.setWidthAndHeight(width, height);
    }

    @Override
    public void bindView(VideoGridHomeItem item) {
        titleV.setText(item.getTitle());
        // An empty or null list hides all three slots and sets maxCount to 0, so every slot click
        // is then ignored.
        if (item.getList() == null || item.getList().isEmpty()) {
            for (View v : boxVs) {
                v.setVisibility(View.GONE);
            }
            maxCount = 0;
            return;
        }

        // Caps the count at three slots. A list of 5 gives 3; a list of 2 gives 2, and the loop
        // further down hides slot 2.
        maxCount = item.getList().size() <= 3 ? item.getList().size() : 3;
        for (int i = 0; i < maxCount; i++) {
            VideoListBean vBean = item.getList().get(i);
            if (vBean != null) {
                picCoverVs[i].loadView(vBean.getCover_pic_url(), R.color.image_def);
                titleVs[i].setText(vBean.getTitle());
                durationVs[i].setText(vBean.getDuration());
                boxVs[i].setVisibility(View.VISIBLE);
            } else {
                boxVs[i].setVisibility(View.GONE);
            }
        }

        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }

    /**
     * Number of slots filled by the last bind. Clicks on higher slots are ignored.
     */
    private int maxCount;

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left, R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right, R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }

    public void toVideoDetail(int index) {
        // Both checks are needed: the index must fall inside the slots filled by the last bind,
        // and the entry at that index must not be null.
        if (index < maxCount && getData().getList().get(index) != null) {
            VideoListBean videoListBean = getData().getList().get(index);
            UrlScheme.toUrl(context, videoListBean.getLink());
        }
    }

    @OnClick(R.id.album)
    public void albumClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
