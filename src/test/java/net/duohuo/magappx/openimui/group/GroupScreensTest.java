/*
 * Opens the group screens from a ChatView host built before each test, either through
 * UrlSchemeProxy routes or through explicit intents. Lists and details fill in from the stub
 * server, so each test waits on an adapter count, a title or some text before acting. Where a test
 * needs an empty result, standIn.reply registers one for that path. Launched screens are read back
 * through the next started intent and its extras, and requests sent to the server through
 * StubServer.lastPosted or StandIn.posted.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a group to share into, a group's member list, and a group chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Host activity that launches every route; setUp builds a fresh one for each test.
     */
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ChatView.class).setup().get();
    }

    /**
     * Text of the given screen's navigation title.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.navi_title)).getText().toString();
    }

    @Test
    public void sharingOpensTheChosenGroupsChatWithTheShare() throws Exception {
        UrlSchemeProxy.GrouplistActivity route = UrlSchemeProxy.grouplistActivity(host);
        // shareInfo travels as a JSON string and must reach the chat intent in a form whose url
        // can still be parsed back out.
        route.data("shareInfo", "{\"url\":\"http://app.example/thread/501\",\"title\":\"周末去爬山\"}");
        route.go();
        final GroupListActivity a = started(host, GroupListActivity.class);
        // The stub reply lists two groups, and the first has the id g71.
        Wait.until(() -> a.adapter.getCount() == 2);
        click(row(a.adapter, 0).findViewById(R.id.group_list_layout));
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g71", chat.getStringExtra("id"));
        assertEquals("http://app.example/thread/501", JSON.parseObject(chat.getStringExtra("shareInfo")).getString("url"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noGroupsShowsTheHint() throws Exception {
        // For this test only, the joined-groups list comes back empty.
        standIn.reply("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[]}");
        UrlSchemeProxy.grouplistActivity(host).go();
        final GroupListActivity a = started(host, GroupListActivity.class);
        final boolean[] loaded = {false};
        // Load callbacks can fire first for cached data; the flag turns true only on a result not
        // marked cache, so the wait ends on the server's answer.
        a.adapter.addOnLoadSuccessCallBack((task, page) -> loaded[0] = !task.getResult().cache);
        // The refresh comes after the callback is registered, so the load being watched cannot
        // have finished already.
        a.adapter.refresh();
        Wait.until(() -> loaded[0]);
        View empty = a.findViewById(R.id.listview_empty);
        assertEquals("报名活动后可加入群聊哦", ((TextView) empty.findViewById(R.id.list_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, a.listView.getVisibility());
    }

    @Test
    public void membersShowTheTotalAndASearchWithoutResultsSaysSo() throws Exception {
        // isManager is true and is_master false; the member screen passes isManager on to the
        // black list.
        Intent intent = new Intent(host, GroupListInfoActivity.class).putExtra("groupId", "g71")
                .putExtra("isManager", true).putExtra("is_master", false).putExtra("id", "71");
        final GroupListInfoActivity a = Robolectric.buildActivity(GroupListInfoActivity.class, intent).setup().get();
        // The title shows the member total from the first page, here 2.
        Wait.until(() -> "成员(2)".equals(title(a)));
        // Every later member search gets an empty list.
        standIn.reply("mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":[]}");
        a.searchV.setText("无此人");
        // Running a search hides the black list entry, and the empty result then makes the toast
        // view visible.
        a.searchV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, a.blackLayout.getVisibility());
        Wait.until(() -> a.toast.getVisibility() == View.VISIBLE);
        // Clearing the search text brings the black list entry back.
        a.searchV.setText("");
        assertEquals(View.VISIBLE, a.blackLayout.getVisibility());
        click(a.blackLayout);
        Intent black = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupBlackListActivity.class.getName(), black.getComponent().getClassName());
        assertEquals("g71", black.getStringExtra("groupId"));
        assertTrue(black.getBooleanExtra("isManager", false));
    }

    @Test
    public void groupDetailShowsTheGroupAndQuitsIt() throws Exception {
        UrlSchemeProxy.Groupchatdetail route = UrlSchemeProxy.groupchatdetail(host);
        route.data("id", "g71");
        route.go();
        final GroupDetailActivity a = started(host, GroupDetailActivity.class);
        // Waits for the detail to load, shown by the 40-member label, before reading the
        // announcement and the buttons.
        Wait.until(() -> "40人".equals(a.groupMembers.getText().toString()));
        assertEquals("周六早上八点集合", a.groupAnnouncement.getText().toString());
        assertEquals("退出群聊", a.dissolutionGroup.getText().toString());
        assertEquals(View.VISIBLE, a.groupManageView.getVisibility());
        // The member layout opens the member list with the numeric id 71, not the route's g71.
        click(a.groupMemberLayout);
        Intent members = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("71", members.getStringExtra("id"));

        click(a.dissolutionGroup);
        // Confirming the dialog posts quitGroups with the group id and finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(a::isFinishing);
        assertEquals("g71", StubServer.lastPosted("/mag/easemob/ChatGroups/quitGroups").get("groupid"));
    }

    @Test
    public void groupDetailReportsTheGroupAndToastsTheReply() throws Exception {
        UrlSchemeProxy.Groupchatdetail route = UrlSchemeProxy.groupchatdetail(host);
        route.data("id", "g71");
        route.go();
        GroupDetailActivity a = started(host, GroupDetailActivity.class);
        click(a.findViewById(R.id.group_report));
        // The report post is read straight after the click, with type group and the group id as
        // type_value; the toast carrying the answer is waited for afterwards.
        Map<String, String> report = StandIn.posted("/mag/user/v1/User/userReport");
        assertEquals("group", report.get("type"));
        assertEquals("g71", report.get("type_value"));
        Wait.until(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }
}
