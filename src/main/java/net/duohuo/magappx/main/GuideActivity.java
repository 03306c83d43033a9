package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The guide of the first start. It is shown once, then the main screen opens.
 */
public class GuideActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreference appPreference = Ioc.get(AppPreference.class);
        appPreference.hasShowGuide = true;
        appPreference.commit();
        startActivity(new Intent(this, IndexTabActivity.class));
        finish();
    }
}
