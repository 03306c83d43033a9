package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Placeholder: the first commit holds no code of this screen, only the place that starts it. It
 * is the plainest activity that lets that start succeed.
 */
public class SimpleEditActivity extends MagBaseActivity {
}
