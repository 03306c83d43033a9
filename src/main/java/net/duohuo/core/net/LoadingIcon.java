/*
 * Makes an ImageView visible and spins it without end while a flag records that loading is in
 * progress. stopLoading clears both the spin and the flag.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** Spins an icon while a request runs; isLoading() guards against double submits. */
public class LoadingIcon {
    private final ImageView icon;
    private boolean loading;

    public LoadingIcon(ImageView icon) {
        this.icon = icon;
    }

    public void loading() {
        loading = true;
        // Rotates about the view's own centre at a constant speed, one full turn every 800 ms.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(spin);
    }

    public void stopLoading() {
        loading = false;
        // The icon stays visible; only the animation stops.
        icon.clearAnimation();
    }

    public boolean isLoading() {
        return loading;
    }
}
