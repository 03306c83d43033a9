/*
 * Shows a column video's title and author name from a JSON object and opens the author's home page
 * when the name is tapped. bindView fills both texts, and toUserHome later reads the user id from
 * the same data.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject> {

    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;

    public ColumnVideoTitleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
    }

    @Override
    public void bindView(JSONObject obj) {
        titleV.setText(SafeJsonUtil.getString(obj, "title"));
        // The dotted key reads name from the nested user object.
        nameV.setText(SafeJsonUtil.getString(obj, "user.name"));

    }

    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }
}
