package net.duohuo.magappx.common.util;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.MajiaApplication;

/**
 * Rounds the corners of list pictures: the plain list radius, or the radius the home components
 * (assembly) are configured with.
 */
public class PicSetUitl {

    public static void picWithRadius(FrescoImageView imageView) {
        round(imageView, IUtil.dip2px(imageView.getContext(), 4));
    }

    public static void assemblyPicWithRadius(FrescoImageView imageView) {
        round(imageView, MajiaApplication.assemblyRadius);
    }

    private static void round(FrescoImageView imageView, float radius) {
        if (imageView == null) return;
        imageView.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }
}
