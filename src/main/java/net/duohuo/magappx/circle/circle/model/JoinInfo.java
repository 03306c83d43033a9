package net.duohuo.magappx.circle.circle.model;

/**
 * Whether the user has joined a circle, for the join bar. type tells the kind of circle: 4 a show
 * circle, 1 a forum.
 */
public class JoinInfo {
    public boolean joined;
    public String circleId;
    public int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
    }
}
