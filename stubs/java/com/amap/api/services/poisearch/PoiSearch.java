// Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch), which asks AMap's servers for
// places: here AMapGeocoder answers on a background thread, with the places near the bound's centre when
// the query has no text, else the places named by the text (prefixed by the query's city). The categories
// the radius and the page number are not used (a geocoder has none of them); the page size caps the places. The listener
// gets the result and 1000 on the main thread, or a null result and 1901 (no text and no bound) / 1900
// (the geocoder fails). Only the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapGeocoder;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        final String city;
        int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code = 1000;
                boolean byName = !TextUtils.isEmpty(query.query);
                if (!byName && bound == null) {
                    code = 1901;
                } else {
                    try {
                        List<Address> found = byName
                                ? AMapGeocoder.lookup(context, TextUtils.isEmpty(query.city) ? query.query
                                : query.city + " " + query.query, 0, 0, query.pageSize)
                                : AMapGeocoder.lookup(context, null, bound.center.getLatitude(),
                                bound.center.getLongitude(), query.pageSize);
                        ArrayList<PoiItem> pois = new ArrayList<>();
                        if (found != null) {
                            for (Address a : found) {
                                pois.add(new PoiItem(a));
                            }
                        }
                        result = new PoiResult(query, pois);
                    } catch (IOException e) {
                        code = 1900;
                    }
                }
                final PoiResult answer = result;
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(answer, rCode);
                        }
                    }
                });
            }
        }).start();
    }
}
