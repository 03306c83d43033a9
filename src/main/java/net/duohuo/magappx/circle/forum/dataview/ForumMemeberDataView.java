/*
 * Shows one circle member row. The constructor inflates the member layout and passes its name box
 * to a UserNameDataView. bindView copies the member's name and sex into a reused User for that
 * view and loads the avatar. Tapping the row opens the member's home page for the item last bound.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {


    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    UserNameDataView nameDataView;
    /**
     * A single User is reused across binds and overwritten on each one.
     */
    User user = new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        this.setView(view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item returns early, leaving the row showing whatever was bound before.
        if (data == null) {
            return;
        }
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);
        headV.asCircle(10);
        headV.loadView(data.getHead(), R.color.image_def);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View v) {
        IUtil.touchAlpha(v);
        // The user id comes from getData, so the tap acts on the item most recently bound.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
