package net.duohuo.magappx.circle.xinyuegou;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "xygBusinessCircle" link.
 */
public class XinyuegouListAcitivity extends MagBaseActivity {
}
