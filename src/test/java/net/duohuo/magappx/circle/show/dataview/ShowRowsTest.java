/*
 * Covers the rows of the show feed and the pieces of the show detail screen, all bound to
 * ShowDetail items from one loaded page. loadFeed runs before each test and fills a fresh
 * DataPageAdapter with three ShowItemDataView rows from the contentNew endpoint; the first test
 * reads and taps those rows, and the second takes item 0 as the detail for the head, circle box,
 * comment choice bars and share bar. Views tapped in the second test are attached to the host's
 * content view first, and StubServer is queried to confirm what a tap posted.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowRowsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * host and adapter are rebuilt by loadFeed for every test, so no row state carries from one
     * test into the next.
     */
    Activity host;
    DataPageAdapter adapter;

    @Before
    public void loadFeed() throws Exception {
        host = Robolectric.setupActivity(Activity.class);
        adapter = new DataPageAdapter(host, API.Show.contentNew, ShowDetail.class, ShowItemDataView.class);
        // The page is expected to hold three items in this order: a multi-picture post with
        // comments, a single-picture post with no comment box or location, and a long-content
        // post.
        load(adapter, 3);
    }

    /** Puts the view in the window, so ButterKnife's click debounce is lifted again after a tap. */
    View attach(View view) {
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void feedRowsShowPostsAndApplaudOnlyAfterLogin() throws Exception {
        View first = row(adapter, 0);
        assertEquals("新店开业，全场八折！", text(first, R.id.content));
        // The first post's three pictures sit in pic_layout_one inside pic_layout_picboxs; the
        // second post's single picture uses single_pic_layout instead.
        assertEquals(View.VISIBLE, first.findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals(3, ((LinearLayout) first.findViewById(R.id.pic_layout_one)).getChildCount());
        // Comment previews read as name, full-width colon, text; comment_more carries the post's
        // total comment count, 7 for this item.
        assertEquals("大熊：好评", text(first, R.id.fifth_comment));
        assertEquals("查看全部7条评论", text(first, R.id.comment_more));
        assertEquals(View.VISIBLE, first.findViewById(R.id.share_icon_red).getVisibility());
        View second = row(adapter, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.single_pic_layout).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.comment_box).getVisibility());
        // isShown also checks every ancestor, so these two lines test the share bar as it is
        // displayed rather than only its own visibility flag.
        assertTrue(first.findViewById(R.id.share_view).isShown());
        assertFalse(second.findViewById(R.id.share_view).isShown());
        assertEquals(View.GONE, second.findViewById(R.id.location_box).getVisibility());
        assertEquals("城南美食地图（长文）", text(row(adapter, 2), R.id.longcontent));

        // Logged out, tapping thumbs_view starts LoginActivity and nothing reaches
        // contentAddApplaud, as the zero-size check confirms.
        click(first.findViewById(R.id.thumbs_view));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, StubServer.posted("/mag/circle/v1/show/contentAddApplaud").size());
        // Logged in as user 7, the same tap posts content_id "501" for row 0 and the shown count
        // is polled until it reads 4.
        StandIn.login(7);
        click(first.findViewById(R.id.thumbs_view));
        Wait.until(() -> "4".equals(text(first, R.id.thumbs_num)));
        assertEquals("501", StubServer.lastPosted("/mag/circle/v1/show/contentAddApplaud").get("content_id"));

        // Tapping the row body opens ShowDetailActivity with the post's id under the "id" extra.
        click(first.findViewById(R.id.item_view));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("501", open.getStringExtra("id"));
    }

    @Test
    public void detailHeadCircleBoxCommentChoicesAndShareBar() throws Exception {
        // Item 0 of the loaded page is reused as the detail, so the circle and share data below
        // come from that same post.
        ShowDetail detail = (ShowDetail) adapter.getItem(0);
        ShowDetailHeadDataView head = new ShowDetailHeadDataView(host);
        head.setData(detail);
        View h = attach(head.getRootView());
        // title is GONE for this post, while click_number and circle_name_bottom are formatted
        // from its view count and circle name.
        assertEquals(View.GONE, h.findViewById(R.id.title).getVisibility());
        assertEquals("120浏览", text(h, R.id.click_number));
        assertEquals("来自 城南商圈", text(h, R.id.circle_name_bottom));
        // Follow needs a login, so it comes before the tap; the label is polled as it changes
        // afterwards.
        StandIn.login(7);
        click(h.findViewById(R.id.attention));
        Wait.until(() -> "已关注".equals(text(h, R.id.attention)));

        // The circle box binds detail.getCircle(); tapping it opens BusinessListActivity with
        // circleId "31", and binding null hides circle_box.
        ShowDetailHeadCircleDataView circle = new ShowDetailHeadCircleDataView(host);
        circle.setData(detail.getCircle());
        attach(circle.getRootView());
        assertEquals("城南商圈", text(circle.getRootView(), R.id.title));
        click(circle.getRootView().findViewById(R.id.item));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("circleId"));
        circle.setData(null);
        assertEquals(View.GONE, circle.getRootView().findViewById(R.id.circle_box).getVisibility());

        // calls records each callback in order, so the final list proves that the detail bar's
        // order tap reported asc false and the plain bar's poster and hot taps each reported true.
        final List<String> calls = new ArrayList<>();
        ShowCommentDetailChoiceDataView.CommentChoiceCallback callback = new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            public void isPoster(boolean isPoster) { calls.add("poster " + isPoster); }
            public void isHot(boolean isHot) { calls.add("hot " + isHot); }
            public void order(boolean isAsc) { calls.add("asc " + isAsc); }
        };
        ShowCommentDetailChoiceDataView detailChoice = new ShowCommentDetailChoiceDataView(host);
        detailChoice.setCommentChoiceCallback(callback);
        attach(detailChoice.getRootView());
        // One tap on orderlayout switches the order label to "最新" and reports asc false.
        click(detailChoice.getRootView().findViewById(R.id.orderlayout));
        assertEquals("最新", text(detailChoice.getRootView(), R.id.order));
        ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(host);
        choice.setCommentChoiceCallback(callback);
        attach(choice.getRootView());
        click(choice.getRootView().findViewById(R.id.poster));
        click(choice.getRootView().findViewById(R.id.hotlayout));
        assertEquals("[asc false, poster true, hot true]", calls.toString());
        // After the hot choice, orderline is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, choice.getRootView().findViewById(R.id.orderline).getVisibility());

        // The share bar is bound twice: first without the package in wx installed, where wx_friend
        // is hidden and padding shows, then on a new instance after installing it, where wx_friend
        // shows and qq and padding are hidden.
        ShowDetailShareDataView share = new ShowDetailShareDataView(host);
        share.setData(detail);
        View s = share.getRootView();
        assertEquals(View.GONE, s.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.padding).getVisibility());
        // For this detail red_packet_record reads "分享领红包" and award_box is GONE.
        assertEquals("分享领红包", text(s, R.id.red_packet_record));
        assertEquals(View.GONE, s.findViewById(R.id.award_box).getVisibility());
        // Robolectric's package manager shadow registers the package, so a check for installed
        // apps made by the share bar sees it.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(host.getPackageManager()).installPackage(wx);
        ShowDetailShareDataView withWx = new ShowDetailShareDataView(host);
        withWx.setData(detail);
        assertEquals(View.VISIBLE, withWx.getRootView().findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, withWx.getRootView().findViewById(R.id.qq).getVisibility());
        assertEquals(View.GONE, withWx.getRootView().findViewById(R.id.padding).getVisibility());
        final List<String> shared = new ArrayList<>();
        // The callback is set on the first instance only, and only onShareSuccess records
        // anything.
        share.setCallBack(new ShowDetailShareDataView.CallBack() {
            public void onRefresh() { }
            public void onReport() { }
            public void onCard() { }
            public void onShareSuccess(String type) { shared.add(type); }
        });
        // No popup exists before sharing; once share reports success with type "WEIXIN_CIRCLE", a
        // popup window has been shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        share.share(SHARE_MEDIA.WEIXIN_CIRCLE);
        Wait.until(() -> shared.size() == 1);
        assertEquals("WEIXIN_CIRCLE", shared.get(0));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
