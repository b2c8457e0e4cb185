package com.evvora.Model;

/**
 * Like or comment push (pushtype 3) on one of the user's circle posts.
 */
public class OneToYouData {
    private String pushtype;
    private String dynamicid;
    private String type;
    private String content;
}
