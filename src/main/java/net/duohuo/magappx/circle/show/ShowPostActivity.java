/*
 * Collects a show post and sends it to API.Show.show_post. The text field, picture picker and
 * video view feed it, along with the screens started for place, mentions and topics. Their results
 * go into shared fields: topics, location, lng, lat and mediatype. The action button runs toCheck
 * and then toPost, and canPost blocks a second post while one is in flight. Results from the
 * started screens come back through onActivityResult, sorted by request code.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a show post in a circle ("showPost"): text with @-mentions and faces, pictures or one
 * video, topics and a place. An empty post is refused; "发布" sends it to contentAdd.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Request codes for the screens started here. Picker results arrive under 4097 to 4099, which
     * onActivityResult handles together.
     */
    static final int REQUEST_LOCATION = 4100;
    static final int REQUEST_AT = 4102;
    static final int REQUEST_TOPIC = 4103;

    /**
     * Extras default to an empty string when absent, which is why hint and topicTitle are tested
     * with isEmpty.
     */
    @Extra(def = "")
    String circle_id;
    @Extra(def = "")
    String topicTitle;
    @Extra(def = "")
    String hint;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    ImageView arrowV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    TextView voteContentV;
    TextView votetipV;
    View votelayout;
    int white;
    int grey_dark;
    View videoLayoutV;
    View picselectV;
    View topicLayoutV;
    View voteV;
    View voteDeleteV;

    /**
     * Topic names in the order added, without duplicates; toPost sends them comma-joined.
     */
    final List<String> topics = new ArrayList<>();
    String location;
    /**
     * Boxed and null until a place is picked; toPost only reads them when location is set.
     */
    Double lng;
    Double lat;
    /** 0 nothing picked, 1 pictures, 2 a video. */
    int mediatype = 0;
    /** Cleared while a post is on its way, so it is not sent twice. */
    boolean canPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        getNavigator().setTitle("发布");
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toCheck()) {
                    toPost();
                }
            }
        });
        // The layout's own hint is kept unless a hint extra was passed.
        if (!TextUtils.isEmpty(hint)) contentV.setHint(hint);
        // The picture and video upload views get the same upload type, "3".
        picUploadLayoutV.setUploadType("3");
        picUploadLayoutV.setLoaderVideo(true);
        videoThumbnailV.setUploadType("3");
        facelayout.setShowPost(true);
        facelayout.bindContentView(contentV);
        // These boxes start hidden. The video box appears once a video is picked, and the vote box
        // through onVote.
        videoLayoutV.setVisibility(View.GONE);
        sortBox.setVisibility(View.GONE);
        typeLineV.setVisibility(View.GONE);
        llGoodsV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        votelayout.setVisibility(View.GONE);
        // A topic passed in becomes the first tag.
        if (!TextUtils.isEmpty(topicTitle)) addTopic(topicTitle);
    }

    void addTopic(String topic) {
        // A duplicate topic adds nothing, so picking the same topic twice shows one tag.
        if (topics.contains(topic)) return;
        topics.add(topic);
        TextView tagV = (TextView) LayoutInflater.from(this).inflate(R.layout.show_post_topic_item, topicFlowLayoutV, false);
        tagV.setText("#" + topic + "#");
        topicFlowLayoutV.addView(tagV);
        topicLine.setVisibility(View.VISIBLE);
    }

    boolean toCheck() {
        // Refuses only when all three are missing: the trimmed text is empty, there are no
        // pictures and no video. Text of "  " with one picture passes.
        if (TextUtils.isEmpty(contentV.getText().toString().trim()) && picUploadLayoutV.getPics().size() < 1 && mediatype != 2) {
            showToast("请添加内容或图片!");
            return false;
        }
        // Uploads are checked after content and canPost comes last, so a tap while a post is
        // sending returns false without a toast.
        if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
            return false;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }
        return canPost;
    }

    void toPost() {
        // Cleared before the request goes out, so further taps are refused by toCheck until a
        // failure sets it back.
        canPost = false;
        Net request = Net.url(API.Show.show_post);
        request.param("circle_id", circle_id);
        request.param("content", contentV.getText().toString());
        // Example: topics ["a", "b"] are sent as "a,b".
        if (!topics.isEmpty()) request.param("topic", TextUtils.join(",", topics));
        if (mediatype == 1) request.param("pics", picUploadLayoutV.getPicAids());
        // For a video, "pics" carries the thumbnail's aid instead of picture aids.
        if (mediatype == 2 && videoThumbnailV.getPic() != null) {
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        }
        // The place and its coordinates are sent together, and only when a place was chosen.
        if (!TextUtils.isEmpty(location)) {
            request.param("location", location);
            request.param("lng", lng);
            request.param("lat", lat);
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On success the screen returns RESULT_OK, fires "showPostOk" on the EventBus and
                // closes. On failure posting is re-enabled. The server's message is shown either
                // way.
                if (result.success()) {
                    setResult(RESULT_OK);
                    Ioc.get(EventBus.class).fireEvent("showPostOk");
                    finish();
                } else {
                    canPost = true;
                }
                showToast(result.msg());
            }

            @Override
            public void onError() {
                // A network error only re-enables posting and shows no toast.
                canPost = true;
            }
        });
    }

    /** The "说点什么" tip shows only while the text is empty. */
    void onContentTextChanged() {
        showToastV.setVisibility(contentV.length() == 0 ? View.VISIBLE : View.GONE);
    }

    /** A tap on the video opens the picker again to replace it. */
    void videoLayoutClick() {
        picDefSelect();
    }

    void picDefSelect() {
        picUploadLayoutV.pick();
    }

    void topicLayoutClick(View v) {
        Intent intent = new Intent(this, SearchTopicActivity.class);
        intent.putExtra("circle_id", circle_id);
        startActivityForResult(intent, REQUEST_TOPIC);
    }

    void onVote(View v) {
        votelayout.setVisibility(View.VISIBLE);
    }

    void onVoteDelete() {
        voteContentV.setText("");
        votelayout.setVisibility(View.GONE);
    }

    void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), REQUEST_AT);
    }

    void onFace(View v) {
        // Showing the faces also hides the keyboard, while hiding them leaves the keyboard as it
        // is.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.show();
            IUtil.hideSoftInput(contentV);
        }
    }

    void locationClick() {
        startActivityForResult(new Intent(this, ShowPositionActivity.class), REQUEST_LOCATION);
    }

    /**
     * Closes at once, without asking and without keeping the draft.
     */
    void naviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled screens and results without an intent are ignored, so a place chosen earlier
        // stays.
        if (resultCode != RESULT_OK || intent == null) return;
        switch (requestCode) {
            case REQUEST_LOCATION:
                // Type 0 clears the place and restores the default label.
                if (intent.getIntExtra("type", 0) == 0) {
                    location = null;
                    locPlaceV.setText("所在位置");
                } else {
                    location = intent.getStringExtra("address");
                    lng = intent.getDoubleExtra("lng", 0);
                    lat = intent.getDoubleExtra("lat", 0);
                    locPlaceV.setText(location);
                }
                break;
            case REQUEST_AT:
                if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
                    // getSelectionStart is -1 when there is no cursor, and Math.max puts the
                    // mention at the start. With the cursor at 5 and name "tom", "@tom " is
                    // inserted at 5.
                    contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + intent.getStringExtra("name") + " ");
                }
                break;
            case REQUEST_TOPIC:
                if (!TextUtils.isEmpty(intent.getStringExtra("topic"))) addTopic(intent.getStringExtra("topic"));
                break;
            case 4097:
            case 4098:
            case 4099:
                // A video hides the picture picker, shows the video box and reads the file path
                // from the first entry of the JSON array in "result".
                if (intent.getIntExtra("mediatype", 0) == 2) {
                    mediatype = 2;
                    picUploadLayoutV.setVisibility(View.GONE);
                    videoLayoutV.setVisibility(View.VISIBLE);
                    videoThumbnailV.displayVideo(new File(JSONArray.parseArray(intent.getStringExtra("result")).getString(0)));
                } else {
                    // Anything else counts as pictures and goes to picUploadLayoutV's own result
                    // handler.
                    mediatype = 1;
                    picUploadLayoutV.onActivityResult(requestCode, resultCode, intent);
                }
                break;
        }
    }
}
