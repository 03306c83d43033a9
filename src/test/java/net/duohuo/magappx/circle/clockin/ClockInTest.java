/*
 * Tests two punch-card screens opened through UrlSchemeProxy from a ChatView host: the ranking
 * list and the record editor. started fetches the activity the proxy launched, and the tests read
 * its public fields. The record tests go through the picture picker. pick taps the "+" at the end
 * of the picture row, keeps the started intent in picked, and builds the PicPickAlbumActivity from
 * it. handBack then takes the record activity, that intent and the picker, and the record
 * activity's picture row changes to match the choice. Uploads and posts are answered by the server
 * rule and read back afterward through posted and StubServer.lastPosted.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DeviceMedia;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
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
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.handBack;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.posted;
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
        // The first tab loads four rows for circle 5. tvContent shows the reward text and
        // tvRankNum shows my rank, "1".
        Wait.until(() -> a.adapter.getCount() == 4);
        assertEquals("打卡30次，获得60金币", a.tvContent.getText().toString());
        assertEquals("1", a.tvRankNum.getText().toString());
        DataPageAdapter adapter = pages(a.rankListview);
        // Row 2, third place, has a highlight background and row 3 has none, so only the top three
        // are marked.
        assertTrue(row(adapter, 2).findViewById(R.id.tv_rank).getBackground() != null);
        assertNull(row(adapter, 3).findViewById(R.id.tv_rank).getBackground());

        // The all-time ranking call is made to fail with msg "稍后再试".
        standIn.reply("mag/circle/v1/PunchCard/habitAllRank", "{\"success\":false,\"msg\":\"稍后再试\"}");
        // loaded is a one-element array so the lambda can set it. The test then waits for the load
        // to end instead of sleeping for a fixed time.
        final boolean[] loaded = {false};
        a.adapter.addOnLoadSuccessCallBack((task, page) -> loaded[0] = true);
        a.onTabChange(1);
        // Switching to tab 1 hides my rank at once. After the failed load, the reward text and the
        // four rows of the first tab remain.
        assertEquals(View.GONE, a.tvRankNum.getVisibility());
        Wait.until(() -> loaded[0]);
        assertEquals("打卡30次，获得60金币", a.tvContent.getText().toString());
        assertEquals(4, a.adapter.getCount());
    }

    @Test
    public void recordPostsTextAndPicturesButNotNothing() throws Exception {
        // Every picture upload answers with aid 900, which is why the posted pics field reads
        // "900,900".
        standIn.reply("core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"900\",\"url\":\"http://img.example/up/900.jpg\"}}");
        UrlSchemeProxy.recordPost(host).circleId("5").go();
        final RecordActivity a = started(host, RecordActivity.class);
        // With neither text nor pictures, sending shows a toast and posts nothing to contentAdd.
        click(a.findViewById(R.id.tv_action));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastPosted("/mag/circle/v1/PunchCard/contentAdd"));

        // Ten pictures is more than the nine the first picker allows.
        File[] pics = new File[10];
        for (int i = 0; i < pics.length; i++) {
            pics[i] = File.createTempFile("punch", ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pics[i]);
        }
        DeviceMedia.album(pics);
        // The picture row is empty, so the picker may take all 9.
        PicPickAlbumActivity album = pick(a, 9);
        GridView grid = album.findViewById(R.id.grid);
        // Items 0 and 1 stay selected. Item 2 is tapped twice and ends up unselected.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 2, 2); // a second tap unselects
        click(album.findViewById(R.id.navi_action_text));
        handBack(a, picked, album);
        assertEquals(3, a.picUploadLayoutV.getChildCount()); // two pictures and the "+"
        // Sending is only tried after both uploads finish.
        Wait.until(a.picUploadLayoutV::isUploaded);

        // With two pictures held, the picker now allows 7, which is 9 minus 2. The eighth tap goes
        // past that limit and raises "最多选择7张图片".
        album = pick(a, 7);
        grid = album.findViewById(R.id.grid);
        for (int i = 0; i < 8; i++) grid.performItemClick(null, i, i);
        StandIn.idle();
        assertEquals("最多选择7张图片", ShadowToast.getTextOfLatestToast());
        // Leaving by back returns no new choice, so the row keeps its two pictures.
        album.onBackPressed();
        handBack(a, picked, album);
        assertEquals(2, a.picUploadLayoutV.getPics().size());
        a.contentV.setText("今天跑了五公里");
        click(a.findViewById(R.id.tv_action));
        // A successful post shows "打卡成功" and finishes with RESULT_OK. The two aids are joined by a
        // comma in pics.
        Wait.until(a::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        java.util.Map<String, String> sent = StubServer.lastPosted("/mag/circle/v1/PunchCard/contentAdd");
        assertEquals("5", sent.get("circle_id"));
        assertEquals("今天跑了五公里", sent.get("content"));
        assertEquals("900,900", sent.get("pics"));
    }

    @Test
    public void recordPostsAVideoPickedFromItsRow() throws Exception {
        UrlSchemeProxy.recordPost(host).circleId("9").go();
        final RecordActivity a = started(host, RecordActivity.class);
        File pic = File.createTempFile("punch", ".jpg");
        File video = File.createTempFile("punch", ".mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        DeviceMedia.album(video, pic);
        PicPickAlbumActivity album = pick(a, 9);
        GridView grid = album.findViewById(R.id.grid);
        assertEquals(2, grid.getCount()); // the video, then the picture
        grid.performItemClick(null, 0, 0);
        // Picking the video shows the video layout and hides the picture row. It also starts an
        // upload to the OSS video call, which receives the video file's name as "file".
        handBack(a, picked, album);
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_layout).getVisibility());
        assertEquals(View.GONE, a.picUploadLayoutV.getVisibility());
        assertEquals(video.getName(), posted("/core/attachment/Attachment/uploadOssVideoNew").get("file"));

        // Sending waits until checkUploadVideoOk reports the upload done. After that, video id 601
        // goes out with the post.
        Wait.until(a.videoThumbnailV::checkUploadVideoOk);
        a.contentV.setText("晨跑");
        click(a.findViewById(R.id.tv_action));
        java.util.Map<String, String> sent = posted("/mag/circle/v1/PunchCard/contentAdd");
        assertEquals("601", sent.get("video"));
        assertEquals("501", sent.get("pics"));
        assertEquals("晨跑", sent.get("content"));
    }

    /**
     * Set by each pick call and passed to handBack for the picker just opened.
     */
    Intent picked;

    /** Taps the picture row's "+" and opens the picker it starts, which may pick this many. */
    PicPickAlbumActivity pick(RecordActivity a, int max) throws Exception {
        // The "+" is always the last child of picUploadLayoutV, after any pictures already added.
        click(a.picUploadLayoutV.getChildAt(a.picUploadLayoutV.getChildCount() - 1));
        picked = next(a);
        // The "max" extra is how many more pictures this picker may select.
        assertEquals(max, picked.getIntExtra("max", 0));
        return Robolectric.buildActivity(PicPickAlbumActivity.class, picked).setup().get();
    }
}
