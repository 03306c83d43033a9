/*
 * Builds its screen in code: a text field for the place and two buttons that each return a result
 * and close. Both buttons return RESULT_OK with the same extras, and only the type value differs.
 * Only the confirm button requires text.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks the place a post names. Returns extra "type": 0 shows no place; 1 the typed "address"
 * with its "lng" and "lat" (0 here: no location service is asked).
 */
public class ShowPositionActivity extends MagBaseActivity {
    EditText addressV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addressV = new EditText(this);
        addressV.setHint("输入所在位置");
        root.addView(addressV);
        root.addView(button("不显示位置", 0));
        root.addView(button("确定", 1));
        setContentView(root);
        setTitle("所在位置");
    }

    /**
     * Each button captures its own type, so one listener body serves both.
     */
    private Button button(String text, final int type) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = addressV.getText().toString();
                // Example: an empty field with type 1 shows a toast and the screen stays open,
                // while type 0 closes even when the field is empty.
                if (type == 1 && TextUtils.isEmpty(address)) {
                    showToast("请输入位置");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("type", type);
                data.putExtra("address", address);
                // lng and lat are always 0 as doubles; the caller reads them back with
                // getDoubleExtra.
                data.putExtra("lng", 0d);
                data.putExtra("lat", 0d);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        return button;
    }
}
