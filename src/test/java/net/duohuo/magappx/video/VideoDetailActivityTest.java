package net.duohuo.magappx.video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

import static net.duohuo.magappx.video.VideoStand.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video's page: the pay box, the timed trial, the comments and the like. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    final VideoStand stand = new VideoStand();
    Activity host;

    @Before
    public void setUp() throws Exception {
        stand.start();
        host = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void unpaidVideoStaysBehindThePayBoxWithItsCommentsAndLike() throws Exception {
        UrlScheme.toUrl(host, "magapp://videoContent?contentId=11");
        final VideoDetailActivity a = VideoStand.open(host, VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        Wait.until(() -> a.adapter.getCount() == 2);
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertEquals("本视频需购买或开通会员后观看", a.vipToastTextV.getText().toString());
        assertEquals(View.GONE, a.vipPlayV.getVisibility());
        click(a.findViewById(R.id.play_icon));
        assertFalse(a.videoView.isPlaying());

        VideoStand.login();
        StubServer.clearPosted();
        final View bar = a.findViewById(R.id.comment_bar);
        Thread.sleep(510); // past the double-tap guard
        click(bar.findViewById(R.id.applauds_icon));
        Wait.until(() -> "4".equals(((TextView) bar.findViewById(R.id.zan_number)).getText().toString()));
        assertEquals("11", StubServer.lastPosted("/mag/livevideo/v1/Video/contentAddApplaud").get("id"));
    }

    @Test
    public void trialPlaysForItsSecondsThenTheBoxComesBack() throws Exception {
        UrlScheme.toUrl(host, "magapp://videoContent?contentId=11");
        final VideoDetailActivity a = VideoStand.open(host, VideoDetailActivity.class);
        Wait.until(() -> a.data != null);
        click(a.trySeeV);
        assertEquals(View.GONE, a.videoPayBoxV.getVisibility());
        assertTrue(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(a.videoView.isPlaying());
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertEquals(View.GONE, a.trySeeV.getVisibility());
    }
}
