/*
 * Builds lazily and then caches the OkHttp client and Retrofit instance that every API client and
 * BluhErrorConsumer's error-body converter use. The client waits up to two minutes for reads and
 * writes, logs each call, runs TokenInterceptor on every request and calls BluhAuthenticator when
 * a response comes back 401. Retrofit gets a plain Gson converter, the RxJava 2 adapter behind the
 * Single return types, and BluhConfig.API_BASE_URL as its root.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.constants.BluhConfig;
import com.telvidor.bluhatchapp.network.interceptors.BluhAuthenticator;
import com.telvidor.bluhatchapp.network.interceptors.TokenInterceptor;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BluhRestServiceProvider {
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;

    /**
     * BASIC level logs only request lines and response codes, without headers or bodies.
     */
    private static HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return logInterceptor;
    }

    private static Gson provideGson() {
        return new Gson();
    }

    private static OkHttpClient provideOkHttpClient() {
        if (okHttpClient == null) {
            // No connect timeout is set, so OkHttp's default applies; only the read and write
            // timeouts are raised.
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(provideLoggingInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .authenticator(new BluhAuthenticator())
                    .build();
        }
        return okHttpClient;
    }

    static Retrofit provideRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(provideGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(BluhConfig.API_BASE_URL)
                    .client(provideOkHttpClient())
                    .build();
        }
        return retrofit;
    }

    /**
     * Builds nothing: it returns null until provideRetrofit has run at least once.
     */
    static Retrofit provideRetrofitObject() {
        return retrofit;
    }
}
