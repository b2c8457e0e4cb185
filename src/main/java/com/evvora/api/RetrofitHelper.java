/*
 * Lazily builds one Retrofit client and shares its RetrofitService proxy. Gson converts the bodies
 * and the RxJava adapter returns Observables. getInstance is synchronized, so concurrent first
 * calls still create a single instance.
 */
package com.evvora.api;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on {@link BaseUrl#BASEURL}.
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    /**
     * Built once in the private constructor; every caller of getServer gets this same proxy.
     */
    private final RetrofitService server;

    private RetrofitHelper() {
        server = new Retrofit.Builder()
                .baseUrl(BaseUrl.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public RetrofitService getServer() {
        return server;
    }
}
