/*
 * Builds the contacts list header from friend_search_header and fills it from an OptionData. The
 * constructor wires the fans row and the follow and group-chat labels so that each opens its own
 * list. bindView writes the three counts into labels such as "粉丝(12)", and onclick opens the user
 * search.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/** Contacts header: the search box, the fans count and the follows/groups entries. */
public class FriendSearchHeaderDataView extends DataView<OptionData> {
    LinearLayout friendSearch;
    TextView friendFansTv;
    LinearLayout friendFans;
    LinearLayout dataViewOption;

    TextView followV;
    TextView groupV;

    public FriendSearchHeaderDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_search_header, null));
        // followV and groupV are looked up here from the inflated root, so they exist before their
        // click listeners are attached below.
        followV = getRootView().findViewById(R.id.friend_follow_tv);
        groupV = getRootView().findViewById(R.id.friend_group_tv);
        friendFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.fanslist(getContext()).go();
            }
        });
        followV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.followlist(getContext()).go();
            }
        });
        groupV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.groupChatlist(getContext()).go();
            }
        });
    }

    void onclick() {
        UrlSchemeProxy.usersearch(getContext()).go();
    }

    @Override
    public void bindView(OptionData data) {
        // Each label is a fixed prefix with the count in brackets, so a count of 3 gives "关注(3)".
        // The whole text is rebuilt on every bind, so a reused header never keeps an older count.
        friendFansTv.setText("粉丝(" + data.getFans() + ")");
        followV.setText("关注(" + data.getFollow() + ")");
        groupV.setText("群聊(" + data.getGroup() + ")");
    }
}
