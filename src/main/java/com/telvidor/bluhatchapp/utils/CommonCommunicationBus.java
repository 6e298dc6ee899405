/*
 * Static helpers that pass a logout or dashboard navigation request, with its message, straight
 * through to CommonRestService.
 */
package com.telvidor.bluhatchapp.utils;

import android.content.Context;

import com.telvidor.bluhatchapp.commonRestService.CommonRestService;

public class CommonCommunicationBus {

    public static void logout(Context context, String message) {
        CommonRestService.logoutUser(context, message);
    }

    public static void navigateToDashboard(Context context, String message) {
        CommonRestService.NavigationToDashboard(context, message);
    }
}
