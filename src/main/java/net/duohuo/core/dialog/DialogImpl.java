/*
 * Shows dialogs and toasts for the IDialog interface. Dialogs are built and shown on the caller's
 * thread, while toasts are posted to the main thread so they can be requested from any thread.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** The IDialog that Ioc binds: AlertDialogs, and toasts posted to the main thread. */
public class DialogImpl implements IDialog {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Uses 取消 as the negative label and 确定 as the positive label.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, String negativeText, String positiveText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener and which tells them apart; with no callback, a
                // click only closes the dialog.
                if (callBack != null) callBack.onClick(which);
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(negativeText, click).setPositiveButton(positiveText, click).create();
        dialog.show();
        return dialog;
    }

    @Override
    public void showToastShort(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showToastLong(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    private void toast(final Context context, final String msg, final int length) {
        main.post(new Runnable() {
            public void run() {
                // Uses the application context, so the toast does not depend on the caller's
                // window still being shown.
                Toast.makeText(context.getApplicationContext(), msg, length).show();
            }
        });
    }
}
