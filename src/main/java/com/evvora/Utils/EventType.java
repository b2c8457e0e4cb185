package com.evvora.Utils;

/**
 * Texts of the {@link com.evvora.Model.MessageEvent}s posted on EventBus.
 */
public class EventType {
    /** A new location fix: reload the home page. */
    public static final String Location_Update_UI = "Location_Update_UI";
    /** A new location fix: reload the ad grid. */
    public static final String Location_Update = "Location_Update";
    /** Login state or profile changed: refresh the mine page. */
    public static final String Login_Update_UI = "Login_Update_UI";
}
