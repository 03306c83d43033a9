package net.duohuo.magappx.common.view;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Parts of a rich post or message. A Pic is one picture: its local path or url, whether it is
 * uploaded, and the attachment id the server gave it.
 */
public class RichContent {

    public static class Pic {
        public String url;
        public boolean isUpload;
        public String aid;
        private MediaUploadCallback mediaUploadCallback;

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        @JSONField(serialize = false)
        public MediaUploadCallback getMediaUploadCallback() {
            return mediaUploadCallback;
        }
    }
}
