/*
 * Holds the app's server endpoint URLs, grouped by feature into nested classes, together with the
 * event-name strings and a builder for the pipe-separated User-Agent value. Most endpoints are the
 * constant basePre followed by a path. MemberMakeFriends, SpecialColumn and METT instead take a
 * domain from the SiteConfig held by Ioc, and the Chat message hosts are built from the app_code
 * string resource. Those values are read once, when the owning class is initialized, so Ioc must
 * be able to return SiteConfig and the application context before any of those fields is first
 * read. fixUrl turns root-relative paths returned by the server into absolute URLs on basePre.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Only a namespace: it has no instance state, and every member is static or a nested class. Each
 * nested class is initialized separately on first use. A field built only from basePre and a
 * literal is a compile-time constant that callers inline, so reading one never triggers
 * initialization; the Ioc-based fields do.
 */
public class API {

    /**
     * Read once when API itself is initialized, for example by the first getUserAgent call. If
     * make_friends_domain changes later, this string keeps the old value. MemberMakeFriends reads
     * the same config field again in each of its own initializers rather than reusing METT.
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Builds the identification string by filling a fixed-order array and joining it with "|".
     * Positions are fixed: 0 app tag, 1 version, 2 OS and device, 3 app code, 4 device id, 5 and 6
     * hashes, 7 optional user id. For uid "123" the result has the form
     * MAGAPPX|<build>-5.0.0-66|Android <release> <brand>
     * <model>|<app_code>|<utdid>|<md5>|<md5>|123. Each call recomputes both hashes and rereads the
     * resources; nothing is cached.
     */
    public static String getUserAgent(final String uid) {
        // The user id is appended as an eighth field only when present
        int fieldCount = 8;
        // Null, the empty string and the literal four-letter text "null" all count as no user, so
        // the array gets one slot fewer and no user field is emitted.
        if (TextUtils.isEmpty(uid) || uid.equals("null")) {
            fieldCount = 7;
        }
        // The array length is the only thing that decides whether a user field appears, because
        // the join receives the whole array.
        final String[] agents = new String[fieldCount];
        agents[0] = "MAGAPPX";
        // The build_version resource comes first, then a fixed "-5.0.0-66" suffix, so one field
        // carries both a per-build and a fixed version part.
        agents[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-5.0.0-66";
        // Joins three device values with spaces into one field, so a space inside a brand or model
        // name stays within that field and does not shift the later positions.
        agents[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        agents[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // The device identifier comes from the UTDevice library for the application context. It is
        // an input to both hashes below, so a different identifier changes fields 4, 5 and 6
        // together.
        agents[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // MD5 over the app code, the literal "magapp", the device id and the app_sign_secret
        // string resource, concatenated in that order. Changing the order or any one part gives a
        // different hash, so this must match what the server computes.
        agents[5] = StrUtil.md5(agents[3] + "magapp" + agents[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Same concatenation as the field before, except that the last part is a fixed literal
        // instead of the resource string, so the server receives two hashes of the same device
        // data.
        agents[6] = StrUtil.md5(agents[3] + "magapp" + agents[4] + "SIGN_SALT_PLACEHOLDER");
        // This test must stay the exact opposite of the one that sized the array. If it accepted a
        // uid that the first test rejected, writing index 7 into a seven-element array would throw
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(uid) && !uid.equals("null")) {
            agents[7] = uid;
        }
        // StrUtil.join receives the filled array, so the pipe-separated order matches the array
        // indexes above.
        return StrUtil.join(agents, "|");
    }

    /**
     * A compile-time constant. Every static final field below of the form basePre + literal is
     * folded into a constant too, and callers inline it, so a changed host only takes effect in
     * code recompiled against it.
     */
    public static final String basePre = "https://app.portal.example/";

    /**
     * Normalizes a URL from server data. Null or empty input returns "" rather than null, so
     * callers can concatenate or compare without a null check.
     */
    public static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("/")) {
            return basePre + url;
        }
        return url;
    }

    /**
     * Picture-album endpoints under mag/info/v1/pics. The final fields are constants. The
     * non-final ones (applaud, comment, delete, hot and reply lists) are plain static strings that
     * any code can reassign at run time, and callers read them afresh.
     */
    public static class Gallery {
        public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
        public static final String albumList = basePre + "mag/info/v1/pics/albumList";
        public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";
        /**
         * commentListv2 points at showCommentv2, while the hot-comment and reply lists are
         * separate fields, so a comment screen may combine several of these calls.
         */
        public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
        public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
        public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";
        public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";
        public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";
        public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
        public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
        public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
        public static String replayList = basePre + "mag/info/v1/pics/replyList";
    }

    /**
     * Video endpoints. Every field here is non-final. Most sit under mag/livevideo/v1/Video, but
     * the nearby and friend short-video lists use the circle module and the download-count and
     * voice-list fields use the voice module, all still on basePre.
     */
    public static class Video {
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
        /**
         * The same action as videoDetail on the v2 path. The two are separate fields, so each
         * caller chooses a version explicitly.
         */
        public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";
        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";
        /**
         * Despite sitting in Video, this points at VoiceConfig/updateDownLoadCount, the same
         * controller that voiceList uses.
         */
        public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";

        public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";


    }

    /**
     * A single attachment-deletion endpoint in the circle forum module.
     */
    public static class Download {
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * xygCircleHome is relative to basePre, but xygNearByStore is a full URL on a separate mall
     * host, so changing basePre does not move it.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.store.example/application/mallApi/partner/nearByStore.php";
    }

    /**
     * Each field calls Ioc.get(SiteConfig.class) and appends a path that has no leading slash, so
     * make_friends_domain must end with "/" to give a well-formed URL. All of these are computed
     * together when the class is first touched, and later config changes are not seen.
     */
    public static class MemberMakeFriends {
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";
        /**
         * Unlike its neighbours this field is final, but it is not a compile-time constant because
         * it contains a method call, so reading it still triggers the class initialization
         * described above.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        /**
         * The one field here under api/pay rather than api/meet, though it uses the same
         * configured domain.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
    }

    /**
     * A different friend feature from MemberMakeFriends: these five paths are under
     * mag/addon/v1/friend on basePre, not on the configured make-friends domain.
     */
    public static class MakeFriends {
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
    }

    /**
     * Merchant endpoints. Most use mag/user/v1/Merchant; businessFans uses circle/fansPage, so a
     * merchant's fan list goes through the circle module.
     */
    public static class Business {
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
    }

    /**
     * Full URLs on an external single-sign-on host for token initialization, login and logout.
     * They do not depend on basePre or SiteConfig.
     */
    public static class YouZan {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
    }

    /**
     * Chat and messaging endpoints. Most are constants on basePre. The five message-service fields
     * and the non-final ones are computed when Chat is initialized, so first reading any of them
     * requires Ioc.getApplicationContext() to be available.
     */
    public static class Chat {
        /**
         * A compile-time constant, so reading only this field does not initialize Chat or touch
         * the application context.
         */
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";

        public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.msgsvc.example/msg/unReadMsg";
        public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.msgsvc.example/msg/groupMsgCount";
        public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.msgsvc.example/msg/sendMsg";
        public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.msgsvc.example/msg/groupMsg";
        public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.msgsvc.example/msg/msgHistory";
        /**
         * From here the paths return to basePre and span UserNotify, User and UserRelation
         * controllers. The class names the client's grouping, not the server's.
         */
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        /**
         * Group endpoints under mag/easemob/ChatGroups. Members, apply-join and block lists use
         * the v2-suffixed actions, and a few related calls further down sit under mag/easemob/v2
         * instead.
         */
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        /**
         * The message index and notifyList use v3 of UserNotify, while the other UserNotify calls
         * here use v1, so versions differ even within one controller.
         */
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";
        /**
         * These non-final fields write userNotify with a lowercase u, unlike the constants above.
         * They are kept exactly as written, since each string is sent as is.
         */
        public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";
        public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";
        public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
        /**
         * The v2 group-info action, separate from groupDetail's v1 getChatGroupInfo constant
         * above.
         */
        public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";

        /**
         * Group editing, membership checks and member removal. Together with the create, apply and
         * audit fields that follow, they are all non-final statics on the v1 ChatGroups path
         * except checkUserApply, which uses v2.
         */
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";

        /**
         * The field is named chatRoomList but points at the chatRoomSearch action, so rely on the
         * URL, not the name, when matching server logs.
         */
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";
    }

    /**
     * Declared without static, so Find is an inner class. Its static members compile only because
     * each is a constant expression of basePre and a literal, so any field added here must also be
     * a static final constant of that form.
     */
    public class Find {
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
    }

    /**
     * News and info endpoints, mostly in mag/info. PicSlidePlace points at the same ad
     * listNotEndByPlace URL as Common.ad, and catNearActivityPage points into the user module.
     */
    public static class Info {
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
    }

    /**
     * Account, profile, login and relation endpoints. Most are constants. The non-final ones can
     * be reassigned at run time, and several have v1 and v2 variants side by side.
     */
    public static class User {
        public static final String login = basePre + "mag/user/v1/user/login";
        /**
         * The time= parameter is left open, so the caller appends its value. getpiccode targets
         * captcha.html and piccode targets captcha; they are separate fields with separate paths.
         */
        public static final String getpiccode = basePre + "captcha.html?time=";
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        public static final String piccode = basePre + "captcha?time=";
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        /**
         * Both device-login URLs end in device= for the caller to append an identifier, and they
         * use the plugin/user path rather than mag/user.
         */
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        public static final String register = basePre + "mag/user/v1/user/register";
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        /**
         * Ends in user_id=, so the caller appends the id directly; other query parameters must
         * follow with "&".
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        public static final String about = basePre + "mag/user/v1/user/about";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";
        public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        /**
         * Non-final and ends in themecolor=, so a colour value is appended by the caller after
         * this prefix.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";
        /**
         * Already carries ?type=1, so additional query parameters must be added with "&", not "?".
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        public static final String myCert = basePre + "mag/user/v1/User/myCert";
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";
        public static String privacy = basePre + "mag/user/v1/user/privacy";
        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";
        public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";
        /**
         * The v2 getUserInfo action, distinct from getAllInfo's v1 path, kept as a separate
         * non-final field.
         */
        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";
        public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";
        public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";
        public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
        /**
         * Username change and the order it creates live in their own usernameChange controller,
         * not in User.
         */
        public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";
        public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";
        /**
         * Sub-account management: add, delete, pin to top, list, and log in as a child account,
         * all non-final fields on the v1 User controller.
         */
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";
        public static String listAccount = basePre + "mag/user/v1/User/listAccount";
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
        public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";
    }

    /**
     * Post, topic and comment endpoints of the circle module, mostly v1 with some v2 and a v3
     * content list. Several actions have older and newer variants that coexist as separate fields.
     */
    public static class Show {
        //帖子


        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        /**
         * circleMember and showMember hold the identical circleUser URL, so either name reaches
         * the same endpoint.
         */
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";

        /**
         * Non-final, on the v2 show path, parallel to the Gallery and Video limitCommentHot fields
         * that use other modules.
         */
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";

        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";

        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
        /**
         * The two divinity-comment actions are a set/cancel pair on the v2 show path.
         */
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";
        public static String showShared = basePre + "mag/circle/v2/show/showShared";

        /**
         * Topic listing, searching and the user's own topics, all non-final. The audit and v3
         * content fields that follow are constants.
         */
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";

    }

    /**
     * Forum thread endpoints. Note the case differences in the paths (Forum versus forum); each
     * string is used exactly as written.
     */
    public static class Forum {
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        /**
         * The upload token comes from core/attachment, not the circle module, although it is
         * grouped with the forum endpoints.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";
        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";
        /**
         * threadMultiple and thread_list use the v2 forumViewV2 and forumView actions
         * respectively, and threadTopList fetches pinned threads separately.
         */
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
    }

    /**
     * Circle, vote and upload endpoints. Two upload actions under core/attachment are grouped here
     * too.
     */
    public static class Circle {
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        /**
         * A full http URL on a separate platform host rather than basePre, so moving basePre does
         * not affect it, unlike Show.contentUser.
         */
        public static final String contentUser = "http://platform.example/mag/circle/v1/show/contentUser";
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";
        public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";
        /**
         * searchCircle and circleNewList hold the same circleNewList URL.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
        /**
         * Full URLs for nearby and text place searches on the public Google Maps Places web
         * service. The caller supplies all query parameters.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";
    }

    /**
     * Shared endpoints for ads, collecting, config, gifts, reports, payment, red packets and media
     * upload, used across features.
     */
    public static class Common {
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        /**
         * Orders are created with orderCreate and paid with orderPay, phone codes are fetched and
         * checked with getPhoneCode and validatePhone, and payment is confirmed with
         * checkOrderPaySuccess; all are in core/pay/pay.
         */
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        /**
         * Two payment checks for red packets: checkPay for the circle share flow and
         * checkPaySuccess for the v2 operative flow.
         */
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        public static final String config = basePre + "mag/index/v2/index/config";
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        /**
         * The oss_* fields and the qiniu_* fields below form parallel sets, each with a token
         * endpoint and audio, picture and video save endpoints, so the client can use either
         * storage set.
         */
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String page = basePre + "mag/index/v2/index/pages";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        public static final String report = basePre + "mag/user/v1/User/userReport";
        /**
         * Named rolling but points at the v1 info list by category, while Info.list uses the v3
         * action.
         */
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
    }

    /**
     * Check-in endpoints, all constants under the v1 PunchCard controller, covering content,
     * comments, applause, ranks, tasks and adding a check-in record.
     */
    public static class Clock {
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
    }

    /**
     * Paid-column endpoints. Every path except recharge is appended to
     * SiteConfig.pay_column_domain, which is read once per field when the class initializes and
     * must end with "/"; recharge instead uses basePre.
     */
    public static class SpecialColumn {

        //查询专栏信息
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
        //查询内容（分页）
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
        //购买专栏
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
        //购买内容
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
        //充值预算
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
        //购买专栏（分页）
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
        //购买内容（分页）
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
        //预览查看
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";
        //回复列表
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
        //评论列表
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
        //点赞
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
        //取消点赞
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
        //评论/回复
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
        //删除评论/回复
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
        //跳转兑换活动页
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";
    }

    /**
     * Event-name strings, not URLs. Every field is a constant except deleteNotify. Add new names
     * carefully, because two fields that share a value cannot be told apart by anything that
     * compares values.
     */
    public static class Event {

        public static final String finish = "finish";
        public static final String login_main_index = "login_main_index";
        public static final String index_page_change = "index_page_change";
        public static final String find_page_change = "index_page_change";
        public static final String index_fragment_change = "index_fragment_change";
        public static final String MEET_FILTER = "meet_filter";
        public static final String showInfo = "showInfo";
        public static final String switchAccountNumber = "switchAccountNumber";
        public static final String setting_font = "setting_font";
        public static final String changeUserHead = "changeUserHead";
        public static final String loginSuccess = "loginSuccess";
        public static final String show_post = "show_post";
        public static final String shareChat = "shareChat";
        public static final String threadPost = "threadPost";
        public static final String comment_delete = "comment_delete";
        public static final String switchAcccount = "switchAcccount";
        public static final String addAccount = "addAccount";
        public static final String loginOut = "loginOut";
        public static final String clockInRemind = "clockInRemind";
        public static final String clockInSuccess = "clockInSuccess";
        public static final String clockInContentDetail = "clockInContentDetail";
        /**
         * The value sign_out differs from the field name signOut, so a search for the field name
         * will not find code that uses the literal string.
         */
        public static final String signOut = "sign_out";
        public static final String update_vote = "update_vote";
        public static final String common_web_destory = "common_web_destory";
        public static final String pic_captcha_success = "pic_captcha_success";
        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String chat_account_Conflict = "chat_account_Conflict";
        public static final String chat_msg_come = "chat_msg_come";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        /**
         * loactionsIndex and loactionsRank are spelled this way in both the name and the value.
         * Any code that uses the literal string must match that spelling exactly.
         */
        public static final String loactionsIndex = "loactionsIndex";//附近帖子更换事件
        public static final String loactionsRank = "loactionsRank";
        public static final String change_sign = "change_sign";//修改sign
        public static final String remark_name_change = "remark_name_change";//备注名称发生改变
        public static final String send_card_success = "send_card_success";//发送名片成功
        public static final String send_card_success_close = "send_card_success_close";//发送名片关闭
        public static final String loaction = "loaction";//发送当前位置
        public static final String circle_join_change = "circle_join_change";//圈子加入退出发生改变
        public static final String circle_look_pic = "circle_look_pic";//圈子看图

        public static final String change_pwd = "change_pwd";
        public static final String refresh_msg_count = "refresh_msg_count";
        /**
         * The field name ciccleTree differs from its value circle_tree_change, so a search for
         * either one alone will miss uses of the other.
         */
        public static final String ciccleTree = "circle_tree_change";
        public static final String nearPost = "near_post";//附近帖子发布
        public static final String collect = "collect"; //收藏
        public static final String recordOk = "recordOk";//录制完成

        public static final String applyAddGroup = "apply_add_group";
        public static final String add_group_manager = "add_group_manager";

        public static final String post_state_change = "post_state_change";//帖子发送状态改变
        public static final String dissolveGroup = "dissolveGroup";//解散群
        public static final String announcementSend = "announcementSend";//群公告发送
        public static final String businessManagerChange = "businessManagerChange";//修改商家数据
        public static final String protect_eye_mode_change = "protect_eye_mode_change";//护眼模式切换
        public static final String removeGroup = "removeGroup";//退出群聊
        public static final String updateGroup = "updateGroup";//群信息修改
        public static final String clickAll = "clickAll";//一键查看
        public static final String user_tools_change = "user_tools_change";//工具变化
        public static final String agreeOrdelApply = "agreeOrdelApply";//同意与拒绝申请

        /**
         * The only non-final event name, so code can reassign it at run time, and nothing here
         * guards against that.
         */
        public static String deleteNotify = "deleteNotify";
        /**
         * The payment success and payment channel verification events end the list, alongside the
         * Common payment endpoints that they accompany.
         */
        public static final String paySuccess = "paySuccess";//支付成功
        public static final String payVerify = "payVerify"; //支付渠道验证
    }
}
