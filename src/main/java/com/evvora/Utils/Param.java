package com.evvora.Utils;

import android.app.Activity;

/**
 * Intent extra keys and request codes shared between screens.
 */
public class Param {
    public static Activity mainActivity;
    /** Extra for LoginActivity: "1" = opened from inside the app, so finish after login. */
    public static final String Login = "login";
    public static final int SelectAddr = 101;
    public static final int selectSkill = 102;
    public static final int selectConsigneename = 103;
}
