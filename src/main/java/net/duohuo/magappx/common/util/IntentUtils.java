package net.duohuo.magappx.common.util;

/**
 * Request codes shared by screens that start others for a result (apart from 4097-4099, which
 * PicView uses directly).
 */
public class IntentUtils {
    public static final int code_start_simple_edit = 8001;
    public static final int code_image_zoom = 8002;
    public static final int code_bg_came = 8003;
    public static final int code_bg_pick = 8004;
}
