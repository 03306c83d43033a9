package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.UrlUtils;

/**
 * The manager's tools for a user's content: the circle management web page for that user.
 */
public class ManageComp {

    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, UrlUtils.addGetUrlParameter(API.Common.wapManage, "user_id=") + userId);
    }
}
