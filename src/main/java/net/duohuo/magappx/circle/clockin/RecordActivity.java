/*
 * Lets the user compose a check-in post for a circle from text, pictures or one video, plus an
 * optional place, and send it to the server. Media and places are picked on other screens whose
 * results arrive in onActivityResult, which sets mediatype and the location fields. Tapping send
 * runs toCheck and then toPost. mediatype decides which upload results go into the request, and
 * canPost blocks a second send while one is in flight. A successful post fires the recordOk event
 * and closes the screen with RESULT_OK.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.PicUploadLine;
import net.duohuo.magappx.common.view.VideoUploadView;

@SchemeName("recordPost")
public class RecordActivity extends MagBaseActivity {
    @Extra(def = "")
    String circleId;

    @BindView(R.id.content)
    EditText contentV;
    @Inject
    FileUploader fileUploader;
    @BindView(net.duohuo.magapp.R.id.facelayout)
    FaceLayout facelayout;
    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLine picUploadLayoutV;
    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(net.duohuo.magapp.R.id.video_layout)
    RelativeLayout videoLayoutV;

    @BindView(net.duohuo.magapp.R.id.locplace)
    TextView locPlaceV;
    /**
     * Address chosen on the place screen. When it is null or empty no place is sent, and lng and
     * lat are ignored.
     */
    private String location;
    /**
     * Cleared when a request starts and set again only when it fails, so repeated taps cannot post
     * twice.
     */
    private boolean canPost = true;

    String videoPath;
    /**
     * Stays 0 until media is picked, then 1 for pictures or 2 for a video; the most recent pick
     * sets it.
     */
    int mediatype = 0;
    Video video;
    Double lng;
    Double lat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        hasNavigatorBar(false);
        setContentView(net.duohuo.magapp.R.layout.record_activity);
        ButterKnife.bind(this);
        picUploadLayoutV.setUploadType("3");
        picUploadLayoutV.setLoaderVideo(true);
        videoThumbnailV.setUploadType("3");
        facelayout.setShowPost(true);
        // Links the face panel to the text box it edits.
        facelayout.bindContentView(contentV);
    }

    @OnClick({net.duohuo.magapp.R.id.tv_cancel, net.duohuo.magapp.R.id.tv_action})
    void onClick(View v) {
        switch (v.getId()) {
            case net.duohuo.magapp.R.id.tv_action:
                if (toCheck()) {
                    toPost();
                }
                break;
            case net.duohuo.magapp.R.id.tv_cancel:
                // Cancelling asks for confirmation, and only the positive button closes the
                // screen; other buttons leave the draft as it is.
                Ioc.get(IDialog.class).showDialog( this, "提示：", "是否取消发布？", new DialogCallBack() {
                    @Override
                    public void onClick(int position) {
                        if (position == DialogInterface.BUTTON_POSITIVE){
                            finish();
                        }
                    }
                });
                break;
        }
    }

    private boolean toCheck() {
        // A post needs text, at least one picture or a chosen video; a video alone passes even
        // with empty text and no pictures.
        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1 && mediatype != 2) {
            showToast("请添加内容或图片!");
            return false;
        }
        // Uploads must have finished before sending, since toPost reads the finished upload
        // results from these views.
        if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
            return false;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }
        // Returns false without a message while a previous post is still waiting.
        if (!canPost) {
            return false;
        }
        return true;

    }

    @OnClick(net.duohuo.magapp.R.id.location)
    public void locationClick() {
        // Request code 4100 routes the result to the location branch of onActivityResult.
        startActivityForResult(new Intent(RecordActivity.this, ShowPositionActivity.class), 4100);
    }

    @OnClick(net.duohuo.magapp.R.id.face)
    public void onFace(View v){
        // Opening the face panel also hides the text box's soft keyboard.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.show();
            IUtil.hideSoftInput(contentV);
        }
    }

    private void toPost() {
        // Set before the request so a second tap during the call fails toCheck.
        canPost = false;
        Net request = Net.url("http://app.clockin.example/mag/circle/v1/PunchCard/contentAdd");
        request.param("circle_id",circleId);
        // Picture results go out only in picture mode; in video mode the same pics key carries the
        // video thumbnail instead.
        if (mediatype == 1){
            request.param("pics", picUploadLayoutV.getPicAids());
        }

        request.param("content", contentV.getText().toString());
        // lng and lat are sent only with a non-empty address; onActivityResult sets them together
        // with it.
        if (!TextUtils.isEmpty(location)) {
            request.param("location", location);
            request.param("lng", lng);
            request.param("lat", lat);
        }
        if (mediatype == 2){
            // Without an uploaded video result, a video-mode post carries no media fields.
            if (videoThumbnailV.getPic() != null){
                request.param("video", videoThumbnailV.getPic().videoAid);
                request.param("pics", videoThumbnailV.getPic().thumbAid);
            }
        }

        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The server message is shown in both cases; on failure canPost is reset so the
                // user can try again.
                if (result.success()) {
                    setResult(RESULT_OK);
                    Ioc.get(EventBus.class).fireEvent("recordOk");
                    finish();
                } else {
                    canPost = true;
                }
                showToast(result.msg());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed picks change nothing, and the intent is not read on that path.
        if (resultCode != RESULT_OK) { return; }

        switch (requestCode) {
            case 4100://位置
                int type = intent.getIntExtra("type", 0);
                // Type 0 clears the place and restores the placeholder text. Type 1 stores the
                // address and coordinates, which default to 0 when missing. Other types are
                // ignored.
                if (type == 0) {
                    locPlaceV.setText("所在位置");
                    location = null;
                } else if (1 == type) {
                    location = intent.getStringExtra("address");
                    lng = intent.getDoubleExtra("lng", 0);
                    lat = intent.getDoubleExtra("lat", 0);
                    locPlaceV.setText(location);
                }
                break;

            // The three picker request codes share one path. A result flagged mediatype 2 is a
            // video, and the first path in its JSON array is used. Anything else goes to the
            // picture line along with the request code.
            case 4097:
            case 4098:
            case 4099:
                if (intent != null && intent.getIntExtra("mediatype", 0) == 2){
                    JSONArray objs = JSONArray.parseArray(intent.getStringExtra("result"));
                    videoPath = objs.getString(0);
                    mediatype = 2;
                    uploadVideo();
                }else {
                    mediatype = 1;
                    picUploadLayoutV.onActivityResult(requestCode, resultCode, intent);
                }
                break;
        }

    }

    private void uploadVideo(){
        // Swaps the picture line for the video area and starts showing the picked file there.
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }
}
