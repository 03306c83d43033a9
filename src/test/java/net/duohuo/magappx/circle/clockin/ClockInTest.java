package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The punch-card ranking and posting a punch-card record. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ChatView.class).setup().get();
    }

    @Test
    public void rankingShowsMyRankAndHighlightsTheTopThree() throws Exception {
        UrlSchemeProxy.rankList(host).circleId("5").go();
        final RankListActivtiy a = started(host, RankListActivtiy.class);
        Wait.until(() -> a.adapter.getCount() == 4);
        assertEquals("打卡30次，获得60金币", a.tvContent.getText().toString());
        assertEquals("1", a.tvRankNum.getText().toString());
        DataPageAdapter adapter = pages(a.rankListview);
        assertTrue(row(adapter, 2).findViewById(R.id.tv_rank).getBackground() != null);
        assertNull(row(adapter, 3).findViewById(R.id.tv_rank).getBackground());

        standIn.reply("mag/circle/v1/PunchCard/habitAllRank", "{\"success\":false,\"msg\":\"稍后再试\"}");
        final boolean[] loaded = {false};
        a.adapter.addOnLoadSuccessCallBack((task, page) -> loaded[0] = true);
        a.onTabChange(1);
        assertEquals(View.GONE, a.tvRankNum.getVisibility());
        Wait.until(() -> loaded[0]);
        assertEquals("打卡30次，获得60金币", a.tvContent.getText().toString());
        assertEquals(4, a.adapter.getCount());
    }

    @Test
    public void recordPostsTextAndPicturesButNotNothing() throws Exception {
        standIn.reply("core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"900\",\"url\":\"http://img.example/up/900.jpg\"}}");
        UrlSchemeProxy.recordPost(host).circleId("5").go();
        final RecordActivity a = started(host, RecordActivity.class);
        click(a.findViewById(R.id.tv_action));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastPosted("/mag/circle/v1/PunchCard/contentAdd"));

        File pic = File.createTempFile("punch", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
        a.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        Wait.until(a.picUploadLayoutV::isUploaded);
        a.contentV.setText("今天跑了五公里");
        click(a.findViewById(R.id.tv_action));
        Wait.until(a::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        java.util.Map<String, String> sent = StubServer.lastPosted("/mag/circle/v1/PunchCard/contentAdd");
        assertEquals("5", sent.get("circle_id"));
        assertEquals("今天跑了五公里", sent.get("content"));
        assertEquals("900", sent.get("pics"));
    }
}
