package net.duohuo.magappx.main;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Welcome screen. Its picture choice is shared with the splash.
 */
public class WelcomeActivity extends MagBaseActivity {

    /**
     * Which variant of a splash picture or video fits a screen of the given height/width: 0 for
     * screens up to 16:9, 1 for taller ones. A picture shown above the logo (not full screen)
     * always uses 0.
     */
    public static int getPicIndex(boolean fullStyle, float heightOverWidth) {
        if (!fullStyle) {
            return 0;
        }
        return heightOverWidth > 16f / 9f + 0.01f ? 1 : 0;
    }
}
