/*
 * Shows the stored search history as tappable tags in one section and hides that section when
 * there is nothing to show. Taps go to the single listener set through AddOnClickListener. The
 * clear button deletes every stored entry whose code matches UrlScheme.appcode and then rebinds
 * with null.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

import java.util.List;

/**
 * The search history as tags, newest first; a tap hands the text to the listener, "清除" deletes
 * the app's history from the database and hides the section.
 */
public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
    private final ViewGroup historyV;
    private OnClickListener listener;

    public interface OnClickListener {
        void onClickListener(String text);
    }

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.hot_search_history, null));
        historyV = getRootView().findViewById(R.id.words);
        getRootView().findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
    }

    /**
     * Replaces any earlier listener; with none set, taps on tags do nothing.
     */
    public void AddOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    void clear() {
        DhDB db = Ioc.get(DhDB.class);
        for (HotSearchHistoryBean bean : db.queryList(HotSearchHistoryBean.class, "code = ?", UrlScheme.appcode)) {
            db.delete(bean);
        }
        // Null data makes bindView hide the section and leave no tags.
        setData(null);
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> history) {
        // Tags are cleared before each bind, so a rebind never shows earlier tags twice.
        historyV.removeAllViews();
        // Null and empty lists both hide the section; only null needs the early return, since an
        // empty list adds no tags.
        getRootView().findViewById(R.id.layout).setVisibility(history == null || history.isEmpty() ? View.GONE : View.VISIBLE);
        if (history == null) return;
        for (final HotSearchHistoryBean item : history) {
            TextView textV = (TextView) LayoutInflater.from(context).inflate(R.layout.search_word_tag, historyV, false);
            textV.setText(item.text);
            textV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClickListener(item.text);
                }
            });
            historyV.addView(textV);
        }
    }
}
