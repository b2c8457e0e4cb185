package com.evvora.Model;

/**
 * EventBus message; its text is one of the {@link com.evvora.Utils.EventType} constants.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
