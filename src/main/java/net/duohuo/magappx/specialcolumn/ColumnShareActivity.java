package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "columnShare" link.
 */
public class ColumnShareActivity extends MagBaseActivity {
}
