package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "comment" link.
 */
public class CommentActivity extends MagBaseActivity {

    /** Told when a comment was sent. */
    public interface CommentCallBack {
    }
}
