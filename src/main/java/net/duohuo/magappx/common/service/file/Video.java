package net.duohuo.magappx.common.service.file;

/**
 * A picked video: its local file, and once uploaded the attachment ids of the video and of its
 * cover picture.
 */
public class Video {
    public String localPath;
    public String thumbPath;
    public String videoAid;
    public String thumbAid;
    public boolean isUpload;
}
