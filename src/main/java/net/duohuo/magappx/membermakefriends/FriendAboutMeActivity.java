package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "friendAboutMe" link.
 */
public class FriendAboutMeActivity extends MagBaseActivity {
}
