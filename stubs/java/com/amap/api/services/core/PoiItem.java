// Stand-in for AMap search (com.amap.api.services.core.PoiItem): a place found by PoiSearch, read off
// an android.location.Address (see AMapGeocoder). Only the members the app calls.
package com.amap.api.services.core;

import android.location.Address;

public class PoiItem {

    private final Address address;

    public PoiItem(Address address) {
        this.address = address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(address.getLatitude(), address.getLongitude());
    }

    public String getTitle() {
        return AMapGeocoder.text(address.getFeatureName());
    }

    public String getSnippet() {
        return AMapGeocoder.text(address.getAddressLine(0));
    }

    public String getProvinceName() {
        return AMapGeocoder.text(address.getAdminArea());
    }

    public String getCityName() {
        return AMapGeocoder.text(address.getLocality());
    }

    public String getAdName() {
        return AMapGeocoder.text(address.getSubLocality());
    }

    public String getAdCode() {
        return AMapGeocoder.adCode(address);
    }
}
