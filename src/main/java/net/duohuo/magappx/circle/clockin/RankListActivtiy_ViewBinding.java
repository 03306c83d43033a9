/*
 * Butter Knife binding that fills nine view fields of a RankListActivtiy from a source view and
 * later clears them. The constructor looks up each view by id and casts it to the field's type.
 * unbind sets every field back to null and drops the target. The constructor must run first, and
 * unbind at most once after it.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Butter Knife binding for RankListActivtiy: the ranking list, the own-rank header and the tab
 * box. Every view is required.
 */
public class RankListActivtiy_ViewBinding<T extends RankListActivtiy> implements Unbinder {
  /**
   * Holds the bound target; it is null after unbind, which is how a second unbind is caught.
   */
  protected T target;

  @UiThread
  public RankListActivtiy_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source; the quoted field name goes
    // into its error message.
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", MagListView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // level and medal are plain SimpleDraweeView, while the avatar and head tag use
    // FrescoImageView.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", SimpleDraweeView.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rankNum, "field 'tvRankNum'", TextView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the target drop its view references after unbinding.
    target.rankListview = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.headTag = null;
    target.level = null;
    target.medal = null;
    target.tvContent = null;
    target.tvRankNum = null;
    target.tabsLayout = null;

    this.target = null;
  }
}
