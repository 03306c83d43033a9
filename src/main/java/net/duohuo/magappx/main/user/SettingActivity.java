/*
 * Runs the user settings screen. onCreate shows or hides rows by login state, loads the avatar and
 * the disk-cache size, restores the eye-protection toggle and registers three event-bus listeners,
 * which onDestroy removes again. The @Inject fields come from the proxy's inject, and the bound
 * views and click handlers come from the view binding. Each handler then does one of four things:
 * opens another screen or web page, asks for confirmation before clearing caches or chat history,
 * posts a server request, or logs out. The state shared across calls is the injected preference
 * and bus, the about-row tap counter and the last formatted cache size.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    /**
     * Holds the avatar URL, which setDataBody reads and the account listeners overwrite.
     */
    @Inject
    UserPreference preference;
    @Inject
    DhDB db;
    /**
     * Used in onCreate to register three listeners and in onDestroy to remove them, so it must be
     * injected before onCreate reaches the registration.
     */
    @Inject
    EventBus bus;

    @BindView(R.id.cache_size)
    TextView cacheSizeV;
    @BindView(R.id.version)
    TextView versionV;
    @ClickAlpha
    @BindView(R.id.clear_cache)
    View clearCacheV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @ClickAlpha
    @BindView(R.id.logout)
    View logoutV;
    @ClickAlpha
    @BindView(R.id.head)
    FrescoImageView headV;


    @BindView(R.id.login_layout)
    View loginLayoutV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.clean_exit)
    TextView cleanExitV;
    @BindView(R.id.chat_record_item)
    View chatRecordV;
    @BindView(R.id.browse_records)
    View browseRecordsView;

    /**
     * Starts from AppPreference.isProtectEye and is written back to it on each tap.
     */
    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    /**
     * Counts taps on the about row for this screen instance. It is reset to 0 on the fifth tap, so
     * the Const.add_mag_dev flag flips on taps 5, 10, 15 and so on.
     */
    int versionClickNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Logged-in users see the clear-location row and the divider. Guests lose the account
        // layout, the logout row, the chat-record row and the clear-location row. The divider is
        // visible in both branches.
        if(UserApi.checkLogin()){
            cleanExitV.setVisibility(View.VISIBLE);
            lineV .setVisibility(View.VISIBLE);
        }else{
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV .setVisibility(View.VISIBLE);
        }

        // setDataBody also runs again whenever an account event changes the avatar.
        setDataNavi();
        setDataBody();

        protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);

        // getVersion yields an empty string on failure, and the label then shows empty
        // parentheses.
        versionV.setText("关于 (" + getVersion() + ")");

        // Each listener is keyed by event name plus this class's simple name. onDestroy removes
        // the same three pairs, so any name changed here must also be changed there. change_pwd
        // simply closes the screen.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();

                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                // switchAcccount carries the new avatar URL at params[0]. It is saved to the
                // preference first, because setDataBody reloads the image from there.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                // addAccount carries the avatar at params[1], not [0], and uses the same
                // save-then-reload order.
                String head = (String) event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });

    }

    /**
     * Asks the PackageManager for this package's versionName. Any failure is printed and becomes
     * an empty string, so the caller never sees an exception.
     */
    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    private void setDataBody() {
        // Shows the stored avatar URL, with the default avatar drawable as fallback, then
        // refreshes the cache label with no adjustment.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        cacheSize(0F);
    }

    /**
     * Last formatted cache size in MB as text; each successful cacheSize call rewrites it.
     */
    private String filesize;
    /**
     * Converts the main Fresco disk cache size from bytes to megabytes, adds exf, and shows it
     * with one decimal followed by M. Example: 3,670,016 bytes is 3.5 MB, which shows as 3.5M.
     */
    private void cacheSize(float exf) {
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        // A negative size leaves the label as it was.
        if (size < 0) {
            return;
        }
        float cachesize = (float) size / 1024f / 1024f;
        try {
            filesize = new DecimalFormat("0.0").format(cachesize + exf);
            // A small negative total, such as an empty cache with exf of -0.04, formats as -0.0.
            // It is normalized here so the label never shows minus zero.
            if(filesize.equals("-0.0")){
                filesize = "0.0";
            }
            cacheSizeV.setText(filesize + "M");
        } catch (Exception e) {
            return;
        }
    }

    @OnClick(R.id.browse_records)
    public void browseRecordsClick(){
        Intent intent = new Intent();
        intent.setClass(getActivity(),BrowseRecordsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.chat_record_item)
    public void clearChatrecordClick(){
        // The conversations are deleted only when the positive button is chosen. Any other button
        // closes the dialog with no action.
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {

            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                }
            }
        }).show();
    }

    /**
     * 保护眼睛
     */
    @OnClick(R.id.protect_eye)
    public void protectEyeClick(){
        // The toggle already holds its new state when the click handler runs. That state is
        // stored, committed, and then announced with protect_eye_mode_change.
        AppPreference appPreference = Ioc.get(AppPreference.class);
        appPreference.isProtectEye = protectEyeV.isChecked();
        appPreference.commit();
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }

    @OnClick(R.id.setting_font)
    public void settingFontClick(){
        startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View v){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {

            @Override
            public void onClick(int id) {
                if(id == DialogInterface.BUTTON_POSITIVE){ // 确定
                    // The deletion runs on a worker thread through ThreadWorker, and doInUI then
                    // updates the label on the UI side.
                    ThreadWorker.execute(new Task(SettingActivity.this.getActivity()){

                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            // Clears Fresco's caches, deletes four video directories and the video
                            // storage path, and empties the red_packet_ticket preferences. An
                            // exception stops the remaining steps and is swallowed, so
                            // doInBackground returns normally.
                            try {
                                Fresco.getImagePipeline().clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
                                FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
                                Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().clear().apply();
                            }catch (Exception e){
                            }


                        }

                        @Override
                        public void doInUI(Object result, Integer what) {
                            // Sets 0.0M directly rather than calling cacheSize to measure again.
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(){
        UrlSchemeProxy.accountManage(this).go();
    }

    /**
     * 清除位置信息
     */
    @OnClick(R.id.clean_exit)
    public void cleanExitClick(){
        // Posts the clear-location request. The toast appears only when the result reports
        // success; a failure shows nothing here.
        Net.url("http://api.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Toast.makeText(SettingActivity.this,"位置信息已清除",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 退出登陆
     */
    @OnClick(R.id.logout)
    public void logoutClick(){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {

            @Override
            public void onClick(int id) {
                // On confirm, the steps run in this order: fire loginOut, start the server logout,
                // run the local UserApi logout, then close the screen. The server call is
                // asynchronous, so its reply can arrive after finish.
                if(id == DialogInterface.BUTTON_POSITIVE){ // 确定
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    new UserApi(getActivity()).logout();
                    finish();
                }
            }
        });
    }

    /**
     * Posts the logout request with the progress display off. On success it clears the stored
     * cookies through the CookieJar from Ioc, cast to SimpleCookieJar, and then fires sign_out.
     */
    private void toNetLogOut(){
        Net request = Net.url("http://api.example/mag/user/v1/User/logout");
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    ((SimpleCookieJar)Ioc.get(CookieJar.class)).clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    /**
     * 关于
     */
    @OnClick(R.id.about_layout)
    public void aboutLayoutClick(){
        // Taps one to four only open the about page. On tap five the count exceeds 4 and is reset
        // to 0. The toast is chosen from the flag before it flips, so it names the mode being
        // switched to, and then the flag is inverted. The page opens on every tap.
        versionClickNum++;
        if(versionClickNum > 4){
            versionClickNum = 0;
            showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }
        UrlScheme.toUrl(this, "http://api.example/mag/user/v1/user/about");
    }

    /**
     * 我要合作
     */
    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick(){
        UrlScheme.toUrl(this, "http://api.example/mag/user/v1/user/business");
    }

    /**
     * 隐私设置
     */
    @OnClick(R.id.privacy_settinglayout)
    public void privacySettingLayoutClick(View view){
        UrlSchemeProxy.privacySetting(this).go();
    }

    /**
     * 用户隐私权声明
     */
    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View view){
        UrlScheme.toUrl(this, API.User.privacy);
    }

    /**
     * 用户协议
     */
    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View view){
        UrlScheme.toUrl(this, "http://api.example/mag/user/v1/user/userAgreement");
    }

    /**
     * 账户安全
     */
    @OnClick(R.id.account_securitylayout)
    public void accountSecurityLayoutClick(View view){
        UrlSchemeProxy.securitySetting(this).go();
    }

    /**
     * 信息提醒
     */
    @OnClick(R.id.info_alertlayout)
    public void infoAlertLayoutClick(View view){
        UrlSchemeProxy.infoNotification(this).go();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The three listeners from onCreate are removed with the same event-name and class-name
        // keys, and only when bus is non-null.
        if(bus != null){
            bus.unregisterListener("change_pwd" , getClass().getSimpleName());
            bus.unregisterListener("switchAcccount" , getClass().getSimpleName());
            bus.unregisterListener("addAccount" , getClass().getSimpleName());
        }
    }
}
