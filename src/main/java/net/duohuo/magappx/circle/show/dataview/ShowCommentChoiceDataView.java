/*
 * Keeps three choice flags for a comment list header and reports each change through an optional
 * CommentChoiceCallback. The poster toggle stands on its own, while hot and time order exclude
 * each other: choosing one underlines it and paints it dark grey, and the other loses its
 * underline and turns light grey. bindView only shows or hides the row, so the flags stay in the
 * view across rebinds.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView.CommentChoiceCallback;

/**
 * Header of a post's comment list with three choices: only the poster's comments (a toggle), the
 * hot comments, or all in time order (a tap again flips earliest/latest). Null data hides it.
 */
public class ShowCommentChoiceDataView extends DataView {
    TextView posterV;
    View hotlineV;
    View orderlineV;
    TextView orderV;
    TextView hotV;
    ImageView ordericonV;
    ImageView hoticonV;
    /**
     * Colour values for the chosen and unchosen states; link paints the poster choice while it is
     * on.
     */
    int link;
    int grey_light;
    int grey_dark;

    CommentChoiceCallback commentChoiceCallback;
    boolean posterOnly = false;
    boolean isHot = false;
    /**
     * Starts true, so the first tap on the order choice flips it to false before reporting: the
     * label reads latest, the down icon shows and order(false) is sent.
     */
    boolean isAsc = true;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
    }

    @Override
    public void bindView(Object t) {
        getRootView().findViewById(R.id.choicelayout).setVisibility(t == null ? View.GONE : View.VISIBLE);
    }

    void onSelectPoster() {
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? link : grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    /**
     * Not a toggle: each tap sets hot again and sends isHot(true), even when hot is already
     * chosen.
     */
    void onSelectHot() {
        isHot = true;
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isHot(true);
        }
    }

    void onSeclectOrder() {
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        // Order clears hot, so after a hot tap and then an order tap isHot is false and only the
        // order underline shows.
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }
}
