package net.duohuo.magappx.main.user.model;

/**
 * One red-pack amount option: the label shown and the value handed back.
 */
public class RedPackItem {
    private String text;
    private String val;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getVal() { return val; }
    public void setVal(String val) { this.val = val; }
}
