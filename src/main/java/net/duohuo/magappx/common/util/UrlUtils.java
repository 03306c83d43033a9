package net.duohuo.magappx.common.util;

/**
 * Appends a "key=" fragment to a GET url with "?" or "&", as the url already has a query or not.
 */
public class UrlUtils {

    public static String addGetUrlParameter(String url, String keyValue) {
        if (url == null) url = "";
        return url + (url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + keyValue;
    }
}
