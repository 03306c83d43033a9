/*
 * Plain holder for one member row: every field is public, and each getter returns its field
 * unchanged.
 */
package net.duohuo.magappx.chat.bean;

import java.util.List;

/** A chat-group member with role flags and VIP decoration. */
public class GroupMemberBean {
    public String userId;
    public String name;
    public String head;
    public String certPicUrl;
    public String level;
    public String medalPicUrl;
    /**
     * The role flags default to false when they are never set.
     */
    public boolean is_manager;
    public boolean is_master;
    public boolean isVip;
    public String vipNameColor;
    /**
     * May be null when no icons are set. getMemberGroupIco returns this same list, so changing the
     * returned list changes this bean.
     */
    public List<String> memberGroupIco;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public boolean is_manager() {
        return is_manager;
    }

    public boolean is_master() {
        return is_master;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public String getVipNameColor() {
        return vipNameColor;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }
}
