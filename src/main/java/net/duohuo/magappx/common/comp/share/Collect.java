package net.duohuo.magappx.common.comp.share;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

import android.content.Context;

/**
 * An item the user can add to their collection: title, link, picture, owner and value.
 */
public class Collect {
    private String pic;
    private String userId;
    private String link;
    private String title;
    private String value;

    public void setPic(String pic) { this.pic = pic; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setLink(String link) { this.link = link; }
    public void setTitle(String title) { this.title = title; }
    public void setValue(String value) { this.value = value; }

    /** Adds it to the user's collection and says how that went. */
    public void collect(final Context context) {
        Net net = Net.url(API.Common.collect);
        net.param("title", title);
        net.param("link", link);
        net.param("pic", pic);
        net.param("user_id", userId);
        net.param("value", value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(context, result.success() ? "收藏成功" : "收藏失败");
            }
        });
    }
}
