/*
 * Fills ValidatePhoneCodeActivity's injected state by taking its EventBus from Ioc and copying the
 * code, phone and url intent extras into its fields. Each extra is read under its exact key, or
 * under the key converted by StrUtil.camel2Underline when the exact key is absent. Both event
 * methods have empty bodies.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ValidatePhoneCodeActivity$$Proxy implements IProxy<ValidatePhoneCodeActivity> {
    @Override
    public void inject(Context context, ValidatePhoneCodeActivity injectObj) {
        injectObj.bus = Ioc.get(context, EventBus.class);
        // If neither key is present, getStringExtra returns null and the field is left null.
        if (injectObj.getIntent().hasExtra("code"))
            injectObj.code = injectObj.getIntent().getStringExtra("code");
        else injectObj.code = injectObj.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        if (injectObj.getIntent().hasExtra("phone"))
            injectObj.phone = injectObj.getIntent().getStringExtra("phone");
        else injectObj.phone = injectObj.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        if (injectObj.getIntent().hasExtra("url"))
            injectObj.url = injectObj.getIntent().getStringExtra("url");
        else injectObj.url = injectObj.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
    }

    @Override
    public void injectEvent(ValidatePhoneCodeActivity injectObj) {

    }

    @Override
    public void unInjectEvent(ValidatePhoneCodeActivity injectObj) {

    }
}
