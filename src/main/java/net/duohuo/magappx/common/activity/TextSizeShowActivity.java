package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Placeholder: the first commit holds no code of the font-size screen, only the settings row that
 * starts it. It is the plainest activity that lets that start succeed.
 */
public class TextSizeShowActivity extends MagBaseActivity {
}
