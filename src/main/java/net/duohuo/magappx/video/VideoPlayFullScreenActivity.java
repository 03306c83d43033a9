/*
 * Plays one video full screen in landscape, starting at an offset passed in as an extra, and hands
 * a "speed" value back to the caller in a JSON string. onCreate sets up the window, binds views
 * with ButterKnife and fills the @Extra fields through ProxyTool.inject; then setVideo wires the
 * player's listeners and starts playback. The back key, finish_view, full_screen_image and
 * playback completion each call setResult with an "obj" extra before finish. startCurVideoView and
 * stopCurVideoView keep the loading view and play icon in step with the player.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends LyeahActivity {
    @BindView(R.id.video_toast)
    View videoToastV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.play_icon)
    ImageView stopPlayImage;
    @BindView(R.id.loading_view)
    View loadingV;

    @Extra(def = "")
    String videoPath;
    @Extra(def = "")
    String picPath;
    @Extra(def = "")
    String contentId;
    /**
     * Start offset, read with Long.parseLong in setVideo; it defaults to "0", and a non-numeric
     * value makes parseLong throw there.
     */
    @Extra(def = "0")
    String videoPross;

    /**
     * Result payload shared by every exit; only its "speed" key is ever written.
     */
    JSONObject object = new JSONObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android rejects the feature
        // request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_play_full_sureen_activity);
        IUtil.init(this);
        // Binding and injection must both come before setVideo, which reads the bound views and
        // the injected videoPath, picPath, contentId and videoPross.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        setVideo();
    }

    public void setVideo() {
        // The cover is hidden but still loaded with picPath, so the error listener can show it
        // without loading it again.
        picV.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setLooping(false);
        videoView.setDisplayAspectRatio(1);
        videoView.setVideoPath(videoPath);
        picV.loadView(picPath, R.color.image_def);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // first video frame rendered
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                stopCurVideoView();
                stopPlayImage.setVisibility(View.GONE);
                // Completion reports the fixed value -10086 as speed instead of a position, unlike
                // onFinish.
                object.put("speed", -10086);
                Intent intent = getIntent();
                intent.putExtra("obj", object.toJSONString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LogUtil.i("xsx", "videoPross: " + Long.parseLong(videoPross));
        mediaController.setTag(contentId);
        // Playback starts before seekTo, so the seek applies to the path just set; with the
        // default "0" the video plays from its start.
        startCurVideoView();
        videoView.seekTo(Long.parseLong(videoPross));

        videoView.setOnErrorListener(new PLOnErrorListener() {

            @Override
            public boolean onError(int errorCode) {
                LogUtil.i("xsx", "error: " + errorCode);
                videoView.pause();
                picV.setVisibility(View.VISIBLE);
                loadingV.setVisibility(View.GONE);
                videoToastV.setVisibility(View.VISIBLE);
                stopPlayImage.setVisibility(View.GONE);
                // Returning true marks the error as handled; the screen stays open with the cover
                // and video_toast shown, and playTextviewClick hides both and restarts playback.
                return true;
            }
        });
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        stopCurVideoView();
        // Pausing first resets the loading view and play icon; startCurVideoView then sets the
        // path again, starts the player and counts another play for contentId.
        startCurVideoView();
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        onFinish();
    }

    public void startCurVideoView() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        loadingV.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    public void stopCurVideoView() {
        videoView.pause();
        loadingV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.finish_view)
    public void finishViewClick() {
        onFinish();
    }

    public void onFinish(){
        stopCurVideoView();
        stopPlayImage.setVisibility(View.GONE);
        // The caller receives the player's current position as speed.
        object.put("speed", videoView.getCurrentPosition());
        Intent intent = getIntent();
        intent.putExtra("obj", object.toJSONString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        onFinish();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop pauses and onRestart resumes, so playback halts while the activity is hidden and
        // continues when it returns.
        if(videoView!=null){
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(videoView!=null){
            videoView.start();
        }
    }
}
