/*
 * Shows a block of up to four linked picture cards in a two-by-two grid, with an optional title,
 * an optional more link and a top spacer. The constructor inflates the layout, sizes every picture
 * from the screen width, and hands the spacer view to TopBlankDataView. bindView sets each slot's
 * visibility from the item count. It then fills each used slot with the item's title, first
 * picture and picture-count label, plus a click that records the visit, reports an event and opens
 * the link. toMore opens the block's more link when it is non-empty.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {
    /**
     * Helper bound to the top_blank child; bindView passes it the spacing value as text.
     */
    private TopBlankDataView topBlankDataView;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;
    /**
     * Picture size in pixels, computed once in the constructor and reused for every bind.
     */
    int picWidth ;
    int picHeight ;

    /**
     * Slots in display order, so item i of the list is shown in layouts[i].
     */
    RelativeLayout[] layouts;

    public FourPalacesDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        // Two pictures share a row after 27dp of margins and gaps. For example, a 1080 px screen
        // at density 3 gives (1080 - 81) / 2 = 499 px; integer division drops any odd pixel.
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27.0f))/2 ;
        // The height keeps a 294:212 ratio: 499 * 212 / 294 = 359.8, truncated to 359.
        picHeight = (int) (picWidth *212.0f/294) ;

        setView(rootView);
        // Only the height is overridden. The cast requires each picture's parent to be a
        // RelativeLayout and throws otherwise.
        RelativeLayout.LayoutParams pics1layoutParams = (RelativeLayout.LayoutParams)firstPicV.getLayoutParams();
        pics1layoutParams.height = picHeight;
        firstPicV.setLayoutParams(pics1layoutParams);
        RelativeLayout.LayoutParams pics2layoutParams = (RelativeLayout.LayoutParams)secondPicV.getLayoutParams();
        pics2layoutParams.height = picHeight;
        secondPicV.setLayoutParams(pics2layoutParams);
        RelativeLayout.LayoutParams pics3layoutParams = (RelativeLayout.LayoutParams)thirdPicV.getLayoutParams();
        pics3layoutParams.height = picHeight;
        thirdPicV.setLayoutParams(pics3layoutParams);
        RelativeLayout.LayoutParams pics4layoutParams = (RelativeLayout.LayoutParams)forthPicV.getLayoutParams();
        pics4layoutParams.height = picHeight;
        forthPicV.setLayoutParams(pics4layoutParams);
        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV,
                thirdlayoutV, forthlayoutV};
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(final FourPalacesBean data) {
        topBlankDataView.setData("" + data.getTop_blank());
        if(data.isTitle_show()){
            titleV.setText(data.getTitle());
            titleV.setVisibility(View.VISIBLE);
        }else{
            titleV.setVisibility(View.GONE);
        }
        moreV.setVisibility(data.isMore_show() ? View.VISIBLE :  View.GONE);
        int size = data.getItems().size() ;
        // All slots are hidden first so a view reused for a shorter list keeps no slots from its
        // earlier data.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        // An odd last card leaves its partner INVISIBLE rather than GONE, so that slot still holds
        // its space in the row. For example, three items show slots 1 to 3 and keep slot 4's
        // place, while zero items leave every slot GONE.
        if(size==1){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        }else if(size==2){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        }else if(size==3){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        }
        else if(size>0){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }
        // The loop covers four slots and skips any slot without an item, so a short list leaves
        // the extra slots unfilled.
        for (int i = 0; i < 4; i++) {
            if(size > i){

                final FourPalacesBean.ItemsBean item = data.getItems().get(i);
                // Called with true on each bind of a shown item and with false on its click below.
                item.uploadUmengEvent(true);
                // 设置标题
                RelativeLayout layout = layouts[i];
                // Child positions are fixed: 0 is the picture, 1 the count label and 2 the title.
                // The slot layout must keep that order.
                TextView itemLabel = (TextView)layout.getChildAt(2);
                itemLabel.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                itemLabel.setText(TextFaceUtil.parseTopicLink(item.getTitle()));
                // 设置图片
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = item.getPics_arr();
                FrescoImageView imageView = (FrescoImageView)layout.getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(imageView);
                // Every slot uses the size computed in the constructor.
                imageView.setWidthAndHeight(picWidth, picHeight);
                // Only the placeholder shows when pics_arr is null or empty.
                if(pics_arr != null && !pics_arr.isEmpty()){
                    imageView.loadView(API.fixUrl( pics_arr.get(0).getUrl()), R.color.image_def);
                }else{
                    imageView.loadView(null, R.color.image_def);
                }
                // 设置图片上图标和title
                TextView itemPicLabel = (TextView)layout.getChildAt(1);
                // The count label appears only for two or more pictures. For example, three
                // pictures show 3 followed by 图, while one picture or none hides the label.
                if(pics_arr != null && pics_arr.size() > 1){
                    itemPicLabel.setVisibility(View.VISIBLE);
                    itemPicLabel.setText(pics_arr.size() + "图");
                }else{
                    itemPicLabel.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind and captures this pass's item, so a
                // reused view opens the current item's link.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowseRecords.browseRecords(item.getTitle(), item.getLink());
                        item.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), item.getLink());
                    }
                });
            }
        }
    }


    @OnClick(R.id.more)
    public void toMore(View v){
        // getData returns the last bound block. A null or empty more link makes the tap do
        // nothing.
        if(!TextUtils.isEmpty(getData().getMore_link())){
            UrlScheme.toUrl(getContext(), getData().getMore_link());
        }
    }

}
