package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.open;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.posted;
import static net.duohuo.magappx.StandIn.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fans and follows, the contacts index, people search and chat applications, over the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactListsTest {
    /**
     * Replies set through this rule are made before the matching open, so the screen's first load
     * already sees them.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() {
        // Every screen in this class is opened from this started ConversationListActivity.
        host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    @Test
    public void fansAndFollowsListWithCountsInTitleAndEmptyViewForNone() throws Exception {
        final FansActivity fans = open(host, "magapp://fanslist?user_id=7", FansActivity.class);
        Wait.until(() -> fans.listView.getAdapter().getCount() == 3);
        assertEquals("粉丝(3)", fans.getTitle().toString());
        assertEquals("7", fans.user_id);

        // An empty list makes the follows screen show its empty view, and the title then carries
        // no bracketed count.
        standIn.reply("mag/user/v1/UserNotify/MyFollowsList", "{\"success\":true,\"list\":[]}");
        final FollowsActivity follows = open(host, "magapp://followlist?user_id=8", FollowsActivity.class);
        Wait.until(() -> "关注".equals(follows.getTitle().toString()));
        View empty = follows.listView.getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无关注", ((TextView) empty.findViewById(R.id.list_empty_text)).getText().toString());
    }

    @Test
    public void fansListScrolledToItsEndLoadsPageTwoThenDropsItsFooter() throws Exception {
        // 25 fans with fans_count 25: the first page loads 20, and getAdapter wraps them with the
        // one footer, so it reports 21.
        standIn.reply("mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"25\",\"list\":" + rows(25, "user_id") + "}");
        final FansActivity fans = open(host, "magapp://fanslist?user_id=7", FansActivity.class);
        Wait.until(() -> fans.listView.getAdapter().getCount() == 21);
        assertEquals("粉丝(25)", fans.getTitle().toString());
        assertEquals(1, fans.listView.getFooterViewsCount());
        scrollToEnd(fans.listView);
        // pages reaches the page adapter itself, so 25 counts data rows only; with all 25 loaded
        // the footer is removed.
        Wait.until(() -> pages(fans.listView).getCount() == 25);
        assertEquals(0, fans.listView.getFooterViewsCount());
    }

    /**
     * Builds a JSON array of n rows, row i having id i and idKey set to 100 + i; for n = 2 that is
     * [{"id":"0","k":"100"},{"id":"1","k":"101"}], so row 3 carries 103 and row 104 carries 204.
     */
    static String rows(int n, String idKey) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < n; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"").append(idKey).append("\":\"").append(100 + i).append("\"}");
        }
        return "[" + rows + "]";
    }

    static void scrollToEnd(ListView list) {
        // ListView.getCount includes the footer, so with 21 entries and one footer the selection
        // is 21 - 1 - 1 = 19, the last loaded data row.
        list.setSelection(list.getCount() - 1 - list.getFooterViewsCount());
        // Idling the main looper for 100 ms lets the scroll callbacks and the next-page request
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void chatApplicationsAgreeOrDeleteRefreshTheList() throws Exception {
        final ChatApplyActivity apply = open(host, "magapp://chatApply", ChatApplyActivity.class);
        Wait.until(() -> apply.adapter.getCount() == 3);
        View first = row(apply.adapter, 0);
        assertEquals("陈默", ((TextView) first.findViewById(R.id.name)).getText().toString());

        // The reply is changed before the agree click, so the reload that follows agree sees only
        // application 302.
        standIn.reply("mag/user/v1/UserRelation/listFriendApply",
                "{\"success\":true,\"list\":[{\"id\":\"302\",\"friend_id\":\"22\",\"name\":\"苏晴\"}]}");
        click(first.findViewById(R.id.agree));
        // Agree posts the first application's id, 301.
        assertEquals("301", posted("/mag/user/v1/UserRelation/applyAgree").get("id"));
        Wait.until(() -> apply.adapter.getCount() == 1);

        // row binds position 0 afresh, which is now application 302, so its delete posts 302.
        click(row(apply.adapter, 0).findViewById(R.id.delete));
        assertEquals("302", posted("/mag/user/v1/UserRelation/delFriendApply").get("id"));
    }

    @Test
    public void applicationsScrolledToTheEndLoadPageTwoAndAFirstPageClickOpensThatApplicant() throws Exception {
        // 25 applications keyed by friend_id 100 to 124; the first page holds 20 and the scroll
        // brings the other 5.
        standIn.reply("mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":" + rows(25, "friend_id") + "}");
        final ChatApplyActivity apply = open(host, "magapp://chatApply", ChatApplyActivity.class);
        Wait.until(() -> apply.adapter.getCount() == 20);
        ListView list = apply.listSlideView;
        scrollToEnd(list);
        Wait.until(() -> apply.adapter.getCount() == 25);
        // Position 3 past the headers is the fourth row, friend_id 103, which the click passes on
        // as userId.
        list.performItemClick(null, 3 + list.getHeaderViewsCount(), 0);
        assertEquals("103", shadowOf(apply).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void contactsIndexShowsCountsOfficialAccountsThenFriends() throws Exception {
        final SearchPeopleIndexActivity index = open(host, "magapp://contactIndex", SearchPeopleIndexActivity.class);
        // Rows 0 and 1 are official accounts, so row 1 hides its section header; rows 2 and 3 are
        // friends, with the header and count on row 2.
        Wait.until(() -> index.adapter.getCount() == 4);
        assertEquals("粉丝(3)", ((TextView) index.findViewById(R.id.friend_fans_tv)).getText().toString());
        assertEquals("群聊(1)", ((TextView) index.findViewById(R.id.friend_group_tv)).getText().toString());
        assertEquals("官方账号", ((TextView) row(index.adapter, 0).findViewById(R.id.section)).getText().toString());
        assertEquals(View.GONE, row(index.adapter, 1).findViewById(R.id.section).getVisibility());
        assertEquals("我的好友(2)", ((TextView) row(index.adapter, 2).findViewById(R.id.section)).getText().toString());

        click(row(index.adapter, 0).findViewById(R.id.item));
        Intent service = shadowOf(index).getNextStartedActivity();
        assertEquals(ServiceChatActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("官方客服", service.getStringExtra("name"));
    }

    @Test
    public void contactsIndexScrolledToItsEndLoadsTheFriendsOfPageTwo() throws Exception {
        // friend_count 105 with one official account: the first load shows that account plus 100
        // friends (101 rows), the second page adds 5, and item 105 is row 104 with user_id 204.
        standIn.reply("mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"friend_count\":105,"
                + "\"official_customer_arr\":[{\"name\":\"官方客服\"}],\"list\":" + rows(105, "user_id") + "}");
        final SearchPeopleIndexActivity index = open(host, "magapp://contactIndex", SearchPeopleIndexActivity.class);
        Wait.until(() -> index.adapter.getCount() == 101);
        scrollToEnd(index.friendListView);
        Wait.until(() -> index.adapter.getCount() == 106);
        assertEquals("204", ((ConcernedUsers) index.adapter.getItem(105)).user_id);
    }

    @Test
    public void peopleSearchRefusesAnEmptyKeywordAndListsMatches() throws Exception {
        final SearchPeopleActivity search = open(host, "magapp://usersearch", SearchPeopleActivity.class);
        assertEquals("取消", search.friendSearchCancel.getText().toString());
        // Whitespace-only text counts as no keyword: the button shows a toast and no rows are
        // loaded.
        search.friendSearchEdit.setText("  ");
        click(search.friendSearchCancel);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.adapter.getCount());

        search.friendSearchEdit.setText("陈");
        assertEquals("搜索", search.friendSearchCancel.getText().toString());
        click(search.friendSearchCancel);
        Wait.until(() -> search.adapter.getCount() == 2);
        // searchClearV empties the input field.
        click(search.searchClearV);
        assertTrue(search.friendSearchEdit.getText().length() == 0);
    }
}
