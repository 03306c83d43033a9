package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupAnnouncement" link.
 */
public class GroupAnnouncementActivity extends MagBaseActivity {
}
