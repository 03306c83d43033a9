/*
 * Drives the user area's row views under Robolectric and checks what they show and do. The list
 * tests use load to build a DataPageAdapter over one API call, wait for its first page, then
 * inflate rows with getView and check visibility, texts and clicks. The other tests build a single
 * DataView, bind parsed JSON through setData and inspect its root view. The StandIn rule answers
 * the requests, records posted forms and supplies the click, choose and text helpers. Wait.until
 * polls for whatever arrives asynchronously.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;
import net.duohuo.magappx.main.user.model.RedPackItem;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.model.UserProfileItem;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The row views that no screen of the area shows, each in a page list over its call. */
@RunWith(RobolectricTestRunner.class)
public class UserRowsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Hosts every row, so startActivity and setResult calls from rows land here, where shadowOf
     * reads them back; list is only the parent passed to getView.
     */
    Activity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        // Logs in as user 1 before any view is built, so every request and row runs with a
        // logged-in user.
        StandIn.login(1);
        activity = Robolectric.setupActivity(Activity.class);
        list = new ListView(activity);
    }

    /**
     * Builds the adapter for url, parsing rows as bean and showing them with view, and reads tags
     * as key/value pairs for adapter.set: ("type", "1") becomes set("type", "1"), so tags must
     * come in pairs. next() requests the first page, and the wait ends only when exactly count
     * rows are held, so callers pass the first page's exact size.
     */
    DataPageAdapter load(String url, Class<?> bean, Class<? extends DataView> view, final int count, String... tags) throws Exception {
        final DataPageAdapter adapter = new DataPageAdapter(activity, url, bean, view);
        for (int i = 0; i < tags.length; i += 2) adapter.set(tags[i], tags[i + 1]);
        list.setAdapter(adapter);
        adapter.next();
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return adapter.getCount() == count;
            }
        });
        return adapter;
    }

    @Test
    public void searchedUsersFollowOnce() throws Exception {
        DataPageAdapter adapter = load(API.User.userListByClass, LabelSearchUserItem.class, LabelSearchUserDataView.class, 3);
        // Row 0 hides its follow button while row 1 shows one; the test depends on the order in
        // which the reply lists the users.
        assertEquals(View.GONE, adapter.getView(0, null, list).findViewById(R.id.follow).getVisibility());
        final View other = adapter.getView(1, null, list);
        assertEquals("山里人", text(other, R.id.user_name));
        assertEquals("关注", text(other, R.id.follow));
        click(other.findViewById(R.id.follow));
        // Following is asynchronous, so the label is polled until it reads 已关注 instead of being
        // read right after the click.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(text(other, R.id.follow));
            }
        });
        // On row 2 the same control opens UserHomeActivity instead of posting a follow; with one
        // view class for all rows, the row's data decides which happens.
        click(adapter.getView(2, null, list).findViewById(R.id.follow));
        assertEquals(UserHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interestGroupsShowAtMostThreeLabels() throws Exception {
        // Passes type=1 as an extra request parameter and expects two rows.
        DataPageAdapter adapter = load(API.User.allCertAndClass, InterestSearchUserItem.class, InterestSearchUserDataView.class, 2, "type", "1");
        View many = adapter.getView(0, null, list);
        // Row 0 has enough labels to show the third slot, and its first label must carry exactly
        // the text colour 0xFFE53935.
        assertEquals(View.VISIBLE, many.findViewById(R.id.label_3).getVisibility());
        assertEquals(0xFFE53935, ((TextView) many.findViewById(R.id.label_1)).getCurrentTextColor());
        View one = adapter.getView(1, null, list);
        assertEquals("商家", text(one, R.id.label_1));
        // Row 1 has one label, and its unused slot and second divider become INVISIBLE rather than
        // GONE, so they still take layout space.
        assertEquals(View.INVISIBLE, one.findViewById(R.id.label_2).getVisibility());
        assertEquals(View.INVISIBLE, one.findViewById(R.id.line2).getVisibility());
    }

    @Test
    public void profileFieldsChangeBySelectAndKeepUnchangeableOnes() throws Exception {
        DataPageAdapter adapter = load(API.User.userProfileList, UserProfileItem.class, UserInfoDataView.class, 2);
        final View section = adapter.getView(0, null, list);
        assertEquals("基本资料", text(section, R.id.tytp_title));
        // Field rows are children of the section's items container in reply order: child 0 is the
        // job field, child 1 the id card.
        View job = ((android.view.ViewGroup) section.findViewById(R.id.items)).getChildAt(0);
        assertEquals(View.INVISIBLE, job.findViewById(R.id.required).getVisibility());
        // The job field opens a choice list, and choosing 医生 updates the row text at once; the
        // save reply's toast arrives later and is polled.
        click(job.findViewById(R.id.career_type));
        choose("医生");
        assertEquals("医生", text(job, R.id.type_name));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "修改成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        View idCard = ((android.view.ViewGroup) section.findViewById(R.id.items)).getChildAt(1);
        // The id-card field cannot be changed, so clicking it starts no activity.
        click(idCard.findViewById(R.id.career_type));
        assertNull(shadowOf(activity).getNextStartedActivity());
        View hobbies = adapter.getView(1, null, list);
        assertEquals(View.GONE, hobbies.findViewById(R.id.tytp_title).getVisibility());

        // A field in the second section opens SimpleEditActivity for free text; StandIn.started
        // returns the activity of that type started from the host.
        click(((android.view.ViewGroup) hobbies.findViewById(R.id.items)).getChildAt(0).findViewById(R.id.career_type));
        SimpleEditActivity editor = StandIn.started(activity, SimpleEditActivity.class);
        ((EditText) editor.findViewById(R.id.content)).setText("游泳");
        // The editor's action button posts userProfileUpdate, with fieldid set to the field key
        // and value set to the typed text.
        click(editor.findViewById(R.id.navi_action_text));
        Map<String, String> sent = StandIn.posted("/mag/user/v1/User/userProfileUpdate");
        assertEquals("hobby", sent.get("fieldid"));
        assertEquals("游泳", sent.get("value"));
    }

    @Test
    public void forumRowsShowTheirPicturesAndLikeOnce() throws Exception {
        DataPageAdapter adapter = load("http://app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, UserForumDataView.class, 3);
        // Row 0 shows a picture grid, row 1 a video play icon, and row 2 hides its single picture.
        final View three = adapter.getView(0, null, list);
        assertEquals(View.VISIBLE, three.findViewById(R.id.picboxs).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(1, null, list).findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, adapter.getView(2, null, list).findViewById(R.id.pic).getVisibility());
        // Applauding posts contentAddApplaud with row 0's content id 101, and the row's counter is
        // polled until it reads 3.
        click(three.findViewById(R.id.applaudbox));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(text(three, R.id.applauds_count));
            }
        });
        assertEquals("101", StandIn.posted("/mag/circle/v1/Forum/contentAddApplaud").get("content_id"));
    }

    @Test
    public void homeItemsPickTheirBox() throws Exception {
        // Same bean as the forum rows, but this view picks a box per row: several pictures use
        // box2 with its own title, a video uses box1 with a play icon and no count badge, and row
        // 2 hides pic_box.
        DataPageAdapter adapter = load(API.User.userForumOrShowPage, FriendDynamicBean.class, UserHomeItemDataView.class, 3);
        View three = adapter.getView(0, null, list);
        assertEquals(View.VISIBLE, three.findViewById(R.id.box2).getVisibility());
        assertEquals("周末去哪儿玩", text(three, R.id.title2));
        View video = adapter.getView(1, null, list);
        assertEquals(View.VISIBLE, video.findViewById(R.id.box1).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.pic_layout_single_play).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.numbox).getVisibility());
        assertEquals(View.GONE, adapter.getView(2, null, list).findViewById(R.id.pic_box).getVisibility());
    }

    @Test
    public void profileHeadRebindsOnChange() {
        // Built without a list and bound directly; JSON with no signature, sex "0" and zero
        // selected tags yields the three fallback texts.
        UserInfoHeadDataView head = new UserInfoHeadDataView(activity);
        UserInfo info = JSON.parseObject("{\"name\":\"我自己\",\"sex\":\"0\",\"selectedTagCount\":0}", UserInfo.class);
        head.setData(info);
        assertEquals("暂无签名", text(head.getRootView(), R.id.signature));
        assertEquals("保密", text(head.getRootView(), R.id.sex));
        assertEquals("未设置", text(head.getRootView(), R.id.label));
        // setSex and setSign refresh one field each without a new setData; sex "2" reads 女.
        head.setSex("2");
        assertEquals("女", text(head.getRootView(), R.id.sex));
        head.setSign("早睡早起");
        assertEquals("早睡早起", text(head.getRootView(), R.id.signature));
    }

    @Test
    public void giftTilesCapTheirCount() {
        GiftBoxDataView box = new GiftBoxDataView(activity);
        // Two gift tiles, one with 120 givers and one with 0; the empty rankList hides the fans
        // area.
        box.setData(JSON.parseObject("{\"rankList\":[],\"giftList\":[{\"pic_url\":\"a\",\"count_gift_user\":120},{\"pic_url\":\"b\",\"count_gift_user\":0}]}", GiftBean.class));
        assertEquals(View.GONE, box.getRootView().findViewById(R.id.fans).getVisibility());
        // The recycler is never laid out, so the test takes its adapter from the mRecyclerview
        // field and creates and binds holders by hand with a throwaway FrameLayout parent.
        RecyclerView.Adapter adapter = box.mRecyclerview.getAdapter();
        RecyclerView.ViewHolder many = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(many, 0);
        // Counts above 99 are capped: 120 shows as 99+.
        assertEquals("99+", text(many.itemView, R.id.number));
        RecyclerView.ViewHolder none = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(none, 1);
        assertEquals(View.GONE, none.itemView.findViewById(R.id.number).getVisibility());
    }

    @Test
    public void redPackChoiceIsHandedBack() {
        // selection is static and outlives each test, so it is reset to -1 first; otherwise a
        // choice left from another test could mark this row as selected.
        RedPackDataView.selection = -1;
        RedPackDataView row = new RedPackDataView(activity);
        row.setData(JSON.parseObject("{\"text\":\"5元\",\"val\":\"5\"}", RedPackItem.class));
        // The tick image stays INVISIBLE while this row is not the selection.
        assertEquals(View.INVISIBLE, row.getRootView().findViewById(R.id.img).getVisibility());
        // The click hands val back as click_number with RESULT_OK and finishes the host activity.
        click(row.getRootView().findViewById(R.id.layout));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("5", shadowOf(activity).getResultIntent().getStringExtra("click_number"));
    }

    @Test
    public void loginHintShowsOnlyWhenAskedAndRunsItsListener() {
        UserHintLoginDataView hint = new UserHintLoginDataView(activity);
        // setData(false) hides the whole root view, not just its contents.
        hint.setData(false);
        assertEquals(View.GONE, hint.getRootView().getVisibility());
        hint.setData(true);
        // A one-element array lets the anonymous listener increment a counter that Java requires
        // to be effectively final.
        final int[] clicks = {0};
        hint.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            public void onClick() {
                clicks[0]++;
            }
        });
        click(hint.getRootView().findViewById(R.id.more));
        assertEquals(1, clicks[0]);
    }
}
