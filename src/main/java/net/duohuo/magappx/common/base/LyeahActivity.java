/*
 * Every screen built on this runs IUtil.init with itself right after the framework's onCreate.
 */
package net.duohuo.magappx.common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;

/**
 * Base of every screen of the app.
 */
public class LyeahActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUtil.init(this);
    }

    /**
     * Shows a short toast through the IDialog from Ioc.
     */
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }
}
