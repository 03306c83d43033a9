/*
 * Builds the main tab screen from TabConfig. For each configured tab it turns the link into a
 * fragment; a tab whose link yields none is dropped. A tab that is kept is appended to tabs,
 * fragments and tabVs together, so one index addresses the same tab in all three lists. selectTab
 * recolours the labels, swaps the fragment into R.id.tab_content and sets the title. After the
 * first tab is shown, a "toUrl" extra is opened through UrlScheme.
 */
package net.duohuo.magappx.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one tab for each tab of the "index_fragment" page, each showing the fragment
 * of its link. A "toUrl" extra (a push or ad link) is opened on top of it.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {
    List<TabConfig.Tab> tabs = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    List<TextView> tabVs = new ArrayList<>();
    LinearLayout tabBarV;
    /**
     * Starts at -1 so that the first selectTab(0) is not skipped by the same-tab check.
     */
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        tabBarV = findViewById(R.id.tab_bar);
        // Dropped tabs leave no gap, so indices stay dense. For example, with 3 configured tabs
        // where the second has no fragment, indices 0 and 1 map to the first and third tabs.
        for (TabConfig.Tab tab : TabConfig.getInstance().getTabs()) {
            Fragment fragment = toFragment(tab.link);
            if (fragment == null) {
                continue;
            }
            tabs.add(tab);
            fragments.add(fragment);
            addTabView(tab.name);
        }
        // With no usable tab, nothing is selected and tab_content stays empty.
        if (!fragments.isEmpty()) {
            selectTab(0);
        }
        // The link is opened after the tabs are set up, so it appears on top of a main screen that
        // is already built.
        String toUrl = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }

    /**
     * The fragment of a link "appcode://route?k=v", its query parameters as arguments; null when
     * the route has no fragment.
     */
    Fragment toFragment(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        Uri uri = Uri.parse(link);
        Class cls = UrlSchemeProxy.urlToFragment(uri.getHost());
        if (cls == null) {
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor. Any failure, including a class
            // that is not a Fragment, is caught below, and the result is null, so the tab is
            // dropped.
            Fragment fragment = (Fragment) cls.newInstance();
            Bundle args = new Bundle();
            for (String key : uri.getQueryParameterNames()) {
                // Every query value is stored as a String, so a fragment must parse numbers
                // itself.
                args.putString(key, uri.getQueryParameter(key));
            }
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            return null;
        }
    }

    void addTabView(String name) {
        // The index is captured when the label is created; it equals the tab's position because
        // labels are appended in the same order as tabs and fragments.
        final int index = tabVs.size();
        TextView tabV = new TextView(this);
        tabV.setText(name);
        tabV.setGravity(Gravity.CENTER);
        tabV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the bar.
        tabBarV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabVs.add(tabV);
    }

    public void selectTab(int index) {
        // Tapping the tab that is already shown does nothing, so its fragment is not replaced
        // again.
        if (index == current) {
            return;
        }
        current = index;
        for (int i = 0; i < tabVs.size(); i++) {
            tabVs.get(i).setTextColor(getResources().getColor(i == index ? R.color.tab_selected : R.color.tab_normal));
        }
        // commitAllowingStateLoss lets the switch happen even after the activity state is saved,
        // without throwing; the cost is that such a change may be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, fragments.get(index)).commitAllowingStateLoss();
        setTitle(tabs.get(index).name);
    }
}
