/*
 * Checks the video list rows by pairing a DataPageAdapter with an endpoint, its item model and its
 * data view, then reading the drawn row and tapping its parts. Each tap is judged by the next
 * activity the VideoSearchActivity host was asked to start: a detail, album, search, history or
 * post screen with its extras, or null where a tap must start nothing. The toolbar test takes the
 * circle to post in from SiteConfig's jump_to_circle JSON.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoSearchItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The video home card, album and search rows, and the video toolbar. */
@RunWith(RobolectricTestRunner.class)
public class VideoRowsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        // A started VideoSearchActivity hosts the data views and records every activity they ask
        // to start.
        host = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
    }

    /**
     * Takes the next started intent off the host's queue, so each call consumes one; null means
     * nothing was started since the last call.
     */
    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void homeCardShowsThreeVideosAndOpensTheTappedOne() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        load(adapter, 3);
        View card = row(adapter, 0);
        assertEquals("热门视频", text(card, R.id.title));
        assertEquals("夜跑江边", text(card, R.id.pic_right_title));
        assertEquals("12:40", text(card, R.id.pic_right_duration));
        // Tapping the right slot's title opens VideoDetailActivity with that video's contentId,
        // here 13.
        click(card.findViewById(R.id.pic_right_title));
        Intent intent = next();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13", intent.getStringExtra("contentId"));

        // Passing the card as convertView draws row 1 into row 0's recycled view, so this checks
        // that each slot is reset rather than kept from row 0.
        View one = adapter.getView(1, card, null);
        assertEquals(View.VISIBLE, one.findViewById(R.id.cover_box).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.pic_left_box).getVisibility());
        // The small left slot sits in the hidden left box, so its tap must start nothing.
        click(one.findViewById(R.id.pic_small_left));
        assertNull(next());
        // a card without videos, drawn in a recycled view: its slots hide and take no taps
        View empty = adapter.getView(2, one, null);
        assertEquals(View.GONE, empty.findViewById(R.id.cover_box).getVisibility());
        click(empty.findViewById(R.id.pic_cover));
        assertNull(next());
    }

    @Test
    public void homeCardSlotWithoutAVideoTakesNoTap() throws Exception {
        // Replaces the videoHome reply with one card whose first video is null and whose second
        // video's link carries contentId=12. The null slot behind pic_cover must ignore taps,
        // while pic_small_left opens contentId 12, read from that link.
        standIn.reply("mag/livevideo/v1/Video/videoHome", "{\"success\":true,\"list\":[{\"title\":\"热门视频\",\"list\":"
                + "[null,{\"title\":\"老街小吃\",\"link\":\"magapp://videoContent?contentId=12\"}]}]}");
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        load(adapter, 1);
        View card = row(adapter, 0);
        click(card.findViewById(R.id.pic_cover));
        assertNull(next());
        click(card.findViewById(R.id.pic_small_left));
        assertEquals("12", next().getStringExtra("contentId"));
    }

    @Test
    public void albumRowOpensItsAlbum() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class);
        load(adapter, 2);
        View v = row(adapter, 0);
        assertEquals("走遍老城的角落", text(v, R.id.des));
        click(v.findViewById(R.id.item));
        Intent intent = next();
        assertEquals(VideoAlbumListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("albumId"));
        assertEquals("城市漫步", intent.getStringExtra("title"));
    }

    @Test
    public void searchRowShowsTheDurationAndOpensItsLink() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        load(adapter, 2);
        View v = row(adapter, 0);
        // Durations under an hour read as mm:ss, 03:12 here, and longer ones as h:mm:ss, as the
        // second row's 1:02:05 shows.
        assertEquals("03:12", text(v, R.id.video_time));
        click(v.findViewById(R.id.item));
        assertEquals("11", next().getStringExtra("contentId"));
        View noLink = row(adapter, 1);
        assertEquals("1:02:05", text(noLink, R.id.video_time));
        // The second row's tap must start nothing, unlike the first row's, which opens contentId
        // 11.
        click(noLink.findViewById(R.id.item));
        assertNull(next());
    }

    @Test
    public void toolbarOpensSearchHistoryAndTheRecorderPostInTheSetCircle() {
        // SiteConfig comes from Ioc and is shared, so each toolbar is built after its
        // jump_to_circle value is set; an empty value leaves the record button hidden.
        Ioc.get(SiteConfig.class).jump_to_circle = "";
        View hidden = new VideoToolsDataView(host).getRootView();
        assertEquals(View.GONE, hidden.findViewById(R.id.recode).getVisibility());

        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"5\",\"name\":\"摄影圈\"}";
        View v = new VideoToolsDataView(host).getRootView();
        host.setContentView(v);
        click(v.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), next().getComponent().getClassName());
        click(v.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), next().getComponent().getClassName());
        // After login(7), the record tap opens ShowPostActivity in the circle whose id the JSON
        // gives, 5, with addVideoFromCamera set to the string "true".
        StandIn.login(7);
        click(v.findViewById(R.id.recode));
        Intent post = next();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("5", post.getStringExtra("circle_id"));
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
    }
}
