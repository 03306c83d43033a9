package net.duohuo.magappx;

/**
 * A downloaded video ad: its remote url and the local file it was saved to.
 */
public class VideoBean {
    public String remotePath;
    public String localPath;
}
