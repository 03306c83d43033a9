/*
 * Lays a list of Pic out in one of three layouts chosen by count and makes each shown picture open
 * the photo pager. bindView first sets which layout is visible and then fills only that one; for
 * two to nine pictures it rebuilds the image views on each call. openPhotos passes every picture's
 * fixed full URL plus the tapped index, so the pager can page through all pictures, including
 * those behind the mask.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * The pictures of a show post: one picture (or a video's cover, with a play mark) large; two to
 * nine in rows of three; more than nine as one big picture, two small ones and a "+N" mask.
 * A tap opens the photo pager at that picture. Null or no pictures hide it.
 */
public class ShowPicBoxDataView extends DataView<List<Pic>> {
    FrescoImageView picLayoutSinglePic;
    LinearLayout picLayoutPicboxs;
    ImageView picLayoutSinglePlayV;
    ViewGroup singlePicLayoutV;
    TextView tagV;
    LinearLayout picLayoutOne;
    LinearLayout picLayoutTwo;
    LinearLayout picLayoutThree;
    LinearLayout linearLayout;
    FrescoImageView bigPic;
    View maskView;
    TextView imageNumV;
    /**
     * Small image views of the layout for more than nine pictures; picture i + 1 goes into slot i,
     * after the big first picture.
     */
    FrescoImageView[] imageV;

    public ShowPicBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_pic_box, null));
    }

    @Override
    public void bindView(List<Pic> pics) {
        int n = pics == null ? 0 : pics.size();
        getRootView().setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // The count picks the layout: 1 single, 2 to 9 grid, 10 or more a big picture with a mask;
        // 0 hides the root and returns before any loading.
        singlePicLayoutV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        picLayoutPicboxs.setVisibility(n > 1 && n <= 9 ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility(n > 9 ? View.VISIBLE : View.GONE);
        if (n == 0) return;
        if (n == 1) {
            Pic pic = pics.get(0);
            // A non-empty video thumbnail marks a video: its cover loads instead of the small
            // picture and the play mark shows. The gif tag shows only for non-video pictures whose
            // full URL ends in .gif.
            boolean video = !TextUtils.isEmpty(pic.getVideoThumbnail());
            picLayoutSinglePic.loadView(API.fixUrl(video ? pic.getVideoThumbnail() : pic.getUrlSmall()), R.color.image_def);
            picLayoutSinglePlayV.setVisibility(video ? View.VISIBLE : View.GONE);
            tagV.setVisibility(!video && pic.getUrl() != null && pic.getUrl().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (n <= 9) {
            LinearLayout[] rows = {picLayoutOne, picLayoutTwo, picLayoutThree};
            // Square cell side is the display width minus 30dp, split in three; e.g. a 1080 px
            // screen at density 3 gives (1080 - 90) / 3 = 330 px.
            int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
            for (int r = 0; r < 3; r++) {
                // Old cells are removed first because each bind rebuilds them; without this, cells
                // from earlier data would pile up.
                rows[r].removeAllViews();
                // Row r shows when it holds at least one picture: with 4 pictures rows 0 and 1
                // show, index 3 sits alone in row 1, and row 2 hides.
                rows[r].setVisibility(r * 3 < n ? View.VISIBLE : View.GONE);
                for (int i = r * 3; i < n && i < r * 3 + 3; i++) {
                    FrescoImageView picV = new FrescoImageView(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                    lp.rightMargin = IUtil.dip2px(context, 3);
                    rows[r].addView(picV, lp);
                    picV.loadView(API.fixUrl(pics.get(i).getUrlSmall()), R.color.image_def);
                    onPicClick(picV, i);
                }
            }
        } else {
            bigPic.loadView(API.fixUrl(pics.get(0).getUrlSmall()), R.color.image_def);
            onPicClick(bigPic, 0);
            for (int i = 0; i < imageV.length; i++) {
                imageV[i].loadView(API.fixUrl(pics.get(i + 1).getUrlSmall()), R.color.image_def);
                onPicClick(imageV[i], i + 1);
            }
            maskView.setVisibility(View.VISIBLE);
            // The mask counts the pictures past the first three, e.g. 12 pictures read +9.
            imageNumV.setText("+" + (n - 3));
        }
    }

    /**
     * index is final so each listener keeps its own picture's position.
     */
    private void onPicClick(View picV, final int index) {
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos(index);
            }
        });
    }

    void openPhotos(int index) {
        List<Pic> pics = getData();
        // Full-size URLs are sent here, not the small ones used in the layout.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = API.fixUrl(pics.get(i).getUrl());
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    void singlePicClick() {
        if (getData() != null && !getData().isEmpty()) openPhotos(0);
    }

    /** A long press on the single picture is taken (nothing else reacts to it). */
    boolean singlePicLayoutLongClick() {
        return true;
    }
}
