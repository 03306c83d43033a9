/*
 * Loads my meet profile into info and pics, shows it through bind, and saves edits one field at a
 * time. Text rows call edit, whose dialog hands the trimmed text to save; only after
 * saveMakeFriendInfo succeeds is the value written into info and bind run again, so a dialog edit
 * reaches the screen only once the server accepts it. About me and privacy open other screens for
 * a result, and onActivityResult routes them back by request code: the about-me text goes through
 * save, while the privacy data is merged straight into info.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Edits my meet profile (makeFriendInfo): each row opens an input and saves its one field through
 * saveMakeFriendInfo; "about me" opens friendAboutMe, privacy opens FriendPrivacySettingActivity
 * with the profile as its "info" and takes back its "data".
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {
    /**
     * Request codes that let onActivityResult tell the about-me answer from the privacy answer.
     */
    static final int REQUEST_ABOUT_ME = 1;
    static final int REQUEST_PRIVACY = 2;

    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    int grey_bg;

    /**
     * Starts as an empty object so a row tapped before load finds null fields rather than a null
     * profile; load replaces it.
     */
    JSONObject info = new JSONObject();
    /**
     * The grid adapter reads this list directly, so it is refilled in place rather than replaced.
     */
    final JSONArray pics = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_edit_info);
        setTitle("编辑资料");
        layoutV.setBackgroundColor(grey_bg);
        // Four pictures per row; each cell is as wide as its column and 80 dp high.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrescoImageView pic = new FrescoImageView(parent.getContext());
                pic.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(parent.getContext(), 80)));
                return new RecyclerView.ViewHolder(pic) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FrescoImageView) holder.itemView).loadView(pics.getString(position), R.color.image_def);
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }
        });
        load();
    }

    void load() {
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // info is replaced as a whole; a profile without pics leaves the grid empty.
                info = result.getData();
                pics.clear();
                if (info.getJSONArray("pics") != null) pics.addAll(info.getJSONArray("pics"));
                recyclerView.getAdapter().notifyDataSetChanged();
                bind();
            }
        });
    }

    void bind() {
        // The completion hint shows unless is_perfect_info is exactly "1".
        tosatInfoV.setVisibility("1".equals(info.getString("is_perfect_info")) ? View.GONE : View.VISIBLE);
        nickNameValueV.setText(info.getString("nickname"));
        // The role label comes from role_name when that key exists, and roleBoxClick uses this
        // label as its dialog title.
        roleKeyV.setText(info.containsKey("role_name") ? info.getString("role_name") : "角色");
        roleValueV.setText(info.getString("role"));
        birthdayValueV.setText(info.getString("birthday"));
        heightValueV.setText(info.getString("height"));
        weightValueV.setText(info.getString("weight"));
        aboutMeValueV.setText(info.getString("about_me"));
        emotionValueV.setText(info.getString("emotion"));
        makeFriendsValueV.setText(info.getString("make_friends"));
        // Only is_meet_hide "1" shows the hidden label; any other value, missing included, shows
        // public.
        privacySettingValueV.setText("1".equals(info.getString("is_meet_hide")) ? "见面隐藏" : "公开");
    }

    void edit(final String field, String title) {
        final EditText input = new EditText(this);
        // The input starts with the field's current value, or empty when info has none.
        input.setText(info.getString(field));
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed before saving, so "  abc " is saved as "abc" and spaces alone
                        // become empty and are refused by save.
                        save(field, input.getText().toString().trim());
                    }
                }).show();
    }

    /** Saves one field; the screen shows the new value once the server accepts it. */
    void save(final String field, final String value) {
        // An empty value is refused here without any request.
        if (value.isEmpty()) {
            showToast("内容不能为空");
            return;
        }
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        // Only the one edited field is posted, under its own key.
        net.param(field, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // info changes only after success, so a failed save leaves the old value on
                    // screen.
                    info.put(field, value);
                    bind();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    void nickNameBoxClick() {
        edit("nickname", "昵称");
    }

    void roleBoxClick() {
        edit("role", roleKeyV.getText().toString());
    }

    void birthdayBoxClick() {
        edit("birthday", "生日");
    }

    void heightBoxClick() {
        edit("height", "身高");
    }

    void weightBoxClick() {
        edit("weight", "体重");
    }

    void aboutMeBoxClick() {
        // Opens the about-me editor with type about_me and the current text, empty when there is
        // none.
        UrlSchemeProxy.friendAboutMe(this).type("about_me").text(info.getString("about_me") == null ? "" : info.getString("about_me")).goForResult(REQUEST_ABOUT_ME);
    }

    void emotionBoxClick() {
        edit("emotion", "情感状态");
    }

    void makeFriendsBoxClick() {
        edit("make_friends", "交友目的");
    }

    void privacySettingBoxClick() {
        Intent intent = new Intent(this, FriendPrivacySettingActivity.class);
        // The whole profile goes out as a JSON string; the privacy screen answers with a JSON
        // string in "data".
        intent.putExtra("info", info.toJSONString());
        startActivityForResult(intent, REQUEST_PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_PRIVACY && data.getStringExtra("data") != null) {
            // Returned keys overwrite those in info, e.g. is_meet_hide "1" switches the privacy
            // label; nothing is posted here.
            info.putAll(JSON.parseObject(data.getStringExtra("data")));
            bind();
        } else if (requestCode == REQUEST_ABOUT_ME && data.getStringExtra("text") != null) {
            // The new about-me text is saved through the server like any other field, so an empty
            // one is refused.
            save("about_me", data.getStringExtra("text"));
        }
    }
}
