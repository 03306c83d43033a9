package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * A user's name line inside a row: the name (user_name), and where the layout has them the level
 * icon (level), the medal (medal) and the sex mark (sex: 1 boy, 2 girl).
 */
public class UserNameDataView extends DataView<User> {
    private final TextView nameV;
    private final SimpleDraweeView levelV, medalV;
    private final ImageView sexV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = view.findViewById(R.id.user_name);
        levelV = view.findViewById(R.id.level);
        medalV = view.findViewById(R.id.medal);
        sexV = view.findViewById(R.id.sex);
    }

    @Override
    public void bindView(User user) {
        if (user == null) return;
        if (nameV != null) nameV.setText(user.getName());
        if (levelV != null) FrescoResizeUtil.loadPic(levelV, user.getLevel());
        if (medalV != null) FrescoResizeUtil.loadPic(medalV, user.getMedalPicUrl());
        if (sexV != null) {
            sexV.setVisibility(user.getSex() == 1 || user.getSex() == 2 ? View.VISIBLE : View.GONE);
            sexV.setImageResource(user.getSex() == 1 ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
        }
    }
}
