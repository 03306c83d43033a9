/*
 * Shows a video's page: load() fetches videoDetail into data and fills the cover, audio cover,
 * description, the like/comment bar and the pay box. Each pay option shows only when its field is
 * present. The videoPath, pic and jumpToComment extras prefill or adjust the page around that
 * load. A timed trial uses trying, handler and endTry together: trySeeClick hides the pay box,
 * plays, and posts endTry, which puts the box back. Play actions are blocked while data is null or
 * the pay box is visible.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video's page ("videoContent"): the player, its description, its comments and the like/comment
 * bar. Content the user may not play yet (can_play false) stays behind the pay box: buy, open VIP,
 * a timed trial, or play as a VIP.
 */
public class VideoDetailActivity extends MagBaseActivity {
    View blankForStatueV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    FrescoImageView picMp3V;
    PLVideoTextureView videoView;
    MagWebView webView;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    LocalListView listview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    SeekBar seekBar;
    View shadowV;
    View vipBoxV;
    TextView vipToastTextV;
    TextView purchaseV;
    TextView vipOpeningV;
    TextView trySeeV;
    TextView vipPlayV;
    FrescoImageView vipBgV;
    View playAgainV;

    @Extra
    String contentId;
    /**
     * Empty by default; load() fills it from video_url only while it is still empty, so a path
     * passed in takes precedence.
     */
    @Extra(def = "")
    String videoPath;
    /**
     * Shown as the cover before the detail arrives, after which load() replaces it with
     * cover_pic_url.
     */
    @Extra(def = "")
    String pic;
    /**
     * Kept as a string; only the exact text "true" scrolls to the comments after loading.
     */
    @Extra(def = "false")
    String jumpToComment;

    JSONObject data;
    DataPageAdapter adapter;
    CommentApplaudView commentBar;
    /**
     * True from trySeeClick until endTry runs; fullScreenImageClick checks it, so a trial cannot
     * move to the full-screen player.
     */
    boolean trying;
    /**
     * Created with the activity, so endTry runs on the thread that built the page.
     */
    final Handler handler = new Handler();
    /**
     * Ends a trial: it pauses, hides the trial button so it cannot be offered again, and shows the
     * pay box, which also blocks further play actions.
     */
    final Runnable endTry = new Runnable() {
        @Override
        public void run() {
            trying = false;
            videoView.pause();
            trySeeV.setVisibility(View.GONE);
            videoPayBoxV.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        InlinePlayer.wire(videoView, mediaController, loadingV, picV, playAgainV, videoToastV, videoToastDesV);
        mediaController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
                if (videoView.isPlaying()) videoView.pause();
                else videoView.start();
            }
        });
        picV.loadView(pic, R.color.image_def);
        adapter = new DataPageAdapter(this, API.Video.videoReplyList, JSONObject.class, CommentDataView.class);
        adapter.param("id", contentId);
        adapter.set("applaud_url", API.Video.applaudComment);
        adapter.set("cancel_applaud_url", API.Video.cancelApplaudComment);
        adapter.set("reply_url", API.Video.contentAddComment);
        adapter.set("delete_url", API.Video.deleteComment);
        listview.setAdapter(adapter);
        // The like/comment bar wraps the comment_bar view and is filled by load() once the counts
        // arrive.
        commentBar = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick();
            }
        });
        load();
        adapter.next();
    }

    void load() {
        Net net = Net.url(API.Video.videoDetail);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                // With no videoPath extra, the server's video_url is used; with one, the extra
                // stays.
                if (TextUtils.isEmpty(videoPath)) videoPath = SafeJsonUtil.getString(data, "video_url");
                String cover = SafeJsonUtil.getString(data, "cover_pic_url");
                picV.loadView(cover, R.color.image_def);
                // The audio cover shows only when is_audio is true, and it uses the same cover as
                // the main picture.
                picMp3V.setVisibility(SafeJsonUtil.getBoolean(data, "is_audio") ? View.VISIBLE : View.GONE);
                picMp3V.loadView(cover, R.color.image_def);
                webView.loadFromNet(SafeJsonUtil.getString(data, "des_url"));
                CommentInfo info = new CommentInfo();
                info.isApplaud = SafeJsonUtil.getBoolean(data, "is_applaud");
                info.applaudAddUrl = API.Video.contentAddApplaud;
                info.applaudCancelUrl = API.Video.contentCancelApplaud;
                info.applaudKey = "id";
                info.applaudValue = contentId;
                info.setApplaudCount(SafeJsonUtil.getInteger(data, "applaud_count"));
                info.setCommentCount(SafeJsonUtil.getInteger(data, "comment_count"));
                commentBar.setData(info);
                // The pay box is up whenever can_play is false, and all play actions check its
                // visibility.
                boolean locked = !SafeJsonUtil.getBoolean(data, "can_play");
                videoPayBoxV.setVisibility(locked ? View.VISIBLE : View.GONE);
                vipToastTextV.setText(SafeJsonUtil.getString(data, "pay_tip"));
                vipBgV.loadView(cover, R.color.image_def);
                // The buy option shows only with a non-empty buy_link, and the VIP option only
                // with a non-empty vip_link.
                purchaseV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "buy_link")) ? View.GONE : View.VISIBLE);
                vipOpeningV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "vip_link")) ? View.GONE : View.VISIBLE);
                // The trial shows only when try_time is above 0, and VIP play only when is_vip is
                // true.
                trySeeV.setVisibility(SafeJsonUtil.getInteger(data, "try_time") > 0 ? View.VISIBLE : View.GONE);
                vipPlayV.setVisibility(SafeJsonUtil.getBoolean(data, "is_vip") ? View.VISIBLE : View.GONE);
                // The jump waits for the load, so the scroll happens once the content above the
                // comments is filled.
                if ("true".equals(jumpToComment)) commentLocation();
            }
        });
    }

    /** Plays from the start; nothing plays before the page has loaded or while the pay box is up. */
    void playIconClick() {
        if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
        InlinePlayer.play(videoView, findViewById(R.id.play_icon), playAgainV, videoPath);
        // The play count is sent on every start, including replays, retries, trials and VIP play.
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    void playAgainClick() {
        playIconClick();
    }

    void playTextviewClick() {
        videoToastV.setVisibility(View.GONE);
        playIconClick();
    }

    /** The full-screen player goes on from here and hands back where it stopped (a trial stays here). */
    void fullScreenImageClick() {
        // A trial, an unloaded page or a visible pay box each block full screen.
        if (trying || data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
        InlinePlayer.fullScreen(this, videoView, videoPath, contentId, SafeJsonUtil.getString(data, "cover_pic_url"));
    }

    void purchaseClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The buy link is opened only after login.
                UrlScheme.toUrl(VideoDetailActivity.this, SafeJsonUtil.getString(data, "buy_link"));
            }
        });
    }

    void vipOpeningClcik() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(data, "vip_link"));
    }

    /** Plays for try_time seconds, then pauses behind the pay box again; there is one trial. */
    void trySeeClick() {
        trying = true;
        videoPayBoxV.setVisibility(View.GONE);
        // The pay box is hidden just before this, because playIconClick returns early while the
        // box is visible.
        playIconClick();
        // The trial length is in seconds: try_time 30 gives 30 * 1000L = 30000 ms. The long
        // literal keeps the multiplication in long arithmetic.
        handler.postDelayed(endTry, SafeJsonUtil.getInteger(data, "try_time") * 1000L);
    }

    void vipPlayClick() {
        // As with the trial, the box is hidden first so playIconClick is not blocked.
        videoPayBoxV.setVisibility(View.GONE);
        playIconClick();
    }

    void commentClick() {
        InlinePlayer.comment(this, API.Video.contentAddComment, "id", contentId);
    }

    /**
     * Scrolls the page's scroll view down to the top of the comment list.
     */
    void commentLocation() {
        ((ScrollView) findViewById(R.id.scroll)).smoothScrollTo(0, listview.getTop());
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Comment and full-screen returns are handled by InlinePlayer, which resumes videoPath at
        // the position handed back.
        InlinePlayer.onResult(requestCode, resultCode, intent, adapter, videoView, findViewById(R.id.play_icon), playAgainV, videoPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending endTry before the player is stopped, so it cannot run after the page is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        super.onDestroy();
    }
}
