package com.evvora;

/**
 * App-wide state: the last location fix, the picked city and the app version.
 */
public class Constans {
    public static String lat = "";
    public static String lng = "";
    public static String distcode = "";
    public static String city = "";
    public static String street = "";
    public static String address = "";
    public static String CPhone = "";
    public static String checkedcitycode = "";
    public static String loginid;
    public static String ticket;
    public static String loginTerminal;
    public static String versionName = "1.2.0";
}
