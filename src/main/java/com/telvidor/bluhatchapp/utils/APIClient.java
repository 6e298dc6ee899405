/*
 * Builds and caches the app's Retrofit client and creates APIInterface services from it; every
 * service shares one OkHttp client and its two-minute read and write timeouts.
 */
package com.telvidor.bluhatchapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.network.interceptors.BluhAuthenticator;
import com.telvidor.bluhatchapp.network.interceptors.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for APIInterface, on Constants.baseUrl, with the same interceptors,
 * authenticator and timeouts as BluhRestServiceProvider. It is built once and rebuilt only if
 * the base URL changes.
 */
public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) {
        // The cached client is kept only while its base URL still equals Constants.baseUrl; after
        // that value changes, the next call builds a new client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.baseUrl)) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            // BASIC logs only request and response lines, not headers or bodies.
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(logInterceptor)
                    .addInterceptor(new TokenInterceptor())
                    .authenticator(new BluhAuthenticator())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    // Callbacks on the main thread, as Retrofit does on a device (on a plain JVM it would use OkHttp's thread)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }

    public static APIInterface create(Context context) {
        // Each call returns a new service proxy over the shared client.
        return getClient(context).create(APIInterface.class);
    }
}
