/*
 * Fills a row for one of the user's own circles from a CircleItem: icon, name, a vertical flipper
 * of recent entry titles (or the short description when there are none) and an update badge capped
 * at 99+. A tap records the circle's total count in the local database under its id, clears the
 * badge and opens the circle's link. A long press opens an action sheet that can pin the circle or
 * leave it, and each request reloads the adapter on success. Every handler reads the bound item
 * through getData() when it runs, so it acts on whatever item the row holds at that moment.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {
	
	
	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;
	
	@BindView(R.id.name)
	TextView nameV;
	
	@BindView(R.id.flipper)
	ViewFlipper fiipperV;
	
	@BindView(R.id.updatecount)
	TextView updatecountV;

	@BindView(R.id.item_view)
	View itemV;
	
	public CircleUserDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
	
	 
	}

	@Override
	public void bindView(CircleItem data) {
		iconV.asCircle(IUtil.dip2px(context, 5));
		iconV.loadView(data.getIconSmall(), R.color.image_def);
		nameV.setText(data.getName());
		
		 // The in and out animations are set again on every bind, so a reused row always has them.
		 fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
		 fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
		 
		 List<CircleItem.NewContent> list =  data.getList();
		 // Child i of the flipper shows the title of entry i, and a child past the entries is
		 // cleared. With no entries, only the current child gets the short description and flipping
		 // stops.
		 if(list!=null&&list.size()>0){
			 // The loop runs over the flipper's children, not over the entries. With 3 children
			 // and 5 entries, only titles 0 to 2 are shown and entries 3 and 4 are dropped.
			 for(int i=0;i<fiipperV.getChildCount();i++){
				 TextView titleV = (TextView) fiipperV.getChildAt(i);
				 if(i<list.size()){
					 CircleItem.NewContent item = list.get(i);
					 titleV.setText(TextFaceUtil.parseFaceLink(item.getTitle()));
				 }else{
					 titleV.setText("");
				 }
			 }
			  fiipperV.startFlipping();
		 }else{
			 // Only the child on screen at bind time is given the description; any other children
			 // keep their earlier text.
			 TextView view = (TextView) fiipperV.getCurrentView();
			 view.setText(TextFaceUtil.parseFaceLink(data.getSimpledes()));
			 fiipperV.stopFlipping();
		 }
		 // A count of zero or below hides the badge. The text is the number up to 99, and anything
		 // larger shows as "99+": 7 shows "7", 150 shows "99+".
		 updatecountV.setVisibility(data.getUpdateCount()>0?View.VISIBLE:View.GONE);
		 updatecountV.setText(data.getUpdateCount()>99?"99+":(data.getUpdateCount()+""));
	}
	
	 /**
     * 点击
     */
    @OnClick(R.id.item_view)
    public void onClick(){
    	// When the root view is scrolled horizontally, the tap is ignored and nothing is recorded
    	// or opened.
    	if(getRootView().getScrollX()==0){
    		// A circle with no link returns before touching the database, so its badge stays as it
    		// is.
    		if(TextUtils.isEmpty(getData().getLink())){
        		return;
        	}
    		DhDB db = Ioc.get(DhDB.class);
        	// Looks up the first stored CircleUpdateCount whose catid equals the circle id. If
        	// there is none, a new record is keyed by the id as a string.
        	CircleUpdateCount updateCount = db.queryFrist(CircleUpdateCount.class, "catid=?",getData().getId());
        	if(updateCount == null){
        		updateCount  = new CircleUpdateCount();
        		updateCount.catid = getData().getId()+"";
        	}
        	// The stored count is replaced by the circle's current total, and save writes either
        	// the existing record or the new one.
        	updateCount.count = getData().getTotalcount();
        	db.save(updateCount);
        	// The in-memory badge is reset and notifyChange redraws the row, so the badge
        	// disappears without a reload.
        	getData().setUpdateCount(0);
        	UrlScheme.toUrl(context, getData().getLink());
        	notifyChange();
    	}
    }
    
    
    @OnLongClick(R.id.item_view)
    public boolean onLongClick(){
    	// Item index 0 calls onTop and index 1 calls onQuit, in the order of the labels set below.
    	// Any other id does nothing.
    	ActionSheet actionSheet = new ActionSheet(context);
		actionSheet.setItems(new String[]{"置顶","退出圈子"});
		actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer id) {
				switch (id) {
				case 0:
					onTop();
					break;
				case 1:
					onQuit();
					break;
				default:
					break;
				}
			}
		});
		// The context must be an Activity, or this cast throws ClassCastException.
		actionSheet.show((Activity)context);
		// Returning true marks the long press as handled, so the click handler does not also run
		// for the same press.
		return true;
    }

	public void onTop() {
		// Posts the circle id with a progress indicator showing. A failed result leaves the list
		// unchanged and shows no message.
		Net net = Net.url("http://app.circle-host.example/mag/circle/v1/circle/toTopMyCircle");
		net.param("circle_id",getData().getId());
		net.showProgress(true);
		net.post(new Task<Result>(){

		    @Override
		    public void onResult(Result result) {
		        // Only a successful response reloads the list.
		        if(result.success()){
		            getAdapter().refresh();
		        }
		    }
		});
	}

	public void onQuit() {
		// The leave request is sent only from inside the confirmation dialog's callback, never
		// directly.
		Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
			
			@Override
			public void onClick(int which) {
				// Only the confirm button sends the leave request. The toast shows the server message
				// whether or not the request succeeded.
				if(which==DialogInterface.BUTTON_POSITIVE){
					Net net = Net.url("http://app.circle-host.example/mag/circle/v1/show/circleCancleAttention");
					// getData() is read when the user confirms, not when the dialog opened.
					net.param("circle_id",getData().getId());
					net.post(new Task<Result>(){
						@Override
						public void onResult(Result result) {
							if(result.success()){
								getAdapter().refresh();
							}
							Ioc.get(IDialog.class).showToastShort(context,result.msg());
						}
					});
				}
			}
			
		});
	}
	

}
