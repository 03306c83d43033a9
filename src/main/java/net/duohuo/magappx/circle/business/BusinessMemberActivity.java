package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "businessMember" link.
 */
public class BusinessMemberActivity extends MagBaseActivity {
}
