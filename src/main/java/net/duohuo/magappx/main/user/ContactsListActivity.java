package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Placeholder: the plainest activity that lets the place that starts it succeed.
 */
public class ContactsListActivity extends MagBaseActivity {
}
