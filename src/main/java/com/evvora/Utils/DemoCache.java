package com.evvora.Utils;

/**
 * The account logged in to the IM service.
 */
public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
