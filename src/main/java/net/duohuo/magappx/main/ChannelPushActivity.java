/*
 * Shows a splash screen for a push-notification launch, then routes to IndexTabActivity. onCreate
 * sets up the layout, status bar and an event listener. init then either sends a first-time user
 * to GuideActivity or calls countDown, which shows a random cached ad (video or picture) or the
 * default splash and starts timeWork. The countdown ends by calling onClick as if skip were
 * pressed; onClick is also the tap handler and picks the destination: a link stored in the intent
 * wins, then skip, then the chosen ad's link. onMessage receives the push payload and stores its
 * link into the intent for onClick.
 */
package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.io.File;
import java.util.List;
import java.util.Random;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.MyPushIntentService;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import org.json.JSONObject;

public class ChannelPushActivity extends UmengNotifyClickActivity {
    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.voice)
    ImageView voiceV;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;
    @Inject
    ConfigService configService;

    @BindView(R.id.close)
    @ClickAlpha
    TextView closeV;
    /**
     * Set by countDown as soon as an ad is picked; it stays null when no cached ads exist, and
     * then background, ad and video taps do nothing in onClick.
     */
    PicAd peacock;
    private EventBus bus;
    @Inject
    AppPreference appPreference;
    UserPreference preference;

    /**
     * Last view passed to onClick, recorded even when that click stopped at the missing-config
     * dialog, so the index_fragment listener can replay it.
     */
    View preCloseV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        // Binding must happen before voiceV, imageBgV and webView are used below.
        ButterKnife.bind(this);
        IUtil.init(this);
        // The KITKAT branch also runs on newer releases, so the voice button margin (status bar
        // height plus 20 dp at the top, 20 dp on the right) applies there too. The LOLLIPOP branch
        // then swaps the translucent flag for a fully transparent status bar drawn behind the
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceV.getLayoutParams();
            layoutParams.setMargins(0, IUtil.dip2px(this, 20) + IUtil.getStatusHeight(), IUtil.dip2px(this, 20), 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00000000"));
        }
        imageBgV.setImageResource(R.color.white);
        Ioc.get(SiteConfig.class).refresh();

        // Captures the WebView's user agent string into a static field of RequestInterceptor for
        // later requests.
        RequestInterceptor.webviewAgent = webView.getSettings().getUserAgentString();
        bus = Ioc.get(EventBus.class);
        // Registered under the class's simple name, which matches the unregister in onDestroy.
        // onClick shows a dialog and returns while configService.loadPage("index_fragment") is
        // empty, so replaying the last click here lets that click go through again once the event
        // arrives.
        bus.registerListener("index_fragment", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                if (preCloseV != null) {
                    onClick(preCloseV);
                }
                return super.doInUI(e);
            }
        });
        init();
    }

    public void init() {
        Ioc.get(ConfigService.class).loadPage();
        // ProxyTool.inject runs before configService and appPreference, the @Inject fields, are
        // first used below.
        ProxyTool.inject(this);
        // The ads to show are read from cache before loadAd is issued for the same key, so this
        // launch uses the list read here.
        List<PicAd> peacockAds = configService.listAdFromCache("first_page");
        configService.loadAd("first_page", null);
        appPreference.load();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // When the weather push preference is on, the device is tagged "weather" with the push
        // service; the callback ignores the result.
        if (appPreference.weatherPush) {
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "weather");
        }
        // With the welcome flag on and the guide not yet shown, the guide replaces this screen and
        // no countdown starts; every other case goes to countDown.
        if (TabConfig.getInstance().getShow_welcome()) {
            if (!appPreference.hasShowGuide) {
                startActivity(new Intent(this, GuideActivity.class));
                finish();
            } else {
                countDown(peacockAds);
            }
        } else {
            countDown(peacockAds);
        }
    }

    public void countDown(List<PicAd> peacockAds) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        // A null or empty ad list gives the default splash without the skip button.
        if (peacockAds == null || peacockAds.size() <= 0) {
            defaultAd(false);
            return;
        }
        Random random = new Random();
        int index = random.nextInt(peacockAds.size());
        if (index > -1) {
            peacock = peacockAds.get(index);

        } else {
            defaultAd(true);
            return;
        }
        // endTime is compared in whole seconds: at a clock of 5,000,999 ms the left side is 5,000,
        // so an ad whose endTime is 4,999 counts as expired and the default splash with skip is
        // shown.
        if (System.currentTimeMillis() / 1000 > peacockAds.get(index).endTime) {
            defaultAd(true);
            return;
        }
        // A show style of 1 or less puts the welcome logo behind the ad; larger styles leave the
        // layout background as it is.
        if (peacock.getShowStyle() <= 1) {
            findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        }
        if (peacock.isVideAd()) {
            videoView.setVisibility(View.VISIBLE);
            imageBgV.setVisibility(View.GONE);
            // The ratio is screen height over width, e.g. 1920/1080 ≈ 1.78, and getPicIndex turns
            // it into an index into the ad's video list. Only a video already recorded in DhDB
            // under its remote path and present on disk is played. A record whose file is gone is
            // deleted. In any failing case the video view stays visible with nothing playing, and
            // the countdown still runs.
            int picIndex = WelcomeActivity.getPicIndex(true, (float) (IUtil.getDisplayHeight()) / IUtil.getDisplayWidth());
            if (picIndex < peacock.videos.size()) {
                VideoBean videoBean = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", peacock.videos.get(picIndex));
                if (videoBean != null) {
                    if (new File(videoBean.localPath).exists()) {
                        setVideo(videoBean.localPath);
                    } else {
                        Ioc.get(DhDB.class).delete(videoBean);
                    }
                }
            }
        } else {
            videoView.setVisibility(View.GONE);
            imageBgV.setVisibility(View.VISIBLE);
            // 延迟加载，等待背景视图完成布局后再取其宽高
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The scale uses the background view's own size, not the screen's, and
                    // getPicIndex is told whether showStyle exceeds 1. If picIndex is past the end
                    // of pics, the first picture is used instead, e.g. three pictures and index 3
                    // load pics[0].
                    float scale = (float) (imageBgV.getHeight()) / imageBgV.getWidth();
                    List<Pic> pics = peacock.pics;
                    int picIndex = WelcomeActivity.getPicIndex(peacock.getShowStyle() > 1, scale);
                    if (pics != null && pics.size() > 0) {

                        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(pics.size() > picIndex ? pics.get(picIndex).getUrl() : pics.get(0).getUrl())))
                                .setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(), IUtil.getDisplayHeight(), 4000))
                                .build();
                        // Animated images start playing automatically once loaded.
                        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                        ((PipelineDraweeControllerBuilder) controllerBuilder
                                .setAutoPlayAnimations(true))
                                .setImageRequest(request);
                        imageBgV.setController(controllerBuilder.build());
                    }
                }
            }, 500);

        }
        // The countdown starts at once for both ad kinds, whether or not the delayed picture or
        // the video actually loads.
        timeWork(peacock.getDuration());

    }

    public void setVideo(String localPath) {

        // The format code follows the path: a .m3u8 ending gives 1, .mp4 gives 2, .flv gives 3. A
        // path that only contains .m3u8 somewhere, e.g. before a query, gives 1. Any other path,
        // or null, gives 2. The code is handed to Utils.createAVOptions.
        int videoFormat = 1;
        if (localPath != null) {
            if (localPath.endsWith(".m3u8"))
                videoFormat = 1;
            else if (localPath.endsWith(".mp4"))
                videoFormat = 2;
            else if (localPath.endsWith(".flv"))
                videoFormat = 3;
            else if (localPath.indexOf(".m3u8") != -1)
                videoFormat = 1;
            else
                videoFormat = 2;
        } else{
            videoFormat = 2;
        }
        // The video view is forced to the full display size before playback.
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        params.height = IUtil.getDisplayHeight();
        params.width = IUtil.getDisplayWidth();
        videoView.setLayoutParams(params);
        videoView.setAVOptions(Utils.createAVOptions(videoFormat));
        videoView.setDisplayAspectRatio(2);
        videoView.setLooping(false);
        videoView.setVideoPath(localPath);
        // Playback starts muted, and the voice button is shown alongside it.
        videoView.setVolume(0, 0);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * showSkip controls only whether the skip button is visible. The default splash always
     * counts down 2 seconds.
     */
    public void defaultAd(boolean showSkip) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    /**
     * Counts down on a worker thread. For time = 3 it posts what=1 with 3, 2 and then 1, one
     * second apart, so the skip button reads "3s跳过", "2s跳过", "1s跳过". An interrupted sleep is
     * ignored, so a tick may come early.
     */
    public void timeWork(final int time) {
        ThreadWorker.execute(new Task(this) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < time; i++) {
                    transfer(time - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void doInUI(Object t, Integer what) {
                super.doInUI(t, what);
                // A what of 1 is a tick; any other value is handled as the end of the countdown
                // and simulates pressing skip, unless the activity is already finishing.
                if (what == 1) {
                    closeV.setText(t + "s跳过");
                } else {
                    if (!isFinishing()) {
                        onClick(closeV);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ad, R.id.videoView, R.id.bg, R.id.close})
    public void onClick(final View view) {
        // Rapid repeated calls are dropped by the fast-double-click guard, whether they come from
        // a tap or from the countdown.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // Playback stops on every accepted call, including one that ends at the dialog below.
        videoView.stopPlayback();
        this.preCloseV = view;
        // An empty index page config blocks all navigation. The error is reported, and a dialog
        // offers cancel, which finishes the activity; its other button triggers nothing here.
        // preCloseV, already set above, lets the index_fragment listener replay this click.
        String loadPage = configService.loadPage("index_fragment");
        if (TextUtils.isEmpty(loadPage)) {
            try {
                MobclickAgent.reportError(this, new Exception("channel_peizhi_loading_err"));
            } catch (Exception e1) {
                MobclickAgent.reportError(this, new Exception("channel_guide_self_err"));
            }
            Ioc.get(IDialog.class).showDialog(this, "提示", "网络不太好...", "取消", "再试试", new DialogCallBack() {
                @Override
                public void onClick(int w) {
                    switch (w) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            finish();
                            break;
                    }
                }

            });
            return;
        }
        // 可能来自推送消息
		if (!TextUtils.isEmpty(getIntent().getStringExtra("link"))) {
            Intent intent = new Intent(ChannelPushActivity.this, IndexTabActivity.class);
            intent.putExtra("toUrl", getIntent().getStringExtra("link"));
            startActivity(intent);
			
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))) {
                try {
                    UMessage msg = new UMessage(new JSONObject(getIntent().getStringExtra("ummessage")));
                    UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                } catch (Exception e) {
                }
            }
            ChannelPushActivity.this.finish();
            return;
        }
		
        // Skip opens the main tabs without a link. Background, ad and video taps fall through to
        // open the chosen ad's link, and other views are ignored. With no ad chosen, those taps do
        // nothing and this screen stays open.
        switch (view.getId()) {
            case R.id.close:
                startActivity(new Intent(this, IndexTabActivity.class));
                finish();
                return;

            case R.id.bg:
            case R.id.ad:
            case R.id.videoView:
                break;
            default:
                return;

        }
        if (peacock != null) {
            Intent intent = new Intent(ChannelPushActivity.this, IndexTabActivity.class);
            intent.putExtra("toUrl", peacock.link);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MsgLog.log("channelPushActivity onresume");
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate under the same event name and key.
        bus.unregisterListener("index_fragment", getClass().getSimpleName());

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The payload arrives as JSON text under "body", and the fields used below sit in its
        // body.extra object.
        String message = intent.getStringExtra("body");//获取消息
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(message);
        com.alibaba.fastjson.JSONObject body = object.getJSONObject("body");
        com.alibaba.fastjson.JSONObject extra = body.getJSONObject("extra");
        try {
            String supportversion = extra.getString("supportversion");
            if (!TextUtils.isEmpty(supportversion)) {
                // If the push needs a build newer than this app's build_version string, it is
                // ignored entirely: no link is stored and nothing is recorded.
                int versionCode = MyPushIntentService.getBuildVersion(supportversion);
                if (versionCode > MyPushIntentService.getBuildVersion(this.getResources().getString(R.string.build_version))) return;
            }
            String link = extra.getString("link");
            String code = "";
            // For the codes applaud, comment and at, the pushed link is replaced with an in-app
            // NotifyActivity URL built from the app's scheme, the code and a fixed title; other
            // codes keep the pushed link.
            if (extra.containsKey("code")) {
                code = SafeJsonUtil.getString(extra, "code");
                if ("applaud".equals(code)) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=点赞";
                } else if ("comment".equals(code)) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=评论";
                } else if ("at".equals(code)) {
                    link = UrlScheme.appcode + "://NotifyActivity?code=" + SafeJsonUtil.getString(extra, "code") + "&title=@我的";
                }
            }
            // Storing link and the raw message in the activity's intent is what lets onClick route
            // to the link and report the click later.
            if (!TextUtils.isEmpty(link)) {
                intent.putExtra("link", link);
                intent.putExtra("ummessage", message);
                this.setIntent(intent);
            }

            // Only pushes flagged addToHistory = 1 are saved as a PushRecordBean, stamped with the
            // receipt time in milliseconds. Any exception in this block silently abandons the
            // rest.
            if (extra.getIntValue("addToHistory") == 1) {
                DhDB dhDB = Ioc.get(DhDB.class);
                PushRecordBean pushRecordBean = new PushRecordBean();
                pushRecordBean.setTitle(body.getString("title"));
                pushRecordBean.setLink(link);
                pushRecordBean.setText(body.getString("text"));
                pushRecordBean.setTimestamp(System.currentTimeMillis());
                dhDB.save(pushRecordBean);
            }
        } catch (Exception e) {
        }
    }
}
