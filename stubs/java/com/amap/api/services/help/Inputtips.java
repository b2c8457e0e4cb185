// Stand-in for AMap search (com.amap.api.services.help.Inputtips), which asks AMap's servers for places
// matching typed text: here AMapGeocoder looks the text up (prefixed by the city when the query is limited
// to it) on a background thread; the listener gets the tips and 1000 on the main thread, 1901 for an
// empty text, 1900 when the geocoder fails. Only the members the app calls.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapGeocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Tip> tips = new ArrayList<>();
                int code = 1000;
                if (TextUtils.isEmpty(query.keyword)) {
                    code = 1901;
                } else {
                    String name = query.cityLimit && !TextUtils.isEmpty(query.city)
                            ? query.city + " " + query.keyword : query.keyword;
                    try {
                        List<Address> found = AMapGeocoder.lookup(context, name, 0, 0, 10);
                        if (found != null) {
                            for (Address a : found) {
                                tips.add(new Tip(a));
                            }
                        }
                    } catch (IOException e) {
                        code = 1900;
                    }
                }
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetInputtips(tips, rCode);
                        }
                    }
                });
            }
        }).start();
    }
}
