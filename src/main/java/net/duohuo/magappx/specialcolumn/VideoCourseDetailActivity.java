package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video of a paid column ("columnVideoView"): the player, title and text above the comments.
 * An item not bought (has_buy -1) shows the buy bar and does not play.
 */
public class VideoCourseDetailActivity extends MagBaseActivity {
    static final int FULL_SCREEN = 1, COMMENT = 2;
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;
    View playAgainV;

    @Extra
    String contentId;

    JSONObject data;
    DataPageAdapter adapter;
    ColumnVideoTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == MEDIA_INFO_VIDEO_RENDERING_START) picV.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
        titleDataView = new ColumnVideoTitleDataView(this);
        ((ViewGroup) webView.getParent()).removeView(webView);
        listV.addHeaderView(titleDataView.getRootView());
        listV.addHeaderView(webView);
        emptyTextV.setText("还没有评论");
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, CommentDataView.class);
        adapter.param("content_id", contentId);
        adapter.set("applaud_url", API.SpecialColumn.applaud);
        adapter.set("cancel_applaud_url", API.SpecialColumn.cancelApplaud);
        adapter.set("reply_url", API.SpecialColumn.commentReply);
        adapter.set("delete_url", API.SpecialColumn.commentDelete);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                emptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        listV.setAdapter(adapter);
        load();
        adapter.next();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                titleDataView.setData(data);
                picV.loadView(SafeJsonUtil.getString(data, "pic_cover"), R.color.image_def);
                webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
                boolean locked = SafeJsonUtil.getInteger(data, "has_buy") == -1;
                buylayoutV.setVisibility(locked ? View.VISIBLE : View.GONE);
                videoPayBoxV.setVisibility(locked ? View.VISIBLE : View.GONE);
                buyV.setText(SafeJsonUtil.getString(data, "price_str"));
            }
        });
    }

    void playIconClick() {
        if (data == null || videoPayBoxV.getVisibility() == View.VISIBLE) return;
        stopPlayImage.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoView.setVideoPath(SafeJsonUtil.getString(data, "video_url"));
        videoView.start();
    }

    void playAgainClick() {
        playIconClick();
    }

    void playTextviewClick() {
        videoToastV.setVisibility(View.GONE);
        playIconClick();
    }

    void fullScreenImageClick() {
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(SafeJsonUtil.getString(data, "video_url")).videoPross(videoView.getCurrentPosition())
                .contentId(contentId).picPath(SafeJsonUtil.getString(data, "pic_cover")).goForResult(FULL_SCREEN);
    }

    /** Buys this item after login; too little balance offers the recharge page. */
    void onBuy() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", contentId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            load();
                        } else if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int which) {
                                    if (which == -1) UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                                }
                            });
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }

    void commentLocation() {
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("postUrl", API.SpecialColumn.commentReply);
                JSONObject params = new JSONObject();
                params.put("content_id", contentId);
                intent.putExtra("params", params.toJSONString());
                startActivityForResult(intent, COMMENT);
            }
        });
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK || intent == null) return;
        if (requestCode == COMMENT) {
            adapter.refresh();
        } else if (requestCode == FULL_SCREEN) {
            long speed = SafeJsonUtil.parseJSONObject(intent.getStringExtra("obj")).getLongValue("speed");
            if (speed == -10086) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                videoView.seekTo(speed);
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
