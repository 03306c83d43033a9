package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.open;
import static net.duohuo.magappx.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video's page: the pay box (on play, full screen and the control bar), the timed trial, the comments and the like. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
    }

    @Test
    public void unpaidVideoStaysBehindThePayBoxWithItsCommentsAndLike() throws Exception {
        final VideoDetailActivity a = open(host, "magapp://videoContent?contentId=11", VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        // Waits for the detail and then for two comment rows.
        Wait.until(() -> a.adapter.getCount() == 2);
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertEquals("本视频需购买或开通会员后观看", a.vipToastTextV.getText().toString());
        assertEquals(View.GONE, a.vipPlayV.getVisibility());
        // Every way of starting playback is tried; none plays or opens full screen while the pay
        // box shows.
        click(a.findViewById(R.id.play_icon));
        tap(a.videoView);
        assertEquals(View.VISIBLE, a.mediaController.getVisibility());
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertNull(shadowOf(a).getNextStartedActivity());

        StandIn.login(7);
        // Posts made while the page opened are cleared, so lastPosted below can only see the
        // applause.
        StubServer.clearPosted();
        final View bar = a.findViewById(R.id.comment_bar);
        click(bar.findViewById(R.id.applauds_icon));
        // The like count rises to 4, and the post carries the video id 11.
        Wait.until(() -> "4".equals(((TextView) bar.findViewById(R.id.zan_number)).getText().toString()));
        assertEquals("11", StubServer.lastPosted("/mag/livevideo/v1/Video/contentAddApplaud").get("id"));
    }

    @Test
    public void likeOnAVideoWhosePageFailedToLoadSendsNothing() throws Exception {
        // A failed detail reply leaves no video data, and the like must then send nothing.
        standIn.reply("mag/livevideo/v1/Video/videoDetail", "{\"success\":false,\"msg\":\"该视频已删除\"}");
        StandIn.login(7);
        final VideoDetailActivity a = open(host, "magapp://videoContent?contentId=11", VideoDetailActivity.class);
        Wait.until(() -> "该视频已删除".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.clearPosted();
        click(a.findViewById(R.id.comment_bar).findViewById(R.id.applauds_icon));
        StandIn.idle();
        assertNull(StubServer.lastPosted("/mag/livevideo/v1/Video/contentAddApplaud"));
    }

    @Test
    public void trialPlaysForItsSecondsThenTheBoxComesBack() throws Exception {
        final VideoDetailActivity a = open(host, "magapp://videoContent?contentId=11", VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        // Trying hides the pay box and plays at once, yet full screen still starts nothing during
        // the trial.
        click(a.trySeeV);
        assertEquals(View.GONE, a.videoPayBoxV.getVisibility());
        assertTrue(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Moving the main looper on by ten seconds ends the trial: playback stops, the box comes
        // back and the try button is GONE.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(a.videoView.isPlaying());
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertEquals(View.GONE, a.trySeeV.getVisibility());
        // Once the trial is over, the control bar and full screen are blocked again.
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void playableVideoPausesAndResumesFromTheBarAndGoesFullScreen() throws Exception {
        // can_play 1 together with a video address makes the video playable.
        standIn.reply("mag/livevideo/v1/Video/videoDetail", "{\"success\":true,\"data\":{\"video_url\":\"http://video.example/v11.mp4\",\"can_play\":1}}");
        final VideoDetailActivity a = open(host, "magapp://videoContent?contentId=11", VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        click(a.findViewById(R.id.play_icon));
        // Two control bar clicks in a row: the first pauses and the second resumes.
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        click(a.mediaController);
        assertTrue(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertEquals(VideoPlayFullScreenActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void backFromFullScreenBeforeInlinePlayPlaysOnFromWhereItStopped() throws Exception {
        standIn.reply("mag/livevideo/v1/Video/videoDetail", "{\"success\":true,\"data\":{\"video_url\":\"http://video.example/v11.mp4\",\"can_play\":1}}");
        final VideoDetailActivity a = open(host, "magapp://videoContent?contentId=11", VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        // Full screen is opened before any inline play, and the launch intent read here builds the
        // full-screen activity.
        tap(a.videoView);
        click(a.fullScreenImageV);
        Intent go = next(a);
        VideoPlayFullScreenActivity full = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, go).setup().get();
        // Two seconds of playback pass in full screen before back is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        full.onBackPressed();
        // Once StandIn.handBack returns to the detail page, playback goes on from at least 2000
        // ms, with the play icon and the video toast hidden.
        StandIn.handBack(a, go, full);
        assertTrue(a.videoView.isPlaying());
        assertTrue(a.videoView.getCurrentPosition() >= 2000);
        assertEquals(View.GONE, a.findViewById(R.id.play_icon).getVisibility());
        assertEquals(View.GONE, a.videoToastV.getVisibility());
    }
}
