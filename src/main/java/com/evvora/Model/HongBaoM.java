/*
 * Carries just redid, the id by which the red packet is looked up.
 */
package com.evvora.Model;

/**
 * Red-packet push (pushtype 6).
 */
public class HongBaoM {
    private String redid;

    public String getRedid() {
        return redid;
    }
}
