/*
 * Six string constants name the error categories, and @StringDef lets lint flag other strings
 * where an @ErrorType is expected. Source retention removes the annotation at runtime, and
 * ErrorParser compares ErrorHolder.errorType against these exact values.
 */
package com.telvidor.bluhatchapp.network;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define types of error
 */
@StringDef({
        ErrorType.NETWORK,
        ErrorType.SERVER,
        ErrorType.TIME_OUT,
        ErrorType.UNKNOWN,
        ErrorType.RESTRICTED_ACCESS,
        ErrorType.SESSION_EXPIRED
})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorType {
    String NETWORK = "Network error";
    String SERVER = "Server";
    String TIME_OUT = "Time out";
    String UNKNOWN = "Unknown error";
    String RESTRICTED_ACCESS = "Restricted Access";
    String SESSION_EXPIRED = "Session Expired";


}
