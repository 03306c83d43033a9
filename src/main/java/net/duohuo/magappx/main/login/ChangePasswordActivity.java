package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "change_pwd" link.
 */
public class ChangePasswordActivity extends MagBaseActivity {
}
