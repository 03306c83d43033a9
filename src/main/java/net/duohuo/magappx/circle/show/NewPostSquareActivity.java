package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "latestcontentlist" link.
 */
public class NewPostSquareActivity extends MagBaseActivity {
}
