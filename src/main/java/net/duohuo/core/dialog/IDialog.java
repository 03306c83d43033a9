/*
 * Shows dialogs and short or long toasts; each showDialog returns its Dialog and reports the
 * pressed button through DialogCallBack.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/** Dialogs and toasts; Ioc.get(IDialog.class) hands out {@link DialogImpl}. */
public interface IDialog {
    Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

    Dialog showDialog(Context context, String title, String msg, String negativeText, String positiveText, DialogCallBack callBack);

    void showToastShort(Context context, String msg);

    void showToastLong(Context context, String msg);
}
