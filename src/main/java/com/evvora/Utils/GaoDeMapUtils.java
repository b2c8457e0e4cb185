/*
 * Asks AMap for a single high-accuracy fix with its address and hands it to a MyLocationListener.
 * Each call builds its own client, so overlapping requests share no state.
 */
package com.evvora.Utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location request: the first fix (with its address) goes to the listener. Without a fix
 * (e.g. no permission) the location's latitude is 0.
 */
public class GaoDeMapUtils {
    private static GaoDeMapUtils instance;

    public static synchronized GaoDeMapUtils getInstance() {
        if (instance == null) {
            instance = new GaoDeMapUtils();
        }
        return instance;
    }

    public void requestLocation(Context context, final MyLocationListener listener) {
        final AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is destroyed in the callback before the listener runs, so it releases
                // its resources after the one fix.
                client.onDestroy();
                listener.myLocation(location);
            }
        });
        client.startLocation();
    }

    /**
     * Called with the location of each onLocationChanged callback, whether or not it holds a valid
     * fix.
     */
    public interface MyLocationListener {
        void myLocation(AMapLocation location);
    }
}
