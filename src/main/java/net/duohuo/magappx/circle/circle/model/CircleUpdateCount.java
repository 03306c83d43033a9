package net.duohuo.magappx.circle.circle.model;

/**
 * Stored post total of a circle when the user last opened it (a DhDB row).
 */
public class CircleUpdateCount {
    public String catid;
    public int count;
}
