/*
 * Fills a row for one user in a praise list from a PraiseItem: avatar, certification tag and the
 * name area, which is handed to a UserNameDataView built over the same root. Tapping the row
 * applies a touch alpha to it and opens that user's home page.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {
    
    
    
    /** 头像 */
    @BindView(R.id.head)
    FrescoImageView headV;
    
    /** 身份标签 */
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    
    /** 用户名 */
    @BindView(R.id.user_name)
    TextView nameV;
    
    @BindView(R.id.sex)
    ImageView sexV;

    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;
    
   
	
	
	public PraiseDataView(Context context) {
		super(context);
		View root = View.inflate(context, R.layout.circle_member_item, null);
		// nameDataView is created over the same inflated root before setView, and bindView passes
		// it the user.
		nameDataView = new UserNameDataView(context, root);
		setView(root);
	}

	@Override
	public void bindView(PraiseItem item) {
		// If the item or its user is missing, the method returns and the row keeps its previous
		// content.
		if (item == null||item.getUser()==null) {
			return;
		}
		
		headV.loadView(item.getUser().getHead(), R.color.grey_bg, true);
		// An empty or null certification URL hides the tag. Otherwise the tag is shown and loaded,
		// which resets a tag hidden by an earlier bind.
		if(TextUtils.isEmpty(item.getUser().getCertPicUrl())){
		    headTag.setVisibility(View.GONE);
		}else{
		    headTag.setVisibility(View.VISIBLE);
		    headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
		}
		nameDataView.setData(item.getUser());
		
	}

	
	@OnClick(R.id.item_member)
	public void memberClick(View view){
		   IUtil.touchAlpha(view);
	        // The user id is taken from the item itself (getUserId), not from getUser().
	        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
	}
	
	/**
	 * Set only in the constructor, and read in bindView.
	 */
	UserNameDataView nameDataView ;
}
