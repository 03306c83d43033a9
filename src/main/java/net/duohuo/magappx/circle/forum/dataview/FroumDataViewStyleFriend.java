/*
 * Binds one forum post into a friend-circle style list cell: avatar with badge, user name line,
 * time, title, up to three thumbnails or one large picture, view and reply counts, and an applaud
 * button. The constructor inflates the layout, sizes the thumbnails and builds the slot arrays.
 * bindView fills every view from a ForumDataItem and keeps it in threadContent, which click reads
 * later. Picture views carry an integer tag written in bindView that click decodes: a tag below 4
 * opens the photo pager, and tags 4 to 6 play the video of pics 0 to 2. Tapping the title area
 * marks the post read, and the cell is bound again after a delay.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

  /**
   * Reused on every bind. The medal URL is the item's user's, or none when it has no user.
   */
  User user = new User();


  /**
   * The context the cell was created with; the applaud tap casts it to Activity for the login
   * check.
   */
  Context contextV;

  @BindView(net.duohuo.core.R.id.top)
  LinearLayout topV;

  @BindView(R.id.head)
  FrescoImageView headV;

  @BindView(R.id.head_tag)
  FrescoImageView headTag; //标签图标

  @BindView(net.duohuo.core.R.id.time)
  TextView timeV;

  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;

  @BindView(R.id.pic_box)
  LinearLayout layoutPicBoxV; //图片的layout

  @BindView(R.id.pic_layout_single_pic)
  FrescoImageView bigPicV; //只有一张图片的大图

  @BindView(R.id.pic_layout_picboxs)
  LinearLayout picBoxV;  //三张图片的box

  @BindView(R.id.video_play)
  ImageView imageViewV;

  @BindView(R.id.pic_layout_single_play_1)
  ImageView imageView1V;

  @BindView(R.id.pic_layout_single_play_2)
  ImageView imageView2V;

  @BindView(R.id.pic_layout_single_play_3)
  ImageView imageView3V;

  @BindView(R.id.pic1)
  FrescoImageView pic1V;

  @BindView(R.id.pic2)
  FrescoImageView pic2V;

  @BindView(R.id.pic3)
  FrescoImageView pic3V;

  /**
   * Grid thumbnails by position, so picVs[i] shows pics.get(i); filled in the constructor from the
   * view fields.
   */
  FrescoImageView[] picVs;

  /**
   * Play-icon overlays that match picVs slot by slot.
   */
  ImageView[] videoPlay;

  @BindView(R.id.click_number)
  TextView clickNumberV;

  @BindView(R.id.thumbs_up)
  LinearLayout thumbsUp;

  @BindView(R.id.applaudicon)
  ImageView zanV;

  @BindView(R.id.pic_zan)
  TextView numnberZan;


  /**
   * The item passed to the latest bindView; click reads its pictures, applaud state and ids from
   * here.
   */
  ForumDataItem threadContent;
  @Inject
  UserPreference preference;
  /**
   * Thumbnail size in pixels, computed once in setPic and applied to all three grid pictures.
   */
  int width;
  int height;

  MagBaseActivity activity;
  UserNameDataView userNameDataView;

  /**
   * The order matters here: setPic and the two arrays read the view fields, so they follow
   * setView, and the arrays copy the field values as they are at that moment.
   */
  public FroumDataViewStyleFriend(Context context) {
    super(context);
    this.contextV = context;
    // The context must be a MagBaseActivity, or this cast throws ClassCastException.
    activity = (MagBaseActivity) context;
    // Inflated without a parent, so the root's layout_ attributes from XML are not applied here.
    View view = LayoutInflater.from(context).inflate(R.layout.friend_circle_style_show, null);
    setView(view);
    setPic();
    picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
    videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
    // Shares the inflated view and receives a User on every bindView.
    userNameDataView = new UserNameDataView(context, view);
  }


  /**
   * The three thumbnails share the screen width minus 30dp, at a 95:68 aspect. Example: on a
   * 1080px screen where 30dp is 90px, width is (1080-90)/3 = 330 and height is 330/95*68 = 236.2,
   * truncated to 236. Every picture, the large one included, gets a GifsControllerListener.
   */
  public void setPic() {
    width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
    height = (int) (width / 95.0f * 68.0f);
    layoutPic(pic1V, width, height);
    layoutPic(pic2V, width, height);
    layoutPic(pic3V, width, height);
    bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
    pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
    pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
    pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
  }

  /**
   * Sets both the layout params and the image view's own width and height to the same values, then
   * reapplies the params so the view is laid out again.
   */
  public void layoutPic(FrescoImageView picV, int width, int height) {
    ViewGroup.LayoutParams p = picV.getLayoutParams();
    p.width = width;
    p.height = height;
    picV.setWidthAndHeight(width, height);
    picV.setLayoutParams(p);
  }


  /**
   * Each call sets every view in both branches of each choice, because the cell may be reused for
   * another item; the shared user field is overwritten in the same way.
   */
  @Override
  public void bindView(ForumDataItem data) {
    threadContent = data;
    headV.loadView(threadContent.getUserHead(), R.drawable.default_avatar, true);
    //设置图标
    if (threadContent.getUser() != null) {
      // The badge shows only when the user has a non-empty cert picture URL; otherwise it is
      // hidden so an earlier item's badge does not remain.
      if (TextUtils.isEmpty(threadContent.getUser().getCertPicUrl())) {
        headTag.setVisibility(View.GONE);
      } else {
        headTag.setVisibility(View.VISIBLE);
        headTag.loadView(threadContent.getUser().getCertPicUrl(), R.color.image_def);
      }
      user.setMedalPicUrl(threadContent.getUser().getMedalPicUrl());
    }else{
      headTag.setVisibility(View.GONE);
      user.setMedalPicUrl(null);
    }
    user.setName(threadContent.getUserName());
    // The level field receives the group icon URL after API.fixUrl.
    user.setLevel(API.fixUrl(threadContent.getGroup_ico_src()));
    userNameDataView.setData(user);
    //设置时间
    timeV.setText(threadContent.getLastpost());
    //设置标题
    titleV.setText(threadContent.getTitleSpannable());
    //标题已读样式处理
    titleV.setTextColor(ContextCompat.getColor(context, threadContent.isReadContent() ? R.color.grey_light : R.color.grey_dark));
    //图片处理
    for (int i = 0; i < 3; i++) {
      // All three grid slots start INVISIBLE, which keeps their space, and every play icon starts
      // GONE; the loop below shows only the slots it fills. With two pictures the third slot stays
      // invisible, so the first two keep their one-third width.
      picVs[i].setVisibility(View.INVISIBLE);
      videoPlay[i].setVisibility(View.GONE);
    }
    List<ForumDataItem.PicsData> pics = threadContent.getPics();
    // Null or empty pics hides the whole picture area.
    if (pics == null || pics.size() == 0) {
      layoutPicBoxV.setVisibility(View.GONE);
      picBoxV.setVisibility(View.GONE);
    } else {
      layoutPicBoxV.setVisibility(View.VISIBLE);
      picBoxV.setVisibility(View.VISIBLE);
      // At most three pictures are shown here; later ones are skipped, although click still passes
      // every non-video entry to the photo pager.
      int n = pics.size() > 3 ? 3 : pics.size();
      for (int i = 0; i < n; i++) {
        // Exactly one picture uses the large view instead of the grid. Its tag is 0 for an image
        // and 4 for a video, the same codes a first grid slot would get.
        if (pics.size() == 1) {
          bigPicV.setVisibility(View.VISIBLE);

          if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
            imageViewV.setVisibility(View.GONE);
            bigPicV.setTag(0);
          } else {
            imageViewV.setVisibility(View.VISIBLE);
            bigPicV.setTag(4);
          }
          PicSetUitl.picWithRadius(bigPicV);
          bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
          picBoxV.setVisibility(View.GONE);

        } else {
          // With two or three pictures, slot i gets tag i for an image or i+4 for a video. For
          // example, a video in the second slot is tagged 5, which click maps back to pics.get(1).
          bigPicV.setVisibility(View.GONE);
          imageViewV.setVisibility(View.GONE);
          picBoxV.setVisibility(View.VISIBLE);
          picVs[i].setVisibility(View.VISIBLE);
          PicSetUitl.picWithRadius(picVs[i]);
          picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
          if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
            videoPlay[i].setVisibility(View.GONE);
            picVs[i].setTag(i);
          } else {
            videoPlay[i].setVisibility(View.VISIBLE);
            picVs[i].setTag(i + 4);
          }
        }
      }
    }
    // Produces for example 120·8评论 for 120 clicks and 8 replies.
    clickNumberV.setText(threadContent.getClick() + "·" + threadContent.getReplyCount() + "评论");
    // The icon and the count colour follow the applaud state.
    if (threadContent.isApplaud()) {
      zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
      numnberZan.setTextColor(getContext().getResources().getColor(R.color.link));
    } else {
      zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
      numnberZan.setTextColor(getContext().getResources().getColor(R.color.grey_light));
    }
    // A zero count shows the label 赞 instead of the number.
    if (threadContent.getApplaudCount() == 0) {
      numnberZan.setText("赞");
    } else {
      numnberZan.setText(threadContent.getApplaudCount() + "");
    }
  }

  /**
   * Loads the cover of each of the first three video entries into the grid, hides the large
   * picture and shows every grid play icon. Slot i is tagged i+4, so a tap on it goes to the video
   * branch in click. In the local arrays index 0 is the large view, hence the i+1 offsets. At
   * least three video entries are needed, because get(i) is called for i up to 2.
   */
  public void setPicView() {
    FrescoImageView[] picVs = {bigPicV, pic1V, pic2V, pic3V};
    ImageView[] videoPlay = {imageViewV, imageView1V, imageView2V, imageView3V};
    List<ForumDataItem.VideoData> videoDatas = threadContent.getVideoDatas();
    for (int i = 0; i < 3; i++) {
      picVs[i + 1].loadView(videoDatas.get(i).getPic(), R.color.image_def);
      picVs[0].setVisibility(View.GONE);
      videoPlay[i + 1].setVisibility(View.VISIBLE);
      picVs[i + 1].setTag(i + 4);
    }
  }


  /**
   * One handler for every bound tap target, dispatched on view id; every branch works on the item
   * from the latest bind.
   */
  @OnClick({net.duohuo.core.R.id.top, R.id.head, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic, R.id.pic_box, R.id.thumbs_up})
  public void click(View view) {
    List<ForumDataItem.PicsData> pics = threadContent.getPics();
    switch (view.getId()) {
      case net.duohuo.core.R.id.top:
      case R.id.pic_box:
        // The title area and the picture box open the post: the browse and read records are saved,
        // the item is flagged read, and the link is opened. The rebind that turns the title grey
        // runs half a second later through notifyChange.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        ReadRecordUtil.saveReadRecord(getData().getTid(), "forum_item");
        getData().setReadContent(true);
        getRootView().postDelayed(new Runnable() {
          @Override
          public void run() {
            notifyChange();
          }
        }, 500);
        UrlScheme.toUrl(context, getData().getLink());

        break;
      case R.id.pic_layout_single_pic:
      case R.id.pic1:
      case R.id.pic2:
      case R.id.pic3:
        //图片点击
        int index = (Integer) view.getTag();
        // Videos are left out of the pager, so the pager index is the tapped picture's place among
        // the pictures only. Example: pics [image, video, image], tap pic3 (tag 2): pager index 1.
        if (index < 4) {
          // Videos are counted first to size the URL array. Only non-video entries reach the
          // pager, each with its full URL, or its thumbnail when the full URL is empty.
          int videoCount = 0;
          for (int i = 0; i < pics.size(); i++) {
            if (!TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
              videoCount = videoCount + 1;

            }
          }
          Intent photoIntent = new Intent(context, PhotoPagerActivity.class);
          String[] picUrls = new String[pics.size() - videoCount];
          int j = 0;
          int pagerIndex = 0;
          for (int i = 0; i < pics.size(); i++) {
            if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
              // pagerIndex stays 0 unless the tapped position is reached among the image entries.
              if (i == index) pagerIndex = j;
              if (TextUtils.isEmpty(pics.get(i).getUrl())) {
                picUrls[j] = pics.get(i).getTburl();
              } else {
                picUrls[j] = pics.get(i).getUrl();
              }

              j++;
            }
          }
          photoIntent.putExtra("pics", picUrls);
          photoIntent.putExtra("index", pagerIndex);
          context.startActivity(photoIntent);
          // The zoom transition is applied only when the context is an Activity.
          if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                R.anim.zoomin, R.anim.alpha_out);
          }
        } else {
          // Tags 4, 5 and 6 select the video and cover of pics 0, 1 and 2; any other value leaves
          // both strings empty.
          String videoUrl = "";
          String videoPicUrl = "";
          if (index == 4) {
            videoUrl = pics.get(0).getVideoUrl();
            videoPicUrl = pics.get(0).getTburl();
          }
          if (index == 5) {
            videoUrl = pics.get(1).getVideoUrl();
            videoPicUrl = pics.get(1).getTburl();
          }
          if (index == 6) {
            videoUrl = pics.get(2).getVideoUrl();
            videoPicUrl = pics.get(2).getTburl();
          }
          Intent intent = new Intent(context, VideoPicActivity.class);
          intent.putExtra("url", videoUrl);
          intent.putExtra("urlPic", videoPicUrl);
          context.startActivity(intent);
          if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                R.anim.zoomin, R.anim.alpha_out);
          }
        }
        break;

      case R.id.thumbs_up:
        // The callback runs once the user is logged in; contextV must be an Activity here.
        UserApi.afterLogin((Activity) contextV, new UserApi.LoginCallBack() {
          @Override
          public void onLogin() {
            // Repeated fast taps are dropped before any request is sent.
            if (OnClickUtil.isFastDoubleClick()) {
              return;
            }

            // The endpoint follows the current state: cancel if already applauded, add otherwise.
            // The reply changes the post it was sent for, even if the cell is rebound meanwhile.
            final ForumDataItem item = threadContent;
            Net request = Net.url(threadContent.isApplaud()
                ? "http://app.magapp.example/mag/circle/v1/Forum/contentCancelApplaud"
                : "http://app.magapp.example/mag/circle/v1/Forum/contentAddApplaud");
            request.param("content_id", threadContent.getTid());
            request.post(new Task<Result>() {
              @Override
              public void onResult(Result result) {
                // Only a successful reply flips the state and moves the count by one, so 5 becomes
                // 6 on add or 4 on cancel; a failed reply leaves the cell as it was. notifyChange
                // then binds again to show the new icon and number.
                if (result.success()) {
                  item.setApplaud(!item.isApplaud());
                  item.setApplaudCount(item.isApplaud() ? item.getApplaudCount() + 1 : item.getApplaudCount() - 1);
                  notifyChange();
                }
              }
            });
          }
        });
        break;
      case R.id.head:
        // The avatar opens that user's home page, keyed by the item's user id.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        break;
    }
  }
}
