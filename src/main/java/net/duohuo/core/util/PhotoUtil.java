/*
 * Downscales a photo into a JPEG in the cache folder, and tells GIF files apart by their first
 * bytes.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUtil {
    /** Scales the image to fit width x height, saves it as JPEG at that quality; null on failure. */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return null;
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height) o.inSampleSize *= 2;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return null;
        // The exact factor never enlarges the image. For 1000x750 it is min(1, 0.8, 0.8) = 0.8,
        // giving 800x600; the aspect ratio is kept and each side is at least 1 px.
        float scale = Math.min(1f, Math.min((float) width / b.getWidth(), (float) height / b.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * scale)), Math.max(1, Math.round(b.getHeight() * scale)), true);
        // The file is named by the current time in milliseconds and placed in FileUtil's cache
        // folder.
        File out = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    /** True when the file starts with the GIF signature. */
    public static boolean isGifFile(File f) {
        byte[] h = new byte[4];
        try (InputStream in = new FileInputStream(f)) {
            // Fewer than four bytes read, a missing file or a read error all give false.
            return in.read(h) == 4 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F' && h[3] == '8';
        } catch (IOException e) {
            return false;
        }
    }
}
