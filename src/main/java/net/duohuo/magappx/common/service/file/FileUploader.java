/*
 * Uploads media through the upload helper, which posts the file under the form field "file"
 * without a progress dialog. A picture upload writes the server's aid and the isUpload flag onto
 * the RichContent.Pic and reports to its MediaUploadCallback. A video upload chains two uploads,
 * cover first, and reports once through Callback.
 */
package net.duohuo.magappx.common.service.file;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

import java.io.File;

/**
 * Uploads pictures and videos as multipart POSTs and records the attachment id ("aid") the server
 * answers with. An Ioc singleton.
 */
public class FileUploader {

    public interface Callback {
        void done(boolean ok);
    }

    public void uploadPic(final RichContent.Pic pic) {
        upload(API.Circle.uploadPicNew, pic.url, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A success without a data object counts as a failure, so each result leads to
                // either sucess or failed.
                JSONObject data = result.success() ? result.getData() : null;
                if (data != null) {
                    pic.aid = SafeJsonUtil.getString(data, "aid");
                    pic.isUpload = true;
                    if (pic.getMediaUploadCallback() != null) pic.getMediaUploadCallback().sucess(pic);
                } else if (pic.getMediaUploadCallback() != null) {
                    pic.getMediaUploadCallback().failed(pic);
                }
            }

            @Override
            public void onError() {
                // The base Task's onError still runs before the failure is reported.
                super.onError();
                if (pic.getMediaUploadCallback() != null) pic.getMediaUploadCallback().failed(pic);
            }
        });
    }

    /** Uploads the cover picture, then the video; the callback says whether both got an aid. */
    public void uploadVideo(final Video video, final Callback callback) {
        final RichContent.Pic thumb = new RichContent.Pic();
        thumb.url = video.thumbPath;
        // The video is sent only after the cover has an aid. A failed cover ends the chain with
        // done(false), and the video file is not uploaded.
        thumb.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                video.thumbAid = pic.aid;
                upload(API.Common.oss_video_save, video.localPath, new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        JSONObject data = result.success() ? result.getData() : null;
                        video.videoAid = data == null ? null : SafeJsonUtil.getString(data, "aid");
                        // videoAid becomes null when there is no data, and isUpload follows the
                        // data alone, so a success answer without data reports false.
                        video.isUpload = data != null;
                        if (callback != null) callback.done(video.isUpload);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        if (callback != null) callback.done(false);
                    }
                });
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (callback != null) callback.done(false);
            }
        });
        uploadPic(thumb);
    }

    private void upload(String url, String path, Task<Result> task) {
        Net net = Net.url(url);
        net.showProgress(false);
        net.param("file", new File(path == null ? "" : path));
        net.upload(task);
    }
}
