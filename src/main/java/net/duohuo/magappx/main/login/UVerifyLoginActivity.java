package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "verifyLogin" link.
 */
public class UVerifyLoginActivity extends MagBaseActivity {
}
