/*
 * Shows a column's video item: InlinePlayer wires the player, and the list carries a title header
 * and the rich-text web view as headers above the paged comments. load() fetches the item and
 * keeps it in data. It uses has_buy to show or hide both the buy bar and the pay box over the
 * player. Every play and full-screen action first checks that data is loaded and the pay box is
 * hidden. onBuy reloads the item after a purchase, and onActivityResult hands comment and
 * full-screen returns to InlinePlayer.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;
import net.duohuo.magappx.video.InlinePlayer;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video of a paid column ("columnVideoView"): the player, title and text above the comments.
 * An item not bought (has_buy -1) shows the buy bar and does not play.
 */
public class VideoCourseDetailActivity extends MagBaseActivity {
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;
    View playAgainV;

    @Extra
    String contentId;

    JSONObject data;
    DataPageAdapter adapter;
    ColumnVideoTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        // The wiring is done once, before any play, so the cover hides on the first frame,
        // play-again shows at the end and the toast shows on an error.
        InlinePlayer.wire(videoView, mediaController, loadingV, picV, playAgainV, videoToastV, videoToastDesV);
        mediaController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the controller do nothing before the item has loaded or while the pay
                // box is up, so a locked item cannot be started from here.
                if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
                if (videoView.isPlaying()) videoView.pause();
                else videoView.start();
            }
        });
        titleDataView = new ColumnVideoTitleDataView(this);
        ((ViewGroup) webView.getParent()).removeView(webView);
        // Headers keep the order they are added in: the title row, then the rich text, then the
        // comments.
        listV.addHeaderView(titleDataView.getRootView());
        listV.addHeaderView(webView);
        emptyTextV.setText("还没有评论");
        // Comments are kept as raw JSONObject rows and drawn by CommentDataView. The keys set
        // below carry the column's own applaud, cancel, reply and delete urls.
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, CommentDataView.class);
        adapter.param("content_id", contentId);
        adapter.set("applaud_url", API.SpecialColumn.applaud);
        adapter.set("cancel_applaud_url", API.SpecialColumn.cancelApplaud);
        adapter.set("reply_url", API.SpecialColumn.commentReply);
        adapter.set("delete_url", API.SpecialColumn.commentDelete);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // The empty view shows only while no comment rows have loaded at all.
                emptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        listV.setAdapter(adapter);
        load();
        adapter.next();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed first load leaves data null, and the null checks then keep every play
                // action blocked.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                titleDataView.setData(data);
                picV.loadView(SafeJsonUtil.getString(data, "pic_cover"), R.color.image_def);
                webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
                // Locked only when has_buy is exactly -1. After a purchase, the reload returns
                // another value, and the buy bar and pay box both hide.
                boolean locked = SafeJsonUtil.getInteger(data, "has_buy") == -1;
                buylayoutV.setVisibility(locked ? View.VISIBLE : View.GONE);
                videoPayBoxV.setVisibility(locked ? View.VISIBLE : View.GONE);
                // The price is set even when the item is unlocked, where the buy bar holding it is
                // hidden.
                buyV.setText(SafeJsonUtil.getString(data, "price_str"));
            }
        });
    }

    void playIconClick() {
        if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
        // Starts video_url from the beginning; InlinePlayer.play hides the stop icon and
        // play-again before starting.
        InlinePlayer.play(videoView, stopPlayImage, playAgainV, SafeJsonUtil.getString(data, "video_url"));
    }

    void playAgainClick() {
        // A replay goes through the same guards and starts from the beginning.
        playIconClick();
    }

    void playTextviewClick() {
        // The error toast is hidden before the retry, so it only shows again if the new attempt
        // fails.
        videoToastV.setVisibility(View.GONE);
        playIconClick();
    }

    void fullScreenImageClick() {
        if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
        // InlinePlayer pauses here and passes the current position and cover to the full-screen
        // player.
        InlinePlayer.fullScreen(this, videoView, SafeJsonUtil.getString(data, "video_url"), contentId, SafeJsonUtil.getString(data, "pic_cover"));
    }

    /** Buys this item after login; too little balance offers the recharge page. */
    void onBuy() {
        // Only the item is reloaded after a purchase; the comments are not fetched again.
        ColumnPurchase.buy(this, API.SpecialColumn.buyContent, "id", contentId, new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    void commentLocation() {
        // Positions 0 to headerCount-1 are the headers, so selecting headerCount scrolls to the
        // first comment; with the two headers that is position 2.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void commentClick() {
        InlinePlayer.comment(this, API.SpecialColumn.commentReply, "content_id", contentId);
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A sent comment refreshes the comments, and a full-screen return either shows play-again
        // or resumes here at the position handed back.
        InlinePlayer.onResult(requestCode, resultCode, intent, adapter, videoView, stopPlayImage, playAgainV, SafeJsonUtil.getString(data, "video_url"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused whenever the page leaves the foreground.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the base class is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
