package net.duohuo.core.util;

import android.content.Context;
import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

public class FileUtil {
    /** The app's cache folder (external when there is one). */
    public static File getCacheDir() {
        Context c = Ioc.getApplicationContext();
        File dir = c.getExternalCacheDir();
        return dir != null ? dir : c.getCacheDir();
    }

    /** A folder under the app's own storage for video files, e.g. "/.MagVideo/". */
    public static File getDirVideo(String subPath) {
        Context c = Ioc.getApplicationContext();
        File base = c.getExternalFilesDir(null);
        File dir = new File(base != null ? base : c.getFilesDir(), subPath);
        dir.mkdirs();
        return dir;
    }

    /** The storage root that holds DCIM. */
    public static File getVideoDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File f : children) deleteDir(f);
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) deleteDir(new File(path));
    }
}
