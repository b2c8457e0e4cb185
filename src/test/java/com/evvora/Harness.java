package com.evvora;

import android.content.Context;
import android.os.Looper;

import com.evvora.Utils.PreferencesUtils;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the backend replacement, a logged-in user and waiting for network replies. */
public final class Harness {
    /** The data file's user (with a balance). */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private Harness() {
    }

    /** Starts the backend once per JVM and restores its starting data; call it first in each test. */
    public static Backend backend() {
        // ButterKnife's click debouncing is static and re-enabled by a post that a test's end may drop
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Backend backend = Backend.start();
        backend.reset();
        return backend;
    }

    /** Logs the data file's user in as LoginActivity stores a login; returns the login reply's resultObj. */
    public static JsonObject login(Context context) {
        JsonObject s = Backend.start().login(PHONE);
        PreferencesUtils.putBoolean(context, "isLogin", true);
        PreferencesUtils.putBoolean(context, "isThirdLogin", false);
        String[][] keys = {{"loginId", "id"}, {"ticket", "ticket"}, {"userId", "userid"}, {"userType", "usertpye"},
                {"userPhone", "phone"}, {"token", "tokenid"}};
        for (String[] k : keys) PreferencesUtils.putString(context, k[0], Backend.str(s, k[1]));
        return s;
    }

    /** Idles the main looper until the condition holds (replies come on background threads); fails after ~10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (Backend.start()) { // the backend's state is changed on its own thread
                if (condition.getAsBoolean()) return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
