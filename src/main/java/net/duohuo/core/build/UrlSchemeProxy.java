/*
 * Resolves short host strings to screen classes and builds explicit launch Intents for those
 * screens. Two static maps are filled once, when the class is initialized: urls maps a host to an
 * activity class and fragments maps a host to a fragment class. urlToActivity and urlToFragment
 * read them with exact, case-sensitive lookups and return null for an unknown host. For direct
 * navigation, each static factory returns a new builder that owns its Intent and Context. Its
 * typed setters add string extras and return the builder, data adds any key, and go or goForResult
 * launches; every value is stored as its toString text, and typed setters skip null.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the lookup tables and every nested builder as static members, so callers never need an
 * instance. For example, UrlSchemeProxy.userHome(ctx).userId(5).go() launches UserHomeActivity
 * with the extra userId set to the string "5".
 */
public class UrlSchemeProxy {

	/**
	 * Host-to-screen table read by urlToActivity. HashMap compares keys exactly, so case and
	 * underscores count: businessCircle and business_circle are two entries with two different
	 * targets. The raw Class type lets one map hold classes from many packages without declaring a
	 * shared supertype.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	static {
		// Filled in a static initializer, which the JVM runs once before the class is first used,
		// so any urlToActivity call already sees every entry put here. HashMap keeps one value per
		// key, so a second put with an existing key would replace the earlier class rather than
		// add one.
		urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
		urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
		urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
		urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
		urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
		urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
		urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
		urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		urls.put("groupShareQRcode", net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
		urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
		urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
		urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
		urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
		urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		urls.put("fullScreen", net.duohuo.magappx.video.VideoPlayFullScreenActivity.class);
		urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		urls.put("verifyLogin", net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
		urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
		urls.put("userVisitCard", net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
		urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
		urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
		urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		urls.put("gallery", net.duohuo.magappx.picspecial.PhotosActivity.class);
		urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		urls.put("errorPage", net.duohuo.magappx.common.activity.ErrorActivity.class);
		urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
		urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
		// The mainIndex host resolves to IndexTabActivity; the MainIndex builder further down
		// targets the same class and adds a toUrl extra.
		urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
		urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
		urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
		urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
		urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
		urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
		urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
		urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
		urls.put("securitySetting", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
		urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
		urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
		urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
		urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
		urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
		urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
		urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
		urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
		urls.put("galleryAlbum", net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
		urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
		urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		// Camel-case businessCircle maps to BusinessListActivity, while business_circle a few
		// lines up maps to BusinessCircleActivity, so routing depends on the exact spelling of the
		// host.
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
		// The chat host maps to ChatView, a class that is not suffixed Activity; the Chat builder
		// launches the same class through startActivity.
		urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
		urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
		urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		urls.put("shareContent", net.duohuo.magappx.common.activity.ShareContentActivity.class);
		urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
		urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
		urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
		urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
		urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
		urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
		urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
		urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
		urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
		urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		// grouplistActivity and groupChatlist further down both reach a class named
		// GroupListActivity, but from two different packages, so the two hosts open different
		// screens.
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
		urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
		urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
		urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
		urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
		urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
		urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
		urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
		urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
		urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
		urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
		urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
		urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
		urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
		// This key starts with a capital letter, so a host spelled notifyActivity would not find
		// it.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
	}

	/**
	 * Second table, read by urlToFragment, for hosts that can be embedded as fragments. Eight keys
	 * also exist in urls (activitylist, friendTimeline, topicContentList, nearby,
	 * topicrecommendlist, forumThreadList, topiclistnew, showList). For those hosts the caller
	 * chooses between full screen and fragment by which lookup it calls, not by the key.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();
	static {
		// showStaggeredVideoListFragment here and showStaggeredVideolist below are separate keys.
		// They resolve to ShowStaggeredVideoListFragment and ShowStaggeredVideoFragment
		// respectively.
		fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
		// activitylist is also a urls key for AllFindActivity, so urlToFragment("activitylist")
		// and urlToActivity("activitylist") both succeed, each with its own class.
		fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
		fragments.put("friendTimeline", net.duohuo.magappx.main.user.fragment.FriendDynamicFragment.class);
		fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
		fragments.put("galleryAlbumList", net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment.class);
		fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
		fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
		fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
		fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
		fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
		fragments.put("forumList", net.duohuo.magappx.circle.forum.ForumListFragment.class);
		fragments.put("stickyList", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
		fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
		fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
		// nearby yields NearByFragment here and NearByActivity from urls; a caller that needs an
		// embeddable view must use urlToFragment.
		fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
		fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
		fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
		fragments.put("galleryColumn", net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment.class);
		fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class);
		fragments.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListFragment.class);
		fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
		fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
		fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
		fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
		fragments.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewFragment.class);
		fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
		fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
		fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
		fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
	}

	/**
	 * Factory for the AtFans builder. Each call returns a fresh builder with its own Intent, so
	 * extras set on one chain never leak into another launch. The context passed here is the one
	 * go and goForResult use later.
	 */
	public static AtFans atFans(Context context) {
		return new AtFans(context);
	}

	/**
	 * Builder that wraps one explicit Intent aimed at AtFansActivity, the class urls stores under
	 * atFans. Every builder below repeats this shape: create it through the static factory, chain
	 * typed setters, then call go or goForResult once the extras are in place.
	 */
	public static class AtFans {
		/**
		 * The Intent being filled. It is created once in the constructor and changed by every
		 * setter and by data, so all calls on one builder add to the same extras.
		 */
		Intent it;
		/**
		 * Context used both to resolve the explicit component and to start it; goForResult also
		 * needs it to be an Activity.
		 */
		Context context;
		public AtFans(Context context) {
			this.context = context;
			// An explicit Intent names its target class directly, so no intent filter or scheme
			// matching takes part when go runs.
			it = new Intent(context, net.duohuo.magappx.common.activity.AtFansActivity.class);
		}

		/**
		 * Starts the activity with whatever extras have been set so far. The Intent is not cleared
		 * afterwards, so calling go twice launches twice with identical extras, and setters called
		 * after go only affect later launches.
		 */
		public void go() {
			context.startActivity(it);
		}

		/**
		 * Untyped way to add any extra key. Unlike the typed setters it has no null check, so a
		 * null value throws NullPointerException from toString. It also returns void, so it cannot
		 * sit inside a setter chain and must be its own statement.
		 */
		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		/**
		 * Casts the stored context to Activity, so building with an Application or Service context
		 * and then calling this throws ClassCastException. Under the platform contract, a
		 * requestCode of 0 or more is returned in that activity's onActivityResult, while a
		 * negative code launches without expecting a result.
		 */
		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * Writes user_id as a string extra and returns the builder for chaining. A null argument
		 * is skipped, so the target finds no user_id and getStringExtra returns null; an Integer
		 * 42 arrives as "42". Calling it again replaces the earlier value, because putExtra
		 * overwrites by key.
		 */
		public AtFans user_id(Object value) {
			if(value == null) return this;
			it.putExtra("user_id", value.toString());
			return this;
		}

	}

	public static ColumnArticleView columnArticleView(Context context) {
		return new ColumnArticleView(context);
	}

	/**
	 * Launches TextCourseDetailActivity, the urls target for columnArticleView. contentId and
	 * comment_id use the same key names as in ColumnAudioView and ColumnVideoView, so one caller
	 * can fill any of the three column builders the same way. Both values travel as strings; a
	 * Long 1024 becomes "1024".
	 */
	public static class ColumnArticleView {
		Intent it;
		Context context;
		public ColumnArticleView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ColumnArticleView contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

		/**
		 * Optional. When it is left unset, no comment_id extra exists, which a receiver can tell
		 * apart from a value passed as 0, since that arrives as the string "0".
		 */
		public ColumnArticleView comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

	}

	public static GroupQRcode groupQRcode(Context context) {
		return new GroupQRcode(context);
	}

	/**
	 * Targets GroupQRcodeActivity with groupid and qrcode_url. GroupShareQRcode below writes these
	 * two keys, spelled identically, to a different screen, so switching between the two builders
	 * keeps these extras intact.
	 */
	public static class GroupQRcode {
		Intent it;
		Context context;
		public GroupQRcode(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupQRcode groupid(Object value) {
			if(value == null) return this;
			it.putExtra("groupid", value.toString());
			return this;
		}

		/**
		 * The URL is stored exactly as its toString returns it; a java.net.URI and a String both
		 * arrive as their text, and nothing here encodes or checks it.
		 */
		public GroupQRcode qrcode_url(Object value) {
			if(value == null) return this;
			it.putExtra("qrcode_url", value.toString());
			return this;
		}

	}

	public static UserAuthentication userAuthentication(Context context) {
		return new UserAuthentication(context);
	}

	/**
	 * Has no typed setters, so any extra must go through data, which throws on null and cannot be
	 * chained. go or goForResult then launches UserAuthenticationActivity.
	 */
	public static class UserAuthentication {
		Intent it;
		Context context;
		public UserAuthentication(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static OnSiteLetter onSiteLetter(Context context) {
		return new OnSiteLetter(context);
	}

	/**
	 * Plain launcher for OnSiteLetterActivity with no typed setters. onSiteLetter(ctx).go() sends
	 * an Intent whose only content is its explicit component.
	 */
	public static class OnSiteLetter {
		Intent it;
		Context context;
		public OnSiteLetter(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ShowMember showMember(Context context) {
		return new ShowMember(context);
	}

	/**
	 * Targets ShowMemberActivity. circle_id is spelled with an underscore, while ShowAllTopics and
	 * others use circleId; keys are copied verbatim, so the two spellings land under different
	 * keys and are not interchangeable.
	 */
	public static class ShowMember {
		Intent it;
		Context context;
		public ShowMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowMember circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

	}

	public static ContactsList contactsList(Context context) {
		return new ContactsList(context);
	}

	/**
	 * Launches ContactsListActivity. type accepts any object and sends its toString, so an Integer
	 * 2 arrives as "2" and an enum constant arrives as its toString, which is its name unless
	 * overridden.
	 */
	public static class ContactsList {
		Intent it;
		Context context;
		public ContactsList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ContactsList type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

	}

	public static AccountManage accountManage(Context context) {
		return new AccountManage(context);
	}

	/**
	 * No typed setters. Launching with go needs only the stored context, while goForResult needs
	 * that context to be an Activity.
	 */
	public static class AccountManage {
		Intent it;
		Context context;
		public AccountManage(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountManageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static GroupCateIndex groupCateIndex(Context context) {
		return new GroupCateIndex(context);
	}

	/**
	 * Builder for the groupCateIndex key; its urls entry and its constructor both point at
	 * ClassifyAdditionActivity. Extras can only be added through data.
	 */
	public static class GroupCateIndex {
		Intent it;
		Context context;
		public GroupCateIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static GroupMember groupMember(Context context) {
		return new GroupMember(context);
	}

	/**
	 * Launches GroupMemberActivity with no typed setters. GroupMemberListActivity below is a
	 * different builder: it targets AtGroupMemberListActivity and offers group_id and isManager.
	 */
	public static class GroupMember {
		Intent it;
		Context context;
		public GroupMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ShowAllTopics showAllTopics(Context context) {
		return new ShowAllTopics(context);
	}

	/**
	 * Targets ShowAllTopicsActivity. Topiclist further down writes the same four keys to
	 * ShowAllTopicActivity, a different class, so with identical extras the factory chosen decides
	 * the screen.
	 */
	public static class ShowAllTopics {
		Intent it;
		Context context;
		public ShowAllTopics(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowAllTopics circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public ShowAllTopics userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		/**
		 * A Boolean flag travels as text: Boolean.TRUE becomes "true" and Boolean.FALSE becomes
		 * "false". Only null suppresses the extra, so false is still sent.
		 */
		public ShowAllTopics isAllTopic(Object value) {
			if(value == null) return this;
			it.putExtra("isAllTopic", value.toString());
			return this;
		}

		public ShowAllTopics isMyTopic(Object value) {
			if(value == null) return this;
			it.putExtra("isMyTopic", value.toString());
			return this;
		}

	}

	public static SystemNotify systemNotify(Context context) {
		return new SystemNotify(context);
	}

	/**
	 * No typed setters; launches SystemNotifyActivity. SystemRemind and NotifyActivity are
	 * separate builders, each naming its own class.
	 */
	public static class SystemNotify {
		Intent it;
		Context context;
		public SystemNotify(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Setting setting(Context context) {
		return new Setting(context);
	}

	/**
	 * Launches SettingActivity. It has no typed setters, so extras need data; because go leaves
	 * the Intent unchanged, one builder can launch the screen more than once.
	 */
	public static class Setting {
		Intent it;
		Context context;
		public Setting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SettingActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static VideoPlayer videoPlayer(Context context) {
		return new VideoPlayer(context);
	}

	/**
	 * Targets VideoPlayActivity with a single contentId extra. FullScreen and VideoContent accept
	 * contentId under the same spelling, so a caller moving between the three video screens keeps
	 * the same key.
	 */
	public static class VideoPlayer {
		Intent it;
		Context context;
		public VideoPlayer(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * Skips null, so a missing id leaves no extra: videoPlayer(ctx).contentId(null).go()
		 * starts the screen without any contentId.
		 */
		public VideoPlayer contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

	}

	public static Toollist toollist(Context context) {
		return new Toollist(context);
	}

	/**
	 * Launches ToolsActivity for the toollist key. User_tools is a different builder and targets
	 * UserToolActivity. This one has no typed setters.
	 */
	public static class Toollist {
		Intent it;
		Context context;
		public Toollist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ThreadSort threadSort(Context context) {
		return new ThreadSort(context);
	}

	/**
	 * Targets ThreadSortActivity with fid, circleId, jumpTo and predata. ThreadPost, ShowPost and
	 * LongcontentPost write jumpTo and predata under the same spelling, so a predata string
	 * prepared for one of them can be passed unchanged to another.
	 */
	public static class ThreadSort {
		Intent it;
		Context context;
		public ThreadSort(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ThreadSort fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		public ThreadSort circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public ThreadSort jumpTo(Object value) {
			if(value == null) return this;
			it.putExtra("jumpTo", value.toString());
			return this;
		}

		/**
		 * Any object is flattened with toString before it is stored. A prepared JSON string passes
		 * through untouched, but a map or bean is sent in its toString form, because this method
		 * does no JSON encoding.
		 */
		public ThreadSort predata(Object value) {
			if(value == null) return this;
			it.putExtra("predata", value.toString());
			return this;
		}

	}

	public static GroupShareQRcode groupShareQRcode(Context context) {
		return new GroupShareQRcode(context);
	}

	/**
	 * Targets GroupShareQRActivity with the two QR keys shared with GroupQRcode, plus
	 * posterIsDefault and fromAddApply. GroupAddApply also writes posterIsDefault, so the flag can
	 * be forwarded between these screens with one call each.
	 */
	public static class GroupShareQRcode {
		Intent it;
		Context context;
		public GroupShareQRcode(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupShareQRcode groupid(Object value) {
			if(value == null) return this;
			it.putExtra("groupid", value.toString());
			return this;
		}

		public GroupShareQRcode qrcode_url(Object value) {
			if(value == null) return this;
			it.putExtra("qrcode_url", value.toString());
			return this;
		}

		/**
		 * A flag becomes text: Integer 1 gives "1" and Boolean.TRUE gives "true". These strings
		 * differ, so the code that sets the flag and the code that reads it must use the same
		 * form.
		 */
		public GroupShareQRcode posterIsDefault(Object value) {
			if(value == null) return this;
			it.putExtra("posterIsDefault", value.toString());
			return this;
		}

		public GroupShareQRcode fromAddApply(Object value) {
			if(value == null) return this;
			it.putExtra("fromAddApply", value.toString());
			return this;
		}

	}

	public static VideoRecord videoRecord(Context context) {
		return new VideoRecord(context);
	}

	/**
	 * Launches VideoRecordActivity. uploadType is the same key SeniorShortVideo writes for
	 * ShotVideoActivity, so both recorders take this value the same way.
	 */
	public static class VideoRecord {
		Intent it;
		Context context;
		public VideoRecord(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public VideoRecord uploadType(Object value) {
			if(value == null) return this;
			it.putExtra("uploadType", value.toString());
			return this;
		}

	}

	public static FriendAboutMe friendAboutMe(Context context) {
		return new FriendAboutMe(context);
	}

	/**
	 * Targets FriendAboutMeActivity with type and text. text is stored verbatim from toString, and
	 * only null is skipped, so an empty string is sent as an empty extra rather than omitted.
	 */
	public static class FriendAboutMe {
		Intent it;
		Context context;
		public FriendAboutMe(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public FriendAboutMe type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		public FriendAboutMe text(Object value) {
			if(value == null) return this;
			it.putExtra("text", value.toString());
			return this;
		}

	}

	public static FriendTimeline friendTimeline(Context context) {
		return new FriendTimeline(context);
	}

	/**
	 * Launches FriendDynamicActivity, the urls target for friendTimeline. The fragments map also
	 * has friendTimeline, pointing at FriendDynamicFragment, so this key resolves to either form
	 * depending on which lookup is used.
	 */
	public static class FriendTimeline {
		Intent it;
		Context context;
		public FriendTimeline(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public FriendTimeline userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		/**
		 * The title arrives as a plain string extra. A styled CharSequence loses its spans,
		 * because only its toString text is stored.
		 */
		public FriendTimeline title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

	}

	public static Tagedit tagedit(Context context) {
		return new Tagedit(context);
	}

	/**
	 * No typed setters; launches UserLabelActivity, the class stored under tagedit in urls.
	 */
	public static class Tagedit {
		Intent it;
		Context context;
		public Tagedit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserLabelActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ChatRoomlist chatRoomlist(Context context) {
		return new ChatRoomlist(context);
	}

	/**
	 * Launches ChatRoomListActivity with no typed setters. Its urls key is chatRoomlist, and
	 * HashMap lookups are case-sensitive, so a host spelled chatRoomList would not reach it.
	 */
	public static class ChatRoomlist {
		Intent it;
		Context context;
		public ChatRoomlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static RollingNotice rollingNotice(Context context) {
		return new RollingNotice(context);
	}

	/**
	 * Targets RollingNoticeActivity with one catId extra. catId is sent as text, so a category id
	 * of 0 still produces "0" rather than being dropped.
	 */
	public static class RollingNotice {
		Intent it;
		Context context;
		public RollingNotice(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public RollingNotice catId(Object value) {
			if(value == null) return this;
			it.putExtra("catId", value.toString());
			return this;
		}

	}

	public static PrivacySetting privacySetting(Context context) {
		return new PrivacySetting(context);
	}

	/**
	 * Launches PrivacySettingActivity with no typed setters. SecuritySetting is a different
	 * builder and targets AccountSecurityActivity.
	 */
	public static class PrivacySetting {
		Intent it;
		Context context;
		public PrivacySetting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ColumnShare columnShare(Context context) {
		return new ColumnShare(context);
	}

	/**
	 * Launches ColumnShareActivity. Everything to share goes through the single sharedata string,
	 * so the caller must serialize a structured object first; otherwise its default toString text
	 * is sent instead.
	 */
	public static class ColumnShare {
		Intent it;
		Context context;
		public ColumnShare(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ColumnShare sharedata(Object value) {
			if(value == null) return this;
			it.putExtra("sharedata", value.toString());
			return this;
		}

	}

	public static Visitorlist visitorlist(Context context) {
		return new Visitorlist(context);
	}

	/**
	 * Builder for visitorlist; its urls entry and its constructor both name ResentVisitActivity.
	 * It has no typed setters.
	 */
	public static class Visitorlist {
		Intent it;
		Context context;
		public Visitorlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Activitylist activitylist(Context context) {
		return new Activitylist(context);
	}

	/**
	 * Launches AllFindActivity. The activitylist key also appears in fragments, pointing at
	 * AllFindActivityFragment, so the same host can be shown as a full screen or embedded.
	 */
	public static class Activitylist {
		Intent it;
		Context context;
		public Activitylist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.AllFindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static RegisterPhone registerPhone(Context context) {
		return new RegisterPhone(context);
	}

	/**
	 * Targets RegisterPhoneActivity with nine keys: type, qqWx, openid, accessToken, account,
	 * password, accountType, name and heardUrl. Each is optional on its own, so any subset can be
	 * chained, and keys left unset are simply absent from the Intent.
	 */
	public static class RegisterPhone {
		Intent it;
		Context context;
		public RegisterPhone(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public RegisterPhone type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		public RegisterPhone qqWx(Object value) {
			if(value == null) return this;
			it.putExtra("qqWx", value.toString());
			return this;
		}

		public RegisterPhone openid(Object value) {
			if(value == null) return this;
			it.putExtra("openid", value.toString());
			return this;
		}

		public RegisterPhone accessToken(Object value) {
			if(value == null) return this;
			it.putExtra("accessToken", value.toString());
			return this;
		}

		public RegisterPhone account(Object value) {
			if(value == null) return this;
			it.putExtra("account", value.toString());
			return this;
		}

		public RegisterPhone password(Object value) {
			if(value == null) return this;
			it.putExtra("password", value.toString());
			return this;
		}

		/**
		 * Login also writes accountType under this exact key, so a value can be passed to either
		 * screen without renaming.
		 */
		public RegisterPhone accountType(Object value) {
			if(value == null) return this;
			it.putExtra("accountType", value.toString());
			return this;
		}

		public RegisterPhone name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

		public RegisterPhone heardUrl(Object value) {
			if(value == null) return this;
			it.putExtra("heardUrl", value.toString());
			return this;
		}

	}

	public static SystemRemind systemRemind(Context context) {
		return new SystemRemind(context);
	}

	/**
	 * No typed setters; launches SystemRemindActivity. Extras must go through data, which has no
	 * null check, so data(key, null) throws before anything is stored.
	 */
	public static class SystemRemind {
		Intent it;
		Context context;
		public SystemRemind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static FullScreen fullScreen(Context context) {
		return new FullScreen(context);
	}

	/**
	 * Targets VideoPlayFullScreenActivity with videoPath, videoPross, contentId and picPath.
	 * Numeric playback positions travel as text: a Long 15000 arrives as "15000", and the receiver
	 * has to parse it back.
	 */
	public static class FullScreen {
		Intent it;
		Context context;
		public FullScreen(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoPlayFullScreenActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public FullScreen videoPath(Object value) {
			if(value == null) return this;
			it.putExtra("videoPath", value.toString());
			return this;
		}

		/**
		 * Written under the key videoPross exactly as spelled. VideoContent has no such key, so a
		 * position set here is not carried by that builder.
		 */
		public FullScreen videoPross(Object value) {
			if(value == null) return this;
			it.putExtra("videoPross", value.toString());
			return this;
		}

		public FullScreen contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

		public FullScreen picPath(Object value) {
			if(value == null) return this;
			it.putExtra("picPath", value.toString());
			return this;
		}

	}

	public static Groupchatedit groupchatedit(Context context) {
		return new Groupchatedit(context);
	}

	/**
	 * Launches GroupInforUpdateActivity with a single id extra. GroupInfoCheck, Assistant,
	 * GroupAddApply, Groupchatindex, PunchCardContentView and ShowView also use the bare key id,
	 * each for its own screen.
	 */
	public static class Groupchatedit {
		Intent it;
		Context context;
		public Groupchatedit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Groupchatedit id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

	}

	public static VerifyLogin verifyLogin(Context context) {
		return new VerifyLogin(context);
	}

	/**
	 * No typed setters; launches UVerifyLoginActivity, the class stored under verifyLogin.
	 */
	public static class VerifyLogin {
		Intent it;
		Context context;
		public VerifyLogin(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static VideoAlbum videoAlbum(Context context) {
		return new VideoAlbum(context);
	}

	/**
	 * Targets VideoAlbumListActivity with title and albumId. GalleryAlbum also writes albumId, but
	 * to PicSpecialDetailActivity, so the key name alone does not decide the screen.
	 */
	public static class VideoAlbum {
		Intent it;
		Context context;
		public VideoAlbum(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoAlbumListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public VideoAlbum title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public VideoAlbum albumId(Object value) {
			if(value == null) return this;
			it.putExtra("albumId", value.toString());
			return this;
		}

	}

	public static UserVisitCard userVisitCard(Context context) {
		return new UserVisitCard(context);
	}

	/**
	 * Launches UserHomeQRcodeActivity, the class urls stores under userVisitCard. It has no typed
	 * setters, so extras need data, which must be called as a separate statement.
	 */
	public static class UserVisitCard {
		Intent it;
		Context context;
		public UserVisitCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static BusinessMember businessMember(Context context) {
		return new BusinessMember(context);
	}

	/**
	 * Targets BusinessMemberActivity with circle_id and fid. ThreadMember writes the same two keys
	 * to ThreadMemberActivity, so both member lists take identical arguments.
	 */
	public static class BusinessMember {
		Intent it;
		Context context;
		public BusinessMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public BusinessMember circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

		public BusinessMember fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

	}

	public static LetterChat letterChat(Context context) {
		return new LetterChat(context);
	}

	/**
	 * Launches LetterChatActivity with uid and name. uid is a different key from userId and
	 * user_id used elsewhere; keys are compared exactly, so the three are separate extras.
	 */
	public static class LetterChat {
		Intent it;
		Context context;
		public LetterChat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public LetterChat uid(Object value) {
			if(value == null) return this;
			it.putExtra("uid", value.toString());
			return this;
		}

		public LetterChat name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

	}

	public static GroupMemberListActivity groupMemberListActivity(Context context) {
		return new GroupMemberListActivity(context);
	}

	/**
	 * Builder named after its urls key, groupMemberListActivity, targeting
	 * AtGroupMemberListActivity. isManager sends a flag as text, so Boolean.FALSE still produces
	 * the extra with the value "false".
	 */
	public static class GroupMemberListActivity {
		Intent it;
		Context context;
		public GroupMemberListActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupMemberListActivity group_id(Object value) {
			if(value == null) return this;
			it.putExtra("group_id", value.toString());
			return this;
		}

		public GroupMemberListActivity isManager(Object value) {
			if(value == null) return this;
			it.putExtra("isManager", value.toString());
			return this;
		}

	}

	public static Groupchatapplylist groupchatapplylist(Context context) {
		return new Groupchatapplylist(context);
	}

	/**
	 * Launches JoinGroupApplysActivity with groupId in camel case. GroupAnnouncement and
	 * GroupDetail use group_id instead; each spelling is its own key.
	 */
	public static class Groupchatapplylist {
		Intent it;
		Context context;
		public Groupchatapplylist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Groupchatapplylist groupId(Object value) {
			if(value == null) return this;
			it.putExtra("groupId", value.toString());
			return this;
		}

	}

	public static Filter_activity filter_activity(Context context) {
		return new Filter_activity(context);
	}

	/**
	 * Targets FilterActivity in the forum package with fid, sortid, firstJsonStr and
	 * secondJsonStr. The two JSON slots take whatever text the caller built; this builder does no
	 * parsing or checking, so the text is passed along unchanged.
	 */
	public static class Filter_activity {
		Intent it;
		Context context;
		public Filter_activity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.FilterActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Filter_activity fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		/**
		 * sortid here is all lower case, while ThreadPost writes sortId. A value meant for one
		 * builder must be set through that builder's own setter.
		 */
		public Filter_activity sortid(Object value) {
			if(value == null) return this;
			it.putExtra("sortid", value.toString());
			return this;
		}

		public Filter_activity firstJsonStr(Object value) {
			if(value == null) return this;
			it.putExtra("firstJsonStr", value.toString());
			return this;
		}

		public Filter_activity secondJsonStr(Object value) {
			if(value == null) return this;
			it.putExtra("secondJsonStr", value.toString());
			return this;
		}

	}

	public static SeniorShortVideo seniorShortVideo(Context context) {
		return new SeniorShortVideo(context);
	}

	/**
	 * Launches ShotVideoActivity for the seniorShortVideo key. uploadType is spelled the same as
	 * in VideoRecord, so one value fits both recorders.
	 */
	public static class SeniorShortVideo {
		Intent it;
		Context context;
		public SeniorShortVideo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public SeniorShortVideo uploadType(Object value) {
			if(value == null) return this;
			it.putExtra("uploadType", value.toString());
			return this;
		}

	}

	public static VideoAlbumList videoAlbumList(Context context) {
		return new VideoAlbumList(context);
	}

	/**
	 * No typed setters; launches AllVideoAlbumActivity. VideoAlbum, by contrast, opens a single
	 * album's list and takes albumId.
	 */
	public static class VideoAlbumList {
		Intent it;
		Context context;
		public VideoAlbumList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.AllVideoAlbumActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ThreadInfo threadInfo(Context context) {
		return new ThreadInfo(context);
	}

	/**
	 * Launches ThreadInfoActivity with no typed setters, so any thread identifier must be supplied
	 * through data under a key the caller chooses.
	 */
	public static class ThreadInfo {
		Intent it;
		Context context;
		public ThreadInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static GroupChatCreate groupChatCreate(Context context) {
		return new GroupChatCreate(context);
	}

	/**
	 * Targets CreateGroupActivity with createMax and groupsCount. Both counts are sent as text, so
	 * Integer 5 and Integer 2 arrive as "5" and "2"; the two are not compared here.
	 */
	public static class GroupChatCreate {
		Intent it;
		Context context;
		public GroupChatCreate(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupChatCreate createMax(Object value) {
			if(value == null) return this;
			it.putExtra("createMax", value.toString());
			return this;
		}

		public GroupChatCreate groupsCount(Object value) {
			if(value == null) return this;
			it.putExtra("groupsCount", value.toString());
			return this;
		}

	}

	public static GroupInfoCheck groupInfoCheck(Context context) {
		return new GroupInfoCheck(context);
	}

	/**
	 * Launches GroupInfoCheckActivity with a single id extra. Left unset, no id exists in the
	 * Intent, because null is skipped rather than stored.
	 */
	public static class GroupInfoCheck {
		Intent it;
		Context context;
		public GroupInfoCheck(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupInfoCheck id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

	}

	public static Latestcontentlist latestcontentlist(Context context) {
		return new Latestcontentlist(context);
	}

	/**
	 * Launches NewPostSquareActivity for latestcontentlist with title, des, linkurl and picurl.
	 * The lower-case linkurl and picurl differ from the linkUrl and picUrl used by ShareCard,
	 * MeetHome and Groupchatindex, so values copied between builders must go through the matching
	 * setter.
	 */
	public static class Latestcontentlist {
		Intent it;
		Context context;
		public Latestcontentlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Latestcontentlist title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public Latestcontentlist des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

		public Latestcontentlist linkurl(Object value) {
			if(value == null) return this;
			it.putExtra("linkurl", value.toString());
			return this;
		}

		public Latestcontentlist picurl(Object value) {
			if(value == null) return this;
			it.putExtra("picurl", value.toString());
			return this;
		}

	}

	public static CommunityInfo communityInfo(Context context) {
		return new CommunityInfo(context);
	}

	/**
	 * Targets CommunityInfoActivity with assistantId. Assistant, which opens
	 * CommunityAssistantActivity, uses the bare key id instead.
	 */
	public static class CommunityInfo {
		Intent it;
		Context context;
		public CommunityInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public CommunityInfo assistantId(Object value) {
			if(value == null) return this;
			it.putExtra("assistantId", value.toString());
			return this;
		}

	}

	public static Gallery gallery(Context context) {
		return new Gallery(context);
	}

	/**
	 * Launches PhotosActivity with a galleryId extra. The galleryAlbum key opens
	 * PicSpecialDetailActivity through a separate builder.
	 */
	public static class Gallery {
		Intent it;
		Context context;
		public Gallery(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.picspecial.PhotosActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Gallery galleryId(Object value) {
			if(value == null) return this;
			it.putExtra("galleryId", value.toString());
			return this;
		}

	}

	public static UserBussinessHome userBussinessHome(Context context) {
		return new UserBussinessHome(context);
	}

	/**
	 * Launches BusinessHomepageActivity with userId. UserHome can pass openBusinessHome to
	 * UserHomeActivity instead; the two builders reach different classes.
	 */
	public static class UserBussinessHome {
		Intent it;
		Context context;
		public UserBussinessHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public UserBussinessHome userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static ClockInRemind clockInRemind(Context context) {
		return new ClockInRemind(context);
	}

	/**
	 * Targets ClockInRemindActivity with circleId and remindtime.
	 */
	public static class ClockInRemind {
		Intent it;
		Context context;
		public ClockInRemind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ClockInRemind circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		/**
		 * remindtime is stored through toString. A java.util.Date therefore arrives in its default
		 * text form with weekday, month, time and zone, not as epoch milliseconds, while a Long
		 * arrives as its digits.
		 */
		public ClockInRemind remindtime(Object value) {
			if(value == null) return this;
			it.putExtra("remindtime", value.toString());
			return this;
		}

	}

	public static ErrorPage errorPage(Context context) {
		return new ErrorPage(context);
	}

	/**
	 * Launches ErrorActivity with errorTips.
	 */
	public static class ErrorPage {
		Intent it;
		Context context;
		public ErrorPage(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.ErrorActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * Passing a Throwable sends its toString, the class name plus message, not its stack
		 * trace.
		 */
		public ErrorPage errorTips(Object value) {
			if(value == null) return this;
			it.putExtra("errorTips", value.toString());
			return this;
		}

	}

	public static LookPicture lookPicture(Context context) {
		return new LookPicture(context);
	}

	/**
	 * No typed setters; launches LookPictureActivity, so any picture data must go through data,
	 * one string per key.
	 */
	public static class LookPicture {
		Intent it;
		Context context;
		public LookPicture(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LookPictureActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Grouplist grouplist(Context context) {
		return new Grouplist(context);
	}

	/**
	 * Targets CircleSortActivity, the urls entry for grouplist, with type, cateId and title.
	 * GrouplistActivity and GroupChatlist are different builders; they open two different classes
	 * named GroupListActivity.
	 */
	public static class Grouplist {
		Intent it;
		Context context;
		public Grouplist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Grouplist type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		public Grouplist cateId(Object value) {
			if(value == null) return this;
			it.putExtra("cateId", value.toString());
			return this;
		}

		public Grouplist title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

	}

	public static ChatApply chatApply(Context context) {
		return new ChatApply(context);
	}

	/**
	 * Launches ChatApplyActivity with no typed setters. Extras need data, which stores each value
	 * through toString.
	 */
	public static class ChatApply {
		Intent it;
		Context context;
		public ChatApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ServiceChat serviceChat(Context context) {
		return new ServiceChat(context);
	}

	/**
	 * Targets ServiceChatActivity with a single name extra. Left unset, the Intent carries no name
	 * at all.
	 */
	public static class ServiceChat {
		Intent it;
		Context context;
		public ServiceChat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ServiceChat name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

	}

	public static MeetHome meetHome(Context context) {
		return new MeetHome(context);
	}

	/**
	 * Launches FriendIndexActivity for meetHome with userId and picUrl. An empty string is still
	 * written, because only null is skipped.
	 */
	public static class MeetHome {
		Intent it;
		Context context;
		public MeetHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public MeetHome userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		public MeetHome picUrl(Object value) {
			if(value == null) return this;
			it.putExtra("picUrl", value.toString());
			return this;
		}

	}

	public static MainIndex mainIndex(Context context) {
		return new MainIndex(context);
	}

	/**
	 * Targets IndexTabActivity with toUrl.
	 */
	public static class MainIndex {
		Intent it;
		Context context;
		public MainIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * The value is passed on as the text of its toString; this builder does not check that it
		 * is a URL.
		 */
		public MainIndex toUrl(Object value) {
			if(value == null) return this;
			it.putExtra("toUrl", value.toString());
			return this;
		}

	}

	public static Simple_edit simple_edit(Context context) {
		return new Simple_edit(context);
	}

	/**
	 * Launches SimpleEditActivity with up to eight extras.
	 */
	public static class Simple_edit {
		Intent it;
		Context context;
		public Simple_edit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.SimpleEditActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * max travels as text, so Integer 140 becomes "140" and the receiver has to parse it.
		 */
		public Simple_edit max(Object value) {
			if(value == null) return this;
			it.putExtra("max", value.toString());
			return this;
		}

		public Simple_edit content(Object value) {
			if(value == null) return this;
			it.putExtra("content", value.toString());
			return this;
		}

		public Simple_edit hint(Object value) {
			if(value == null) return this;
			it.putExtra("hint", value.toString());
			return this;
		}

		public Simple_edit commonJsonStr(Object value) {
			if(value == null) return this;
			it.putExtra("commonJsonStr", value.toString());
			return this;
		}

		public Simple_edit title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public Simple_edit url(Object value) {
			if(value == null) return this;
			it.putExtra("url", value.toString());
			return this;
		}

		public Simple_edit contentKey(Object value) {
			if(value == null) return this;
			it.putExtra("contentKey", value.toString());
			return this;
		}

		/**
		 * Sent as text like every flag here, so Boolean.FALSE becomes "false" rather than being
		 * omitted.
		 */
		public Simple_edit textEmptyAble(Object value) {
			if(value == null) return this;
			it.putExtra("textEmptyAble", value.toString());
			return this;
		}

	}

	public static Assistant assistant(Context context) {
		return new Assistant(context);
	}

	/**
	 * Launches CommunityAssistantActivity with id, name, type and menu.
	 */
	public static class Assistant {
		Intent it;
		Context context;
		public Assistant(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Assistant id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

		public Assistant name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

		public Assistant type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		/**
		 * menu is flattened with toString, so a java.util.List becomes its bracketed form such as
		 * [a, b], not JSON.
		 */
		public Assistant menu(Object value) {
			if(value == null) return this;
			it.putExtra("menu", value.toString());
			return this;
		}

	}

	public static GroupAddApply groupAddApply(Context context) {
		return new GroupAddApply(context);
	}

	/**
	 * Targets GroupAddApplyActivity with nine optional extras.
	 */
	public static class GroupAddApply {
		Intent it;
		Context context;
		public GroupAddApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupAddApply id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

		/**
		 * userCanJoinMax and joinGroupCount are numbers sent as text, so 10 and 3 arrive as "10"
		 * and "3". They are not compared here.
		 */
		public GroupAddApply userCanJoinMax(Object value) {
			if(value == null) return this;
			it.putExtra("userCanJoinMax", value.toString());
			return this;
		}

		public GroupAddApply joinGroupCount(Object value) {
			if(value == null) return this;
			it.putExtra("joinGroupCount", value.toString());
			return this;
		}

		public GroupAddApply isPoster(Object value) {
			if(value == null) return this;
			it.putExtra("isPoster", value.toString());
			return this;
		}

		public GroupAddApply needAudit(Object value) {
			if(value == null) return this;
			it.putExtra("needAudit", value.toString());
			return this;
		}

		public GroupAddApply posterIsDefault(Object value) {
			if(value == null) return this;
			it.putExtra("posterIsDefault", value.toString());
			return this;
		}

		public GroupAddApply posterPicUrl(Object value) {
			if(value == null) return this;
			it.putExtra("posterPicUrl", value.toString());
			return this;
		}

		/**
		 * groupid and id are distinct keys in the same Intent, so setting one never fills the
		 * other.
		 */
		public GroupAddApply groupid(Object value) {
			if(value == null) return this;
			it.putExtra("groupid", value.toString());
			return this;
		}

		public GroupAddApply name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

	}

	public static MeetRank meetRank(Context context) {
		return new MeetRank(context);
	}

	/**
	 * No typed setters; launches MeetRankListActivity. Any extras must be added through data
	 * before go.
	 */
	public static class MeetRank {
		Intent it;
		Context context;
		public MeetRank(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ColumnHome columnHome(Context context) {
		return new ColumnHome(context);
	}

	/**
	 * Launches ColumnInfoActivity with columnId. ColumnPurchased opens the purchased-column list
	 * and takes no id.
	 */
	public static class ColumnHome {
		Intent it;
		Context context;
		public ColumnHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ColumnHome columnId(Object value) {
			if(value == null) return this;
			it.putExtra("columnId", value.toString());
			return this;
		}

	}

	public static CircleSearch circleSearch(Context context) {
		return new CircleSearch(context);
	}

	/**
	 * Targets SearchActivity in the circle package. Search is a different builder; it opens
	 * IndexSearchActivity and has its own setters.
	 */
	public static class CircleSearch {
		Intent it;
		Context context;
		public CircleSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.SearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static GroupAnnouncement groupAnnouncement(Context context) {
		return new GroupAnnouncement(context);
	}

	/**
	 * Launches GroupAnnouncementActivity with group_id. AnnouncementEdit writes group_id too, plus
	 * the announcement text.
	 */
	public static class GroupAnnouncement {
		Intent it;
		Context context;
		public GroupAnnouncement(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupAnnouncement group_id(Object value) {
			if(value == null) return this;
			it.putExtra("group_id", value.toString());
			return this;
		}

	}

	public static ShowInfodetail showInfodetail(Context context) {
		return new ShowInfodetail(context);
	}

	/**
	 * Targets ShowInfoActivity with typeShare. BusinessInfo writes the same key to
	 * BusinessInfoActivity.
	 */
	public static class ShowInfodetail {
		Intent it;
		Context context;
		public ShowInfodetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowInfodetail typeShare(Object value) {
			if(value == null) return this;
			it.putExtra("typeShare", value.toString());
			return this;
		}

	}

	public static Draftlist draftlist(Context context) {
		return new Draftlist(context);
	}

	/**
	 * No typed setters; launches DraftBoxActivity, the class urls stores under draftlist.
	 */
	public static class Draftlist {
		Intent it;
		Context context;
		public Draftlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.DraftBoxActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static WxBind wxBind(Context context) {
		return new WxBind(context);
	}

	/**
	 * Launches WxBindActivity with no typed setters; wxBind in urls names the same class.
	 */
	public static class WxBind {
		Intent it;
		Context context;
		public WxBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.WxBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Topicsearch topicsearch(Context context) {
		return new Topicsearch(context);
	}

	/**
	 * Launches AllTopicSearchActivity with no typed setters. Search_topic is a different builder;
	 * it opens SearchTopicActivity and takes four extras.
	 */
	public static class Topicsearch {
		Intent it;
		Context context;
		public Topicsearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Groupchatindex groupchatindex(Context context) {
		return new Groupchatindex(context);
	}

	/**
	 * Targets GroupChatHomePageActivity with id, name, des and picUrl. Each is written only when
	 * non-null, so a partial chain sends a partial set of extras.
	 */
	public static class Groupchatindex {
		Intent it;
		Context context;
		public Groupchatindex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Groupchatindex id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

		public Groupchatindex name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

		public Groupchatindex des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

		public Groupchatindex picUrl(Object value) {
			if(value == null) return this;
			it.putExtra("picUrl", value.toString());
			return this;
		}

	}

	public static Fanslist fanslist(Context context) {
		return new Fanslist(context);
	}

	/**
	 * Launches FansActivity with fans_count, action_name and user_id. Followlist writes the same
	 * three keys to FollowsActivity, so switching between the two lists needs only a different
	 * factory.
	 */
	public static class Fanslist {
		Intent it;
		Context context;
		public Fanslist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * The count is sent as text, so Integer 0 arrives as "0" and is still present.
		 */
		public Fanslist fans_count(Object value) {
			if(value == null) return this;
			it.putExtra("fans_count", value.toString());
			return this;
		}

		public Fanslist action_name(Object value) {
			if(value == null) return this;
			it.putExtra("action_name", value.toString());
			return this;
		}

		public Fanslist user_id(Object value) {
			if(value == null) return this;
			it.putExtra("user_id", value.toString());
			return this;
		}

	}

	public static AnimateList animateList(Context context) {
		return new AnimateList(context);
	}

	/**
	 * Launches AnimateListActivity with topicId, the same key TopicContentList writes for its
	 * screen.
	 */
	public static class AnimateList {
		Intent it;
		Context context;
		public AnimateList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.AnimateListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public AnimateList topicId(Object value) {
			if(value == null) return this;
			it.putExtra("topicId", value.toString());
			return this;
		}

	}

	public static SecuritySetting securitySetting(Context context) {
		return new SecuritySetting(context);
	}

	/**
	 * No typed setters; launches AccountSecurityActivity for the securitySetting key.
	 */
	public static class SecuritySetting {
		Intent it;
		Context context;
		public SecuritySetting(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static MutualConcern mutualConcern(Context context) {
		return new MutualConcern(context);
	}

	/**
	 * Launches MutualConcernActivity with no typed setters.
	 */
	public static class MutualConcern {
		Intent it;
		Context context;
		public MutualConcern(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MutualConcernActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Recommend recommend(Context context) {
		return new Recommend(context);
	}

	/**
	 * Launches RecommendActivity in the circle package with no typed setters.
	 */
	public static class Recommend {
		Intent it;
		Context context;
		public Recommend(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.RecommendActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static VideoSearch videoSearch(Context context) {
		return new VideoSearch(context);
	}

	/**
	 * Launches VideoSearchActivity with no typed setters; any search term must go through data.
	 */
	public static class VideoSearch {
		Intent it;
		Context context;
		public VideoSearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static UserForumPost userForumPost(Context context) {
		return new UserForumPost(context);
	}

	/**
	 * Launches UserForumContentActivity for the userForumPost key; there are no typed setters.
	 */
	public static class UserForumPost {
		Intent it;
		Context context;
		public UserForumPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserForumContentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static UserInfo userInfo(Context context) {
		return new UserInfo(context);
	}

	/**
	 * Launches UserInfoActivity with no typed setters. Useredit is a different builder and targets
	 * UserInformationActivity.
	 */
	public static class UserInfo {
		Intent it;
		Context context;
		public UserInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Business_circle business_circle(Context context) {
		return new Business_circle(context);
	}

	/**
	 * Targets BusinessCircleActivity with userId. The urls map also has businessCircle, in camel
	 * case, pointing at BusinessListActivity, so the underscore decides between two screens.
	 */
	public static class Business_circle {
		Intent it;
		Context context;
		public Business_circle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Business_circle userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static AnnouncementEdit announcementEdit(Context context) {
		return new AnnouncementEdit(context);
	}

	/**
	 * Launches GroupAnnouncementEditActivity with group_id and group_announcement.
	 */
	public static class AnnouncementEdit {
		Intent it;
		Context context;
		public AnnouncementEdit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public AnnouncementEdit group_id(Object value) {
			if(value == null) return this;
			it.putExtra("group_id", value.toString());
			return this;
		}

		/**
		 * The announcement text is stored as given. A long text is passed whole, and this method
		 * applies no length limit.
		 */
		public AnnouncementEdit group_announcement(Object value) {
			if(value == null) return this;
			it.putExtra("group_announcement", value.toString());
			return this;
		}

	}

	public static PunchCardList punchCardList(Context context) {
		return new PunchCardList(context);
	}

	/**
	 * Targets ClockinActivity, the urls entry for punchCardList, with circleId and taskId.
	 */
	public static class PunchCardList {
		Intent it;
		Context context;
		public PunchCardList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PunchCardList circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public PunchCardList taskId(Object value) {
			if(value == null) return this;
			it.putExtra("taskId", value.toString());
			return this;
		}

	}

	public static TaskDetail taskDetail(Context context) {
		return new TaskDetail(context);
	}

	/**
	 * Launches TaskDetailsActivity with link, title, circleId and taskId. circleId and taskId use
	 * the same spelling as in PunchCardList.
	 */
	public static class TaskDetail {
		Intent it;
		Context context;
		public TaskDetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public TaskDetail link(Object value) {
			if(value == null) return this;
			it.putExtra("link", value.toString());
			return this;
		}

		public TaskDetail title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public TaskDetail circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public TaskDetail taskId(Object value) {
			if(value == null) return this;
			it.putExtra("taskId", value.toString());
			return this;
		}

	}

	public static Comment comment(Context context) {
		return new Comment(context);
	}

	/**
	 * Targets CommentActivity with postUrl, contentKey, picsKey and hint. contentKey and hint
	 * share their spelling with Simple_edit.
	 */
	public static class Comment {
		Intent it;
		Context context;
		public Comment(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.CommentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Comment postUrl(Object value) {
			if(value == null) return this;
			it.putExtra("postUrl", value.toString());
			return this;
		}

		public Comment contentKey(Object value) {
			if(value == null) return this;
			it.putExtra("contentKey", value.toString());
			return this;
		}

		public Comment picsKey(Object value) {
			if(value == null) return this;
			it.putExtra("picsKey", value.toString());
			return this;
		}

		public Comment hint(Object value) {
			if(value == null) return this;
			it.putExtra("hint", value.toString());
			return this;
		}

	}

	public static RecordPost recordPost(Context context) {
		return new RecordPost(context);
	}

	/**
	 * Launches RecordActivity in the clockin package with a single circleId.
	 */
	public static class RecordPost {
		Intent it;
		Context context;
		public RecordPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.RecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public RecordPost circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static GroupBlack groupBlack(Context context) {
		return new GroupBlack(context);
	}

	/**
	 * No typed setters; launches GroupBlackListActivity for the groupBlack key.
	 */
	public static class GroupBlack {
		Intent it;
		Context context;
		public GroupBlack(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ShowAllCircle showAllCircle(Context context) {
		return new ShowAllCircle(context);
	}

	/**
	 * Targets ShowAllCircleActivity with user_id and mark. Search_topic writes both keys with the
	 * same spelling.
	 */
	public static class ShowAllCircle {
		Intent it;
		Context context;
		public ShowAllCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowAllCircle user_id(Object value) {
			if(value == null) return this;
			it.putExtra("user_id", value.toString());
			return this;
		}

		public ShowAllCircle mark(Object value) {
			if(value == null) return this;
			it.putExtra("mark", value.toString());
			return this;
		}

	}

	public static PhoneBind phoneBind(Context context) {
		return new PhoneBind(context);
	}

	/**
	 * Launches PhoneBindActivity with type, key and value.
	 */
	public static class PhoneBind {
		Intent it;
		Context context;
		public PhoneBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.PhoneBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PhoneBind type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		/**
		 * This setter writes an extra literally named "key", unlike data(key, value), whose first
		 * argument chooses the extra's name.
		 */
		public PhoneBind key(Object value) {
			if(value == null) return this;
			it.putExtra("key", value.toString());
			return this;
		}

		/**
		 * Writes the extra named "value". The parameter shares the name, but the string key is
		 * fixed here.
		 */
		public PhoneBind value(Object value) {
			if(value == null) return this;
			it.putExtra("value", value.toString());
			return this;
		}

	}

	public static Cardwallet cardwallet(Context context) {
		return new Cardwallet(context);
	}

	/**
	 * Targets CardPackageActivity, the urls entry for cardwallet, with type and from.
	 */
	public static class Cardwallet {
		Intent it;
		Context context;
		public Cardwallet(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Cardwallet type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		public Cardwallet from(Object value) {
			if(value == null) return this;
			it.putExtra("from", value.toString());
			return this;
		}

	}

	public static GalleryAlbum galleryAlbum(Context context) {
		return new GalleryAlbum(context);
	}

	/**
	 * Launches PicSpecialDetailActivity with albumId. VideoAlbum writes the same key for a
	 * different screen.
	 */
	public static class GalleryAlbum {
		Intent it;
		Context context;
		public GalleryAlbum(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GalleryAlbum albumId(Object value) {
			if(value == null) return this;
			it.putExtra("albumId", value.toString());
			return this;
		}

	}

	public static Image_zoom image_zoom(Context context) {
		return new Image_zoom(context);
	}

	/**
	 * Targets ImageZoomActivity with file, topath and compress.
	 */
	public static class Image_zoom {
		Intent it;
		Context context;
		public Image_zoom(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		/**
		 * A java.io.File arrives as its path string, because File.toString returns the path; a
		 * String path passes through unchanged.
		 */
		public Image_zoom file(Object value) {
			if(value == null) return this;
			it.putExtra("file", value.toString());
			return this;
		}

		public Image_zoom topath(Object value) {
			if(value == null) return this;
			it.putExtra("topath", value.toString());
			return this;
		}

		public Image_zoom compress(Object value) {
			if(value == null) return this;
			it.putExtra("compress", value.toString());
			return this;
		}

	}

	public static History history(Context context) {
		return new History(context);
	}

	/**
	 * No typed setters; launches BrowseRecordsActivity. VideoHistory opens
	 * WatchVideoRecordActivity instead.
	 */
	public static class History {
		Intent it;
		Context context;
		public History(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static InfoNotification infoNotification(Context context) {
		return new InfoNotification(context);
	}

	/**
	 * Launches InfoNotificationActivity with no typed setters.
	 */
	public static class InfoNotification {
		Intent it;
		Context context;
		public InfoNotification(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
		return new JsCallNativeShareCard(context);
	}

	/**
	 * Targets JsCallNativeShareCardActivity with naviTitle, tips, topicHeadBgUrl, linkUrl, des and
	 * mShareStr. topicHeadBgUrl, linkUrl and des are spelled as in ShareCard.
	 */
	public static class JsCallNativeShareCard {
		Intent it;
		Context context;
		public JsCallNativeShareCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public JsCallNativeShareCard naviTitle(Object value) {
			if(value == null) return this;
			it.putExtra("naviTitle", value.toString());
			return this;
		}

		public JsCallNativeShareCard tips(Object value) {
			if(value == null) return this;
			it.putExtra("tips", value.toString());
			return this;
		}

		public JsCallNativeShareCard topicHeadBgUrl(Object value) {
			if(value == null) return this;
			it.putExtra("topicHeadBgUrl", value.toString());
			return this;
		}

		public JsCallNativeShareCard linkUrl(Object value) {
			if(value == null) return this;
			it.putExtra("linkUrl", value.toString());
			return this;
		}

		public JsCallNativeShareCard des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

		public JsCallNativeShareCard mShareStr(Object value) {
			if(value == null) return this;
			it.putExtra("mShareStr", value.toString());
			return this;
		}

	}

	public static Pic_pick_album pic_pick_album(Context context) {
		return new Pic_pick_album(context);
	}

	/**
	 * Launches PicPickAlbumActivity with one loaderVideo flag. Boolean.FALSE is sent as "false",
	 * because only null omits it.
	 */
	public static class Pic_pick_album {
		Intent it;
		Context context;
		public Pic_pick_album(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Pic_pick_album loaderVideo(Object value) {
			if(value == null) return this;
			it.putExtra("loaderVideo", value.toString());
			return this;
		}

	}

	public static ShowPost showPost(Context context) {
		return new ShowPost(context);
	}

	/**
	 * Targets ShowPostActivity with seventeen optional extras. It uses circle_id with an
	 * underscore, where ThreadPost and LongcontentPost use circleId, so those values are not
	 * interchangeable by key.
	 */
	public static class ShowPost {
		Intent it;
		Context context;
		public ShowPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowPostActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowPost addPicFromPick(Object value) {
			if(value == null) return this;
			it.putExtra("addPicFromPick", value.toString());
			return this;
		}

		public ShowPost addPicFromCamera(Object value) {
			if(value == null) return this;
			it.putExtra("addPicFromCamera", value.toString());
			return this;
		}

		public ShowPost addVideoFromCamera(Object value) {
			if(value == null) return this;
			it.putExtra("addVideoFromCamera", value.toString());
			return this;
		}

		public ShowPost circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

		public ShowPost circleTitle(Object value) {
			if(value == null) return this;
			it.putExtra("circleTitle", value.toString());
			return this;
		}

		public ShowPost jumpTo(Object value) {
			if(value == null) return this;
			it.putExtra("jumpTo", value.toString());
			return this;
		}

		public ShowPost predata(Object value) {
			if(value == null) return this;
			it.putExtra("predata", value.toString());
			return this;
		}

		public ShowPost hint(Object value) {
			if(value == null) return this;
			it.putExtra("hint", value.toString());
			return this;
		}

		public ShowPost topicContentStr(Object value) {
			if(value == null) return this;
			it.putExtra("topicContentStr", value.toString());
			return this;
		}

		/**
		 * The token is stored as plain text like every other extra here; the method adds nothing
		 * beyond the null skip.
		 */
		public ShowPost token(Object value) {
			if(value == null) return this;
			it.putExtra("token", value.toString());
			return this;
		}

		public ShowPost topicTitle(Object value) {
			if(value == null) return this;
			it.putExtra("topicTitle", value.toString());
			return this;
		}

		public ShowPost addVideoFromLocal(Object value) {
			if(value == null) return this;
			it.putExtra("addVideoFromLocal", value.toString());
			return this;
		}

		public ShowPost showCamera(Object value) {
			if(value == null) return this;
			it.putExtra("showCamera", value.toString());
			return this;
		}

		public ShowPost showPhotos(Object value) {
			if(value == null) return this;
			it.putExtra("showPhotos", value.toString());
			return this;
		}

		public ShowPost type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

		/**
		 * Double.toString decides the text. 120.15 arrives as "120.15", but a value below 0.001 in
		 * magnitude, such as 0.0001, arrives as "1.0E-4", so the reader must parse with a method
		 * that accepts exponents.
		 */
		public ShowPost longitude(Object value) {
			if(value == null) return this;
			it.putExtra("longitude", value.toString());
			return this;
		}

		public ShowPost latitude(Object value) {
			if(value == null) return this;
			it.putExtra("latitude", value.toString());
			return this;
		}

	}

	public static Ticketlist ticketlist(Context context) {
		return new Ticketlist(context);
	}

	/**
	 * No typed setters; launches TicketlistAcitivity for the ticketlist key.
	 */
	public static class Ticketlist {
		Intent it;
		Context context;
		public Ticketlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static BusinessCircle businessCircle(Context context) {
		return new BusinessCircle(context);
	}

	/**
	 * Launches BusinessListActivity for the camel-case businessCircle key, with circleId and fid.
	 */
	public static class BusinessCircle {
		Intent it;
		Context context;
		public BusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public BusinessCircle circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public BusinessCircle fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

	}

	public static ShowList showList(Context context) {
		return new ShowList(context);
	}

	/**
	 * Targets ShowListActivity with circleId. The fragments map has showList too, pointing at
	 * ShowFragment.
	 */
	public static class ShowList {
		Intent it;
		Context context;
		public ShowList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowList circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static Chat chat(Context context) {
		return new Chat(context);
	}

	/**
	 * Targets ChatView, launched through startActivity like every other builder; the urls entry
	 * chat names the same class. It has one type extra.
	 */
	public static class Chat {
		Intent it;
		Context context;
		public Chat(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.chat.ChatView.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Chat type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

	}

	public static FinisList finisList(Context context) {
		return new FinisList(context);
	}

	/**
	 * Launches FinishListActivity for the key spelled finisList, with circleId.
	 */
	public static class FinisList {
		Intent it;
		Context context;
		public FinisList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public FinisList circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static UserCollection userCollection(Context context) {
		return new UserCollection(context);
	}

	/**
	 * Targets UserCollectActivity with userId. If it is left unset, no userId extra reaches the
	 * screen.
	 */
	public static class UserCollection {
		Intent it;
		Context context;
		public UserCollection(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserCollectActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public UserCollection userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static Topiclistnew topiclistnew(Context context) {
		return new Topiclistnew(context);
	}

	/**
	 * Launches TopicListNewActivity with type. The topiclistnew key also maps to
	 * TopicListNewFragment in fragments.
	 */
	public static class Topiclistnew {
		Intent it;
		Context context;
		public Topiclistnew(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Topiclistnew type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

	}

	public static ClockInTask clockInTask(Context context) {
		return new ClockInTask(context);
	}

	/**
	 * Targets ClockInTaskActivity with typeV and circleId. typeV is its own key, separate from the
	 * type key other builders use.
	 */
	public static class ClockInTask {
		Intent it;
		Context context;
		public ClockInTask(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ClockInTask typeV(Object value) {
			if(value == null) return this;
			it.putExtra("typeV", value.toString());
			return this;
		}

		public ClockInTask circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static ShareContent shareContent(Context context) {
		return new ShareContent(context);
	}

	/**
	 * Launches ShareContentActivity with no typed setters; shared content must be passed through
	 * data as strings.
	 */
	public static class ShareContent {
		Intent it;
		Context context;
		public ShareContent(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.common.activity.ShareContentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ActiveUserList activeUserList(Context context) {
		return new ActiveUserList(context);
	}

	/**
	 * Launches MemberListActivity, the class stored under activeUserList, with no typed setters.
	 */
	public static class ActiveUserList {
		Intent it;
		Context context;
		public ActiveUserList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MemberListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static PayVerify payVerify(Context context) {
		return new PayVerify(context);
	}

	/**
	 * No typed setters; launches PayVerifyActivity. goForResult needs an Activity context if the
	 * caller wants a result back.
	 */
	public static class PayVerify {
		Intent it;
		Context context;
		public PayVerify(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static BusinessInfo businessInfo(Context context) {
		return new BusinessInfo(context);
	}

	/**
	 * Targets BusinessInfoActivity with typeShare, spelled as in ShowInfodetail.
	 */
	public static class BusinessInfo {
		Intent it;
		Context context;
		public BusinessInfo(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public BusinessInfo typeShare(Object value) {
			if(value == null) return this;
			it.putExtra("typeShare", value.toString());
			return this;
		}

	}

	public static SellerService sellerService(Context context) {
		return new SellerService(context);
	}

	/**
	 * Launches MerchantHomeActivity for the sellerService key, with no typed setters.
	 */
	public static class SellerService {
		Intent it;
		Context context;
		public SellerService(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static UserHome userHome(Context context) {
		return new UserHome(context);
	}

	/**
	 * Targets UserHomeActivity with userId, username and openBusinessHome.
	 */
	public static class UserHome {
		Intent it;
		Context context;
		public UserHome(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserHomeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public UserHome userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		public UserHome username(Object value) {
			if(value == null) return this;
			it.putExtra("username", value.toString());
			return this;
		}

		/**
		 * This flag travels as text like the others, so Boolean.TRUE arrives as "true".
		 */
		public UserHome openBusinessHome(Object value) {
			if(value == null) return this;
			it.putExtra("openBusinessHome", value.toString());
			return this;
		}

	}

	public static PraiseMember praiseMember(Context context) {
		return new PraiseMember(context);
	}

	/**
	 * Launches PraiseMemberActivity with circle_id, url and des.
	 */
	public static class PraiseMember {
		Intent it;
		Context context;
		public PraiseMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PraiseMember circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

		public PraiseMember url(Object value) {
			if(value == null) return this;
			it.putExtra("url", value.toString());
			return this;
		}

		public PraiseMember des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

	}

	public static Useredit useredit(Context context) {
		return new Useredit(context);
	}

	/**
	 * No typed setters; launches UserInformationActivity for the useredit key.
	 */
	public static class Useredit {
		Intent it;
		Context context;
		public Useredit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserInformationActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static RankList rankList(Context context) {
		return new RankList(context);
	}

	/**
	 * Targets RankListActivtiy with circleId and pushCardNum. A count of 7 arrives as "7".
	 */
	public static class RankList {
		Intent it;
		Context context;
		public RankList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public RankList circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public RankList pushCardNum(Object value) {
			if(value == null) return this;
			it.putExtra("pushCardNum", value.toString());
			return this;
		}

	}

	public static User_tools user_tools(Context context) {
		return new User_tools(context);
	}

	/**
	 * Launches UserToolActivity for the user_tools key, with no typed setters.
	 */
	public static class User_tools {
		Intent it;
		Context context;
		public User_tools(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.find.UserToolActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static PhoneToBind phoneToBind(Context context) {
		return new PhoneToBind(context);
	}

	/**
	 * Targets ChangePhoneActivity, the urls entry for phoneToBind, with code. NotifyActivity also
	 * writes a code extra, but for its own screen.
	 */
	public static class PhoneToBind {
		Intent it;
		Context context;
		public PhoneToBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PhoneToBind code(Object value) {
			if(value == null) return this;
			it.putExtra("code", value.toString());
			return this;
		}

	}

	public static Nearby nearby(Context context) {
		return new Nearby(context);
	}

	/**
	 * Launches NearByActivity with no typed setters. The nearby key also maps to NearByFragment in
	 * fragments.
	 */
	public static class Nearby {
		Intent it;
		Context context;
		public Nearby(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.NearByActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static PhotoActivity photoActivity(Context context) {
		return new PhotoActivity(context);
	}

	/**
	 * Nested builder named PhotoActivity that targets PhotoShopActivity, with title and userId.
	 */
	public static class PhotoActivity {
		Intent it;
		Context context;
		public PhotoActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PhotoActivity title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public PhotoActivity userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static AddAccountLogin addAccountLogin(Context context) {
		return new AddAccountLogin(context);
	}

	/**
	 * Launches AddAccountLoginActivity with no typed setters.
	 */
	public static class AddAccountLogin {
		Intent it;
		Context context;
		public AddAccountLogin(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Usersearch usersearch(Context context) {
		return new Usersearch(context);
	}

	/**
	 * No typed setters; launches SearchPeopleActivity. ContactIndex opens
	 * SearchPeopleIndexActivity through its own builder.
	 */
	public static class Usersearch {
		Intent it;
		Context context;
		public Usersearch(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Search search(Context context) {
		return new Search(context);
	}

	/**
	 * Targets IndexSearchActivity with url, fid, circleId and punchCardCircleId. Each key is
	 * written only when its value is non-null.
	 */
	public static class Search {
		Intent it;
		Context context;
		public Search(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.more.IndexSearchActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Search url(Object value) {
			if(value == null) return this;
			it.putExtra("url", value.toString());
			return this;
		}

		public Search fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		public Search circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public Search punchCardCircleId(Object value) {
			if(value == null) return this;
			it.putExtra("punchCardCircleId", value.toString());
			return this;
		}

	}

	public static Finduserlist finduserlist(Context context) {
		return new Finduserlist(context);
	}

	/**
	 * Launches LabelSearchUserActivity with tag_id and type. Findtaglist writes tag_group_id
	 * instead, which is a separate key.
	 */
	public static class Finduserlist {
		Intent it;
		Context context;
		public Finduserlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Finduserlist tag_id(Object value) {
			if(value == null) return this;
			it.putExtra("tag_id", value.toString());
			return this;
		}

		public Finduserlist type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

	}

	public static DatingIndex datingIndex(Context context) {
		return new DatingIndex(context);
	}

	/**
	 * Launches MakeFriendsActivity for the datingIndex key, with no typed setters.
	 */
	public static class DatingIndex {
		Intent it;
		Context context;
		public DatingIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static StoreActivity storeActivity(Context context) {
		return new StoreActivity(context);
	}

	/**
	 * Shares its simple name with StoreActivity in the circle.business package. Inside
	 * UrlSchemeProxy the bare name StoreActivity resolves to this nested builder, so the
	 * constructor needs the full package name to point the Intent at the screen rather than at
	 * this class.
	 */
	public static class StoreActivity {
		Intent it;
		Context context;
		public StoreActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public StoreActivity userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static Groupchatdetail groupchatdetail(Context context) {
		return new Groupchatdetail(context);
	}

	/**
	 * Targets GroupDetailActivity in the openimui.group package, with no setters. GroupDetail
	 * below targets the GroupDetailActivity in chat.activity.group; only the full package names
	 * keep these two apart.
	 */
	public static class Groupchatdetail {
		Intent it;
		Context context;
		public Groupchatdetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Change_pwd change_pwd(Context context) {
		return new Change_pwd(context);
	}

	/**
	 * Launches ChangePasswordActivity with fromWhere. An unset fromWhere leaves no extra behind.
	 */
	public static class Change_pwd {
		Intent it;
		Context context;
		public Change_pwd(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Change_pwd fromWhere(Object value) {
			if(value == null) return this;
			it.putExtra("fromWhere", value.toString());
			return this;
		}

	}

	public static ThreadPost threadPost(Context context) {
		return new ThreadPost(context);
	}

	/**
	 * Targets ThreadPostActivity with name, circleId, fid, predata, sortId, showSort, typeId and
	 * jumpTo.
	 */
	public static class ThreadPost {
		Intent it;
		Context context;
		public ThreadPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ThreadPost name(Object value) {
			if(value == null) return this;
			it.putExtra("name", value.toString());
			return this;
		}

		public ThreadPost circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public ThreadPost fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		public ThreadPost predata(Object value) {
			if(value == null) return this;
			it.putExtra("predata", value.toString());
			return this;
		}

		public ThreadPost sortId(Object value) {
			if(value == null) return this;
			it.putExtra("sortId", value.toString());
			return this;
		}

		/**
		 * showSort is sent as text, so a Boolean flag arrives as "true" or "false" and an Integer
		 * as its digits.
		 */
		public ThreadPost showSort(Object value) {
			if(value == null) return this;
			it.putExtra("showSort", value.toString());
			return this;
		}

		public ThreadPost typeId(Object value) {
			if(value == null) return this;
			it.putExtra("typeId", value.toString());
			return this;
		}

		public ThreadPost jumpTo(Object value) {
			if(value == null) return this;
			it.putExtra("jumpTo", value.toString());
			return this;
		}

	}

	public static QqBind qqBind(Context context) {
		return new QqBind(context);
	}

	/**
	 * No typed setters; launches QQBindActivity for the qqBind key.
	 */
	public static class QqBind {
		Intent it;
		Context context;
		public QqBind(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.QQBindActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ForumThreadList forumThreadList(Context context) {
		return new ForumThreadList(context);
	}

	/**
	 * Launches ForumStyleListActivity with fid and circleId. The forumThreadList key also maps to
	 * ForumStyleListFragment in fragments.
	 */
	public static class ForumThreadList {
		Intent it;
		Context context;
		public ForumThreadList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ForumThreadList fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		public ForumThreadList circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static Followlist followlist(Context context) {
		return new Followlist(context);
	}

	/**
	 * Targets FollowsActivity with fans_count, action_name and user_id, the same three keys
	 * Fanslist writes for FansActivity.
	 */
	public static class Followlist {
		Intent it;
		Context context;
		public Followlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.FollowsActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Followlist fans_count(Object value) {
			if(value == null) return this;
			it.putExtra("fans_count", value.toString());
			return this;
		}

		public Followlist action_name(Object value) {
			if(value == null) return this;
			it.putExtra("action_name", value.toString());
			return this;
		}

		public Followlist user_id(Object value) {
			if(value == null) return this;
			it.putExtra("user_id", value.toString());
			return this;
		}

	}

	public static AllBusiness allBusiness(Context context) {
		return new AllBusiness(context);
	}

	/**
	 * Launches AllBusinessActivity with circleId. An unset id leaves no extra rather than an empty
	 * one.
	 */
	public static class AllBusiness {
		Intent it;
		Context context;
		public AllBusiness(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public AllBusiness circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static ThreadMember threadMember(Context context) {
		return new ThreadMember(context);
	}

	/**
	 * Targets ThreadMemberActivity with circle_id and fid, the key pair BusinessMember also uses.
	 */
	public static class ThreadMember {
		Intent it;
		Context context;
		public ThreadMember(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ThreadMember circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

		public ThreadMember fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

	}

	public static GrouplistActivity grouplistActivity(Context context) {
		return new GrouplistActivity(context);
	}

	/**
	 * Launches GroupListActivity from the openimui.group package, with no typed setters.
	 * GroupChatlist reaches the class of the same name in chat.activity.group.
	 */
	public static class GrouplistActivity {
		Intent it;
		Context context;
		public GrouplistActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Topiclist topiclist(Context context) {
		return new Topiclist(context);
	}

	/**
	 * Targets ShowAllTopicActivity with the same four keys ShowAllTopics sends to
	 * ShowAllTopicsActivity.
	 */
	public static class Topiclist {
		Intent it;
		Context context;
		public Topiclist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Topiclist circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public Topiclist userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		public Topiclist isAllTopic(Object value) {
			if(value == null) return this;
			it.putExtra("isAllTopic", value.toString());
			return this;
		}

		public Topiclist isMyTopic(Object value) {
			if(value == null) return this;
			it.putExtra("isMyTopic", value.toString());
			return this;
		}

	}

	public static VideoHistory videoHistory(Context context) {
		return new VideoHistory(context);
	}

	/**
	 * No typed setters; launches WatchVideoRecordActivity for the videoHistory key.
	 */
	public static class VideoHistory {
		Intent it;
		Context context;
		public VideoHistory(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static LongcontentPost longcontentPost(Context context) {
		return new LongcontentPost(context);
	}

	/**
	 * Launches LongContentPostAcitivity with circleId, title, topicTitle, predata and jumpTo.
	 * predata and jumpTo are spelled as in ThreadPost and ShowPost.
	 */
	public static class LongcontentPost {
		Intent it;
		Context context;
		public LongcontentPost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public LongcontentPost circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public LongcontentPost title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public LongcontentPost topicTitle(Object value) {
			if(value == null) return this;
			it.putExtra("topicTitle", value.toString());
			return this;
		}

		public LongcontentPost predata(Object value) {
			if(value == null) return this;
			it.putExtra("predata", value.toString());
			return this;
		}

		public LongcontentPost jumpTo(Object value) {
			if(value == null) return this;
			it.putExtra("jumpTo", value.toString());
			return this;
		}

	}

	public static Meet meet(Context context) {
		return new Meet(context);
	}

	/**
	 * Launches IndexRunIntoSbActivity for the meet key, with no typed setters.
	 */
	public static class Meet {
		Intent it;
		Context context;
		public Meet(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static AllCoupon allCoupon(Context context) {
		return new AllCoupon(context);
	}

	/**
	 * Targets AllCouponActivity with circleId and userId. Either one can be left out, and the
	 * Intent then lacks that key.
	 */
	public static class AllCoupon {
		Intent it;
		Context context;
		public AllCoupon(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.business.AllCouponActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public AllCoupon circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public AllCoupon userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static VideoContent videoContent(Context context) {
		return new VideoContent(context);
	}

	/**
	 * Launches VideoDetailActivity with contentId, videoPath, pic, comment_id and jumpToComment.
	 * ShowView writes jumpToComment and comment_id with the same spelling.
	 */
	public static class VideoContent {
		Intent it;
		Context context;
		public VideoContent(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.video.VideoDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public VideoContent contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

		public VideoContent videoPath(Object value) {
			if(value == null) return this;
			it.putExtra("videoPath", value.toString());
			return this;
		}

		public VideoContent pic(Object value) {
			if(value == null) return this;
			it.putExtra("pic", value.toString());
			return this;
		}

		public VideoContent comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

		/**
		 * A Boolean travels as "true" or "false". Because only null is skipped, false is still
		 * sent and must be read as text.
		 */
		public VideoContent jumpToComment(Object value) {
			if(value == null) return this;
			it.putExtra("jumpToComment", value.toString());
			return this;
		}

	}

	public static ShareCard shareCard(Context context) {
		return new ShareCard(context);
	}

	/**
	 * Targets ShareCardActivity with twelve optional extras, the widest set among the sharing
	 * builders. Each URL is stored as the text its toString gives.
	 */
	public static class ShareCard {
		Intent it;
		Context context;
		public ShareCard(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShareCardActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShareCard topicHeadBgUrl(Object value) {
			if(value == null) return this;
			it.putExtra("topicHeadBgUrl", value.toString());
			return this;
		}

		public ShareCard topicHeadUrl(Object value) {
			if(value == null) return this;
			it.putExtra("topicHeadUrl", value.toString());
			return this;
		}

		public ShareCard topicTitle(Object value) {
			if(value == null) return this;
			it.putExtra("topicTitle", value.toString());
			return this;
		}

		public ShareCard activityRules(Object value) {
			if(value == null) return this;
			it.putExtra("activityRules", value.toString());
			return this;
		}

		public ShareCard linkUrl(Object value) {
			if(value == null) return this;
			it.putExtra("linkUrl", value.toString());
			return this;
		}

		public ShareCard des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

		public ShareCard topicTag(Object value) {
			if(value == null) return this;
			it.putExtra("topicTag", value.toString());
			return this;
		}

		public ShareCard userTag(Object value) {
			if(value == null) return this;
			it.putExtra("userTag", value.toString());
			return this;
		}

		public ShareCard groupIconSrc(Object value) {
			if(value == null) return this;
			it.putExtra("groupIconSrc", value.toString());
			return this;
		}

		public ShareCard userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		public ShareCard certPicUrl(Object value) {
			if(value == null) return this;
			it.putExtra("certPicUrl", value.toString());
			return this;
		}

		public ShareCard medalPicUrl(Object value) {
			if(value == null) return this;
			it.putExtra("medalPicUrl", value.toString());
			return this;
		}

	}

	public static UserSharePost userSharePost(Context context) {
		return new UserSharePost(context);
	}

	/**
	 * No typed setters; launches UserReplyActivity, the class urls stores under userSharePost.
	 */
	public static class UserSharePost {
		Intent it;
		Context context;
		public UserSharePost(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static Cardlist cardlist(Context context) {
		return new Cardlist(context);
	}

	/**
	 * Launches CardlistActivity with no typed setters.
	 */
	public static class Cardlist {
		Intent it;
		Context context;
		public Cardlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardlistActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static SendApply sendApply(Context context) {
		return new SendApply(context);
	}

	/**
	 * Targets SendApplyActivity with title, content and des. All three are written independently,
	 * so any of them can be omitted.
	 */
	public static class SendApply {
		Intent it;
		Context context;
		public SendApply(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public SendApply title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public SendApply content(Object value) {
			if(value == null) return this;
			it.putExtra("content", value.toString());
			return this;
		}

		public SendApply des(Object value) {
			if(value == null) return this;
			it.putExtra("des", value.toString());
			return this;
		}

	}

	public static GroupContentRank groupContentRank(Context context) {
		return new GroupContentRank(context);
	}

	/**
	 * Launches ShowHotListActivity for the groupContentRank key, with circleId and title.
	 */
	public static class GroupContentRank {
		Intent it;
		Context context;
		public GroupContentRank(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupContentRank circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

		public GroupContentRank title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

	}

	public static ColumnPurchased columnPurchased(Context context) {
		return new ColumnPurchased(context);
	}

	/**
	 * No typed setters; launches PurchasedColumnActivity. ColumnHome opens a single column and
	 * takes columnId.
	 */
	public static class ColumnPurchased {
		Intent it;
		Context context;
		public ColumnPurchased(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static PunchCardContentView punchCardContentView(Context context) {
		return new PunchCardContentView(context);
	}

	/**
	 * Targets ClockInContentDetailActivity with id and comment_id.
	 */
	public static class PunchCardContentView {
		Intent it;
		Context context;
		public PunchCardContentView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public PunchCardContentView id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

		public PunchCardContentView comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

	}

	public static ContactIndex contactIndex(Context context) {
		return new ContactIndex(context);
	}

	/**
	 * Launches SearchPeopleIndexActivity for the contactIndex key, with no typed setters.
	 */
	public static class ContactIndex {
		Intent it;
		Context context;
		public ContactIndex(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static XygBusinessCircle xygBusinessCircle(Context context) {
		return new XygBusinessCircle(context);
	}

	/**
	 * Launches XinyuegouListAcitivity for the xygBusinessCircle key, with fid and circleId.
	 */
	public static class XygBusinessCircle {
		Intent it;
		Context context;
		public XygBusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public XygBusinessCircle fid(Object value) {
			if(value == null) return this;
			it.putExtra("fid", value.toString());
			return this;
		}

		public XygBusinessCircle circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static CardRecord cardRecord(Context context) {
		return new CardRecord(context);
	}

	/**
	 * No typed setters; launches CardRecordActivity.
	 */
	public static class CardRecord {
		Intent it;
		Context context;
		public CardRecord(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static GroupChatlist groupChatlist(Context context) {
		return new GroupChatlist(context);
	}

	/**
	 * Launches GroupListActivity from the chat.activity.group package, with no typed setters.
	 * GrouplistActivity targets the class of the same name in openimui.group.
	 */
	public static class GroupChatlist {
		Intent it;
		Context context;
		public GroupChatlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static DatingChatPay datingChatPay(Context context) {
		return new DatingChatPay(context);
	}

	/**
	 * Targets SayHelloActivity, the urls entry for datingChatPay, with userId.
	 */
	public static class DatingChatPay {
		Intent it;
		Context context;
		public DatingChatPay(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.makefriends.SayHelloActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public DatingChatPay userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

	}

	public static ColumnAudioView columnAudioView(Context context) {
		return new ColumnAudioView(context);
	}

	/**
	 * Launches VoiceCourseDetailActivity with contentId and comment_id, the key pair shared by all
	 * three column detail builders.
	 */
	public static class ColumnAudioView {
		Intent it;
		Context context;
		public ColumnAudioView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ColumnAudioView contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

		public ColumnAudioView comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

	}

	public static GroupDetail groupDetail(Context context) {
		return new GroupDetail(context);
	}

	/**
	 * Targets GroupDetailActivity in chat.activity.group with group_id. Groupchatdetail reaches
	 * the openimui.group class of the same simple name instead.
	 */
	public static class GroupDetail {
		Intent it;
		Context context;
		public GroupDetail(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public GroupDetail group_id(Object value) {
			if(value == null) return this;
			it.putExtra("group_id", value.toString());
			return this;
		}

	}

	public static TopicContentList topicContentList(Context context) {
		return new TopicContentList(context);
	}

	/**
	 * Launches ShowTopicContentListActivity with topicId. The topicContentList key also maps to
	 * ShowTopicContentFragment in fragments.
	 */
	public static class TopicContentList {
		Intent it;
		Context context;
		public TopicContentList(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public TopicContentList topicId(Object value) {
			if(value == null) return this;
			it.putExtra("topicId", value.toString());
			return this;
		}

	}

	public static MeetLike meetLike(Context context) {
		return new MeetLike(context);
	}

	/**
	 * Targets MeetLikeActivity with tabType. An Integer tab index of 0 still arrives as "0".
	 */
	public static class MeetLike {
		Intent it;
		Context context;
		public MeetLike(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public MeetLike tabType(Object value) {
			if(value == null) return this;
			it.putExtra("tabType", value.toString());
			return this;
		}

	}

	public static MysticalPerson mysticalPerson(Context context) {
		return new MysticalPerson(context);
	}

	/**
	 * Launches MysticalPersonActivity with userId, isRemind and itemPosition.
	 */
	public static class MysticalPerson {
		Intent it;
		Context context;
		public MysticalPerson(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public MysticalPerson userId(Object value) {
			if(value == null) return this;
			it.putExtra("userId", value.toString());
			return this;
		}

		public MysticalPerson isRemind(Object value) {
			if(value == null) return this;
			it.putExtra("isRemind", value.toString());
			return this;
		}

		/**
		 * Only null is skipped, so position 0 is still written, as "0", and the receiver can tell
		 * it apart from an absent extra.
		 */
		public MysticalPerson itemPosition(Object value) {
			if(value == null) return this;
			it.putExtra("itemPosition", value.toString());
			return this;
		}

	}

	public static MeetEdit meetEdit(Context context) {
		return new MeetEdit(context);
	}

	/**
	 * No typed setters; launches MeetEditInfoActivity for the meetEdit key.
	 */
	public static class MeetEdit {
		Intent it;
		Context context;
		public MeetEdit(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}


	}

	public static ShowView showView(Context context) {
		return new ShowView(context);
	}

	/**
	 * Targets ShowDetailActivity with id, jumpToComment and comment_id.
	 */
	public static class ShowView {
		Intent it;
		Context context;
		public ShowView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ShowView id(Object value) {
			if(value == null) return this;
			it.putExtra("id", value.toString());
			return this;
		}

		public ShowView jumpToComment(Object value) {
			if(value == null) return this;
			it.putExtra("jumpToComment", value.toString());
			return this;
		}

		public ShowView comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

	}

	public static ColumnVideoView columnVideoView(Context context) {
		return new ColumnVideoView(context);
	}

	/**
	 * Launches VideoCourseDetailActivity with contentId and comment_id, spelled as in the article
	 * and audio column builders.
	 */
	public static class ColumnVideoView {
		Intent it;
		Context context;
		public ColumnVideoView(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public ColumnVideoView contentId(Object value) {
			if(value == null) return this;
			it.putExtra("contentId", value.toString());
			return this;
		}

		public ColumnVideoView comment_id(Object value) {
			if(value == null) return this;
			it.putExtra("comment_id", value.toString());
			return this;
		}

	}

	/**
	 * Factory whose name starts with a capital letter, matching its urls key NotifyActivity. Java
	 * keeps method and type names in separate namespaces, so this method and the nested class of
	 * the same name can both exist.
	 */
	public static NotifyActivity NotifyActivity(Context context) {
		return new NotifyActivity(context);
	}

	/**
	 * Shares its simple name with NotifyActivity in chat.activity. Within this class the bare name
	 * NotifyActivity means this builder, so the constructor must spell the screen's full package
	 * name.
	 */
	public static class NotifyActivity {
		Intent it;
		Context context;
		public NotifyActivity(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public NotifyActivity title(Object value) {
			if(value == null) return this;
			it.putExtra("title", value.toString());
			return this;
		}

		public NotifyActivity code(Object value) {
			if(value == null) return this;
			it.putExtra("code", value.toString());
			return this;
		}

	}

	public static Findtaglist findtaglist(Context context) {
		return new Findtaglist(context);
	}

	/**
	 * Launches InterestSearchUserActivity with tag_group_id and type. Finduserlist uses tag_id
	 * instead, which is a separate key.
	 */
	public static class Findtaglist {
		Intent it;
		Context context;
		public Findtaglist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Findtaglist tag_group_id(Object value) {
			if(value == null) return this;
			it.putExtra("tag_group_id", value.toString());
			return this;
		}

		public Findtaglist type(Object value) {
			if(value == null) return this;
			it.putExtra("type", value.toString());
			return this;
		}

	}

	public static Topicrecommendlist topicrecommendlist(Context context) {
		return new Topicrecommendlist(context);
	}

	/**
	 * Targets RecommendTopicListActivity with circleId. The topicrecommendlist key also maps to
	 * RecommendTopicListFragment in fragments.
	 */
	public static class Topicrecommendlist {
		Intent it;
		Context context;
		public Topicrecommendlist(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Topicrecommendlist circleId(Object value) {
			if(value == null) return this;
			it.putExtra("circleId", value.toString());
			return this;
		}

	}

	public static Search_topic search_topic(Context context) {
		return new Search_topic(context);
	}

	/**
	 * Launches SearchTopicActivity with circle_id, user_id, mark and isInput. The first three are
	 * spelled as in ShowAllCircle.
	 */
	public static class Search_topic {
		Intent it;
		Context context;
		public Search_topic(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Search_topic circle_id(Object value) {
			if(value == null) return this;
			it.putExtra("circle_id", value.toString());
			return this;
		}

		public Search_topic user_id(Object value) {
			if(value == null) return this;
			it.putExtra("user_id", value.toString());
			return this;
		}

		public Search_topic mark(Object value) {
			if(value == null) return this;
			it.putExtra("mark", value.toString());
			return this;
		}

		/**
		 * isInput travels as text, so Boolean.FALSE arrives as "false" and is present, not
		 * missing.
		 */
		public Search_topic isInput(Object value) {
			if(value == null) return this;
			it.putExtra("isInput", value.toString());
			return this;
		}

	}

	public static Login login(Context context) {
		return new Login(context);
	}

	/**
	 * Targets LoginActivity with accountType and fromPage. accountType is spelled as in
	 * RegisterPhone.
	 */
	public static class Login {
		Intent it;
		Context context;
		public Login(Context context) {
			this.context = context;
			it = new Intent(context, net.duohuo.magappx.main.login.LoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object value) {
			it.putExtra(key, value.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) this.context).startActivityForResult(it, requestCode);
		}

		public Login accountType(Object value) {
			if(value == null) return this;
			it.putExtra("accountType", value.toString());
			return this;
		}

		public Login fromPage(Object value) {
			if(value == null) return this;
			it.putExtra("fromPage", value.toString());
			return this;
		}

	}

	/**
	 * Exact HashMap lookup in urls. urlToActivity("login") returns LoginActivity, while "Login" or
	 * any unknown host returns null, so callers need a fallback for hosts not listed. A null host
	 * also returns null, since no null key is stored.
	 */
	public static Class urlToActivity(String host) {
		return urls.get(host);
	}

	/**
	 * Same exact lookup in fragments. For example, "nearby" gives NearByFragment here while
	 * urlToActivity("nearby") gives NearByActivity, and "search" gives null here because it exists
	 * only in urls.
	 */
	public static Class urlToFragment(String host) {
		return fragments.get(host);
	}

}
