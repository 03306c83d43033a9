package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.dataview.CircleSortDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;

import java.io.File;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * The application: sets up Ioc, the HTTP client's cookies and headers, the kept site config and
 * Fresco before any screen, API or UrlScheme is touched.
 */
public class MajiaApplication extends Application {
    /** Corner radius of the home page's blocks, in px. */
    public static int assemblyRadius;

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Ioc.bind(CookieJar.class, new SimpleCookieJar());
        Ioc.bind(Interceptor.class, new RequestInterceptor());
        Ioc.get(SiteConfig.class);
        assemblyRadius = IUtil.dip2px(this, 5);
        // A device sets the native library folder; a host without one gets an empty folder so
        // that Fresco's loader can start.
        if (getApplicationInfo().nativeLibraryDir == null) {
            File dir = new File(getFilesDir(), "lib");
            dir.mkdirs();
            getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        }
        Fresco.initialize(this);
        // Row types named by a string key in DataPageAdapter(context, url, type).
        DataPageAdapter.registerType("circle_item", CircleItem.class, JoinCircleDataView.class);
        DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortDataView.class);
        DataPageAdapter.registerType("info_item", InfoItem.class, WeiBoInfoListDataView.class);
    }
}
