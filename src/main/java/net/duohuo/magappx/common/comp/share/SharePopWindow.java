/*
 * Builds a bottom share sheet entirely in code, with a white vertical root holding a row of
 * platform buttons, a row of action buttons and a full-width cancel button beneath both. The
 * constructor fills the platform row with five Umeng targets. A tap on any of them sends whatever
 * Share was last given to setShare, so setShare has to run before the sheet is tapped. setCollect,
 * addDelete and setManageCallBack each append a button to the action row in the order they are
 * called. Every button dismisses the sheet before running its action.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;

/**
 * The share sheet: the social platforms, then collect, delete and manage where they were given.
 */
public class SharePopWindow extends PopupWindow {
    /**
     * Used as the context for every created view, for dp conversion, and as the host of the Umeng
     * ShareAction and UMImage.
     */
    private final Activity activity;
    private final LinearLayout platformsV, actionsV;
    /**
     * Read when a platform is tapped, not when the sheet is built, so it can be set or replaced
     * after construction.
     */
    private Share share;
    private Collect collect;

    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }

    public SharePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        platformsV = new LinearLayout(activity);
        actionsV = new LinearLayout(activity);
        root.addView(platformsV);
        root.addView(actionsV);
        // The action is empty because addButton already dismisses the sheet on every click, which
        // is all cancel needs.
        addButton(root, "取消", new Runnable() {
            @Override
            public void run() {
            }
        });
        addPlatform("微信", SHARE_MEDIA.WEIXIN);
        addPlatform("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
        addPlatform("QQ", SHARE_MEDIA.QQ);
        addPlatform("QQ空间", SHARE_MEDIA.QZONE);
        addPlatform("微博", SHARE_MEDIA.SINA);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable plus a non-null background lets a touch outside the
        // sheet or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addButton(LinearLayout parent, String text, final Runnable action) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, IUtil.dip2px(activity, 12), 0, IUtil.dip2px(activity, 12));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so an action that opens a dialog or another screen does so with
                // the sheet already gone.
                dismiss();
                action.run();
            }
        });
        // In the horizontal rows, width 0 with weight 1 splits the row evenly, so the five
        // platforms each take a fifth. The vertical root gives the cancel button the full width.
        LinearLayout.LayoutParams lp = parent.getOrientation() == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(button, lp);
    }

    private void addPlatform(String name, final SHARE_MEDIA media) {
        addButton(platformsV, name, new Runnable() {
            @Override
            public void run() {
                // With no Share set, the tap only closes the sheet.
                if (share == null) return;
                UMWeb web = new UMWeb(share.url);
                web.setTitle(share.title);
                // An empty description is replaced by a fixed fallback text, so the shared card
                // always shows a description line.
                web.setDescription(TextUtils.isEmpty(share.des) ? "点击查看详情" : share.des);
                // A thumbnail is attached only when a picture is given.
                if (!TextUtils.isEmpty(share.pic)) web.setThumb(new UMImage(activity, share.pic));
                new ShareAction(activity).withMedia(web).setPlatform(media).share();
            }
        });
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(final Collect collect) {
        this.collect = collect;
        // A null collect is stored, but no collect button is added.
        if (collect == null) return;
        addButton(actionsV, "收藏", new Runnable() {
            @Override
            public void run() {
                // Reads the field at click time, so the tap uses the Collect stored by the latest
                // setCollect call.
                SharePopWindow.this.collect.collect(activity);
            }
        });
    }

    public void addDelete(final DeleteCallBack callBack) {
        addButton(actionsV, "删除", new Runnable() {
            @Override
            public void run() {
                callBack.onDelte();
            }
        });
    }

    public void setManageCallBack(final ManageCallBack callBack) {
        addButton(actionsV, "管理", new Runnable() {
            @Override
            public void run() {
                callBack.onManage();
            }
        });
    }

    public void show(Activity activity) {
        // Does nothing for a missing or finishing activity, since a window cannot be shown over a
        // closing one.
        if (activity == null || activity.isFinishing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
