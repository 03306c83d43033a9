package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "errorPage" link.
 */
public class ErrorActivity extends MagBaseActivity {
}
