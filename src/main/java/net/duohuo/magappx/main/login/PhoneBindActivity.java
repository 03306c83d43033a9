package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "phoneBind" link.
 */
public class PhoneBindActivity extends MagBaseActivity {
}
