package net.duohuo.core.dialog;

/** Gets DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
public interface DialogCallBack {
    void onClick(int which);
}
