package com.evvora.Model;

/**
 * Friend-request push (pushtype 1): who asks (faccid) and how (addtype).
 */
public class PushAddFriData {
    private String faccid;
    private String addtype;

    public PushAddFriData(String faccid, String addtype) {
        this.faccid = faccid;
        this.addtype = addtype;
    }

    public String getFaccid() {
        return faccid;
    }

    public String getAddtype() {
        return addtype;
    }
}
