package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "meetLike" link.
 */
public class MeetLikeActivity extends MagBaseActivity {
}
