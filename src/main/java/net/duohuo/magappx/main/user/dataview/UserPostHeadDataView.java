package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Head of the "my posts / my replies" list. "forum" names the posts tab; anything else (null) the
 * replies tab.
 */
public class UserPostHeadDataView extends DataView<String> {

    TextView titleV;

    public UserPostHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_post_head, null));
        titleV = getRootView().findViewById(net.duohuo.core.R.id.title);
    }

    @Override
    public void bindView(String type) {
        titleV.setText("forum".equals(type) ? "我的帖子" : "我的回复");
    }
}
