/*
 * Reacts to authentication failures from OkHttp by setting the splash screen's static DirectLogin
 * flag to "No" and never retrying the request.
 */
package com.telvidor.bluhatchapp.network.interceptors;

import android.util.Log;

import com.telvidor.bluhatchapp.activities.SplashScreenActivity;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class BluhAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // 401 Unauthorized
        Log.e("code",response.code()+"---");
        Log.e("code",response.message()+"---");
        if (response.code() == 401) {
            SplashScreenActivity.DirectLogin = "No";
        }
        // 403 Forbidden
        if (response.code() == 403) {
            SplashScreenActivity.DirectLogin = "No";
        }
        // Returning null tells OkHttp not to retry, so the 401 or 403 response reaches the caller
        // unchanged once the flag has been set.
        return null;
    }
}
