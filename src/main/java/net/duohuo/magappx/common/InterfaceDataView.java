package net.duohuo.magappx.common;

/**
 * A host a row view calls back when the row has done its action (e.g. to slide its list back).
 */
public interface InterfaceDataView {
    void setCallback();
}
