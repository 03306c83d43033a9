/*
 * A dialog with its own layout that shows a title, a message and two buttons, and reports which
 * button was pressed to a DialogCallBack. The constructors store the texts and the callback and
 * give the window a transparent background. onCreate runs when the dialog is first created. It
 * fills the views, hides buttons that have empty labels or no callback, and turns two fixed
 * character ranges of the message into clickable links. show and dismiss swallow any failure.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextClickableSpan;

/**
 * 隐私协议Dialog
 */
public class PrivacyDialog extends AlertDialog {

    Context mContext;
    CharSequence content;
    TextView contentV;
    CharSequence title;
    TextView titleV;
    /**
     * Default button labels; in onCreate an empty label hides its button.
     */
    CharSequence negativeButton = "不同意并退出";
    CharSequence positiveButton = "同意";
    DialogCallBack dialogCallBack;

    public TextView cancelV;
    public TextView confirmV;

    public PrivacyDialog(Context context, CharSequence title, CharSequence content, DialogCallBack dialogCallBack) {
        super(context);
        mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        // Back presses and taps outside the dialog do not cancel it.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Same as the constructor above, but the caller chooses whether back presses and outside taps
     * cancel the dialog.
     */
    public PrivacyDialog(Context context, CharSequence title, CharSequence content,boolean cancelable, DialogCallBack dialogCallBack) {
        super(context);
        mContext = context;
        this.content = content;
        this.title = title;
        this.dialogCallBack = dialogCallBack;
        setCancelable(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_msg);
        contentV = findViewById(net.duohuo.core.R.id.content);
        titleV = findViewById(net.duohuo.core.R.id.title);
        if(!TextUtils.isEmpty(title)){
            titleV.setText(title);
        }
        cancelV = findViewById(R.id.cancel);
        confirmV = findViewById(R.id.confirm);
        if(!TextUtils.isEmpty(content)){
            contentV.setText(content);
        }

        //按钮文字为空时隐藏按钮
        boolean hasPositive = !TextUtils.isEmpty(positiveButton);
        confirmV.setVisibility(hasPositive ? View.VISIBLE:View.GONE);
        confirmV.setText(positiveButton);

        boolean hasNegative = !TextUtils.isEmpty(negativeButton);
        cancelV.setVisibility(hasNegative ? View.VISIBLE:View.GONE);
        cancelV.setText(negativeButton);

        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog first and then reports BUTTON_NEGATIVE or
                // BUTTON_POSITIVE; with a null callback the click only closes the dialog.
                dismiss();
                if(dialogCallBack!=null){
                    dialogCallBack.onClick(BUTTON_NEGATIVE);
                }
            }
        });
        confirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(dialogCallBack!=null){
                    dialogCallBack.onClick(BUTTON_POSITIVE);
                }
            }
        });

        //如果没有设置回调的话，取消按钮默认隐藏
        if(dialogCallBack == null){
            cancelV.setVisibility(View.GONE);
        }
        //隐私协议文字处理
        if(contentV.getText().length() >= 17) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(contentV.getText());
            spannableString.setSpan(new TextClickableSpan(mContext, "http://app.example/mag/user/v1/user/userAgreement"), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextClickableSpan(mContext, API.User.privacy), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides
            // the pressed-link background.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setText(spannableString);
            contentV.setHighlightColor(Color.TRANSPARENT);
            contentV.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void show() {
        try {
            // Any Exception or Error from showing is swallowed and a garbage collection is
            // requested, so the caller gets no signal that the dialog failed to appear.
            super.show();
        } catch (Exception | Error e) {
            System.gc();
        }
    }

    @Override
    public void dismiss() {
        try {
            // dismiss is guarded the same way, so the button handlers still reach the callback
            // even if dismissing throws.
            super.dismiss();
        } catch (Exception | Error e) {
            System.gc();
        }
    }
}
