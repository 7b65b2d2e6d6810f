/*
 * Every call builds a new Retrofit, so a change to backend.url applies from the next call on. Gson
 * converts request and response bodies. Callbacks are posted to the main Looper, so enqueue
 * callbacks may touch views directly.
 */
package com.calteto.SONURDXLATEST.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    // The backend's address is a setting: the system property backend.url.
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
