/*
 * Shows the text of a Title in a box that stays hidden while no title is bound.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * List header with one line of text, e.g. "共12人点赞". Hidden until a title is set.
 */
public class CircleTitleDataView extends DataView<Title> {
    View boxV;
    TextView titleV;

    public CircleTitleDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_circle_title, null);
        setView(view);
        boxV = view.findViewById(R.id.box);
        titleV = view.findViewById(net.duohuo.core.R.id.title);
        // Hidden at start, so nothing shows before the first bind.
        boxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(Title data) {
        // Binding null hides the box again; the old text stays in place but unseen.
        boxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            titleV.setText(data.getTitle());
        }
    }
}
