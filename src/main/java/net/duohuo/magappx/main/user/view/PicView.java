/*
 * Lets a screen pick one picture from the camera or an in-app album, crop or compress it, show it
 * locally in this image view and upload it as the user's avatar or background. The host activity
 * starts a pick with getPicfromCamera or getPicFromPhoto and must pass its own activity results to
 * onActivityResult, which moves through the crop and compression steps by request code. The field
 * pictemp carries the target file path between these calls, so a pick and its result must go
 * through the same instance. After a successful upload, an optional listener is told.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * describle:图片选择器
 * Picks a picture from the camera or the album, crops or compresses it, shows the local result
 * and uploads it. Request codes 4097 and IntentUtils.code_image_zoom lead to an avatar upload;
 * code_bg_came and code_bg_pick lead to a background upload.
 */
public class PicView extends FrescoImageView {

    /**
     * Single listener told after each successful upload; while null, uploads finish without
     * telling anyone.
     */
    private UploadSuccess uploadSuccess;
    /**
     * Absolute path of the cache file that the camera writes to and the crop step writes into; it
     * stays empty until a pick starts, which the background-camera branch checks.
     */
    String pictemp = "";
    private Activity mActivity;

    public PicView(Context context) {
        super(context);
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the cast throws ClassCastException.
        mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    /**
     * Without camera permission it returns silently and leaves pictemp unchanged, so no activity
     * result follows; otherwise the camera writes to a new cache file named by the current
     * millisecond time, e.g. <millis>.jpg, and reports back under requestCode.
     */
    public void getPicfromCamera(int requestCode) {
        //相机权限check
        PermissionChecker cameraChecker = new PermissionChecker(mActivity);
        boolean hasPermission = cameraChecker.hasCameraPermission(mActivity);
        if (!hasPermission) {
            return;
        }

        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.jiazaijingmen.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(it, requestCode);

    }

    /**
     * Reserves a cache path in pictemp for the later crop output and opens the album in
     * single-selection mode; the chosen path returns as a JSON array string under the extra
     * "result".
     */
    public void getPicFromPhoto(int requestCode) {
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();

        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, Intent result) {
        // Camera result: the photo already sits at pictemp, so the crop reads and writes that same
        // path.
        if (requestCode == 4097) {
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {
            String path = result.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(path);
                UrlSchemeProxy.image_zoom(mActivity).file(array.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {

            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // Crop finished: the file at pictemp goes through PhotoUtil.onPhotoZoom, is shown with
            // the default avatar as placeholder and is uploaded with code 1.
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // pictemp is still empty if this instance never started a camera pick, so there is no
            // file to compress.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String path = result.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(path);
                // An empty selection ends here without a toast; parse errors are swallowed below.
                if (array.length() == 0) {
                    return;
                }
                compressPhotoBg(array.getString(0));
            } catch (Exception e) {

            }
        }

    }

    /**
     * Compresses the chosen background in the background into the cache directory and, on success,
     * shows and uploads the result with code 2. The quality comes from SiteConfig. onError does
     * nothing, so a failed compression leaves the view and the server unchanged.
     */
    public void compressPhotoBg(String path) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(100)//小于100kb的图片不会被压缩
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for GIFs in any letter case, e.g.
                        // "bg.GIF" lowercases to "bg.gif", so those are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TODO 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /*
    *
    * code 1 换头像,其他 换背景
    * */
    private void uploadPic(final int code, File file) {
        // Code 1 posts the file as "image" to the avatar endpoint; any other code posts it as
        // "file" to the background endpoint.
        String url ;
        if(code ==1){
            url = "http://app.site.example/mag/user/v1/user/changUserHead";
        }else{
            url = "http://app.site.example/mag/user/v1/User/changeHeadpic";
        }
        Net net = Net.url(url);
        if (code == 1) {
            net.param("image", file);
        } else {
            net.param("file", file);
        }

        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        // The auth value from FMAgent.onEvent is added only when the partner key resource is
        // non-empty.
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed upload gets no toast and no listener call. For an avatar, the
                // response's data string is sent to the chat profile sync before the listener
                // runs.
                if (result.success()) {
                    if (code == 1) {
                        syncChatInfor(result.json().getString("data"));
                    }

                    if(uploadSuccess!=null){
                        uploadSuccess.onPicSuccess();
                    }

                }
            }
        });
    }

    private void syncChatInfor(String url) {
        // Sends the new avatar URL as icon_url in a GET request and ignores the response.
        Net net = Net.url("http://app.site.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url", url);
        net.get(new Task() {
            @Override
            public void onResult(Object result) {

            }
        });
    }


    public void showToast(String content) {
        // Null content is skipped; the toast uses the activity as its context.
        if (content == null) {
            return;
        }
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public interface UploadSuccess{
        public void onPicSuccess();
    }
}
