/*
 * Lays out a post's pictures in a three-column GridLayout added to the given root view, so that
 * view must be a ViewGroup. Call width before binding to size cells to the box. Otherwise the
 * display width is used. bindView rebuilds every cell on each bind and loads small thumbnails.
 * Each tap opens PhotoPagerActivity with the full URLs of all pictures and the tapped index.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * The pictures of a post in a box of the given width: one picture large, more in rows of three (at
 * most nine). A tap opens the photo pager at that picture.
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    /**
     * A value of 0 or less means use the display width.
     */
    private int width;
    private final GridLayout grid;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        grid = new GridLayout(context);
        grid.setColumnCount(3);
        ((ViewGroup) view).addView(grid);
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        // Old cells are cleared first, because each bind adds fresh ones.
        grid.removeAllViews();
        // A null or empty list hides the box.
        getRootView().setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) return;
        int gap = IUtil.dip2px(context, 3);
        int boxWidth = width > 0 ? width : IUtil.getDisplayWidth();
        // For example, a 900 px box with a 9 px gap gives (900 − 18) / 3 = 294 px cells. A single
        // picture gets 900 × 2 / 3 = 600 px.
        int size = pics.size() == 1 ? boxWidth * 2 / 3 : (boxWidth - 2 * gap) / 3;
        // Holds every picture's full URL, including those past nine, so the pager can page through
        // all of them.
        final String[] urls = new String[pics.size()];
        for (int i = 0; i < pics.size(); i++) {
            urls[i] = API.fixUrl(pics.get(i).getUrl());
        }
        // At most nine cells are shown.
        for (int i = 0; i < pics.size() && i < 9; i++) {
            FrescoImageView picV = new FrescoImageView(context);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            // The third column (i % 3 == 2) gets no right margin, so three cells and two gaps fill
            // the box width exactly.
            lp.setMargins(0, 0, i % 3 == 2 ? 0 : gap, gap);
            grid.addView(picV, lp);
            picV.loadView(API.fixUrl(pics.get(i).getUrlSmall()), R.color.image_def);
            // A copy of i for the click listener, which opens the pager at that picture.
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
            });
        }
    }
}
