/*
 * Tests forum posts from a single list URL bound to several row view classes through
 * DataPageAdapter. list() builds the adapter and loads three rows for a given view class. Tests
 * then tap pictures, masks, applaud and share buttons on rows. They check the intent started on
 * the ChatView host, the counts shown and what was posted to the server. One test installs a
 * DataBuilder that pairs posts so each row holds two cards. Share sheets are read from the latest
 * popup window recorded by the application shadow.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Forum post rows in their list styles, over the forum list call of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumRowsTest {
    /**
     * The three rows from this URL are posts 501, 502 and 503, in that order.
     */
    static final String URL = "http://app.magapp.example/mag/circle/v2/forum/forumView";
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ChatView.class).setup().get();
    }

    /**
     * view is a raw Class, so each row view class can be passed straight to DataPageAdapter.
     */
    private DataPageAdapter list(Class view) throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, URL, ForumDataItem.class, view);
        load(adapter, 3);
        return adapter;
    }

    @Test
    public void friendRowOpensTheTappedPictureOrVideoAndApplauds() throws Exception {
        View post = row(list(FroumDataViewStyleFriend.class), 0);
        assertEquals("周末去爬山", ((TextView) post.findViewById(R.id.title)).getText().toString());
        // pictures [image, video, image, ...]: the pager leaves the video out
        click(post.findViewById(R.id.pic1));
        Intent pager = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        // pic1 is the first image, so the pager opens at index 0 of the three image URLs, which
        // are left once the video is dropped.
        assertEquals(0, pager.getIntExtra("index", -1));
        assertArrayEquals(new String[]{"http://img.example/forum/501_0.jpg", "http://img.example/forum/501_2.jpg",
                "http://img.example/forum/501_3.jpg"}, pager.getStringArrayExtra("pics"));
        // pic2 is the video, so it opens VideoPicActivity with the video URL instead of the pager.
        click(post.findViewById(R.id.pic2));
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPicActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://img.example/video/501.mp4", video.getStringExtra("url"));

        // User 7 is logged in before applauding. The count then goes from 3 to 4 once the applaud
        // call for 501 returns.
        StandIn.login(7);
        final TextView count = post.findViewById(R.id.pic_zan);
        assertEquals("3", count.getText().toString());
        click(post.findViewById(R.id.thumbs_up));
        Wait.until(() -> "4".equals(count.getText().toString()));
        assertEquals("501", StubServer.lastPosted("/mag/circle/v1/Forum/contentAddApplaud").get("content_id"));
    }

    @Test
    public void weiboRowShowsOnePictureLargeAndCancelsAnApplaud() throws Exception {
        // Post 502 has one picture, so the large single-picture view is shown and the box grid is
        // gone.
        DataPageAdapter adapter = list(ForumItemDataView.class);
        View single = row(adapter, 1);
        assertEquals(View.VISIBLE, single.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.pic_layout_picboxs).getVisibility());
        click(single.findViewById(R.id.pic_layout_single_pic));
        // Tapping the single picture opens the pager at index 0.
        assertEquals(0, shadowOf(host).getNextStartedActivity().getIntExtra("index", -1));

        StandIn.login(7);
        final TextView count = single.findViewById(R.id.applauds_count);
        assertEquals("9", count.getText().toString());
        // For post 502 the tap cancels an applaud: the count drops from 9 to 8 and content_id 502
        // goes to the cancel call.
        click(single.findViewById(R.id.thumbs_up));
        Wait.until(() -> "8".equals(count.getText().toString()));
        assertEquals("502", StubServer.lastPosted("/mag/circle/v1/Forum/contentCancelApplaud").get("content_id"));
    }

    @Test
    public void weiboStyleRowMasksPicturesBeyondThree() throws Exception {
        View post = row(list(FroumDataViewStyleWeiBo.class), 0);
        // Post 501 shows "+1" over a visible mask on its last box.
        assertEquals("+1", ((TextView) post.findViewById(R.id.image_num)).getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.mask_view).getVisibility());
        // Tapping the mask opens the pager at index 1.
        click(post.findViewById(R.id.mask_view));
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("index", -1));
        // Row 2, post 503, has no pictures, so the whole picture box is gone.
        View plain = row(list(FroumDataViewStyleWeiBo.class), 2);
        assertEquals(View.GONE, plain.findViewById(R.id.pic_box).getVisibility());
    }

    @Test
    public void twoPostsShareARowAndAnOddOneHidesTheSecondCard() throws Exception {
        // FroumDataView binds two posts per row, so the page must be split into pairs before
        // binding.
        DataPageAdapter adapter = new DataPageAdapter(host, URL, ForumDataItem.class, FroumDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<ForumDataItem> posts = com.alibaba.fastjson.JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                List<List<ForumDataItem>> pairs = new ArrayList<>();
                // i steps by 2, and Math.min stops the last slice at the list end. Three posts
                // thus give [501, 502] and [503], and an odd count leaves a one-post pair. subList
                // returns views over the parsed list, not copies.
                for (int i = 0; i < posts.size(); i += 2) pairs.add(posts.subList(i, Math.min(i + 2, posts.size())));
                return pairs;
            }
        });
        // The three posts make two rows.
        load(adapter, 2);
        View last = row(adapter, 1);
        // The missing second card is INVISIBLE rather than GONE, so it keeps its space in the row.
        // The first card still opens ThreadInfoActivity with tid 503.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.big_pic_list_two).getVisibility());
        click(last.findViewById(R.id.big_pic_list));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ThreadInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("503", open.getStringExtra("tid"));
    }

    @Test
    public void shareSheetOffersDeleteOnlyToTheAuthorAndAsksFirst() throws Exception {
        StandIn.login(7);
        DataPageAdapter adapter = list(ForumItemDataView.class);
        // Post 502's sheet has one action. Post 501, whose author is user 7, adds a second action,
        // "删除".
        click(row(adapter, 1).findViewById(R.id.share));
        assertEquals(1, sheetActions().getChildCount());
        click(row(adapter, 0).findViewById(R.id.share));
        TextView delete = (TextView) sheetActions().getChildAt(1);
        assertEquals("删除", delete.getText().toString());
        // Delete first asks "确定删除？". Only the positive button sends the delete, and StandIn.idle
        // lets the reply arrive before the toast is checked.
        click(delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostWithoutPicturesIsSharedWithItsLink() throws Exception {
        click(row(list(ForumItemDataView.class), 2).findViewById(R.id.share));
        // The popup's private share field is read through ReflectionHelpers. For post 503, which
        // has no pictures, its url is the threadInfo scheme link.
        Share share = ReflectionHelpers.getField(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "share");
        assertEquals("magapp://threadInfo?tid=503", share.url);
        assertEquals("收藏", ((TextView) sheetActions().getChildAt(0)).getText().toString());
    }

    /**
     * Child 1 of the popup's content view holds the action buttons, and the first of them is "收藏".
     */
    private ViewGroup sheetActions() {
        ViewGroup sheet = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return (ViewGroup) sheet.getChildAt(1);
    }

    @Test
    public void memberRowsShowNameAndSexAndOpenTheMember() throws Exception {
        // The member list uses its own URL and ForumMemberItem rows. Row 1 is user 8, "老周", with a
        // sex icon, and row 2 has none.
        DataPageAdapter adapter = new DataPageAdapter(host, "http://app.portal.example/mag/circle/v1/forum/forumFansList",
                ForumMemberItem.class, ForumMemeberDataView.class);
        load(adapter, 3);
        View member = row(adapter, 1);
        assertEquals("老周", ((TextView) member.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, member.findViewById(R.id.sex).getVisibility());
        assertEquals(View.GONE, row(adapter, 2).findViewById(R.id.sex).getVisibility());
        click(member.findViewById(R.id.item_member));
        Intent user = shadowOf(host).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("8", user.getStringExtra("userId"));
    }
}
