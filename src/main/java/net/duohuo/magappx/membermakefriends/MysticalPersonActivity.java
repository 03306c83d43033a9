package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "mysticalPerson" link.
 */
public class MysticalPersonActivity extends MagBaseActivity {
}
