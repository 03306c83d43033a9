package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "toollist" link.
 */
public class ToolsActivity extends MagBaseActivity {
}
