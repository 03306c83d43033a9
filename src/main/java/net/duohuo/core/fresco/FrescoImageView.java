/*
 * Loads images into a Fresco drawee with a placeholder and optional rounding. The setters only
 * store state; every loadView reads that state to choose rounding, decode size and listener, then
 * builds a new controller that reuses the old one.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * A Fresco image view that loads a URL over a placeholder (a drawable or colour id). The shape set
 * by asCircle, the decode size and the controller listener apply to later loads.
 */
public class FrescoImageView extends SimpleDraweeView {
    /**
     * Set by asCircle(); the two-argument loadView and loadLocalImage read it.
     */
    private boolean circle;
    /**
     * Used only when a load is not circular; 0 means square corners.
     */
    private int cornerRadius;
    private int width;
    private int height;
    private ControllerListener listener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImageView asCircle() {
        circle = true;
        return this;
    }

    /** Rounded corners of that radius in px. */
    public FrescoImageView asCircle(int cornerRadiusPx) {
        cornerRadius = cornerRadiusPx;
        return this;
    }

    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setControllerListener(ControllerListener listener) {
        this.listener = listener;
    }

    public void loadView(String url, int placeholderResId) {
        loadView(url, placeholderResId, circle);
    }

    /** An empty url shows the placeholder alone. */
    @SuppressWarnings("unchecked")
    public void loadView(String url, int placeholderResId, boolean asCircle) {
        // A placeholder id of 0 keeps the current placeholder.
        if (placeholderResId != 0) getHierarchy().setPlaceholderImage(placeholderResId);
        // A circle takes precedence over corners; with neither, rounding is cleared, so a view
        // reused for a square image loses any earlier shape.
        RoundingParams rounding = asCircle ? RoundingParams.asCircle()
                : cornerRadius > 0 ? RoundingParams.fromCornersRadius(cornerRadius) : null;
        getHierarchy().setRoundingParams(rounding);
        // An empty or null url drops the controller, leaving only the placeholder.
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Resizing applies only when both sizes are above zero; for example, 200 by 200 passes
        // that size as the decode hint.
        if (width > 0 && height > 0) request.setResizeOptions(new ResizeOptions(width, height));
        // setOldController lets Fresco reuse the current controller instead of starting from a new
        // one.
        setController(Fresco.newDraweeControllerBuilder().setOldController(getController())
                .setImageRequest(request.build()).setControllerListener(listener)
                .setAutoPlayAnimations(true).build());
    }

    public void loadCircleView(String url, int placeholderResId, boolean circle) {
        loadView(url, placeholderResId, circle);
    }

    public void loadLocalImage(String path, int placeholderResId) {
        // A file path becomes a file URI; an empty path is passed on as null and shows the
        // placeholder.
        loadView(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)).toString(), placeholderResId);
    }
}
