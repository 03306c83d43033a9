/*
 * Fills a settings screen's @Inject fields (user preference, database, event bus) from the Ioc
 * container and gives its three @ClickAlpha views touch-alpha feedback; those views must already
 * be bound when inject runs, or null is passed on. The event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy implements IProxy<SettingActivity> {
    @Override
    public void inject(Context context, SettingActivity target) {
        IUtil.touchAlpha(target.clearCacheV);
        IUtil.touchAlpha(target.headV);
        IUtil.touchAlpha(target.logoutV);
        target.preference=Ioc.get(context,UserPreference.class);
        target.db=Ioc.get(context,DhDB.class);
        target.bus=Ioc.get(context,EventBus.class);
    }

    @Override
    public void injectEvent(SettingActivity target) {
    }

    @Override
    public void unInjectEvent(SettingActivity target) {

    }
}
