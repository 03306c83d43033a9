/*
 * Shows one user row in a tag or certification search result: name, avatar with an optional
 * certification badge, signature and a follow button. bindView fills these views and calls the
 * private bindView(int) overload to set the follow button from the item's isFans value. A tap on
 * the follow button waits for login, then either sends a follow request through attentionToNet or
 * opens the user's home page. A successful request updates both the button and the model.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/*
 * 兴趣和认证搜索
 * */
public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {

    /**
     * Not bound by ButterKnife; it wraps the name_box sub-view of this row's layout.
     */
    UserNameDataView nameDataView;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.follow)
    TextView followV;

    /**
     * The logged-in user's id, read once when the view is built; used to hide the follow button on
     * the user's own row.
     */
    private int myId;
    private boolean isNoAttention;

    public LabelSearchUserDataView(Context context) {
        super(context);
        View container = LayoutInflater.from(context).inflate(R.layout.label_search_user_item, null);
        // Built before setView so it attaches to the name_box of the same inflated container.
        nameDataView = new UserNameDataView(context, container.findViewById(R.id.name_box));
        setView(container);
        myId = Ioc.get(UserPreference.class).getUserId();
    }

    @Override
    public void bindView(LabelSearchUserItem item) {
        nameDataView.setData(item);
        headV.loadView(item.getHead(), R.drawable.default_avatar,true);
        // The certification badge is shown only when there is a badge URL.
        if(TextUtils.isEmpty(item.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(), R.color.image_def);
        }
        signV.setText(item.getDes());
        // Calls the int overload, which sets only the follow button state.
        bindView(item.getIsFans());
    }

    @OnClick(R.id.follow)
    public void followClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An isFans value of -1 means not yet followed, so a follow request is sent; any
                // other value opens the user's home page.
                isNoAttention = -1 == getData().getIsFans();
                if (isNoAttention) {
                    attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    itemClick();
                }

            }
        });
    }

    /**
     * isBlock adds the mark as "remove_his". A successful request with mark -1 switches the button
     * to followed (0) and writes 0 into the model, so a later rebind keeps that state.
     */
    public void attentionToNet(String url, boolean isBlock, final int mark) {
        Net request = Net.url(url);
        if (isBlock) {
            request.param("remove_his", mark);
        }
        request.param("user_id", getData().getId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && mark == -1) {
                    bindView(0);
                    getData().setIsFans(0);
                }
            }
        });
    }

    private void bindView(int mark) {
        // -1 shows the follow text and attention background; any other value shows the followed
        // text and unattention background.
        isNoAttention = -1 == mark;
        followV.setText(isNoAttention ? "关注" : "已关注");
        followV.setBackgroundResource(isNoAttention ? R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
        // Hidden when the row is the logged-in user.
        followV.setVisibility(myId == getData().getId() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The numeric id is turned into a string for the route.
                UrlSchemeProxy.userHome(getContext()).userId(getData().getId() + "").go();
            }
        });
    }
}
