package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the cover of a picked video and uploads cover and video; checkUploadVideoOk is true when
 * there is no video or its upload finished.
 */
public class VideoUploadView extends ImageView {
    private Video video;
    private String uploadType;

    public VideoUploadView(Context context) {
        super(context);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void displayVideo(File file) {
        displayVideo(file, null);
    }

    /** Shows the cover and uploads cover and video; the callback (may be null) hears how it ended. */
    public void displayVideo(File file, FileUploader.Callback callback) {
        video = new Video();
        video.localPath = file.getAbsolutePath();
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.localPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) thumb = Bitmap.createBitmap(16, 9, Bitmap.Config.RGB_565);
        setImageBitmap(thumb);
        File thumbFile = new File(FileUtil.getCacheDir(), file.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumbFile)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return;
        }
        video.thumbPath = thumbFile.getAbsolutePath();
        Ioc.get(FileUploader.class).uploadVideo(video, callback);
    }

    public boolean checkUploadVideoOk() {
        return video == null || video.isUpload;
    }

    public Video getPic() {
        return video;
    }
}
