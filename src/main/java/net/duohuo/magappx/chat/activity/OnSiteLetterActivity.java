package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "onSiteLetter" link.
 */
public class OnSiteLetterActivity extends MagBaseActivity {
}
