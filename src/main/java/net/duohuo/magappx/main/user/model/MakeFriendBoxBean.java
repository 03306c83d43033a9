/*
 * Carries the making-friends card's head picture, title, description, charm and link.
 * UserHomeActivity builds it from the make_friends object of myHome and shows the card only when
 * that object exists.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The making-friends card of a profile.
 */
public class MakeFriendBoxBean {
    private String head;
    private String title;
    private String des;
    /**
     * Charm is kept as text, not as a number.
     */
    private String charm;
    private String link;

    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getCharm() { return charm; }
    public void setCharm(String charm) { this.charm = charm; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
