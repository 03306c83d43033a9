/*
 * Layers a texture-based player and a cover image in one frame and passes player events on. The
 * cover is added after the video, so it draws on top until the player reports its first rendered
 * frame. Completion and error events go to whichever listener has been set, and nothing happens
 * when none is set.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Plays one video over its cover: the cover shows until the first frame.
 */
public class VideoPicView extends FrameLayout {
    PLVideoTextureView videoView;
    FrescoImageView coverV;
    /**
     * Both listeners stay null until set, and each callback checks for null before calling.
     */
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PLVideoTextureView(context);
        coverV = new FrescoImageView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so it sits above the video until it is hidden.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only the rendering-start event is handled, so the cover stays up while the
                // player prepares or buffers before its first frame.
                if (what == MEDIA_INFO_VIDEO_RENDERING_START) coverV.setVisibility(GONE);
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onPlayFinishListener != null) onPlayFinishListener.OnFinish();
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                if (onPlayErrorListener != null) onPlayErrorListener.OnError();
                // Returns true whether or not an error listener is set.
                return true;
            }
        });
    }

    /** Plays the video from its start, showing the cover (when given) until the first frame. */
    public void downVideo(String url, String pic) {
        // With no cover URL the cover is hidden at once, so the video is seen from its first
        // frame.
        coverV.setVisibility(TextUtils.isEmpty(pic) ? GONE : VISIBLE);
        coverV.loadView(pic, R.color.image_def);
        // The path is set again on each call, and start follows at once, so every call plays from
        // the beginning.
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onRelease() {
        // After this, a later downVideo sets the path again and starts anew.
        videoView.stopPlayback();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener l) {
        onPlayFinishListener = l;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener l) {
        onPlayErrorListener = l;
    }

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }
}
