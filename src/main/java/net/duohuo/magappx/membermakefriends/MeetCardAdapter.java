package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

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

    /** Called when an operation on the top card went through; the card is already off the stack. */
    public interface OnOperated {
        void onOperated(JSONObject card, JSONObject data);
    }

    /** Shows the card box while a card is left, the no-card box once none is. */
    public void showIn(View cardBox, View noCardBox) {
        boolean has = getItemCount() > 0;
        cardBox.setVisibility(has ? View.VISIBLE : View.GONE);
        noCardBox.setVisibility(has ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the stack from a cardList answer: the perfect-info box shows unless is_perfect_info is
     * "1", the tip box shows the tip if there is one. Returns the tip.
     */
    public JSONObject setCardList(Result result, View perfectInfoBox, View tipBox, TextView tipTitle, TextView tipDes, TextView tipText) {
        perfectInfoBox.setVisibility("1".equals(result.json().getString("is_perfect_info")) ? View.GONE : View.VISIBLE);
        JSONObject tip = result.json().getJSONObject("tip");
        tipBox.setVisibility(tip == null ? View.GONE : View.VISIBLE);
        if (tip != null) {
            tipTitle.setText(tip.getString("title"));
            tipDes.setText(tip.getString("des"));
            tipText.setText(tip.getString("text"));
        }
        set(result.getList());
        return tip;
    }

    /** Posts type for the top card to url; a failure is told in a toast, a success takes the card off and hands on the answer. */
    public void operateTop(final Context context, String url, int type, final OnOperated onOperated) {
        final JSONObject card = top();
        if (card == null) return;
        Net net = Net.url(url);
        net.param("user_id", card.getString("user_id"));
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                    return;
                }
                removeTop();
                onOperated.onOperated(card, result.getData());
            }
        });
    }

    /** A gift to the top card is paid: meetPay must succeed before it is sent. */
    public void giftTop(final Context context) {
        JSONObject card = top();
        if (card == null) return;
        Net net = Net.url(API.MemberMakeFriends.meetPay);
        net.param("user_id", card.getString("user_id"));
        net.param("type", "gift");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(context, result.success() ? "赠送成功" : result.msg());
            }
        });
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
