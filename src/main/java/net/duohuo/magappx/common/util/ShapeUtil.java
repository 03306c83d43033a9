/*
 * Builds a GradientDrawable in code and sets it as a view's background: either one solid colour or
 * a two-colour gradient, both with rounded corners; a null view is skipped.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a solid rounded-rectangle or gradient background drawn in code.
 */
public class ShapeUtil {

    public static void shapeRect(View view, int radius, int color) {
        if (view == null) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackgroundDrawable(drawable);
    }

    public static void shapeRect(View view, int radius, String color) {
        // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot read.
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, float radius, GradientDrawable.Orientation orientation) {
        if (view == null) return;
        // The gradient runs from startColor to endColor in the direction given by orientation, for
        // example TOP_BOTTOM puts startColor at the top.
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackgroundDrawable(drawable);
    }
}
