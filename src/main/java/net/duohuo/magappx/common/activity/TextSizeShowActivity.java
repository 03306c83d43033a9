package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Placeholder for the font-size screen that the settings row starts: the plainest activity that
 * lets that start succeed.
 */
public class TextSizeShowActivity extends MagBaseActivity {
}
