/*
 * Tests group-chat row views by binding them directly into a DataPageAdapter over the host
 * activity, with no list screen around them. Each test builds an adapter for one API and data-view
 * class and sets the parameters the view reads. It loads two rows through load, clicks inside
 * bound rows and checks the activity started, the form posted and the row count afterwards.
 * confirm presses the positive button for actions that ask before posting.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.posted;
import static net.duohuo.magappx.StandIn.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group-chat rows in lists over the stand-in: joined groups, members with swipe actions, managers. */
@RunWith(RobolectricTestRunner.class)
public class GroupRowsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    /**
     * Presses the positive button of the most recent AlertDialog, the one the mute and remove
     * actions open before they post.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void groupRowOpensItsChatOrTheCheckOfAGroupWithoutChat() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Chat.groupList, GroupListBean.class, GroupListDataView.class);
        // Loading two rows and binding the first also stores its name under group id g71 in
        // SharedPreferencesUtil.
        load(adapter, 2);
        View first = row(adapter, 0);
        assertEquals("户外同好群", ((TextView) first.findViewById(R.id.group_name)).getText().toString());
        assertEquals("户外同好群", Ioc.get(SharedPreferencesUtil.class).getGroupName("g71"));
        click(first.findViewById(R.id.group_list_layout));
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g71", chat.getStringExtra("id"));
        // A group with a chat id opens ChatView in group mode, keyed by that id.
        assertTrue(chat.getBooleanExtra("group", false));

        // A group whose groupId is empty opens GroupInfoCheckActivity with the row id 73 instead
        // of a chat.
        standIn.reply("mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"73\",\"groupId\":\"\",\"groupName\":\"待审核群\"}]}");
        adapter.refresh();
        Wait.until(() -> adapter.getCount() == 1);
        click(row(adapter, 0).findViewById(R.id.group_list_layout));
        Intent check = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("73", check.getStringExtra("id"));
    }

    /**
     * Member list of group g71, row id 71; master sets whether the viewer is the owner, and
     * isManager is false in every test.
     */
    DataPageAdapter members(boolean master) throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Chat.groupMembers, GroupMemberBean.class, GroupMemberDataView.class);
        adapter.set("group_id", "g71");
        adapter.set("id", "71");
        adapter.set("is_master", master);
        adapter.set("isManager", false);
        load(adapter, 2);
        return adapter;
    }

    @Test
    public void masterMutesAndRemovesMembersButNotThemself() throws Exception {
        DataPageAdapter adapter = members(true);
        View master = row(adapter, 0);
        // Row 0 is the owner: the name carries the owner suffix and the remove action is hidden,
        // so the owner cannot remove themself.
        assertEquals("林溪 (群主)", ((TextView) master.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, master.findViewById(R.id.remove).getVisibility());
        View member = row(adapter, 1);
        assertEquals(View.VISIBLE, member.findViewById(R.id.panel_addBlack).getVisibility());

        click(member.findViewById(R.id.panel_addBlack));
        confirm();
        // Mute posts the group id as groupid and the member's user_id 8, then a toast reports
        // success.
        Map<String, String> mute = posted("/mag/easemob/ChatGroups/addBlocksUser");
        assertEquals("g71", mute.get("groupid"));
        assertEquals("8", mute.get("user_id"));
        Wait.until(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));

        // After confirm, remove drops the member's row, leaving one.
        click(member.findViewById(R.id.remove));
        confirm();
        Wait.until(() -> adapter.getCount() == 1);
    }

    @Test
    public void plainMemberSeesNoSwipeActions() throws Exception {
        View member = row(members(false), 1);
        assertEquals(View.GONE, member.findViewById(R.id.panel_addBlack).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void cancellingAManagerRemovesTheRow() throws Exception {
        DataPageAdapter adapter = new DataPageAdapter(host, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.set("group_id", "g71");
        load(adapter, 2);
        // Cancelling the manager in row 0 posts the group id as id and the user's id 8, then
        // removes the row.
        click(row(adapter, 0).findViewById(R.id.cancel));
        Map<String, String> cancel = posted("/mag/easemob/ChatGroups/removeGroupsManager");
        assertEquals("g71", cancel.get("id"));
        assertEquals("8", cancel.get("user_id"));
        Wait.until(() -> adapter.getCount() == 1);
    }
}
