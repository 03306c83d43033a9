package net.duohuo.magappx.common.comp.share;

/**
 * What a share sends: the platforms offered ("ALL" or a list), picture, url, title and text, its
 * kind (type, typeText) and whether it may also go to chat (shareType = shareChat).
 */
public class Share {
    public static final int shareChat = 1;
    public String platforms;
    public String pic;
    public int type;
    public String url;
    public String title;
    public String des;
    public int shareType;
    public String typeText;
}
