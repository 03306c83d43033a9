/*
 * Turns one ConcernedUsers into a row with an optional section title, avatar and name. bindView
 * picks the title from the two top flags and hides it on other rows. The click handler picks the
 * destination from user_id at tap time.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * Contact row. The first official account carries the "官方账号" section title and the first friend
 * the "我的好友(n)" title with the adapter's friend_count. Official accounts open the
 * customer-service chat, friends their home page.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV;
    FrescoImageView headV;
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_concerned_users, null);
        setView(root);
        sectionV = root.findViewById(R.id.section);
        headV = root.findViewById(R.id.head);
        nameV = root.findViewById(R.id.name);
        root.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConcernedUsers data = getData();
                // A null or empty user_id marks an official account, which opens the
                // customer-service chat by name.
                if (data.user_id == null || data.user_id.isEmpty()) {
                    UrlSchemeProxy.serviceChat(getContext()).name(data.name).go();
                } else {
                    UrlSchemeProxy.userHome(getContext()).userId(data.user_id).go();
                }
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        if (data.isOfficialTop()) {
            sectionV.setText("官方账号");
        } else if (data.isUserTop()) {
            // A friend_count of 12 gives 我的好友(12); with no value the title is just 我的好友.
            Object count = get("friend_count");
            sectionV.setText("我的好友" + (count == null ? "" : "(" + count + ")"));
        }
        // Visibility is set on every bind, so a recycled row that showed a title hides it; the old
        // text stays but is not visible.
        sectionV.setVisibility(data.isOfficialTop() || data.isUserTop() ? View.VISIBLE : View.GONE);
        headV.loadView(data.head, R.color.image_def, true);
        nameV.setText(data.name);
    }
}
