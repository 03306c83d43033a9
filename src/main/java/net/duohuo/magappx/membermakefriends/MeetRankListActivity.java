package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "meetRank" link.
 */
public class MeetRankListActivity extends MagBaseActivity {
}
