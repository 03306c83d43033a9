/*
 * Runs a search screen where the edit text drives a web view. A non-empty trimmed query is
 * appended as GET parameters to the search page URL and loaded into the web view. It is then
 * recorded in a per-app history table that holds at most ten rows. When no fid, circle or
 * punch-card circle scope is given, the list above the web view gets header views (operative
 * config, result list, hot words, history), which the first successful adapter page fills. Tapping
 * a history entry or a hot word copies it into the edit text and runs the same search path.
 */
package net.duohuo.magappx.more;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.HotSearchWordDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.HotSearchItem;
import net.duohuo.magappx.more.bean.IndexSearchBean;

@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Forum scope; used only when circleId is empty.
     */
    @Extra
    String fid;

    /**
     * Circle scope; it takes precedence over fid and punchCardCircleId when the search URL is
     * built.
     */
    @Extra
    String circleId;

    /**
     * Punch-card circle scope, used only when both circleId and fid are empty.
     */
    @Extra
    String punchCardCircleId;

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.webView)
    MagBizWebView webView;
    @BindView(R.id.search_clear)
    View searchClearV;


    /**
     * The adapter and the four data views below are created only when no scope extra is set; in a
     * scoped search they stay null and onLoadSuccess is never registered.
     */
    DataPageAdapter adapter;
    IndexSearchDataViewTop indexSearchDataViewTop;
    IndexSearchDataView indexSearchDataView;
    HotSearchWordDataView hotSearchWordDataView;
    HotSearchHistoryDataView hotSearchHistoryDataView;

    /**
     * Base search page URL; when empty, init falls back to SiteConfig.seekUrl.
     */
    @Extra
    String url;

    /**
     * Holds the operative-config views; it is cleared and refilled on each successful first-page
     * load.
     */
    LinearLayout topLayout;
    /**
     * Last search text. search() and both tap listeners set it, and saveToDB reads it, so it must
     * be current before saveToDB runs.
     */
    private String edInput;

    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;

    /**
     * Query-name prefix and its value for the active scope, e.g. "circle_id=" and the circle id;
     * value stays empty for an unscoped search.
     */
    String params = "";
    String value = "";

    DhDB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        // The search icon is given 22dp square bounds before it is placed at the start of the edit
        // text, because setCompoundDrawables uses the bounds as given.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search);
        drawable.setBounds(0, 0, IUtil.dip2px(getActivity(), 22f), IUtil.dip2px(getActivity(), 22f));
        shortSearchEdit.setCompoundDrawables(drawable, null, null, null);
        ShapeUtil.shapeRect(shortSearchEdit, IUtil.dip2px(getActivity(), 35f), "#f1f1f1");
        addWebObj(new WebObj(this, this));
        // db must be assigned before init(), which reads the history from it.
        db = Ioc.get(DhDB.class);
        init();
    }



    public void init() {
        if (TextUtils.isEmpty(url)) {
            url = Ioc.get(SiteConfig.class).seekUrl;
        }
        // Focus is taken now, but the soft keyboard is shown only after a 500 ms delay posted on a
        // Handler.
        shortSearchEdit.requestFocus();
        shortSearchEdit.setFocusable(true);
        shortSearchEdit.setFocusableInTouchMode(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(shortSearchEdit);
            }
        }, 500);
        // Scope precedence is circleId, then fid, then punchCardCircleId; with circleId "7" and
        // fid "3" both set, params becomes "circle_id=" and value "7".
        if (!TextUtils.isEmpty(circleId)) {
            params = "circle_id=";
            value = circleId;
        } else if (!TextUtils.isEmpty(fid)) {
            params = "fid=";
            value = fid;
        } else if (!TextUtils.isEmpty(punchCardCircleId)) {
            params = "punch_card_circle_id=";
            value = punchCardCircleId;
        }
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the IME action unconsumed, so default editor handling
                // still runs after search().
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        // Unscoped search: the list headers appear in the order they are added, above the
        // adapter's rows.
        if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(circleId) && TextUtils.isEmpty(punchCardCircleId)) {
            indexSearchDataViewTop = new IndexSearchDataViewTop(getActivity());
            topLayout = new LinearLayout(getActivity());
            hotSearchWordDataView = new HotSearchWordDataView(getActivity());
            topLayout.setOrientation(LinearLayout.VERTICAL);
            indexSearchDataView = new IndexSearchDataView(getActivity());
            hotSearchHistoryDataView = new HotSearchHistoryDataView(getActivity());
            listView.addHeaderView(indexSearchDataViewTop.getRootView());
            listView.addHeaderView(topLayout);
            listView.addHeaderView(indexSearchDataView.getRootView());
            listView.addHeaderView(hotSearchWordDataView.getRootView());
            listView.addHeaderView(hotSearchHistoryDataView.getRootView());
            adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/config/v1/Tools/toolsDefaultGetFour");
            // next() requests the first page; onLoadSuccess handles page 1 to fill the headers.
            adapter.next();
            listView.setAdapter(adapter);
            adapter.addOnLoadSuccessCallBack(this);
            indexSearchDataViewTop.setData(new Object());
            // Loads the history rows for the current app code, newest first by timestamp.
            List<HotSearchHistoryBean> hotSearchHistoryBeen = db.queryList(HotSearchHistoryBean.class, "code='" + UrlScheme.appcode
                    + "' ORDER BY timestamp desc LIMIT ? ,10", -10);
            hotSearchHistoryDataView.setData(hotSearchHistoryBeen);
            hotSearchHistoryDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
                @Override
                public void onClickListener(String str) {
                    // Both tap listeners fill the edit text and call search(), which re-reads the
                    // text, trims it and stores it back in edInput.
                    edInput = str;
                    shortSearchEdit.setText(str);
                    shortSearchEdit.setSelection(str.length());
                    if (!TextUtils.isEmpty(str))
                        shortSearchEdit.setSelection(str.length());
                    search();
                }
            });
            hotSearchWordDataView.addOnClickListener(new HotSearchWordDataView.AddOnClickListener() {
                @Override
                public void addOnClickListener(String edInput) {
                    IndexSearchActivity.this.edInput = edInput;
                    shortSearchEdit.setText(edInput);
                    if (!TextUtils.isEmpty(edInput))
                        shortSearchEdit.setSelection(edInput.length());
                    search();
                }
            });
        } else {
            // A scoped search hides the function area entirely and uses only the web view.
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a row with the same text and app code, so a repeated query refreshes that row's
     * timestamp instead of adding a duplicate.
     */
    private void saveToDB() {
        HotSearchHistoryBean hotSearchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "text = ? and code = ?", edInput, UrlScheme.appcode);
        if (hotSearchHistoryBean == null) {
            saveDbData(new HotSearchHistoryBean(), false);
        } else {
            saveDbData(hotSearchHistoryBean, true);
        }
    }

    /**
     * existing true means the bean is an existing row that only needs a new timestamp.
     */
    private void saveDbData(HotSearchHistoryBean hotSearchHistoryBean, boolean existing) {
        // For an existing row only the timestamp changes, which moves it to the top of the
        // newest-first history list.
        if (existing) {
            hotSearchHistoryBean.timestamp = System.currentTimeMillis();
            db.update(hotSearchHistoryBean);
        } else {
            // once the history holds 10 entries, the oldest one is overwritten instead of adding a new row
            boolean full = db.queryList(HotSearchHistoryBean.class, "code = ? ", UrlScheme.appcode).size() >= 10;
            // With nine rows the text is saved as a tenth row; with ten, the row with the smallest
            // timestamp is reused and updated, so the count stays at ten.
            if (full) {
                hotSearchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "code = ?  order by timestamp asc LIMIT 0 , 10", UrlScheme.appcode);
                if (hotSearchHistoryBean == null) {
                    hotSearchHistoryBean = new HotSearchHistoryBean();
                }
            }
            // These fields are written on whichever bean was chosen above, new or reused.
            hotSearchHistoryBean.code = UrlScheme.appcode;
            hotSearchHistoryBean.text = edInput;
            hotSearchHistoryBean.timestamp = System.currentTimeMillis();
            if (full) {
                db.update(hotSearchHistoryBean);
            } else {
                db.save(hotSearchHistoryBean);
            }
        }
    }

    public void search() {
        // Whitespace-only input trims to empty and does nothing: no view change, no load and no
        // history save.
        edInput = shortSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(edInput)) {
            // Once a search runs, the function area is hidden and the web view shown; nothing in
            // this class shows the list again.
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // With an empty url no page loads, but the keyboard is still hidden and the query is
            // still saved.
            if (!TextUtils.isEmpty(url)) {
                if (TextUtils.isEmpty(value)) {
                    // Unscoped example: input "a b" becomes keywords=a%20b, because Uri.encode
                    // percent-encodes the space. The circle tab label from resources is appended
                    // as circle_tab.
                    loadUrl(UrlUtils.addGetUrlParameter(url, "keywords=") + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                } else {
                    // Scoped example: with params "circle_id=" and value "7", the id is appended
                    // as given, without encoding, followed by &keywords= and the encoded input.
                    loadUrl(UrlUtils.addGetUrlParameter(url, params) + value + "&keywords=" + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                }
            }
            IUtil.hideSoftInput(shortSearchEdit);
            // Saved after the load, when edInput already holds the trimmed text.
            saveToDB();
        }
    }

    @OnClick(R.id.icon_navi_back)
    void cancel(View view) {
        closeWin();
    }


    /**
     * The view bound as the cancel button runs a search, the same as the IME search action.
     */
    @OnClick(R.id.short_search_cancel)
    void onSearch(View view) {
        search();
    }


    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Emptying the text fires onTextChanged through the bound watcher, which hides the clear
        // button.
        shortSearchEdit.setText("");
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Runs on every edit, including the setText calls from the tap listeners and from onClear.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page feeds the headers; later pages are left to the adapter.
        if (page == 1) {
            // A failed first page returns before topLayout is cleared, so any earlier operative
            // views stay.
            if (!task.getResult().success()) {
                return;
            }
            // Cleared first so that a reload does not stack a second copy of the operative views.
            topLayout.removeAllViews();
            JSONObject jsonObject = task.getResult().json();

            // The result list becomes the IndexSearchDataView content; an empty list hides that
            // view's layout instead of showing an empty section.
            List<IndexSearchBean> indexSearchBeen = JSON.parseArray(task.getResult().getList().toJSONString(),
                    IndexSearchBean.class);
            if (indexSearchBeen != null && indexSearchBeen.size() > 0) {
                indexSearchDataView.setData(indexSearchBeen);
            } else {
                View view = indexSearchDataView.getRootView().findViewById(R.id.layout);
                view.setVisibility(View.GONE);
            }
            // hot_search_word_list is handled the same way: an empty list hides the hot-word
            // layout.
            List<HotSearchItem> hotSearchItems = JSON.parseArray(((JSONArray) task.getResult().get("hot_search_word_list")).toJSONString()
                    , HotSearchItem.class);
            if (hotSearchItems != null && hotSearchItems.size() > 0) {
                hotSearchWordDataView.setData(hotSearchItems);
            } else {
                View view = hotSearchWordDataView.getRootView().findViewById(R.id.layout);
                view.setVisibility(View.GONE);
            }
            // operative_config is read from the raw JSON; when it is absent or empty, topLayout
            // stays empty after the clear above.
            JSONArray operativeConfig = jsonObject.getJSONArray("operative_config");
            if (operativeConfig == null || operativeConfig.size() == 0) {
                return;
            }
            DataViewUtil.addView(topLayout, operativeConfig);
        }
    }
}
