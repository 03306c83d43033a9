/*
 * Shows one red-packet option, marks the selected option with a check image, and returns the
 * choice to the calling screen. The static selection holds the chosen position across all
 * instances. A click records the position, places the item's value and position in the activity's
 * intent, sets RESULT_OK and finishes.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.RedPackItem;

public class RedPackDataView extends DataView<RedPackItem> {

    @BindView(net.duohuo.core.R.id.text)
    TextView textV;
    @BindView(R.id.img)
    ImageView imgV;

    /**
     * Static, so it is shared by every row and keeps its value after the activity closes; -1 means
     * nothing selected.
     */
    static public int selection = -1;

    public RedPackDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.red_pack_dataview_item, null));
    }

    @Override
    public void bindView(RedPackItem data) {
        textV.setText(data.getText());
        // Shows the image only on the row whose adapter position equals selection.
        imgV.setVisibility(selection == getPosition() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.layout)
    public void onClick() {
        if (getData() != null) {
            selection = getPosition();
            Activity activity = (Activity) getContext();
            // The activity's own launch intent is reused as the result, so its existing extras
            // come back with the new ones.
            Intent intent = activity.getIntent();
            intent.putExtra("click_number", getData().getVal());
            intent.putExtra("position", getPosition());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
