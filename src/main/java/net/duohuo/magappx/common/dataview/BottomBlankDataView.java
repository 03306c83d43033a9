package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

/**
 * The gap under a home component, its height in dp as for the top gap.
 */
public class BottomBlankDataView extends TopBlankDataView {

    public BottomBlankDataView(Context context, View view) {
        super(context, view);
    }
}
