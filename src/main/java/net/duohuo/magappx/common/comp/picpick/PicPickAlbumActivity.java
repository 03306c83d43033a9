package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "pic_pick_album" link.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
}
