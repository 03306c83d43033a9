/*
 * Search screen built on a web activity. onCreate picks the search page url and loads the tool
 * row; onSearch later hides the tools and loads that page in the web view with the typed keywords.
 * The tool row comes from one network call and is hidden when the call fails or returns no tools.
 * The clear and cancel handlers only empty the box or close the screen.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.bean.IndexSearchBean;

import java.util.List;

/**
 * The short search screen: a search box over the tools (from the tools call); a search shows the
 * site's search page ("url" extra, else the site's seekUrl) with the keywords. An empty keyword
 * only shows the tip.
 */
public class ShortSearchActivity extends BaseWebActivity {
    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    MagBizWebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        url = getIntent().getStringExtra("url");
        // An empty or missing "url" extra falls back to the site's configured seekUrl, which may
        // itself be empty, in which case onSearch loads nothing.
        if (TextUtils.isEmpty(url)) url = Ioc.get(SiteConfig.class).seekUrl;
        // The web view and the tip stay hidden until the first search, so the screen opens on the
        // tools.
        webView.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
        loadTools();
    }

    void loadTools() {
        Net net = Net.url(API.Common.tools);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed call yields null, which the check below treats the same as an empty
                // list.
                List<IndexSearchBean> tools = result.success() ? JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class) : null;
                boolean has = tools != null && !tools.isEmpty();
                tooltitleV.setVisibility(has ? View.VISIBLE : View.GONE);
                toollayoutV.setVisibility(has ? View.VISIBLE : View.GONE);
                if (!has) return;
                // Old tool views are removed before adding, so a repeated call does not duplicate
                // the row.
                toollayoutV.removeAllViews();
                for (final IndexSearchBean tool : tools) {
                    View toolV = LayoutInflater.from(getActivity()).inflate(R.layout.index_search_tool_item, toollayoutV, false);
                    ((FrescoImageView) toolV.findViewById(R.id.icon)).loadView(tool.getIcon(), R.color.image_def);
                    ((TextView) toolV.findViewById(R.id.name)).setText(tool.getName());
                    toolV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlScheme.toUrl(getActivity(), tool.getLink());
                        }
                    });
                    // Zero width with weight 1 gives every tool an equal share of the row's width;
                    // four tools get a quarter each.
                    toollayoutV.addView(toolV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        });
    }

    void onTextChanged() {
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    void onSearch(View view) {
        String keywords = shortSearchEdit.getText().toString().trim();
        // Keywords are trimmed first, so input of only spaces counts as empty and shows the prompt
        // instead of searching.
        if (TextUtils.isEmpty(keywords)) {
            tipV.setText("请输入搜索内容");
            tipV.setVisibility(View.VISIBLE);
            return;
        }
        tipV.setVisibility(View.GONE);
        tooltitleV.setVisibility(View.GONE);
        toollayoutV.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Uri.encode escapes the keywords, so "a b" is appended as "a%20b" after what
        // UrlUtils.addGetUrlParameter returns for the url and "keywords=".
        if (!TextUtils.isEmpty(url)) loadUrl(UrlUtils.addGetUrlParameter(url, "keywords=") + Uri.encode(keywords));
        IUtil.hideSoftInput(shortSearchEdit);
    }

    void onClear(View view) {
        shortSearchEdit.setText("");
    }

    void cancel(View view) {
        closeWin();
    }
}
