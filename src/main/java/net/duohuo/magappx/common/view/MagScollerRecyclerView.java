/*
 * The app's RecyclerView type: it adds only the two constructors used from code and XML and takes
 * all pull-to-refresh and load-more behaviour from LRecyclerView.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The app's pull-to-refresh, load-more RecyclerView.
 */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context) {
        super(context);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
