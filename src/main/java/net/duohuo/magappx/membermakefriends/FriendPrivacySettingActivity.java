/*
 * Shows five privacy toggles for the make-friends feature and seeds them from a JSON string passed
 * in the "info" intent extra. Every change is posted to the savePrivacySet endpoint, and the final
 * values go back to the caller as JSON in a "data" extra when the screen closes. Four of the
 * toggles take effect only when the member has privacy settings enabled; otherwise the toggle is
 * reset and a membership popup is shown. The five flag strings are shared by the click handlers,
 * saveDate and finish, so each save sends the whole current state and not just the flag that
 * changed.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity{

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    @BindView(R.id.distance)
    ToggleButton distanceV;
    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;
    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;
    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;
    /**
     * info holds the parsed launch extra. object holds its privacy_set_tips part, which supplies
     * the popup's title, des and is_jump_url.
     */
    JSONObject info;

    String buy_member_url;
    String is_have_privacy_set;

    /**
     * Each flag uses the strings "1" and "-1". These initial values are overwritten in init by
     * whatever the JSON holds.
     */
    String is_hide_online_time = "-1";//   1，保护视力   -1，正常显示
    String is_hide_distance = "-1";//    1，隐藏距离    -1，显示距离
    String is_meet_hide = "-1";            // 见面套隐藏   1隐藏 -1显示
    String is_list_hide = "-1";            // 常联系人隐藏   1隐藏 -1显示
    String is_hide_dynamic = "-1";         // 对我可见   1否 -1是
    boolean isChangen=false;

    JSONObject object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();

    }

    public void init() {
        // Reads every flag, the purchase URL, the privacy-rights flag and the popup tips from the
        // one extra, then mirrors the flags onto the toggles.
        info = JSON.parseObject(getIntent().getStringExtra("info"));
        is_hide_online_time = SafeJsonUtil.getString(info, "is_hide_online_time");
        is_hide_distance = SafeJsonUtil.getString(info, "is_hide_distance");
        is_meet_hide = SafeJsonUtil.getString(info, "is_meet_hide");
        is_list_hide = SafeJsonUtil.getString(info, "is_list_hide");
        is_hide_dynamic = SafeJsonUtil.getString(info, "is_hide_dynamic");
        buy_member_url = SafeJsonUtil.getString(info, "buy_member_url");
        is_have_privacy_set = SafeJsonUtil.getString(info, "is_have_privacy_set");
        object = SafeJsonUtil.getJSONObject(info, "privacy_set_tips");
        //数据转换
        protectEyeV.setChecked("1".equals(is_hide_online_time));
        distanceV.setChecked("1".equals(is_hide_distance));
        listHideV.setChecked("1".equals(is_list_hide));
        meetHideV.setChecked("1".equals(is_meet_hide));
        // This toggle is inverted: it is checked when the value is "-1" (visible to me), so a
        // stored "1" shows it unchecked.
        hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    }


    //判断当前是否开启会员隐私设置
    private boolean isPrivacySet(){
       // Only the exact string "1" grants privacy rights; null or any other value counts as not
       // enabled.
       return "1".equals(is_have_privacy_set);
    }

    /**
     * 保护视力
     */
    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        if (isPrivacySet()){
            // A ToggleButton flips its checked state before the click handler runs, so the new
            // state gives the value. Checking the toggle yields "1" and unchecking it yields "-1".
            is_hide_online_time = protectEyeV.isChecked()?"1":"-1";
            saveDate();
        }else {
            // Without privacy rights the flip is undone by forcing the toggle off. The stored flag
            // keeps its old value, and the membership popup is shown instead of saving.
            protectEyeV.setChecked(false);
            showPopwindow();
        }

    }

    /**
     * 隐藏距离
     */
    @OnClick(R.id.distance)
    public void distanceClick() {
        if (isPrivacySet()){
            is_hide_distance = distanceV.isChecked()?"1":"-1";
            saveDate();
        }else {
            distanceV.setChecked(false);
            showPopwindow();
        }

    }

    /**
     * 见面套隐藏
     */
    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick() {

        if (isPrivacySet()){
            is_meet_hide = meetHideV.isChecked()?"1":"-1";
            saveDate();
        }else {
            meetHideV.setChecked(false);
            showPopwindow();
        }
    }

    /**
     * 隐藏常聊列表
     */
    @OnClick(R.id.is_list_hide)
    public void isListHideClick() {
        if (isPrivacySet()){
            is_list_hide = listHideV.isChecked()?"1":"-1";
            saveDate();
        }else {
            listHideV.setChecked(false);
            showPopwindow();
        }
    }

    /**
     * 动态可见
     */
    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick() {
        // No privacy check applies here. Checked maps to "-1" and unchecked to "1", the reverse of
        // the other four toggles and matching init.
        is_hide_dynamic = hideDynamicV.isChecked()?"-1":"1";
        saveDate();
    }

    /**
     * 上传隐私设置
     */
    public void saveDate(){
        // Sends all five flags in one POST. A result code of "10002" shows the membership popup;
        // any other result is ignored, and the toggles keep the state the user set.
        Net request = Net.url(API.MemberMakeFriends.savePrivacySet);
        request.param("is_hide_online_time",is_hide_online_time);
        request.param("is_hide_distance", is_hide_distance);
        request.param("is_hide_dynamic",is_hide_dynamic);
        request.param("is_meet_hide", is_meet_hide);
        request.param("is_list_hide", is_list_hide);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if ("10002".equals(result.code())){
                    showPopwindow();
                }
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showPopwindow(){
        // The button text and whether the button opens the purchase URL both depend on is_jump_url
        // being "1". An empty title or description falls back to built-in text.
        String btnText = "1".equals(SafeJsonUtil.getString(object, "is_jump_url"))?"开启会员":"知道了";
        String title = SafeJsonUtil.getString(object, "title");
        String des = SafeJsonUtil.getString(object, "des");
        final IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(getActivity(), getResources().getDrawable(R.drawable.meet_pop_icon_pal),
                TextUtils.isEmpty(title)?"获取更多隐私权限":title, TextUtils.isEmpty(des)?"成为会员，即刻享受更多隐私权限和会员权益！":des, btnText);
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);

        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                // When is_jump_url is "1", the tap opens buy_member_url and closes this screen,
                // which also returns the current flags through finish. In every case the popup is
                // then dismissed.
                if ("1".equals(SafeJsonUtil.getString(object, "is_jump_url"))){
                    UrlScheme.toUrl(getActivity(),buy_member_url);
                    finish();
                }
                popwindow.dismiss();
            }
        });
    }

    @Override
    public void finish() {

        // finish is overridden so that any path that closes the screen this way reports the
        // current flags to the caller with RESULT_OK, including the purchase jump.
        JSONObject data=new JSONObject();
        data.put("is_hide_online_time",is_hide_online_time);
        data.put("is_hide_distance",is_hide_distance);
        data.put("is_meet_hide",is_meet_hide);
        data.put("is_list_hide",is_list_hide);
        data.put("is_hide_dynamic", is_hide_dynamic);

        // The launching intent is reused, so the result carries the original "info" extra
        // alongside "data".
        Intent intent=getIntent();
        intent.putExtra("data",data.toString());
        setResult(RESULT_OK,intent);

        super.finish();
    }
}
