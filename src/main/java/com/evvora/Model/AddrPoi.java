/*
 * A mutable record of a picked place: coordinates, address, name, district, area code and a
 * selection flag. It is Serializable so it can travel in an Intent extra. Every field is a String
 * or a boolean, and both serialize with default Java serialization.
 */
package com.evvora.Model;

import java.io.Serializable;

/**
 * A place picked on SelectAddrActivity, handed back to the caller as the "selectData" extra.
 */
public class AddrPoi implements Serializable {
    /**
     * Selection state of this place in a list; it is serialized along with the rest.
     */
    private boolean ischeck;
    /**
     * Coordinates stay as text; parse them before any arithmetic.
     */
    private String lat;
    private String lng;
    private String mAddr;
    private String mName;
    private String mDistrict;
    private String aearcode;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getmAddr() {
        return mAddr;
    }

    public void setmAddr(String mAddr) {
        this.mAddr = mAddr;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    /**
     * District and area code can be set but have no getters here.
     */
    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public void setAearcode(String aearcode) {
        this.aearcode = aearcode;
    }
}
