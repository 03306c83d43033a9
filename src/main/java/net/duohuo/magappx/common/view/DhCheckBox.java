package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A check box drawn by two images (setCheckBg). A tap toggles it; a change, by tap or by
 * setChecked, is reported to the listener. Setting the state it already has reports nothing.
 */
public class DhCheckBox extends ImageView {

    public interface OnCheckChangeListener {
        void onChange(View view, boolean isCheck);
    }

    boolean checked;
    int checkedRes;
    int uncheckedRes;
    OnCheckChangeListener listener;

    public DhCheckBox(Context context) {
        this(context, null);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public void setCheckBg(int checkedRes, int uncheckedRes) {
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        showState();
    }

    public void setChecked(boolean isCheck) {
        if (checked == isCheck) return;
        checked = isCheck;
        showState();
        if (listener != null) listener.onChange(this, checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    private void showState() {
        int res = checked ? checkedRes : uncheckedRes;
        if (res != 0) setImageResource(res);
    }
}
