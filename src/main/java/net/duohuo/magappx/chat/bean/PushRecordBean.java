/*
 * Stores one push record's title, link, text and timestamp through plain getters and setters, with
 * no checks.
 */
package net.duohuo.magappx.chat.bean;

/** A received push message, stored in the local database. */
public class PushRecordBean {
    private String title;
    private String link;
    private String text;
    /**
     * Held as a long whose unit is whatever the caller stores; it is 0 when never set.
     */
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
