package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user of a topic's ranking: the user, the applauds and replies received, whether I follow them.
 */
public class AnimateItem extends User {
    private int userId;
    private int applaudCount;
    private int replyCount;
    private boolean isFans;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    public boolean isIsFans() { return isFans; }
    public void setIsFans(boolean isFans) { this.isFans = isFans; }
}
