package net.duohuo.magappx.common.view;

/**
 * Something that can be told what scrolls to the top when asked.
 */
public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback callback);
}
