package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "user_tools" link.
 */
public class UserToolActivity extends MagBaseActivity {
}
