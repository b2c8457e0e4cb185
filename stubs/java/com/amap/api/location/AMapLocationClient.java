// Stand-in for AMap location (com.amap.api.location.AMapLocationClient): the fix comes from Android's
// LocationManager (the last known one at once, then updates from every enabled provider but the passive one; a run feeds it
// through Robolectric's ShadowLocationManager), the address from AMapGeocoder on a background thread (named AMapLocationClient);
// the listener gets each AMapLocation on the main thread. With onceLocation it stops after the first fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapGeocoder;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    /**
     * The update interval is fixed here, while AMap takes it from the option's setInterval, whose
     * default is also 2000 ms.
     */
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                deliver(last);
                if (option.onceLocation) {
                    return;
                }
            }
            updates = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (updates != this) {
                        return;
                    }
                    if (option.onceLocation) {
                        stopLocation();
                    }
                    deliver(location);
                }
            };
            for (String provider : manager.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, INTERVAL_MS, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // Without location permission, this stub delivers a location at 0,0 with empty address
            // fields, whereas AMap reports the failure through an error code on the AMapLocation.
            post(new AMapLocation(new Location(""), null));
        }
    }

    /**
     * This is private here, while AMap's client has a public stopLocation that apps call to halt
     * updates.
     */
    private void stopLocation() {
        if (updates != null) {
            manager.removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(final Location fix) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    List<Address> found = AMapGeocoder.lookup(context, null, fix.getLatitude(), fix.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        address = found.get(0);
                    }
                } catch (IOException e) {
                    // The fix is still answered, without its address.
                }
                post(new AMapLocation(fix, address));
            }
        }, "AMapLocationClient").start();
    }

    private void post(final AMapLocation location) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
