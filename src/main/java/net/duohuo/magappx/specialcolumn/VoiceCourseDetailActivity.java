package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "columnAudioView" link.
 */
public class VoiceCourseDetailActivity extends MagBaseActivity {
}
