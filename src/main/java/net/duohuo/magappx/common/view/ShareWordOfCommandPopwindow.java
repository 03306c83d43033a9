/*
 * Fills a full-screen popup from a JSON object's "title" and "content" and lets the user hand the
 * content to another app. Each platform handler copies the content to the clipboard. It then
 * launches that app by package name if it can, or otherwise toasts that the text was copied and
 * the app is missing. It closes the popup either way, and the outer layout's handler only closes
 * it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * Shares a code word (口令): shows its title and text; a platform button copies the text to the
 * clipboard and opens that app (WeChat, QQ or Weibo) so the user can paste it there. A tap outside
 * the card closes the popup.
 */
public class ShareWordOfCommandPopwindow extends PopupWindow {
    /**
     * Package names used to look up each app's launch intent.
     */
    static final String WECHAT = "com.tencent.mm", QQ = "com.tencent.mobileqq", WEIBO = "com.sina.weibo";
    TextView titleV;
    TextView contentV;
    final Context context;

    public ShareWordOfCommandPopwindow(Context context, JSONObject data) {
        super(LayoutInflater.from(context).inflate(R.layout.share_word_of_command_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        // Binding has to come before the setText calls below, because it is what fills titleV and
        // contentV.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    void wxFriendClick() {
        copyAndOpen(WECHAT, "微信");
    }

    void qqClick() {
        copyAndOpen(QQ, "QQ");
    }

    void sinaClick() {
        copyAndOpen(WEIBO, "微博");
    }

    void boxClick() {
    }

    void layoutClicl() {
        dismiss();
    }

    void copyAndOpen(String packageName, String appName) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, contentV.getText()));
        // This is null when the package is not installed or has no launcher entry; the text is
        // already copied, so the toast still reports the copy and names the missing app.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            Ioc.get(IDialog.class).showToastShort(context, "口令已复制，未安装" + appName);
        } else {
            context.startActivity(launch);
        }
        // Reached in both branches, so the popup closes whether or not the app opened.
        dismiss();
    }
}
