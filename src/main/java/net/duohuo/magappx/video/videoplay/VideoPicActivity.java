/*
 * Shows one video full screen in a VideoPicView, loaded from url with an optional cover from
 * urlPic, and closes on a tap. With isDelete "1" the status bar is left alone and the navigator
 * shows a delete action; once the user confirms, it returns RESULT_OK to the caller. Users who are
 * not logged in may get a login hint, but the video still loads. downloadVideo saves the file and
 * scanFile reports it to the media library.
 */
package net.duohuo.magappx.video.videoplay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

//查看视频
public class VideoPicActivity extends MagBaseActivity{
    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    @Extra
    String isDelete;
    @Extra
    String url;
    @Extra(def = "")
    String urlPic;

    private Call call;
    private int percent;
    private String videoName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        //沉浸状态栏
        if (!"1".equals(isDelete)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }
        // The hint appears only when both hold: no user is logged in and user_is_open_big_pic is
        // false.
        boolean showlogin = !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if(showlogin) {
            LoginHintUtil.showLoginHint(getActivity());
        }
        // isEmpty also catches null, so downVideo never gets a null cover; with no cover both
        // branches pass an empty string.
        if (!TextUtils.isEmpty(urlPic)) {
            videoPicView.downVideo(url, urlPic);
        } else {
            videoPicView.downVideo(url, "");
        }
        // When playback ends, downVideo runs again with the same url but no cover.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                videoPicView.downVideo(url,"");
            }
        });

        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });
        // The bar and its delete action are visible only in delete mode.
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(
                        VideoPicActivity.this.getActivity(), "提示", "要删除这段视频吗？",
                        new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                // Only the positive button confirms; any other choice leaves the
                                // activity open with no result set.
                                if (which == Dialog.BUTTON_POSITIVE) {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    /**
     * Returning true consumes the long press, so no click follows it and the activity stays open.
     */
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        return true;
    }

    /**
     * Returns silently without storage permission. The name is the MD5 of url, or its last 10
     * characters if encoding throws. The same url therefore maps to the same file, and a file that
     * already exists is reported as saved without downloading again.
     */
    private void downloadVideo() {
        PermissionChecker permissionChecker = new PermissionChecker(Ioc.getCurrentActivity());
        if(!permissionChecker.isStoragePermissionOK()){
            return;
        }
        File dir  = FileUtil.getVideoDir();
        String name = "";
        try {
            name = MD5Encoder.encode(url);
        } catch (Exception e) {
            name =  url.substring(url.length()-10,url.length());
        }
        File file = new File(dir+"/DCIM/Camera");
        if (!file.exists()){
            file.mkdirs();
        }
        videoName = file + "/VIDEO_"+name + ".mp4";
        if (new File(videoName).exists()){
            showToast("保存成功");
        }else {
            Net net = Net.url(url);
            net.showProgress(false);
            net.download(videoName, new Task() {
                @Override
                public void onResult(Object result) {
                    showToast("保存成功");
                    // Only a fresh download is scanned, so gallery apps can list the new file.
                    scanFile(getActivity(),videoName);
                }
            });
        }
    }

    // 通知媒体库扫描新保存的文件
    private static void scanFile(Context context, String path) {
        // Nothing is broadcast for a missing file.
        if(!new File(path).exists()){
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scanIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPicView.onRelease();
    }

}
