/*
 * Reads the picture in two passes and keeps the decoded bitmap for confirm. confirm crops,
 * compresses and writes it, and only then closes with RESULT_OK. A failed read or write shows a
 * toast and leaves the screen open.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screen of the "image_zoom" link: shows the picture at "file"; the confirm key writes its largest
 * centred square to "topath" as a JPEG at quality "compress" (a number, 100 otherwise) and returns
 * RESULT_OK. Back returns nothing.
 */
public class ImageZoomActivity extends MagBaseActivity {
    /**
     * file, topath and compress are injected when setContentView runs, so onCreate reads file only
     * after it.
     */
    @Extra
    String file;
    @Extra
    String topath;
    @Extra
    String compress;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        setTitle("裁剪");
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, o);
        o.inJustDecodeBounds = false;
        // The bounds pass fills outWidth and outHeight. The sample size is the longer side divided
        // by 2048, at least 1: 5000x3000 gives 2, and 3000x2000 gives 1.
        o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / 2048);
        bitmap = BitmapFactory.decodeFile(file, o);
        ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
        getNavigator().setActionText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    void confirm() {
        if (bitmap == null) {
            showToast("图片无法读取");
            return;
        }
        // Takes the largest centred square: 4000x3000 gives side 3000 at x 500, y 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // Only an all-digit compress is parsed; null or anything else gives 100.
        int quality = compress != null && compress.matches("\\d+") ? Integer.parseInt(compress) : 100;
        // try-with-resources closes the stream; if topath cannot be opened, the FileOutputStream
        // constructor throws into the catch.
        try (OutputStream out = new FileOutputStream(topath)) {
            square.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            showToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
