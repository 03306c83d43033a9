/*
 * Shows a user's avatar and, when the user has a certification picture, a badge over it. Tapping
 * the avatar opens that user's home page. bindView and headClick both return early when there is
 * no user data.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

public class HeadDataView extends DataView<User>{

    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.head)
    FrescoImageView head;

    public HeadDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(User data) {
        if(data == null) {
            return;
        }

        // The avatar URL passes through API.fixUrl, while the badge URL is loaded as given.
        head.loadView(API.fixUrl(data.getHead()) , R.drawable.default_avatar, true);

        // A null or empty badge URL hides the badge, so a reused view never keeps a previous
        // user's badge.
        if(TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
    }

    @OnClick(R.id.head)
    public void headClick() {
        if(getData()==null) return;
        UrlSchemeProxy.userHome(context)
                .userId(getData().getId())
                .go();
    }
}
