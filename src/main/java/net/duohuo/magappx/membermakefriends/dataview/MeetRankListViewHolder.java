/*
 * Binds one rank-list item to its row and handles the row's like and open actions. bind stores the
 * item, which toEncounterOperation and layoutClick read later, so bind has to run before either.
 * The VIP icon strip is cleared and rebuilt on every bind, so a reused row shows only the current
 * item's icons.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;

/** Row of the meet rank list: picture, name and age, info line, VIP icons and a like button. */
public class MeetRankListViewHolder extends RecyclerView.ViewHolder {
    FrescoImageView picV;
    TextView tvNivknameAgeV;
    TextView tvInformationV;
    ImageView ivLoveOptionV;
    View llInfoBoxV;
    View view;
    LinearLayout llMemberGroup;
    JSONObject item;

    public MeetRankListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(JSONObject item) {
        this.item = item;
        picV.loadView(item.getString("pic"), R.color.image_def);
        tvNivknameAgeV.setText(item.getString("nickname") + " " + item.getString("age"));
        tvInformationV.setText(item.getString("information"));
        // The like button shows selected only when is_like is exactly "1".
        ivLoveOptionV.setSelected("1".equals(item.getString("is_like")));
        JSONArray icons = item.getJSONArray("memberGroupIco");
        llMemberGroup.removeAllViews();
        // The strip is hidden for a missing or empty icon list; empty icon strings are skipped but
        // do not hide it.
        llMemberGroup.setVisibility(icons == null || icons.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; icons != null && i < icons.size(); i++) {
            if (TextUtils.isEmpty(icons.getString(i))) continue;
            SimpleDraweeView icon = new SimpleDraweeView(view.getContext());
            // Each icon is 13 dp high, keeps its own width and sits 5 dp from the one before.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, IUtil.dip2px(view.getContext(), 13));
            lp.leftMargin = IUtil.dip2px(view.getContext(), 5);
            FrescoResizeUtil.loadPic(icon, icons.getString(i));
            llMemberGroup.addView(icon, lp);
        }
    }

    /** Likes the person once; the button turns selected when the server accepts. */
    void toEncounterOperation() {
        // Nothing is sent before bind or when the person is already liked.
        if (item == null || "1".equals(item.getString("is_like"))) return;
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", item.getString("user_id"));
        net.param("type", IndexRunIntoSbActivity.OP_LIKE);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The item is updated too, so a rebind keeps the liked state and another tap
                    // sends nothing; a failure changes nothing and shows no message.
                    item.put("is_like", "1");
                    ivLoveOptionV.setSelected(true);
                }
            }
        });
    }

    void layoutClick() {
        // Opens the person's meet profile with their id and picture.
        UrlSchemeProxy.meetHome(view.getContext()).userId(item.getString("user_id")).picUrl(item.getString("pic")).go();
    }
}
