/*
 * Shows a user's gift summary: a horizontal list of received gifts with per-gift counts, an empty
 * state when there are none, and a fans label when the bean has a rank list. bindView rebuilds the
 * list adapter on every bind, stores showFans, and toggles visibility. onClick uses that stored
 * flag to decide whether a tap on the top area opens the rank link. moreClick and every gift cell
 * open the gift link. Cell and icon sizes scale with the display width at 52/320 of it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(net.duohuo.core.R.id.icon)
    ImageView iconV;
    @BindView(R.id.fans)
    TextView fansV;
    @BindViews({R.id.user1, R.id.user2, R.id.user3})
    FrescoImageView[] heads;

    public GiftBoxDataView(Context context) {
        super(context);
        // Sizes the icon to 52/320 of the display width; on a 1080-pixel display that is 1080 * 52
        // / 320 = 175 pixels after integer division.
        setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null));
        int width = IUtil.getDisplayWidth() * 52 / 320;
        iconV.getLayoutParams().width = width;
    }

    /**
     * Set by each bindView; false until the first bind, so the top area ignores taps until a bean
     * with a non-empty rank list is shown.
     */
    private boolean showFans;

    @Override
    public void bindView(GiftBean mData) {
        if (mData == null) {
            return;
        }

        // Hides all three avatar slots on each bind.
        for (int i = 0; i < heads.length; i++) {
            heads[i].setVisibility(View.GONE);
        }

        showFans = (mData.getRankList() != null && mData.getRankList().size() > 0);
        fansV.setVisibility(showFans ? View.VISIBLE : View.GONE);
        // The label reads "my" or "TA's" fans depending on the UserPreference isSelf flag.
        fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");
        // A new adapter and horizontal layout manager are installed on each bind, replacing the
        // previous bean's list.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(mData);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutmanager);
        mRecyclerview.setAdapter(adapter);

        // A non-empty gift list shows the list and icon and hides the empty view; a null or empty
        // list does the reverse.
        if (mData.getGiftList() != null && mData.getGiftList().size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconV.setVisibility(View.VISIBLE);
        } else {
            mRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.GONE);
        }
    }

    @OnClick(net.duohuo.core.R.id.top)
    public void onClick() {
        // Opens the rank link only when a bean is bound and it had rank entries at its last bind.
        if (getData() == null || !showFans) {
            return;
        }
        UrlScheme.toUrl(getContext(), getData().getRank_link());
    }

    @OnClick(R.id.more)
    public void moreClick() {
        if (getData() == null) {
            return;
        }
        UrlScheme.toUrl(getContext(), getData().getGift_link());
    }

    /**
     * Adapter that holds the bean it was built with and shows one cell per entry in its gift list.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater;
        GiftBean mBean;

        public RecyclerViewAdapter(GiftBean bean) {
            this.inflater = LayoutInflater.from(context);
            this.mBean = bean;
        }

        @Override
        public int getItemCount() {
            return mBean.getGiftList().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReViewHolder reViewHolder = (ReViewHolder) holder;
            reViewHolder.picV.loadView(mBean.getGiftList().get(position).getPic_url(), R.color.image_def);

            // Counts above 99 show "99+", e.g. 150 gives "99+" and 7 gives "7"; zero or less hides
            // the badge.
            int num = mBean.getGiftList().get(position).getCount_gift_user();
            reViewHolder.numberV.setText(num > 99 ? "99+" : "" + num);
            reViewHolder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() > 0 ? View.VISIBLE : View.GONE);
            reViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping any gift cell does the same as the "more" control and opens the gift
                    // link.
                    moreClick();
                }
            });
        }
    }

    /**
     * Holder for a gift cell that sizes it when it is created, not at bind time.
     */
    class ReViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.number)
        TextView numberV;
        @BindView(R.id.item)
        View item;

        public ReViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The outer cell is a square of 52/320 of the display width, and the picture is 42/52
            // of that side: on a 1080-pixel display the cell is 175 pixels and the picture 175 *
            // 42 / 52 = 141.
            int width = IUtil.getDisplayWidth() * 52 / 320;
            {
                ViewGroup.LayoutParams layoutParams = viewV.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                viewV.setLayoutParams(layoutParams);
            }

            {
                ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
                layoutParams.width = width * 42 / 52;
                layoutParams.height = width * 42 / 52;
                picV.setLayoutParams(layoutParams);
            }
        }
    }
}
