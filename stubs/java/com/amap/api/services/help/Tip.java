// Stand-in for AMap search (com.amap.api.services.help.Tip): an input tip, read off an
// android.location.Address (see AMapGeocoder). Only the members the app calls.
package com.amap.api.services.help;

import android.location.Address;

import com.amap.api.services.core.AMapGeocoder;
import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final Address address;

    Tip(Address address) {
        this.address = address;
    }

    /** Null when the place has no coordinates. */
    public LatLonPoint getPoint() {
        return address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null;
    }

    public String getName() {
        return AMapGeocoder.text(address.getFeatureName());
    }

    public String getAddress() {
        return AMapGeocoder.text(address.getAddressLine(0));
    }

    public String getDistrict() {
        return AMapGeocoder.text(address.getAdminArea()) + AMapGeocoder.text(address.getLocality())
                + AMapGeocoder.text(address.getSubLocality());
    }

    public String getAdcode() {
        return AMapGeocoder.adCode(address);
    }
}
