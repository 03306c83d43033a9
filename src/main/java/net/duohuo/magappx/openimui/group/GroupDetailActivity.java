/*
 * Settings screen for one group chat. onCreate reads the group id, restores the pin switch from
 * local preferences and calls load(), which fetches the group detail and fills the text, the
 * switches and the role-dependent views. The id, role flags and QR code url that load() stores are
 * later read by the member list, leave or dissolve, and QR code handlers, so those handlers see
 * empty values until the load succeeds. Pinning stays on the device, while no-disturb, leaving,
 * dissolving and reporting go to the server.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Settings page of one group chat (route "groupchatdetail", group id in the "id" extra): the
 * announcement, the member count, mute and pin switches, and leaving the group. The master
 * dissolves it instead; managers also get the manage and pending-applications entries.
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {
    TextView groupAnnouncement;
    TextView groupMembers;
    ToggleButton groupNotifyTb;
    ToggleButton topChat;
    LinearLayout groupAnnouncementLayout;
    RelativeLayout groupMemberLayout;
    TextView dissolutionGroup;
    TextView applyText;
    TextView addGroupNumber;
    LinearLayout groupManageView;

    /**
     * Group id from the "id" extra; it is the pin preference key, the "groupid" of the detail,
     * no-disturb and leave or dissolve requests, and the report's type_value.
     */
    String groupId;
    /** The group's own id on the server, sent where the member list asks for "id". */
    String id;
    /**
     * Both role flags stay false until load() succeeds, so handlers that read them act as for an
     * ordinary member before then.
     */
    boolean isManager;
    boolean isMaster;
    String qrcodeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        setTitle("群聊信息");
        groupId = getIntent().getStringExtra("id");
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back.
        topChat.setChecked(getSharedPreferences("group_top_chat", Context.MODE_PRIVATE).getBoolean(groupId + "", false));
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Pinning is stored only in local preferences under the group id; nothing is sent
                // to the server.
                getSharedPreferences("group_top_chat", Context.MODE_PRIVATE).edit().putBoolean(groupId + "", isChecked).apply();
            }
        });
        load();
    }

    private void load() {
        Net net = Net.url(API.Chat.groupDetail);
        net.param("groupid", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the views keep their layout defaults and only the server message
                // shows.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                id = SafeJsonUtil.getString(data, "id");
                isManager = SafeJsonUtil.getBoolean(data, "is_manager");
                isMaster = SafeJsonUtil.getBoolean(data, "is_master");
                qrcodeUrl = SafeJsonUtil.getString(data, "qrcode_url");
                String announcement = SafeJsonUtil.getString(data, "announcement");
                groupAnnouncement.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
                groupMembers.setText(SafeJsonUtil.getInteger(data, "members_number") + "人");
                // The server value is set before the listener is attached, so filling the switch
                // does not post a no-disturb change; each successful load attaches a fresh
                // listener.
                groupNotifyTb.setChecked(SafeJsonUtil.getBoolean(data, "no_disturb"));
                groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Net net = Net.url(API.Chat.noDisturb);
                        net.param("groupid", groupId);
                        // The switch state maps to status 1 for on and 0 for off.
                        net.param("status", isChecked ? 1 : 0);
                        net.showProgress(false);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // A failed change only shows the message; the switch keeps the
                                // state the user set.
                                if (!result.success()) {
                                    showToast(result.msg());
                                }
                            }
                        });
                    }
                });
                int applyCount = SafeJsonUtil.getInteger(data, "apply_count");
                addGroupNumber.setText(applyCount + "");
                // The pending-application badge shows only for a positive count; a count of zero
                // hides it.
                addGroupNumber.setVisibility(applyCount > 0 ? View.VISIBLE : View.GONE);
                applyText.setVisibility(isManager || isMaster ? View.VISIBLE : View.GONE);
                groupManageView.setVisibility(isManager || isMaster ? View.VISIBLE : View.GONE);
                dissolutionGroup.setText(isMaster ? "解散群聊" : "退出群聊");
            }
        });
    }

    void click() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(groupId).go();
    }

    /**
     * Passes the role flags and the server-side id, which are still false and null if no load has
     * succeeded.
     */
    void onclick() {
        Intent intent = new Intent(this, GroupListInfoActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master", isMaster);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    void dissolutionGroupClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", isMaster ? "确定解散该群？" : "确定退出该群？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one cancels without a request.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url(isMaster ? API.Chat.dismissGroups : API.Chat.quitGroups);
                net.param("groupid", groupId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The event name follows the role, so listeners can tell a dissolved
                            // group from one the user left; the screen finishes only on success,
                            // while the server message shows either way.
                            Ioc.get(EventBus.class).fireEvent(isMaster ? "dissolveGroup" : "removeGroup");
                            finish();
                        }
                        showToast(result.msg());
                    }
                });
            }
        });
    }

    void groupManageClick() {
        UrlSchemeProxy.groupchatedit(this).id(groupId).go();
    }

    void groupQRcodeClick() {
        UrlSchemeProxy.groupQRcode(this).groupid(groupId).qrcode_url(qrcodeUrl).go();
    }

    void groupRisposeClick() {
        UrlSchemeProxy.groupchatapplylist(this).groupId(groupId).go();
    }

    void groupReportClick() {
        Net net = Net.url(API.Common.report);
        // Reports the group as type "group" with its id as type_value; the server message is shown
        // whatever the result.
        net.param("type", "group");
        net.param("type_value", groupId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showToast(result.msg());
            }
        });
    }
}
