/*
 * Static helper that builds a Fresco controller for a small icon. The url goes through API.fixUrl,
 * and the decode size comes from the view's layout params when both are fixed positive pixel
 * sizes.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import net.duohuo.magappx.API;

/**
 * Loads a small picture (level or medal icon) decoded at the view's own size; an empty url hides
 * the view.
 */
public class FrescoResizeUtil {

    public static void loadPic(SimpleDraweeView view, String url) {
        if (view == null) return;
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(url)));
        // MATCH_PARENT and WRAP_CONTENT are negative, so they skip resizing and the image decodes
        // at full size.
        if (view.getLayoutParams() != null && view.getLayoutParams().width > 0 && view.getLayoutParams().height > 0) {
            request.setResizeOptions(new ResizeOptions(view.getLayoutParams().width, view.getLayoutParams().height));
        }
        // Passing the old controller lets Fresco reuse it when the view is rebound.
        view.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request.build())
                .setOldController(view.getController()).setAutoPlayAnimations(true).build());
    }
}
