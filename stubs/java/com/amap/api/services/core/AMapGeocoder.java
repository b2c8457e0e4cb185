// Stand-in for AMap's geocoding service, which the AMap location and search SDKs ask over the network:
// here one android.location.Geocoder per application answers (a run sets its addresses through
// Robolectric's ShadowGeocoder: shadowOf(AMapGeocoder.get(context)).setFromLocation(addresses)).
// Address fields: province = admin area, city = locality, district = sub-locality, street = thoroughfare,
// ad code = the extra "adcode" when the Address carries one, else its postal code.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AMapGeocoder {

    private static final Map<Context, Geocoder> GEOCODERS = new WeakHashMap<>();

    private AMapGeocoder() {
    }

    /** The geocoder of the application: one per application, kept while it lives. */
    public static synchronized Geocoder get(Context context) {
        Context app = context.getApplicationContext();
        Geocoder geocoder = GEOCODERS.get(app);
        if (geocoder == null) {
            geocoder = new Geocoder(app);
            GEOCODERS.put(app, geocoder);
        }
        return geocoder;
    }

    /** Addresses for a place name, or near (lat, lng) when name is null. Blocks: call it off the main thread. */
    @SuppressWarnings("deprecation")
    public static List<Address> lookup(Context context, String name, double lat, double lng, int max)
            throws IOException {
        Geocoder g = get(context);
        if (!Geocoder.isPresent()) {
            throw new IOException("no geocoder");
        }
        if (name == null) {
            return g.getFromLocation(lat, lng, max);
        }
        if (Build.VERSION.SDK_INT < 33) {
            return g.getFromLocationName(name, max);
        }
        final Object[] answer = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        g.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                answer[0] = addresses;
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                answer[0] = new IOException(errorMessage);
                done.countDown();
            }
        });
        try {
            done.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (answer[0] instanceof IOException) {
            throw (IOException) answer[0];
        }
        if (answer[0] == null) {
            throw new IOException("geocoder timed out");
        }
        @SuppressWarnings("unchecked") List<Address> addresses = (List<Address>) answer[0];
        return addresses;
    }

    public static String adCode(Address a) {
        Bundle extras = a.getExtras();
        String code = extras != null ? extras.getString("adcode") : null;
        return text(code != null ? code : a.getPostalCode());
    }

    public static String text(String s) {
        return s != null ? s : "";
    }
}
