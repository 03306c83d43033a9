/*
 * Fills FileDownLoadActivity's url, filename and encryptAid fields from the activity's launching
 * intent. For each field, the extra named exactly like the field is used if present; otherwise the
 * value is read under the key that StrUtil.camel2Underline returns. If neither key is present the
 * field is set to null. The activity has no event hooks, so the two event methods are empty.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FileDownLoadActivity$$Proxy implements IProxy<FileDownLoadActivity> {
    @Override
    public void inject(Context context, FileDownLoadActivity activity) {
        if (activity.getIntent().hasExtra("url")) {
            activity.url = activity.getIntent().getStringExtra("url");
        } else {
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if (activity.getIntent().hasExtra("filename")) {
            activity.filename = activity.getIntent().getStringExtra("filename");
        } else {
            activity.filename = activity.getIntent().getStringExtra(StrUtil.camel2Underline("filename"));
        }
        if (activity.getIntent().hasExtra("encryptAid")) {
            activity.encryptAid = activity.getIntent().getStringExtra("encryptAid");
        } else {
            activity.encryptAid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("encryptAid"));
        }
    }
    @Override
    public void injectEvent(FileDownLoadActivity activity) {
    }
    @Override
    public void unInjectEvent(FileDownLoadActivity activity) {
    }
}
