/*
 * Shows a horizontal strip of recommended posts under a title row, framed by top and bottom spacer
 * views. The constructor inflates the shared recycler layout, wraps its header and footer views in
 * child data views, and sets a horizontal layout manager. bindView fills those children from the
 * item, creates the adapter once, and later only swaps its data. Each row shows the user name, a
 * play icon when there is a video URL, a like icon, and the first picture. Tapping a row records
 * the browse and opens its link; tapping like requires login, marks the post applauded locally,
 * and posts that to the server.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem>{
	/**
	 * Read in the constructor right after setView, so it must be filled by then.
	 */
	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerview;
	/**
	 * Null until the first bind with a non-empty list, then reused; zanClick checks for null
	 * before using it.
	 */
	private RecyclerCommonAdapter recyclerCommonAdapter;
	
	private TopBlankDataView topBlankDataView;
	private TitleMoreDataView titleMoreDataView;
	private BottomBlankDataView bottomBlankDataView;
	
	/**
	 * Pixel sizes from 5dp and 80dp; for example, at density 2.0 they come out near 10 and 160
	 * pixels, and rows use width for both the width and height of the picture.
	 */
	private int radius;
	private int width;
	public RecommendHotBaskDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
		setView(view);
		
		topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
		titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
		bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));
		
		radius = IUtil.dip2px(context, 5);
		width = IUtil.dip2px(context, 80);
		
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerview.setLayoutManager(mLayoutManager);
	}
	
	@Override
	public void bindView(RecommendHotBaskItem item) {
		topBlankDataView.setData(item.getTop_blank());
		// The bottom spacer is set to "2" only when an adapter exists and its wrap layout id is 0;
		// otherwise it is left as it is.
		if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
			bottomBlankDataView.setData("2");
		}
		titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(), false));
		
		// The header is already set, but an empty or null list returns here, so the strip keeps
		// whatever rows it showed before.
		if(item.getItems() == null || item.getItems().isEmpty()) {
			return;
		}
		
		if(recyclerCommonAdapter == null){
			recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context, R.layout.item_recommend_hot_bask, item.getItems()) {
				
				@Override
				protected void convert(final RecyclerViewHolder holder, final RecommendHotBaskItem.ItemsBean itemsBean, int position) {
					// Runs each time a row is bound, not just once per post; the row click calls
					// the same method with false.
					itemsBean.uploadUmengEvent(true);
					holder.setText(R.id.name, itemsBean.getUser().getName());
					holder.setVisible(R.id.icon_play, !TextUtils.isEmpty(itemsBean.getVideo_url()));
					holder.setOnClickListener(R.id.zan, zanClick);
					// One listener is shared by every row, so the row's position is stored as the
					// like view's tag for zanClick to find its item.
					holder.setTag(R.id.zan, position);
					holder.setImageResource(R.id.zan, itemsBean.isIs_applaud() ? R.drawable.recommend_zan_f: R.drawable.recommend_zan_n);
					
					// Only the first picture is used. If its tburl is empty, the row shows the
					// placeholder with no tag or shadow.
					RecommendHotBaskItem.ItemsBean.PicsArrBean picsArrBean = itemsBean.getPics_arr().get(0);
					String tburl = picsArrBean.getTburl();
					if(TextUtils.isEmpty(tburl)) {
						holder.loadView(R.id.pic, null, R.color.image_def, radius, width, width);
						holder.setVisible(R.id.tag, false);
						holder.getView(R.id.shadow_bottom).setBackgroundDrawable(null);
						return;
					}
					
					holder.loadView(R.id.pic, tburl, R.color.image_def, radius, width, width);
					// The tag shows when the URL contains ".gif" in any case; for example,
					// "A.GIF?x=1" shows it.
					holder.setVisible(R.id.tag, tburl.toLowerCase().contains(".gif"));
					
					PicSetUitl.assemblyPicWithRadius(holder.getView(R.id.pic));
					ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom),"#ffffff","#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
				}
			};
			mRecyclerview.setAdapter(recyclerCommonAdapter);
		}else{
			recyclerCommonAdapter.setmDatas(item.getItems());
			recyclerCommonAdapter.notifyDataSetChanged();
		}
		
		// Set again on every bind, so clicks index into the list of the most recently bound item.
		recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// The browse label depends only on whether the video URL is empty. The event is
				// logged before the link is opened.
				BrowseRecords.browseRecords(TextUtils.isEmpty(item.getItems().get(position).getVideo_url()) ? "[图片]" : "[视频]", item.getItems().get(position).getLink());
				item.getItems().get(position).uploadUmengEvent(false);
				UrlScheme.toUrl(context, item.getItems().get(position).getLink());
			}
		});
	}
	
	/**
	 * Shared by the like button of every row; it reads the position from the view's tag and the
	 * item from getData().
	 */
	View.OnClickListener zanClick = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// The cast requires the view's context to be an Activity; any other context throws a
			// ClassCastException here.
			UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
				@Override
				public void onLogin() {
					int position = (int) v.getTag();
					RecommendHotBaskItem.ItemsBean itemsBean = getData().getItems().get(position);
					// Taps on a post that is already applauded, or taps made before the adapter
					// exists, do nothing.
					if(recyclerCommonAdapter == null || itemsBean.isIs_applaud()){
						return;
					}
					
					// The local state and icon change before the request is sent. The result
					// callback is empty, so the local state stays as set whatever the server
					// returns.
					itemsBean.setIs_applaud(!itemsBean.isIs_applaud());
					recyclerCommonAdapter.notifyItemChanged(position);
					
					// The endpoint is chosen from the state just set.
					Net net = Net.url(!itemsBean.isIs_applaud()
							? "http://www.sample.example/mag/circle/v1/show/contentCancelApplaud"
							: "http://www.sample.example/mag/circle/v1/show/contentAddApplaud");
					net.param("content_id", itemsBean.getId());
					// The request runs without a progress indicator.
					net.showProgress(false);
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result it) {
						}
					});
				}
			});
		}
	};
}
