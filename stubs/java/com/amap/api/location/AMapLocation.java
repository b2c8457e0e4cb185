// Stand-in for AMap location (com.amap.api.location.AMapLocation): a fix with its address. Without a fix
// (no location permission) latitude and longitude are 0.
// Only the members the app calls.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.AMapGeocoder;

public class AMapLocation extends Location {

    private final String city;
    private final String district;
    private final String street;
    private final String adCode;

    AMapLocation(Location fix, Address address) {
        super(fix);
        city = address != null ? AMapGeocoder.text(address.getLocality()) : "";
        district = address != null ? AMapGeocoder.text(address.getSubLocality()) : "";
        street = address != null ? AMapGeocoder.text(address.getThoroughfare()) : "";
        adCode = address != null ? AMapGeocoder.adCode(address) : "";
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }
}
