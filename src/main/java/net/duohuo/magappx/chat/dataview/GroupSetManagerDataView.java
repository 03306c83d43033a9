/*
 * Shows one manager in a group's manager-settings list, with avatar, certification badge and name,
 * and a swipe-out cancel button that revokes that member's manager role. Tapping the row opens the
 * user's home page. cancelClick reads the group from the "group_id" extra on the data view and
 * calls the server. On success it closes the swipe menu and removes the row from the adapter. On
 * failure the row stays and nothing is shown.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.cancel)
    TextView cancelV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;


    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }

    @Override
    public void bindView(GroupMemberBean model) {
        headV.loadView(model.getHead(), R.color.image_def, true);
        // The badge is hidden when there is no certification URL, so a recycled row does not keep
        // an earlier member's badge.
        if (TextUtils.isEmpty(model.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(model.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(model.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        // The request is posted as soon as the button is tapped, with no confirmation step.
        Net net = Net.url("http://app.chatgroup.example/mag/easemob/ChatGroups/removeGroupsManager");
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The swipe menu closes only after success. Until then it stays open, so the user
                // can tap cancel again.
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    // Removal goes through the adapter's own remove by position, then the list is
                    // refreshed.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
