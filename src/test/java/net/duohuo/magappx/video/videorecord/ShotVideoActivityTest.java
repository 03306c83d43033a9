/*
 * Exercises the short-video recorder, opened through its URL scheme route, by tapping its controls
 * and reading back view state, camera parameters and recorded sections. Recording time passes by
 * moving the main looper's clock with wait, so each section's length follows the milliseconds
 * waited and the speed chosen. Concat ends the activity with a JSON list of its sections as the
 * result.
 */
package net.duohuo.magappx.video.videorecord;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The short-video recorder's controls, sections and result. */
@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    private ShotVideoActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        UrlSchemeProxy.seniorShortVideo(host).go();
        return started(host, ShotVideoActivity.class);
    }

    /**
     * Advances the paused main looper and its clock by ms, running every task that falls due in
     * that span.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void controlsChangeTheCameraAndSectionsAddUpToTheResult() throws Exception {
        ShotVideoActivity a = open();
        // The chosen speed turns short_red and the normal button goes white.
        click(a.findViewById(R.id.super_fast_speed));
        assertEquals(a.short_red, a.superfastSlowSpeedV.getCurrentTextColor());
        assertEquals(a.white, a.normalSpeedV.getCurrentTextColor());
        click(a.beautyTextV);
        assertEquals("美颜开", a.beautyTextV.getText().toString());
        click(a.filterIconV);
        assertEquals("黑白", a.filterTextV.getText().toString());
        // With the filter picked by the tap above, the camera parameters carry EFFECT_MONO, and
        // the flash tap sets torch mode.
        click(a.mSwitchFlashBtn);
        Camera.Parameters p = a.camera.getParameters();
        assertEquals(Camera.Parameters.EFFECT_MONO, p.getColorEffect());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, p.getFlashMode());
        click(a.findViewById(R.id.rotate));
        assertEquals("前置", a.rotateTextV.getText().toString());

        click(a.findViewById(R.id.normal_speed));
        click(a.videoShotIconSuspendV);
        assertEquals(View.INVISIBLE, a.topItemV.getVisibility());
        wait(2000);
        // Two seconds at normal speed end the first section at 2.0秒.
        click(a.videoShotIconSuspendV);
        assertEquals("2.0秒", a.shotTimeV.getText().toString());
        click(a.findViewById(R.id.slow_speed));
        click(a.findViewById(R.id.count_down));
        click(a.findViewById(R.id.count_down_btn_view));
        // The countdown view is gone after 3.1 s; then one second is recorded at slow speed, which
        // the check below expects as about 1000 / 0.5 = 2000 ms.
        wait(3100);
        assertEquals(View.GONE, a.countDownViewV.getVisibility());
        wait(1000);
        click(a.videoShotIconSuspendV);
        assertTrue(Math.abs(a.lengths.get(1) - 2000) <= 200); // a second at half speed
        // Delete removes the last section, so the total falls back to the first section's 2.0 s.
        click(a.mDeleteBtn);
        assertEquals("2.0秒", a.shotTimeV.getText().toString());

        click(a.mConcatBtn);
        assertTrue(a.isFinishing());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("mediatype", 0));
        assertEquals(a.sections.get(0), JSON.parseArray(shadowOf(a).getResultIntent().getStringExtra("result")).getString(0));
    }

    @Test
    public void recordingStopsAtTheLimitAndUnreadableSectionsAreNotJoined() throws Exception {
        ShotVideoActivity a = open();
        click(a.videoShotIconSuspendV);
        // Sixteen seconds of recording run past the 15 s limit: the time stops at 15.0秒 and the
        // top controls show again.
        wait(16000);
        assertEquals("15.0秒", a.shotTimeV.getText().toString());
        assertEquals(View.VISIBLE, a.topItemV.getVisibility());
        // Changing the first length to 5000 ms before a second section makes concat fail: the
        // failure toast shows and the activity stays open.
        a.lengths.set(0, 5000L);
        click(a.videoShotIconSuspendV);
        wait(1000);
        click(a.mConcatBtn);
        assertEquals("视频合成失败", ShadowToast.getTextOfLatestToast());
        assertEquals(false, a.isFinishing());
    }
}
