/*
 * Adapts a DataPageAdapter, which does the paging and holds the rows, to RecyclerView. Callers set
 * params, then call refresh for the first page and next for each further page. Each successful
 * load triggers notifyDataSetChanged, so the count and the rows are read again from the pages.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * The RecyclerView form of DataPageAdapter: loads the rows of a URL page by page (p, step; ten a
 * page) and shows each item (a JSON object) as a card of its cover ("pic") and text ("title");
 * a tap opens the item's link.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> {
    private final Context context;
    private final DataPageAdapter pages;

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
        pages = new DataPageAdapter(context, url);
        // Set before any load, so every page request asks for ten rows; param adds further query
        // keys in the same way.
        pages.param("step", 10);
        // Registered here, so every successful page redraws the whole list, whatever callbacks a
        // caller adds later.
        pages.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                notifyDataSetChanged();
            }
        });
    }

    public void param(String key, Object value) {
        pages.param(key, value);
    }

    public void refresh() {
        pages.refresh();
    }

    public void next() {
        pages.next();
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        pages.addOnLoadSuccessCallBack(callBack);
    }

    public JSONObject getItem(int position) {
        // Rows must be JSON objects; any other row type fails this cast.
        return (JSONObject) pages.getItem(position);
    }

    @Override
    public int getItemCount() {
        return pages.getCount();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.mag_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject item = getItem(position);
        // The pic address goes through API.fixUrl before the image view loads it.
        holder.picV.loadView(API.fixUrl(item.getString("pic")), R.color.image_def);
        holder.titleV.setText(item.getString("title"));
        // The listener captures this row's item, so a recycled holder gets a new listener on each
        // bind. An empty link, or one that is neither http(s) nor the app's scheme, does nothing
        // in UrlScheme.toUrl.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, item.getString("link"));
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final FrescoImageView picV;
        final TextView titleV;

        /**
         * Looks up the pic and title views of mag_recycle_item once per holder, not on every bind.
         */
        Holder(View view) {
            super(view);
            picV = view.findViewById(R.id.pic);
            titleV = view.findViewById(R.id.title);
        }
    }
}
