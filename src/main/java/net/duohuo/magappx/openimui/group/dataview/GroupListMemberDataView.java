package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * Row of the "choose a group to share into" list: the group's picture and name. A tap opens that
 * group's chat with the share handed on in the "shareInfo" extra, and closes the picker.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {
    SimpleDraweeView groupAvatar;
    TextView groupName;
    LinearLayout groupListLayout;

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean model) {
        groupAvatar.setImageURI(model.getPic_tburl());
        groupName.setText(model.getGroupName());
    }

    void onClick(View view) {
        Intent intent = new Intent(context, ChatView.class);
        intent.putExtra("id", getData().getGroupId());
        intent.putExtra("group", true);
        intent.putExtra("name", getData().getGroupName());
        intent.putExtra("shareInfo", JSON.toJSONString(get("shareInfo")));
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
