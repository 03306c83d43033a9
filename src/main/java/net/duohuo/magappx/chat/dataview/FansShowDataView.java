/*
 * bindView fills avatar, name and sign from FansData. The click listener is set once in the
 * constructor and reads the bound data at tap time.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/** Row of a fans or follows list; a tap opens the user's home. */
public class FansShowDataView extends DataView<FansData> {
    FrescoImageView headV;
    TextView nameV;
    TextView signV;

    public FansShowDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(root);
        headV = root.findViewById(R.id.head);
        nameV = root.findViewById(R.id.name);
        signV = root.findViewById(R.id.sign);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is read when the row is tapped, so a reused row opens the user it
                // currently shows, not the one it was built for.
                UrlSchemeProxy.userHome(getContext()).userId(getData().user_id).go();
            }
        });
    }

    @Override
    public void bindView(FansData data) {
        // R.color.image_def is passed as the default while the head image loads.
        headV.loadView(data.head, R.color.image_def, true);
        nameV.setText(data.name);
        signV.setText(data.sign);
    }
}
