/*
 * Binds one ShowMember into a member row. The row shows the avatar, a certification badge only
 * when its URL is non-empty, and name details filled by a UserNameDataView. Tapping the row opens
 * that member's home page.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class ShowMemberDataView extends DataView<ShowMember> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.sex)
    ImageView sexV;


    UserNameDataView nameDataView;

    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    public ShowMemberDataView(Context cxt){
        super(cxt);
        View view = View.inflate(cxt, R.layout.circle_member_item, null);
        // UserNameDataView is built over the same inflated row before setView hands that row to
        // DataView, and bindView later passes it the same data.
        nameDataView = new UserNameDataView(context, view);
        setView(view);
    }

    @Override
    public void bindView(ShowMember data) {
        headV.loadView(data.getHead(), R.color.grey_bg, true);
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data);

    }

    @OnClick(R.id.item_member)
    public void memberClick(View v){
        IUtil.touchAlpha(v);
        // Uses the data from the latest bindView, so the row must be bound before it can be
        // tapped.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
