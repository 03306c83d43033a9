/*
 * Shows the hot search words as tags in one section, hides it when the list is null or empty, and
 * hands a tapped word's name to the single listener.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.more.bean.HotSearchItem;

import java.util.List;

/**
 * The hot search words as tags; a tap hands the word to the listener (which searches it).
 */
public class HotSearchWordDataView extends DataView<List<HotSearchItem>> {
    private final ViewGroup wordsV;
    private AddOnClickListener listener;

    public interface AddOnClickListener {
        void addOnClickListener(String word);
    }

    public HotSearchWordDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.hot_search_word, null));
        wordsV = getRootView().findViewById(R.id.words);
    }

    /**
     * A later call replaces the listener; with none set, taps do nothing.
     */
    public void addOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(List<HotSearchItem> words) {
        // Removing old tags first keeps a rebind from stacking a second set of words.
        wordsV.removeAllViews();
        getRootView().findViewById(R.id.layout).setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty list passes this check, but the loop adds nothing, and the section was already
        // hidden above.
        if (words == null) return;
        for (final HotSearchItem word : words) {
            TextView wordV = (TextView) LayoutInflater.from(context).inflate(R.layout.search_word_tag, wordsV, false);
            wordV.setText(word.getName());
            wordV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.addOnClickListener(word.getName());
                }
            });
            wordsV.addView(wordV);
        }
    }
}
