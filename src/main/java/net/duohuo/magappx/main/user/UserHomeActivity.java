/*
 * Builds a user's profile page from two requests. One is a paged activity list that
 * DataPageAdapter loads under user_id. The other is loadHome's single myHome reply, which fills
 * the head, the follow state, the gift box and the making-friends card. onCreate first decides
 * isSelf from the userId extra and the logged-in id, and that choice sets the title, which action
 * bar shows, the list's digest flag and the shared preference.isSelf flag. Follow and chat run
 * only after UserApi.afterLogin, and an event-bus listener registered in onCreate and removed in
 * onDestroy reruns loadHome.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.MakeFriendBoxDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

/**
 * A user's home page: the profile head, the gift box, the making-friends card and the user's
 * activity list. Another user's page offers follow, chat and gift; one's own page offers edit and
 * pinning of entries.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    /**
     * Id of the profile to show; empty or null means the logged-in user, and onCreate then
     * overwrites it with that user's id.
     */
    @Extra
    String userId;
    /**
     * Optional name used only as the first title of another user's page, until a successful
     * loadHome replaces it with the loaded name.
     */
    @Extra
    String username;

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.edit_layout)
    View editlayoutV;
    @BindView(R.id.content_frame)
    FrameLayout framelayoutV;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    MagListView listView;
    FrescoImageView headV;
    TextView nameV;
    TextView signV;
    GiftBoxDataView giftBoxDataView;
    MakeFriendBoxDataView makeFriendBoxDataView;
    DataPageAdapter adapter;

    /**
     * Fixed once in onCreate; every later choice between one's own page and another user's page
     * reads this flag.
     */
    boolean isSelf;
    /**
     * Mirrors the follow button's text; attentionClick reads it to choose between fansRemove and
     * fansAdd.
     */
    boolean isFollow;
    /**
     * Data of the last successful myHome reply; null until the first success, and read again by
     * giftLayoutClick.
     */
    JSONObject home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // The ids are compared as strings, so with a logged-in id of 42, an extra of "42" or no
        // extra at all both mean self, while "43" does not.
        isSelf = TextUtils.isEmpty(userId) || userId.equals("" + preference.getUserId());
        if (isSelf) {
            // Fills in the empty case so that the adapter param and loadHome both send a real
            // user_id.
            userId = "" + preference.getUserId();
        }
        // GiftBoxDataView reads this flag to say "my" or "TA's" fans.
        preference.isSelf = isSelf;
        setTitle(isSelf ? "我的主页" : (TextUtils.isEmpty(username) ? "TA的主页" : username));
        attentionChatLayoutV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        editlayoutV.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        listView = findViewById(R.id.listview);
        // Three header views go in this order: profile head, gift box, making-friends card. The
        // two boxes start hidden and only loadHome shows them, when the reply carries their
        // objects.
        View headView = getLayoutInflater().inflate(R.layout.user_home_head, null);
        headV = headView.findViewById(R.id.head);
        nameV = headView.findViewById(R.id.name);
        signV = headView.findViewById(R.id.sign);
        listView.addHeaderView(headView);
        giftBoxDataView = new GiftBoxDataView(this);
        giftBoxDataView.getRootView().setVisibility(View.GONE);
        listView.addHeaderView(giftBoxDataView.getRootView());
        makeFriendBoxDataView = new MakeFriendBoxDataView(this);
        makeFriendBoxDataView.getRootView().setVisibility(View.GONE);
        listView.addHeaderView(makeFriendBoxDataView.getRootView());

        // Each page of userActivityPage is parsed into FriendDynamicBean rows drawn by
        // FriendDynamicDataView; isShowDigest passes the self flag to those rows, and next()
        // requests the first page.
        adapter = new DataPageAdapter(this, API.User.userActivityPage, FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.set("isShowDigest", isSelf);
        listView.setAdapter(adapter);
        adapter.next();
        // loadHome does not wait for the list request; the head and the list fill independently.
        loadHome();

        // A pin or unpin made in the list reloads the page.
        bus.registerListener(API.Event.refresh_dynamic_userhome, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadHome();
                return super.doInUI(event);
            }
        });
    }

    void loadHome() {
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing on the page changes; the toast shows the server message, or a
                // generic load-failed text when that message is empty.
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                home = result.getData();
                JSONObject user = SafeJsonUtil.getJSONObject(home, "user");
                headV.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
                nameV.setText(SafeJsonUtil.getString(user, "name"));
                signV.setText(SafeJsonUtil.getString(user, "sign"));
                // Only another user's page is retitled; one's own page keeps its fixed title.
                if (!isSelf) {
                    setTitle(SafeJsonUtil.getString(user, "name"));
                }
                // Only an is_follow of exactly 1 counts as following; 0, any other number or a
                // missing key show the follow state.
                setFollow(SafeJsonUtil.getInteger(home, "is_follow") == 1);
                JSONObject gift = SafeJsonUtil.getJSONObject(home, "gift");
                // A missing gift or make_friends object leaves its box as it was, which on the
                // first load means hidden.
                if (gift != null) {
                    giftBoxDataView.setData(gift.toJavaObject(GiftBean.class));
                    giftBoxDataView.getRootView().setVisibility(View.VISIBLE);
                }
                JSONObject makeFriends = SafeJsonUtil.getJSONObject(home, "make_friends");
                if (makeFriends != null) {
                    makeFriendBoxDataView.setData(makeFriends.toJavaObject(MakeFriendBoxBean.class));
                    makeFriendBoxDataView.getRootView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Keeps isFollow and the button in step: when following, the text switches to the followed
     * label and attentionImg is hidden.
     */
    void setFollow(boolean follow) {
        isFollow = follow;
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.edit_layout)
    void onEdit() {
        startActivity(new Intent(this, UserDetailActivity.class));
    }

    @OnClick(R.id.gift_layout)
    void giftLayoutClick() {
        // Opens the gift link taken by path from the last myHome reply, not from the GiftBean
        // handed to the gift box.
        UrlScheme.toUrl(this, SafeJsonUtil.getString(home, "gift.gift_link"));
    }

    @OnClick(R.id.chat_layout)
    void chatLayoutClick(View v) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The chat partner's name is whatever nameV currently shows, which loadHome fills
                // from the reply's user name.
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(nameV.getText().toString()).go();
            }
        });
    }

    @OnClick(R.id.attention)
    void attentionClick(View v) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The request follows the current state: following calls fansRemove, not following
                // calls fansAdd. On success setFollow inverts isFollow; a failure with an empty
                // message stays silent.
                Net net = Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", userId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            setFollow(!isFollow);
                        } else if (!TextUtils.isEmpty(result.msg())) {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same event and class-name key that onCreate registered it
        // with, so both keys must stay identical.
        if (bus != null) {
            bus.unregisterListener(API.Event.refresh_dynamic_userhome, getClass().getSimpleName());
        }
    }
}
