package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Builds the VIEW intent that hands a downloaded file to an app that can open it, through the
 * app's FileProvider (the one declared in the manifest, which shares the cache folder).
 */
public class OpenFileUtil {
    static final String AUTHORITY = "net.duohuo.magapp.jiazaijingmen.fileprovider";

    public static Intent openFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) throw new IllegalArgumentException("no file " + path);
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return viewIntent(context, file, type == null ? "*/*" : type);
    }

    public static Intent getAllIntent(Context context, String path) {
        return viewIntent(context, new File(path), "*/*");
    }

    private static Intent viewIntent(Context context, File file, String type) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type);
        return intent;
    }
}
