package net.duohuo.magappx.chat.bean;

/** A chat group the user joined; groupId is empty while the group awaits its check. */
public class GroupListBean {
    public String id;
    public String groupId;
    public String groupName;
    public String pic_tburl;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }
}
