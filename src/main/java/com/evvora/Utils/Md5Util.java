package com.evvora.Utils;

import java.security.MessageDigest;

/**
 * MD5 of passwords, as the server compares them.
 */
public class Md5Util {

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5Encode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
