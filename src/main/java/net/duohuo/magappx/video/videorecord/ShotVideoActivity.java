/*
 * Drives a camera preview and a MediaRecorder to capture a video in sections, then returns one
 * file. The camera is opened when the activity resumes or the preview surface appears, and
 * released on pause. Each start unlocks the camera for a new recorder that writes its own section
 * file; each stop locks the camera again and stores that section's length. The lists sections and
 * lengths share index order, and while a recorder runs, sections holds one extra entry. A 100 ms
 * tick redraws time and buttons and ends the section at MAX_MS; several sections are joined with
 * MediaMuxer before the result is set.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The short-video recorder ("seniorShortVideo"): records sections of up to 15 s in all through the
 * phone's camera and encoder, at one of five speeds, with flash, front/back camera, a colour
 * filter, beauty and a 3 s countdown; deletes the last section; joins them into one video and
 * hands it back as mediatype 2 with result ["path"], as does a video picked from the album.
 */
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Cap in milliseconds of recorded time, not wall time; it is the progress bar maximum and the
     * limit checked by tick and startSection.
     */
    static final long MAX_MS = 15000;
    static final int PICK = 1;
    /**
     * Speed factors in the order of the speed buttons in onSpeedClicked; below 1 records slow
     * motion, above 1 fast motion.
     */
    static final float[] SPEEDS = {1 / 3f, 0.5f, 1, 2, 3};
    /**
     * Colour effects applied to the camera, indexed by filter; FILTER_NAMES holds the label for
     * each at the same index.
     */
    static final String[] FILTERS = {Camera.Parameters.EFFECT_NONE, Camera.Parameters.EFFECT_MONO, Camera.Parameters.EFFECT_SEPIA};
    static final String[] FILTER_NAMES = {"原图", "黑白", "怀旧"};
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    int white;
    int short_red;
    View mDeleteBtn;
    View mSwitchFlashBtn;
    View closev;
    View videoShotIconSuspendV;
    View ivPhotoV;

    Camera camera;
    MediaRecorder recorder;
    int cameraId;
    boolean flash, beauty;
    /**
     * Index into FILTERS and FILTER_NAMES.
     */
    int filter;
    float speed = 1;
    /**
     * Section file paths in recording order; lengths holds each finished section's recorded length
     * in ms at the same index, so while idle both lists have the same size.
     */
    final List<String> sections = new ArrayList<>();
    final List<Long> lengths = new ArrayList<>();
    /**
     * Uptime when the running section started; recorded() measures that section from it.
     */
    long startAt;
    /**
     * Seconds left in the countdown, decremented once by each run of countDownTick.
     */
    int countDown;
    final Handler handler = new Handler();
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // recorded() is capped at MAX_MS, so reaching the cap ends the section here and the
            // tick is not posted again.
            if (recorded() >= MAX_MS) {
                stopSection();
                return;
            }
            showLength();
            handler.postDelayed(this, 100);
        }
    };
    final Runnable countDownTick = new Runnable() {
        @Override
        public void run() {
            // Trace: countDownViewClick sets 3 and posts this after 1 s. It shows 2 at 1 s and 1
            // at 2 s; at 3 s the count reaches 0, the panel hides and recording starts.
            if (--countDown > 0) {
                countDowntimeV.setText(String.valueOf(countDown));
                handler.postDelayed(this, 1000);
            } else {
                countDownViewV.setVisibility(View.GONE);
                startSection();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot_video);
        // no GL renderer: the camera draws its preview on the surface itself
        preview.getHolder().removeCallback(preview);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Opens the camera once the surface exists; openCamera first releases any camera
                // already opened by onResume.
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        mSectionProgressBar.setMax((int) MAX_MS);
        // Selects speed 1 and colours its label as the chosen one before anything is recorded.
        onSpeedClicked(normalSpeedV);
        showLength();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera released in onPause.
        openCamera();
    }

    @Override
    protected void onPause() {
        // A running section is stopped first, while the camera is still held, because stopSection
        // locks the camera again.
        if (recorder != null) stopSection();
        // Drops a pending countdown so it cannot start a section after the camera is released.
        handler.removeCallbacks(countDownTick);
        countDownViewV.setVisibility(View.GONE);
        if (camera != null) camera.release();
        camera = null;
        super.onPause();
    }

    void openCamera() {
        // Releases any camera already held, so switching cameras or repeated calls never keep two
        // open.
        if (camera != null) camera.release();
        camera = null;
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            // A newly opened camera starts with default parameters, so flash and filter are
            // applied again after every open.
            applyParameters();
            videoCameraTip.setText("点击拍摄");
        } catch (Exception e) {
            // Any failure while opening or starting the preview only changes the tip text.
            videoCameraTip.setText("无法打开相机");
        }
    }

    void applyParameters() {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        // Torch mode keeps the light on for the whole recording instead of firing once.
        p.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        p.setColorEffect(FILTERS[filter]);
        camera.setParameters(p);
    }

    long recorded() {
        long total = 0;
        for (long l : lengths) total += l;
        // Sum of finished sections plus, while recording, the running section's wall time divided
        // by speed, capped at MAX_MS. Example: 4 s of wall time counts 8 s at speed 0.5 and 2 s at
        // speed 2; with 10 s already finished, 4 s at speed 0.5 stops the total at 15 s.
        return recorder == null ? total : Math.min(MAX_MS, total + (long) ((SystemClock.uptimeMillis() - startAt) / speed));
    }

    void showLength() {
        long ms = recorded();
        shotTimeV.setText(String.format("%.1f秒", ms / 1000f));
        mSectionProgressBar.setProgress((int) ms);
        progressBar.setProgress(ms / (float) MAX_MS);
        // While recording, the tools and speed buttons are hidden. The album pick shows only
        // before the first section, and delete and join show only when idle with at least one
        // section.
        boolean idle = recorder == null;
        int tools = idle ? View.VISIBLE : View.INVISIBLE;
        topItemV.setVisibility(tools);
        rightItemV.setVisibility(tools);
        allSpeedV.setVisibility(tools);
        ivPhotoV.setVisibility(idle && sections.isEmpty() ? View.VISIBLE : View.GONE);
        mDeleteBtn.setVisibility(idle && !sections.isEmpty() ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(idle && !sections.isEmpty() ? View.VISIBLE : View.GONE);
        videoShotIconV.setSelected(!idle);
    }

    void startSection() {
        // Refuses to start without a camera or once the 15 s are used up.
        if (camera == null || recorded() >= MAX_MS) return;
        new File(Config.VIDEO_STORAGE_DIR).mkdirs();
        // Section files are named by the current time in ms inside the storage directory created
        // just above.
        String path = Config.VIDEO_STORAGE_DIR + "section_" + System.currentTimeMillis() + ".mp4";
        recorder = new MediaRecorder();
        try {
            // The camera must be unlocked before the recorder can take it. The calls below keep
            // MediaRecorder's required order: sources, output format, encoders, output file,
            // prepare, start.
            camera.unlock();
            recorder.setCamera(camera);
            // Audio is captured only at speed 1, so sections at other speeds hold video only.
            if (speed == 1) recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            if (speed == 1) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Captures 30 / speed frames per second, e.g. 60 at speed 0.5 and 10 at speed 3.
            if (speed != 1) recorder.setCaptureRate(30 / speed);
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure the recorder is dropped and the camera is locked back for the preview,
            // and nothing is added to sections.
            recorder.release();
            recorder = null;
            camera.lock();
            videoCameraTip.setText("无法录制");
            return;
        }
        // Added only after start succeeds, so a failed start leaves both lists unchanged.
        sections.add(path);
        startAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    void stopSection() {
        long length = recorded();
        // Subtracting the finished lengths leaves the running section's share of the capped total,
        // e.g. 12 s finished and a 5 s run give 15 − 12 = 3 s.
        for (long l : lengths) length -= l;
        handler.removeCallbacks(tick);
        try {
            // MediaRecorder.stop throws when the section holds no usable data, e.g. when it is
            // stopped right after starting. The file and its path are then removed, and -1 keeps
            // any length from being stored.
            recorder.stop();
        } catch (RuntimeException e) {
            new File(sections.remove(sections.size() - 1)).delete();
            length = -1;
        }
        recorder.release();
        recorder = null;
        // Takes the camera back from the recorder so the preview and later sections can use it.
        camera.lock();
        if (length >= 0) lengths.add(length);
        showLength();
    }

    void videoShotIconSuspendClick() {
        if (recorder != null) stopSection();
        else startSection();
    }

    void deleteVideoClick() {
        // Only a finished section can be deleted. Its file, path and length are removed together
        // to keep both lists aligned.
        if (recorder != null || sections.isEmpty()) return;
        new File(sections.remove(sections.size() - 1)).delete();
        lengths.remove(lengths.size() - 1);
        showLength();
    }

    /** Joins the sections into one video and hands it back. */
    void concatClick() {
        // A running section is finished first so it is part of the output.
        if (recorder != null) stopSection();
        if (sections.isEmpty()) return;
        // A single section is returned as it is, without copying.
        String path = sections.get(0);
        if (sections.size() > 1) {
            path = Config.VIDEO_STORAGE_DIR + "video_" + System.currentTimeMillis() + ".mp4";
            try {
                join(sections, path);
            } catch (Exception e) {
                // After a failure the sections stay and the screen stays open, so joining can be
                // tried again.
                showToast("视频合成失败");
                return;
            }
        }
        done(path);
    }

    void done(String path) {
        JSONArray result = new JSONArray();
        result.add(path);
        // The result extra is a JSON array with one path, e.g. ["<dir>/video_123.mp4"], and
        // mediatype 2 goes with it.
        setResult(RESULT_OK, new Intent().putExtra("mediatype", 2).putExtra("result", result.toJSONString()));
        finish();
    }

    /** Appends the samples of each part after those of the parts before it. */
    static void join(List<String> parts, String out) throws IOException {
        MediaMuxer muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // One 1 MiB buffer receives every sample; readSampleData fills it from index 0.
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The muxer track is created from the first video track found. muxer.start runs once,
        // right after that addTrack, because MediaMuxer needs its tracks added before it starts.
        int videoTrack = -1;
        long offset = 0;
        for (String part : parts) {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(part);
            long end = offset;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                // Only tracks whose mime type starts with video/ are copied, and all other tracks
                // are skipped.
                if (!extractor.getTrackFormat(i).getString("mime").startsWith("video/")) continue;
                if (videoTrack < 0) {
                    videoTrack = muxer.addTrack(extractor.getTrackFormat(i));
                    muxer.start();
                }
                extractor.selectTrack(i);
                // readSampleData returns -1 after the last sample, which ends the loop.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    info.offset = 0;
                    // Each part's own timestamps are shifted by offset, so the parts follow one
                    // another on one timeline.
                    info.presentationTimeUs = offset + extractor.getSampleTime();
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(videoTrack, buffer, info);
                    end = Math.max(end, info.presentationTimeUs);
                    extractor.advance();
                }
            }
            extractor.release();
            // The next part starts 33 000 µs after this part's last sample. Example: a last sample
            // at 2 000 000 µs gives an offset of 2 033 000 µs. A part with no video samples keeps
            // end at offset, so it only adds the 33 000 µs.
            offset = end + 33000;
        }
        muxer.stop();
        muxer.release();
    }

    void onClickSwitchFlash(View v) {
        flash = !flash;
        flashLampTextV.setText(flash ? "闪光灯开" : "闪光灯关");
        applyParameters();
    }

    void onClickSwitchCamera(View v) {
        if (recorder != null) return;
        // Toggles between camera ids 0 and 1, and is refused while recording because the recorder
        // holds the current camera.
        cameraId = 1 - cameraId;
        rotateTextV.setText(cameraId == 0 ? "后置" : "前置");
        openCamera();
    }

    void onClickBeauty(View v) {
        beauty = !beauty;
        beautyIconV.setSelected(beauty);
        beautyTextV.setText(beauty ? "美颜开" : "美颜关");
    }

    void onClickFilter(View v) {
        // Cycles 0, 1, 2, then back to 0.
        filter = (filter + 1) % FILTERS.length;
        filterTextV.setText(FILTER_NAMES[filter]);
        applyParameters();
    }

    void onSpeedClicked(View v) {
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        for (int i = 0; i < ids.length; i++) {
            // A button matches by id or by being the same view, so onCreate can pass normalSpeedV
            // directly.
            boolean chosen = v.getId() == ids[i] || v == texts[i];
            // Speed is read when a section starts and by recorded(), so a change affects the next
            // section.
            if (chosen) speed = SPEEDS[i];
            texts[i].setTextColor(chosen ? short_red : white);
        }
    }

    /** Shows the countdown panel; its button starts the 3 s countdown, then the recording. */
    void countDownClick() {
        countDowntimeV.setText("3");
        // Shows 3 at once; the count only runs after countDownViewClick.
        countDownViewV.setVisibility(View.VISIBLE);
    }

    void countDownViewClick() {
        countDown = 3;
        handler.postDelayed(countDownTick, 1000);
    }

    void ivPhotoClick() {
        // Asks any app for a video; the answer arrives in onActivityResult under request PICK.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless it answers the album pick, succeeded and carries a URI.
        if (requestCode != PICK || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        String path = uri.getPath();
        // Prefers the file path from the media store's DATA column. When the query returns no row
        // or a null value, the URI's own path is kept.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) path = cursor.getString(0);
            cursor.close();
        }
        done(path);
    }

    void closeClick() {
        if (recorder != null) stopSection();
        // Every section file, including one just stopped, is deleted before the screen closes
        // without setting a result.
        for (String section : sections) new File(section).delete();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the tick and countdown runnables so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
