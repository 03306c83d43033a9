/*
 * Shows the comment-list header with its sort controls. The constructor inflates
 * item_show_comment_choice and hides the poster and hot labels. bindView hides the choice row when
 * the data is null, shows it otherwise, and always sets the hint text. A click on the order layout
 * flips between ascending and descending order and reports the new order through an optional
 * callback. The annotated fields are filled by ShowCommentDetailChoiceDataView_ViewBinding, and
 * the constructor relies on setView having bound them before it touches posterV and hotV.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentDetailChoiceDataView extends DataView {
    @BindView(R.id.poster)
    TextView posterV;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;

    @BindView(R.id.comment_hint)
    TextView commentHintV;

    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    CommentChoiceCallback commentChoiceCallback;
    boolean posterOnly = false;
    boolean isHot = false;
    /**
     * Starts true, so the first order click switches to descending (最新) and calls order(false).
     */
    boolean isAsc = true;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null);
        setView(view);


        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindView(Object t) {
        if (t == null) {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        } else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }

        commentHintV.setText("I 全部回复");
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // Each order click also clears the hot tab, so only the order underline stays visible and
        // isHot ends false.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);

        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        isHot = false;


        // The callback is optional; with none set, the click changes only the view state.
        if(commentChoiceCallback!=null){
            commentChoiceCallback.order(isAsc);
        }
    }


    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }


    public interface CommentChoiceCallback {

        void isPoster(boolean isPoster);

        void isHot(boolean isHot);

        void order(boolean isAsc);
    }
}
