/*
 * Shows the user's privacy settings and sends each change to the server. The settings are a
 * chat-request toggle, five home-visibility choices and four time ranges. onCreate binds the views
 * and reads the stored privacy and role values from the shared UserPreference to place the
 * checkmarks, and onStart redraws the chat toggle from it. Each tap updates the screen before the
 * request goes out. The stored value is written only when the result reports success, except the
 * chat flag, which is written before the request and reset on failure.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 设置-隐私
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {
    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    /**
     * Index order matters: positions 0 to 3 of this array and of timeLayoutVs are also the role
     * value stored and sent, so allIcon pairs with allLayout as role 0 and yearIcon with
     * yearLayout as role 3.
     */
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        // Binding must come before any view is touched, and preference must be set before the
        // calls below and before any click or request callback reads the field.
        ButterKnife.bind(this);
        setDataNavi();
        preference = Ioc.get(UserPreference.class);
        setPrivacyVisible(preference.getPrivacy());
        setActivityRole(preference.getRole());

    }

    private void setDataNavi() {
        setTitle("隐私设置");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen comes back into view, so the toggle is redrawn from the stored
        // chat flag.
        setState();
    }

    private void setState() {
        chatApplyV.setChecked(Ioc.get(UserPreference.class).isChat());
    }

    @OnClick(R.id.blacklist_layout)
    void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        // A ToggleButton flips its own checked state before the click handler runs, so this is
        // already the new value; it is stored right away, before the server answers.
        boolean check = chatApplyV.isChecked();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setChat(check);
        preference.commit();
        toNet(check);
    }

    @OnClick(R.id.user_privacy_layout)
    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    public void toNet(final boolean ischecked) {
        Net net = Net.url("https://app.example/mag/user/v1/user/privacyChatSetting");
        // Checked sends "1", unchecked sends "-1".
        net.param("type", ischecked ? "1" : "-1");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setChat(ischecked);
                    preference.commit();
                } else {
                    // On failure the stored flag goes back to the state before the tap, and the
                    // toggle is redrawn from it.
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.setChat(!ischecked);
                    preference.commit();
                    setState();
                }
            }
        });
    }

    public void toNetSetHome(final int type) {
        // The checkmark moves before the request; the stored privacy value changes only when the
        // server reports success.
        setPrivacyVisible(type);
        Net net = Net.url(API.User.setHomeVisible);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setPrivacy(type);
                    preference.commit();
                }
            }
        });
    }

    /**
     * Shows the icon whose code equals type and hides the other four, so type 3 shows only
     * fansSeeIcon; a type outside 1 to 5 hides all five.
     */
    public void setPrivacyVisible( int type) {
        allSeeIcon.setVisibility(type == ALL ? View.VISIBLE : View.INVISIBLE);
        selfSeeIcon.setVisibility(type == SELF ? View.VISIBLE : View.INVISIBLE);
        fansSeeIcon.setVisibility(type == FANS ? View.VISIBLE : View.INVISIBLE);
        attentionSeeIcon.setVisibility(type == ATTENTION ? View.VISIBLE : View.INVISIBLE);
        eachotherSeeIcon.setVisibility(type == EACHOTHER ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Visibility codes, sent as the type parameter of the home-visibility request and stored as
     * the privacy value.
     */
    int ALL = 1;
    int SELF = 2;
    int FANS = 3; //关注我的
    int ATTENTION = 4; //我关注的
    int EACHOTHER = 5;
    /**
     * Id of the last tapped visibility row. It starts at -1, so the first tap always sends a
     * request, and tapping the same row again does nothing.
     */
    int preViewId = -1;
    UserPreference preference;

    @OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View v) {
        if(preViewId == v.getId()){
            return;
        }
        preViewId = v.getId();
        switch (v.getId()) {
            case R.id.self_see_layout:
                toNetSetHome(SELF);
                break;
            case R.id.all_see_layout:
                toNetSetHome(ALL);
                break;
            case R.id.fans_see_layout:
                toNetSetHome(FANS);
                break;
            case R.id.attention_see_layout:
                toNetSetHome(ATTENTION);
                break;
            case R.id.eachother_see_layout:
                toNetSetHome(EACHOTHER);
                break;
        }
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View v) {
        // The index of the matching layout is the role: tapping monthLayout gives i = 2, shows
        // monthIcon and posts type 2, unless the stored role is already 2.
        for (int i = 0; i < 4; i++) {
            if (timeLayoutVs[i].getId() == v.getId()) {
                // Compared with the stored role, which changes only after a successful request.
                if (preference.getRole() == i) {
                    return;
                }
                setActivityRole(i);
                toNetSetActivityRole(i);
            }
        }
    }

    public void toNetSetActivityRole(final int type) {
        Net net = Net.url(API.User.activityRoleSetting);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setRole(type);
                    preference.commit();
                }
            }
        });
    }

    public void setActivityRole( int role) {
        // Shows the icon at index role and hides the rest; a role outside 0 to 3 hides all four.
        for (int i = 0; i < 4; i++) {
            if (i == role) {
                timeIconVs[i].setVisibility(View.VISIBLE);
            } else {
                timeIconVs[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
