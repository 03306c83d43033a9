package net.duohuo.magappx.chat.bean;

/** One customer-service chat message: text, or a picture when is_pic is set. */
public class ServiceChatBean {
    public String message;
    public boolean is_pic;
    public String pic_url;
    public boolean is_self;
    public long create_time;

    public long getCreate_time() {
        return create_time;
    }
}
