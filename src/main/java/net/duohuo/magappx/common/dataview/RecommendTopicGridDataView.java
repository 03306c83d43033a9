/*
 * Shows up to three recommended topics in fixed slots, each with a cover image and its name
 * wrapped in "#", under a title row with top and bottom spacer views. bindView fills the slots in
 * list order and stores each topic bean as the tag of its text view. topicClick reads that tag
 * back to log the tap and open the topic's link. The more button opens the topic list for the
 * circle ids of the last bound item.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {
	@BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
	TextView topicVs[];
	@BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
	FrescoImageView[] topicImgVs;

	/**
	 * The 50 is replaced in the constructor by the pixel size of 25dp, which is used for both
	 * sides of each cover image.
	 */
	private int width = 50;
	
	private TopBlankDataView topBlankDataView;
	private TitleMoreDataView titleMoreDataView;
	private BottomBlankDataView bottomBlankDataView;
	
	public RecommendTopicGridDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid, null);
		setView(view);
		
		topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
		titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
		bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));
		
		width = IUtil.dip2px(context, 25);
	}


	@Override
	public void bindView(RecommendTopicItem item) {
		// This returns before the header is set, so an empty or null list leaves the header and
		// all slots as they were.
		if(item.getItems() == null || item.getItems().isEmpty()) {
			return;
		}
		
		topBlankDataView.setData(item.getTop_blank());
		if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
			bottomBlankDataView.setData("2");
		}
		titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(), false));

		// The loop stops at the shorter of the list and the three slots. Slots beyond the list
		// are emptied below, so none keeps an earlier topic.
		for(int index = 0; index < item.getItems().size() && index < topicVs.length; index ++) {
			item.getItems().get(index).uploadUmengEvent(true);
			
			// For example, with two topics, slots 0 and 1 are filled here and slot 2 is cleared by
			// the loop below.
			topicImgVs[index].setWidthAndHeight(width, width);
			topicImgVs[index].loadView(item.getItems().get(index).getCover_pic_url(), R.color.white);
			topicVs[index].setText("#" + item.getItems().get(index).getName() + "#");
			topicVs[index].setTag(item.getItems().get(index));
		}
		// This starts at the list size, so with three or more topics it does not run at all.
		for(int index = item.getItems().size(); index < topicVs.length; index ++) {
			topicImgVs[index].loadView(null, R.color.white);
			topicVs[index].setText("");
			topicVs[index].setTag(null);
		}
	}


	@OnClick ({R.id.topic1, R.id.topic2, R.id.topic3})
	public void topicClick(View v){
		RecommendTopicItem.ItemsBean topicBean = (RecommendTopicItem.ItemsBean) v.getTag();
		// Emptied slots have a null tag, so tapping them does nothing.
		if (topicBean == null) return;
		topicBean.uploadUmengEvent(false);
		UrlScheme.toUrl(context, topicBean.getLink());
	}

	@OnClick (R.id.topic_more)
	public void topicMoreClick() {
		// getData() is the item from the last bind; this assumes a bind has happened.
		UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
	}
}
