/*
 * A numeric keyboard and a length filter keep the text to at most CODE_LENGTH digits, and a text
 * watcher forwards each change to the single listener set through setOnCodeFinishListener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry field for an SMS code of CODE_LENGTH digits. Each edit is reported by onTextChange; once
 * every digit is in, onComplete gets the code.
 */
public class VerificationCodeView extends EditText {

    /**
     * Both the input limit and the completion check use this value, so changing it changes both.
     */
    public static final int CODE_LENGTH = 4;

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input or pastes are cut to fit, so the text can never pass the completion length.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are dropped rather than queued, and a listener set
                // later hears only later edits.
                if (listener == null) return;
                listener.onTextChange(VerificationCodeView.this, s.toString());
                // This fires on every edit that leaves exactly four characters, so deleting a
                // digit and typing another reports completion again.
                if (s.length() == CODE_LENGTH) {
                    listener.onComplete(VerificationCodeView.this, s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }
}
