/*
 * Row holder that caches child views by id in a SparseArray, so findViewById runs only once per
 * found view, and offers chainable setters that return the holder. createViewHolder inflates the
 * layout with the parent's layout params but does not attach it, because RecyclerView adds the row
 * itself.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A RecyclerView row holder that finds its views by id once and offers setters for them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // An id that is not found is stored as null, and a null reads as a miss, so it is looked
        // up again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // caller uses the result, not here.
        return (T) view;
    }

    public RecyclerViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public RecyclerViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder setTag(int id, Object tag) {
        getView(id).setTag(tag);
        return this;
    }

    public RecyclerViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    /** Loads a picture decoded at width x height with rounded corners of the given radius (px). */
    public RecyclerViewHolder loadView(int id, String url, int placeholder, int radius, int width, int height) {
        // The id must name a FrescoImageView. The rounding and the size are set before loadView
        // starts the request.
        FrescoImageView imageView = getView(id);
        imageView.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        imageView.setWidthAndHeight(width, height);
        imageView.loadView(url, placeholder);
        return this;
    }
}
