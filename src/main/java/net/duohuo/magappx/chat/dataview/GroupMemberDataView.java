/*
 * Renders one member row in a group's member list: avatar, certification badge, name with a role
 * suffix, level and medal images, and VIP icons, plus a swipe menu holding mute and remove
 * actions. The container passes extras that this view reads through get(). "is_master" and
 * "isManager" describe the viewer's role. "group_id" and "id" carry the group, and each action
 * reads a different one of them. Each action asks for confirmation in a dialog and then calls the
 * server. A successful remove also drops the row from the adapter. Tapping the row opens the
 * member's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;

    @BindView(R.id.remove)
    TextView removeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Pixel gap placed before each VIP icon created at runtime, converted once from 5dp in the
     * constructor.
     */
    private int leftMargin;

    /**
     * Pixel height given to each VIP icon created at runtime, converted once from 13dp.
     */
    private int memberHeight;

    @OnClick(R.id.item)
    void onclick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The two swipe menu buttons get their labels here in code rather than from the layout.
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
        leftMargin= IUtil.dip2px(context,5);
        memberHeight=IUtil.dip2px(context,13);
    }

    @Override
    public void bindView(GroupMemberBean model) {
        headV.loadView(model.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(model.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(model.getCertPicUrl(), R.color.image_def);
        }
        // Both extras are cast to boolean and unboxed, so the container must set them before any
        // bind; a missing value ends in an exception.
        boolean is_master = (boolean) get("is_master");
        boolean manager = (boolean) get("isManager");
        // The swipe actions appear only when the viewer is the owner or a manager. They are hidden
        // again when the row's own member is the owner or a manager, so neither role can be muted
        // or removed from here.
        if (is_master || manager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            if (model.is_manager() || model.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }
        // Exactly one of the three branches sets the name text, which resets a recycled row. A
        // member flagged as both owner and manager ends up with the manager suffix, because that
        // branch runs last.
        if(model.is_master()){
            nameV.setText(Html.fromHtml(model.getName() + " (群主)"));
        }
        if(model.is_manager()){
            nameV.setText(Html.fromHtml(model.getName() + " (管理员)"));
        }
        if(!model.is_master() && !model.is_manager()){
            nameV.setText(Html.fromHtml(model.getName()));
        }
        // The picture is requested even when the level is empty; the visibility check after it
        // hides the view in that case.
        FrescoResizeUtil.loadPic(levelV,model.getLevel());
        if(TextUtils.isEmpty(model.getLevel())){
            levelV.setVisibility(View.GONE);
        }else {
            levelV.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(model.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,model.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }
        // VIP rows get a coloured bold name. The else branch restores normal weight and grey_dark,
        // because a recycled row may still carry VIP styling.
        if(model.getIsVip()){
            nameV.setTextColor(SafeJsonUtil.parseColor(model.getVipNameColor()));
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if(model.getMemberGroupIco()!=null&&model.getMemberGroupIco().size()>0){
                llMemberGroup.setVisibility(View.VISIBLE);
                // Existing icon children are reused by index, and new ones are created only past
                // the current child count. The strip therefore grows to the longest list seen and
                // never shrinks. For example, a row holding 3 icon views that binds a 2-URL list
                // reloads children 0 and 1, and the loop below hides child 2.
                for (int i = 0; i < model.getMemberGroupIco().size(); i++) {
                    String url=model.getMemberGroupIco().get(i);
                    // An empty URL is skipped without creating or updating any child for that
                    // index.
                    if (!TextUtils.isEmpty(url))  {
                        if(i<llMemberGroup.getChildCount()){
                            SimpleDraweeView simpleDraweeView= (SimpleDraweeView) llMemberGroup.getChildAt(i);
                            simpleDraweeView.setVisibility(View.VISIBLE);
                            FrescoResizeUtil.loadPic(simpleDraweeView,url);
                        }else {
                            SimpleDraweeView view=new SimpleDraweeView(context);
                            // New icons are wrap_content wide and memberHeight tall, spaced by
                            // leftMargin from the previous icon.
                            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,memberHeight);
                            layoutParams.leftMargin=leftMargin;
                            FrescoResizeUtil.loadPic(view,url);
                            llMemberGroup.addView(view,layoutParams);
                        }
                    }
                }
                // Hides the children left over from a longer list bound earlier to this recycled
                // row.
                for (int i = model.getMemberGroupIco().size(); i < llMemberGroup.getChildCount() ; i++) {
                    llMemberGroup.getChildAt(i).setVisibility(View.GONE);

                }
            }else {
                // A VIP with no icons shows no strip.
                llMemberGroup.setVisibility(View.GONE);
            }
        }else {
            // Non-VIP rows hide the strip but keep its children for later reuse.
            llMemberGroup.setVisibility(View.GONE);
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameV.setTextColor(ContextCompat.getColor(context,R.color.grey_dark));
        }

    }

    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        // Mute takes the group from the "group_id" extra, while remove uses "id", so the container
        // must supply both.
        final String groupid = (String) get("group_id");
        boolean is_master = (boolean) get("is_master");
        boolean manager = (boolean) get("isManager");
        // For other viewers the tap only closes the swipe menu.
        if (is_master || manager) {

            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack(){

                @Override
                public void onClick(int which) {
                    // Only the positive button sends the request. A failed result shows nothing,
                    // and neither does a cancelled dialog.
                    if(which==DialogInterface.BUTTON_POSITIVE){
                        Net net = Net.url("http://app.chatgroup.example/mag/easemob/ChatGroups/addBlocksUser");
                        net.param("groupid", groupid);
                        net.param("user_id", getData().getUserId());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // The menu closes right after the dialog is shown, without waiting for the user's answer.
        swipeMenuLayoutV.quickClose();
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        final String groupid = (String) get("id");

        boolean is_master = (boolean) get("is_master");
        boolean manager = (boolean) get("isManager");
        // The same role check as bindView applies, since the button only shows for the owner or
        // managers.
        if (is_master || manager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack(){

                @Override
                public void onClick(int which) {
                    if(which== DialogInterface.BUTTON_POSITIVE){
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUserId());
                        // This action sends a GET request, while mute sends a POST.
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // The row is removed by the position read when the response
                                    // arrives, so this assumes the list has not shifted since the
                                    // tap.
                                    getAdapter().getValues().remove(getPosition());
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }

                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }
}
