package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * What the pages with a player above their comments share (a video's page and a paid column's
 * video): the player's listeners, playing, the full-screen player and back, and the comment box.
 */
public class InlinePlayer {
    public static final int FULL_SCREEN = 1, COMMENT = 2;

    /** The cover goes when the picture starts, play-again shows at the end, the toast on an error. */
    public static void wire(PLVideoTextureView videoView, MediaController controller, View loading, final View cover, final View playAgain, final View toast, final TextView toastDes) {
        videoView.setMediaController(controller);
        videoView.setBufferingIndicator(loading);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == MEDIA_INFO_VIDEO_RENDERING_START) cover.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                playAgain.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                toastDes.setText("视频加载失败");
                toast.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /** Plays the path from the start. */
    public static void play(PLVideoTextureView videoView, View playIcon, View playAgain, String path) {
        playIcon.setVisibility(View.GONE);
        playAgain.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.start();
    }

    /** The full-screen player goes on from here and hands back where it stopped. */
    public static void fullScreen(Activity activity, PLVideoTextureView videoView, String path, String contentId, String pic) {
        videoView.pause();
        UrlSchemeProxy.fullScreen(activity).videoPath(path).videoPross(videoView.getCurrentPosition())
                .contentId(contentId).picPath(pic).goForResult(FULL_SCREEN);
    }

    /** The comment box after login, posting to postUrl with the item under key. */
    public static void comment(final Activity activity, final String postUrl, final String key, final String id) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(activity, CommonCommentActivity.class);
                intent.putExtra("postUrl", postUrl);
                JSONObject params = new JSONObject();
                params.put(key, id);
                intent.putExtra("params", params.toJSONString());
                activity.startActivityForResult(intent, COMMENT);
            }
        });
    }

    /** A comment sent reloads the comments; the full-screen player's end shows play-again, else the path plays on here from where it stopped. */
    public static void onResult(int requestCode, int resultCode, Intent intent, DataPageAdapter comments, PLVideoTextureView videoView, View playIcon, View playAgain, String path) {
        if (resultCode != Activity.RESULT_OK || intent == null) return;
        if (requestCode == COMMENT) {
            comments.refresh();
        } else if (requestCode == FULL_SCREEN) {
            long speed = SafeJsonUtil.parseJSONObject(intent.getStringExtra("obj")).getLongValue("speed");
            if (speed == -10086) {
                playAgain.setVisibility(View.VISIBLE);
            } else {
                play(videoView, playIcon, playAgain, path);
                videoView.seekTo(speed);
            }
        }
    }
}
