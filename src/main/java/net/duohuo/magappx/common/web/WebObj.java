package net.duohuo.magappx.common.web;

import android.app.Activity;

/**
 * The object a web screen gives its pages' JavaScript.
 */
public class WebObj {
    Activity activity;
    BaseWebActivity webActivity;

    public WebObj(Activity activity, BaseWebActivity webActivity) {
        this.activity = activity;
        this.webActivity = webActivity;
    }
}
