package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks a permission and asks for it when it is not granted yet.
 */
public class PermissionChecker {
    public static final int REQUEST_CODE = 0x321;
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isStoragePermissionOK() {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA);
    }

    /** Reading the device's pictures and videos: READ_MEDIA_IMAGES (and _VIDEO) from SDK 33 on, READ_EXTERNAL_STORAGE before. */
    public boolean isMediaReadable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? check(activity, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                : check(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Granted when the first permission is; otherwise asks for them all. */
    private boolean check(Activity activity, String... permissions) {
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        return false;
    }
}
