/*
 * One applauding user, holding a userId beside a separate User object, each with a getter and
 * setter.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One user who applauded a post.
 */
public class PraiseItem {
    private String userId;
    private User user;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
}
