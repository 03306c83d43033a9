package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.common.view.PicUploadLine;

/**
 * The picture strip of a composer (comment, post): the same picked-and-uploaded row.
 */
public class PicUploadLayout extends PicUploadLine {

    public PicUploadLayout(Context context) {
        super(context);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
