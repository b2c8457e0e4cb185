// Stand-in for Sobot (com.sobot.chat.api.model.Information): the customer-service chat's user
// settings. Only the members the app calls.
package com.sobot.chat.api.model;

public class Information {

    private String appkey;
    private String uid;
    private String uname;
    private String realname;
    private String face;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setFace(String face) {
        this.face = face;
    }

    @Override
    public String toString() {
        return "Information{appkey=" + appkey + ", uid=" + uid + ", uname=" + uname
                + ", realname=" + realname + ", face=" + face + "}";
    }
}
