package net.duohuo.magappx;

import android.os.Build;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SiteConfigTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void configAndPagesLoadFromTheServerAndAreKept() throws Exception {
        final SiteConfig config = Ioc.get(SiteConfig.class);
        assertEquals(API.basePre, config.make_friends_domain);
        config.refresh();
        Wait.until(() -> config.seekUrl != null);
        assertEquals("http://meet.portal.example/", config.make_friends_domain);
        assertEquals(1, config.global_coding_open_status);
        assertTrue(config.isOpenCert);
        assertEquals(70, config.getPicCompressRatio());
        SiteConfig kept = new SiteConfig(Ioc.getApplicationContext());
        assertEquals("http://column.portal.example/", kept.pay_column_domain);
        assertEquals("1", kept.ksw_app_key);

        final ConfigService pages = Ioc.get(ConfigService.class);
        assertEquals("", pages.loadPage("index_fragment"));
        pages.loadPage();
        pages.loadAd("first_page", null);
        Wait.until(() -> !pages.loadPage("index_fragment").isEmpty() && !pages.listAdFromCache("first_page").isEmpty());
        ConfigService keptPages = new ConfigService(Ioc.getApplicationContext());
        assertEquals(4, TabConfig.getInstance().getTabs().size());
        assertFalse(TabConfig.getInstance().getShow_welcome());
        assertEquals(3, keptPages.listAdFromCache("first_page").get(0).getDuration());
        assertEquals("", keptPages.loadPage("no_such_page"));
    }

    @Test
    public void userAgentAndFixUrl() {
        String[] agent = API.getUserAgent("7").split("\\|");
        assertEquals(8, agent.length);
        assertEquals("MAGAPPX", agent[0]);
        assertEquals("5.0.0-5.0.0-66", agent[1]);
        assertEquals("Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL, agent[2]);
        assertEquals("magapp", agent[3]);
        assertEquals(32, agent[5].length());
        assertEquals("7", agent[7]);
        assertEquals(7, API.getUserAgent("").split("\\|").length);
        assertEquals(7, API.getUserAgent("null").split("\\|").length);

        assertEquals("", API.fixUrl(""));
        assertEquals("", API.fixUrl(null));
        assertEquals(API.basePre + "/pic/a.png", API.fixUrl("/pic/a.png"));
        assertEquals("http://cdn.example/a.png", API.fixUrl("http://cdn.example/a.png"));
    }
}
