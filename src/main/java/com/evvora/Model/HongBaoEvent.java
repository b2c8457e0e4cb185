package com.evvora.Model;

/**
 * Posted when a red-packet push arrives while the app is in the foreground.
 */
public class HongBaoEvent {
    private final String message;

    public HongBaoEvent(String message) {
        this.message = message;
    }
}
