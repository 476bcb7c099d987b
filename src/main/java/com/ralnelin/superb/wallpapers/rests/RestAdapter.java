/*
 * Builds an ApiInterface for a given server address. Each createAPI call makes a new Retrofit with
 * Gson conversion and main-thread callbacks, while every instance shares the one OkHttpClient with
 * 15-second connect and read timeouts.
 */
package com.ralnelin.superb.wallpapers.rests;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    // One client for every call, so its connection pool and threads are shared.
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * @param baseUrl the stored server address, without a trailing slash.
     */
    public static ApiInterface createAPI(String baseUrl) {
        // Callbacks run on the main thread, so they may touch the views.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient)
                .build();
        // create returns a proxy whose methods build Calls from ApiInterface's annotations.
        return retrofit.create(ApiInterface.class);
    }
}
