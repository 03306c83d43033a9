package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The emoji panel under a text box: hidden until shown, a tap on a face inserts it at the cursor
 * of the bound EditText.
 */
public class FaceLayout extends GridLayout {
    private static final String[] FACES = {"😀", "😂", "😊", "😍", "😎", "😭", "😡", "👍", "👏", "🙏", "🌹", "🎉"};
    private EditText contentView;
    private boolean showPost;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(6);
        for (final String face : FACES) {
            TextView faceV = new TextView(context);
            faceV.setText(face);
            faceV.setTextSize(24);
            faceV.setGravity(Gravity.CENTER);
            faceV.setPadding(16, 16, 16, 16);
            faceV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentView == null) return;
                    int start = Math.max(contentView.getSelectionStart(), 0);
                    contentView.getText().insert(start, face);
                }
            });
            addView(faceV);
        }
        if (!isInEditMode()) setVisibility(GONE);
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    /** Used in a post composer (kept for the caller; the panel looks the same). */
    public void setShowPost(boolean showPost) {
        this.showPost = showPost;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }
}
