// Stand-in for utilcode (com.blankj.utilcode.util.RegexUtils): the simple mobile-number check, an
// 11-digit number starting with 1. Only the members the app calls.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^[1]\\d{10}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.length() > 0 && MOBILE_SIMPLE.matcher(input).matches();
    }
}
