package net.duohuo.magappx.membermakefriends;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** The stack of meet cards (cardList rows); the first card is the one liked or passed. A tap opens the profile. */
public class MeetCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final JSONArray cards = new JSONArray();

    public JSONObject top() {
        return cards.isEmpty() ? null : cards.getJSONObject(0);
    }

    public void set(JSONArray list) {
        cards.clear();
        if (list != null) cards.addAll(list);
        notifyDataSetChanged();
    }

    public void removeTop() {
        if (!cards.isEmpty()) {
            cards.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_card, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final JSONObject card = cards.getJSONObject(position);
        ((FrescoImageView) holder.itemView.findViewById(R.id.pic)).loadView(card.getString("pic"), R.color.image_def);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(card.getString("nickname") + " " + card.getString("age"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.meetHome(v.getContext()).userId(card.getString("user_id")).picUrl(card.getString("pic")).go();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
