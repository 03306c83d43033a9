package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "showMember" link.
 */
public class ShowMemberActivity extends MagBaseActivity {
}
