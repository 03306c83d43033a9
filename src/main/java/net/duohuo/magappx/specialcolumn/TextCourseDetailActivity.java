package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "columnArticleView" link.
 */
public class TextCourseDetailActivity extends MagBaseActivity {
}
