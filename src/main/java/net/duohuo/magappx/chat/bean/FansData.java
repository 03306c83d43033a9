package net.duohuo.magappx.chat.bean;

/** A fan or a followed user (myFansList / MyFollowsList row). */
public class FansData {
    public String user_id;
    public String name;
    public String head;
    public String sign;
}
