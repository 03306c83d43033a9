package net.duohuo.core.util;

import java.util.List;

public class ListUtil {
    /** dst.addAll(src), doing nothing when either is null. */
    @SuppressWarnings("unchecked")
    public static void addAll(List dst, List src) {
        if (dst != null && src != null) dst.addAll(src);
    }
}
