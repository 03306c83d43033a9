/*
 * Stateless string conversions used to form keys, hashes and joined text.
 */
package net.duohuo.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StrUtil {
    /** "accessToken" gives "access_token". */
    public static String camel2Underline(String s) {
        if (s == null) return null;
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Every capital gains an underscore, including a leading one: "UserID" gives
            // "_user_i_d".
            if (Character.isUpperCase(c)) b.append('_').append(Character.toLowerCase(c));
            else b.append(c);
        }
        return b.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder b = new StringBuilder();
            // Masking with 0xff keeps negative bytes from sign-extending, and %02x pads each byte,
            // so the 16 digest bytes give 32 characters.
            for (byte x : d) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String join(String[] parts, String sep) {
        StringBuilder b = new StringBuilder();
        // The separator goes only between elements, and null elements count as empty: {"a", null,
        // "b"} with "," gives "a,,b".
        for (int i = 0; i < parts.length; i++) b.append(i > 0 ? sep : "").append(parts[i] == null ? "" : parts[i]);
        return b.toString();
    }
}
