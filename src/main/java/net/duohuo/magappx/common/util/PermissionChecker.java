package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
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

    private boolean check(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
