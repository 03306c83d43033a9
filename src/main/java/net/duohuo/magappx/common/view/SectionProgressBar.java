/*
 * A horizontal progress bar: both constructors pass the platform's horizontal progress bar style,
 * so it draws as a filling bar instead of a spinning circle.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The recording progress bar of the short-video camera.
 */
public class SectionProgressBar extends ProgressBar {

    public SectionProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
