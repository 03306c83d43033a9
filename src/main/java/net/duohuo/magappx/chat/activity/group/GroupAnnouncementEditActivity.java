package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "announcementEdit" link.
 */
public class GroupAnnouncementEditActivity extends MagBaseActivity {
}
