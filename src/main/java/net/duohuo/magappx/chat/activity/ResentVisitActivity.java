package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "visitorlist" link.
 */
public class ResentVisitActivity extends MagBaseActivity {
}
