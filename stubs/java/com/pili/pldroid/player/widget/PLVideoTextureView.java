// Stand-in for the Qiniu PLDroidPlayer video renderer, which no registry serves: it decodes and draws nothing, but keeps its state and calls its listeners.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.File;

/**
 * Keeps the player's state (path, playing, position) and calls its listeners as a player does:
 * rendering start after start(), completion at the end of a local file's duration (read from its
 * metadata), an error for an empty path or a missing local file.
 */
public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private boolean playing;
    private boolean rendered;
    private long position;
    private long startedAt;
    private long duration = -1;
    private boolean looping;
    private float leftVolume = 1, rightVolume = 1;
    private int aspectRatio;
    private AVOptions options;
    private View bufferingIndicator;
    private IMediaController controller;
    private PLOnInfoListener onInfoListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (looping) {
                position = 0;
                startedAt = SystemClock.uptimeMillis();
                handler.postDelayed(this, duration);
                return;
            }
            playing = false;
            position = duration;
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        }
    };

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The options are only kept in this stub; the library's player reads them, for example for the
     * prepare timeout and the decoder choice.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    /**
     * The ratio is only stored here, whereas the library's view scales the drawn video by it.
     */
    public void setDisplayAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * The volumes are only stored in this stub; the library's player applies them to the audio it
     * plays.
     */
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setMediaController(IMediaController controller) {
        this.controller = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        onErrorListener = l;
    }

    public void setVideoPath(String path) {
        handler.removeCallbacksAndMessages(null);
        this.path = path;
        playing = false;
        rendered = false;
        position = 0;
        duration = localDuration(path);
    }

    @Override
    public void start() {
        if (playing) return;
        if (TextUtils.isEmpty(path)) {
            fail(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
            return;
        }
        File local = localFile(path);
        if (local != null && !local.exists()) {
            fail(PLOnErrorListener.ERROR_CODE_IO_ERROR);
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
                if (!rendered) {
                    rendered = true;
                    if (onInfoListener != null) onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
        if (duration > 0) handler.postDelayed(completion, Math.max(0, duration - position));
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    public void seekTo(long ms) {
        position = ms;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        if (playing && duration > 0) handler.postDelayed(completion, Math.max(0, duration - position));
    }

    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        rendered = false;
        position = 0;
        path = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    // With a controller it takes the touch from ACTION_DOWN on, so the tap's ACTION_UP reaches it.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null && event.getAction() == MotionEvent.ACTION_UP) controller.show();
        return controller != null || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    private void fail(final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) onErrorListener.onError(code);
            }
        });
    }

    private static File localFile(String path) {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) return new File(path);
        return "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    // The length of a local file, read from its metadata; -1 when it can't be read or the file is remote.
    private static long localDuration(String path) {
        if (TextUtils.isEmpty(path)) return -1;
        File local = localFile(path);
        if (local == null || !local.exists()) return -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(local.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? -1 : Long.parseLong(d);
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }
}
