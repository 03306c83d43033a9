/*
 * Shows one row of a group list, with avatar and name, and opens either a group info page or that
 * group's chat when tapped. bindView also stores the group's name under its group id through the
 * SharedPreferencesUtil instance from Ioc. The click handler reads getData(), so a bean must have
 * been bound first.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {


    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;

    @OnClick(R.id.group_list_layout)
    void onclick(){
        // With no group id there is no chat to open, so the row falls back to the group info check
        // page, keyed by the bean's other id.
        if(TextUtils.isEmpty(getData().getGroupId())){
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        }else{
            // ChatView is started with the group id under "id", the flag "group" set to true, and
            // the display name under "name".
            Intent intent = new Intent(context,ChatView.class);
            intent.putExtra("id",getData().getGroupId());
            intent.putExtra("group",true);
            intent.putExtra("name",getData().getGroupName());
            context.startActivity(intent);
        }
    }

    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    public GroupListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list,null));
    }

    @Override
    public void bindView(GroupListBean model) {
        groupAvatar.setImageURI(model.getPic_tburl());
        groupName.setText(model.getGroupName());
        // The name cache is written again on every bind, so it follows whatever name the server
        // last returned for that group id.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(model.getGroupId(),model.getGroupName());
    }
}
