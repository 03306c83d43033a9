package net.duohuo.magappx.chat.bean;

/** One private-letter message; is_self marks the viewer's own messages. */
public class LetterChatBean {
    public String content;
    public String head;
    public boolean is_self;
    public long create_time;
}
