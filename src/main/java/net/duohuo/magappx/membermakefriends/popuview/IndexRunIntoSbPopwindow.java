/*
 * Shows a full-width popup card whose image, title, connect line and text line are filled from the
 * constructor arguments. The card container gets a white background with 10dp rounded corners
 * through ShapeUtil. Tapping the text closes the popup and then runs an optional ClickCallback,
 * and tapping close only closes it.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {
	
	@BindView(R.id.layout_popu)
	View layoutPopuV;
	
	@BindView(R.id.img)
	ImageView picV;
	@BindView(R.id.title)
	TextView titleV;
	@BindView(R.id.connect)
	TextView connectV;
	@BindView(R.id.text)
	TextView textV;
	
	/**
	 * Filled from R.color.white during binding, before the constructor passes it to shapeRect.
	 */
	@BindColor(R.color.white) int white;
	
	Context mContext;
	
	String memberUrl;
	
	public IndexRunIntoSbPopwindow(Context context ,Drawable picDrawable,String title ,String connect ,String text) {
		super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		// Must run before the bound views and the white color are used on the following lines.
		ButterKnife.bind(this, getContentView());
		setFocusable(true);
		ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px( context, 10f), white);
		mContext = context;
		picV.setImageDrawable(picDrawable);
		titleV.setText(title);
		connectV.setText(connect);
		textV.setText(text);
	}
	
	@OnClick(R.id.text)
	public void textClick(){
		// dismiss runs before the callback, so the callback runs while the popup is already
		// closing.
		dismiss();
		if(clickCallback != null){
			clickCallback.clickCallback();
		}
	}
	
	@OnClick(R.id.close)
	public void closeClick(){
		dismiss();
	}
	
	/**
	 * Set through addClickCallback; a later call replaces the earlier callback, and while it is
	 * null a text tap only closes the popup.
	 */
	ClickCallback clickCallback;
	
	
	public interface ClickCallback{
		 void clickCallback();
	}
	 public void addClickCallback(ClickCallback clickCallback){
		 this.clickCallback = clickCallback;
	 }
}
