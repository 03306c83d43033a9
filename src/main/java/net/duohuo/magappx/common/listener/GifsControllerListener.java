/*
 * Fresco controller listener that starts playback of an animated image once its final image is
 * set. Still images give a null animatable and are left as they are.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Starts a picture's animation (a GIF) as soon as it has loaded.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    private final SimpleDraweeView draweeView;
    private final Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable != null) animatable.start();
    }
}
