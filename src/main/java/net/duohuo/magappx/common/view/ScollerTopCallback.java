package net.duohuo.magappx.common.view;

/**
 * Scrolls a screen's content back to its top (a tap on the title bar).
 */
public interface ScollerTopCallback {
    void scollToTop();
}
