/*
 * Rewrites each outgoing request so it carries the stored token, refresh token and push
 * notification key as headers before OkHttp sends it on down the chain.
 */
package com.telvidor.bluhatchapp.network.interceptors;

import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // A missing preference falls back to an empty string, so these headers are still sent,
        // just with empty values.
        final String token = PreferenceUtils.getSharedPreference().getString("token", "");
        final String refreshToken = PreferenceUtils.getSharedPreference().getString("refreshToken", "");

        Request newRequest = originalRequest.newBuilder()
                .header("token", token)
                .header("refreshtoken", refreshToken)
                .header("Accept", "*/*")
                .header("pushNotificationKey", PreferenceUtils.
                        getString("pushNotificationKey", ""))
                .method(originalRequest.method(), originalRequest.body())
                .build();
        LogArsenal.debugLog(newRequest.toString());
        return chain.proceed(newRequest);

    }
}
