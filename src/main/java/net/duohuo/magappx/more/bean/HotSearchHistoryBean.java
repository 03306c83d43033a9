package net.duohuo.magappx.more.bean;

/**
 * One search kept in the local search history (DhDB): the app code it belongs to, the text and
 * when it was last searched (ms).
 */
public class HotSearchHistoryBean {
    public String code;
    public String text;
    public long timestamp;
}
