/*
 * Holds one application row; answering it posts both id and friend_id.
 */
package net.duohuo.magappx.chat.bean;

/** One incoming friend/chat application (listFriendApply row). */
public class ChatApplicationBean {
    public String id;
    public String friend_id;
    public String name;
    public String head;
    public String content;

    public String getFriend_id() {
        return friend_id;
    }
}
