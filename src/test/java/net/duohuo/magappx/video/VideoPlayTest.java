/*
 * Drives the full-screen player and the forum video viewer under Robolectric. Each one is either
 * started from a VideoSearchActivity host or built directly with an intent. Playback is judged
 * through the activity's videoView, by its playing flag and its position, and the position moves
 * forward as the main looper's clock is advanced.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.idle;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen player and the forum video viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
    }

    @Test
    public void fullScreenPlaysFromTheGivenPositionPausesAndHandsThePositionBack() throws Exception {
        // Passing "5000" as videoPross is what lets the check below expect at least 5000 + 2000 =
        // 7000 ms once two seconds have been idled.
        UrlSchemeProxy.fullScreen(host).videoPath("http://video.example/v11.mp4").videoPross("5000").contentId("11").goForResult(1);
        VideoPlayFullScreenActivity a = started(host, VideoPlayFullScreenActivity.class);
        idle();
        assertTrue(a.videoView.isPlaying());
        assertEquals(View.GONE, a.stopPlayImage.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first tap on the controller pauses, so the position read next holds still; the
        // second tap resumes.
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        long at = a.videoView.getCurrentPosition();
        assertTrue(at >= 7000);
        click(a.mediaController);
        assertTrue(a.videoView.isPlaying());
        // Back must finish with RESULT_OK and an obj JSON whose speed is no less than the paused
        // position, since playback ran again after the pause.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(JSON.parseObject(result.getStringExtra("obj")).getLongValue("speed") >= at);
    }

    @Test
    public void fullScreenWithoutAPathShowsTheErrorAndRetries() {
        // Built with no extras, so there is no video path, and the error view must be showing once
        // idle runs.
        VideoPlayFullScreenActivity a = Robolectric.buildActivity(VideoPlayFullScreenActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, a.videoToastV.getVisibility());
        // Filling in the path before tapping the retry text lets the replay start and the error
        // view hide.
        a.videoPath = "http://video.example/v11.mp4";
        click(a.findViewById(R.id.play_textview));
        assertEquals(View.GONE, a.videoToastV.getVisibility());
        assertTrue(a.videoView.isPlaying());
    }

    @Test
    public void forumViewerPlaysAndATapCloses() {
        Intent intent = new Intent(host, VideoPicActivity.class).putExtra("url", "http://video.example/f.mp4").putExtra("urlPic", "http://pic.example/f.jpg");
        VideoPicActivity a = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        idle();
        assertEquals(View.GONE, a.getNavigator().getNavigatorVisible());
        click(a.findViewById(R.id.videoPicView));
        assertTrue(a.isFinishing());

        // An intent without the url extra gives a viewer that can't play, and it must say so in
        // the latest toast.
        Robolectric.buildActivity(VideoPicActivity.class, new Intent(host, VideoPicActivity.class)).setup();
        idle();
        assertEquals("该视频文件暂时无法播放", ShadowToast.getTextOfLatestToast());
    }
}
