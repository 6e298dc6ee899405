/*
 * Turns an ErrorHolder into something the UI can act on: one overload returns a display string,
 * and the other dispatches to an ErrorParserActionListener callback. Both switch on the holder's
 * ErrorType string, and in the typed cases they prefer the message of a BluhError payload over a
 * fixed default text.
 */
package com.telvidor.bluhatchapp.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvidor.bluhatchapp.models.response.BluhError;

public class ErrorParser {

    public static String parseError(@Nullable ErrorHolder errorHolder) {
        String msg = "Error occurred";
        if (errorHolder == null) {
            return msg;
        }
        // A switch on a String throws NullPointerException when errorType is null, so holders must
        // carry a type. SESSION_EXPIRED and RESTRICTED_ACCESS have no case here and end in the
        // default branch.
        switch (errorHolder.errorType) {
            case ErrorType.NETWORK:
                msg = "No Internet Connection";
                break;
            default:
                if (errorHolder.getErrorObj() != null) {
                    msg = parseBluhError(errorHolder.getErrorObj(), msg);
                }
                break;
        }
        return msg;
    }

    /**
     * Any payload other than a BluhError, including null, yields the default, while a BluhError
     * yields its message field as it is.
     */
    private static String parseBluhError(Object errorObj, String defaultMessage) {
        if (errorObj instanceof BluhError) {
            return ((BluhError) errorObj).message;
        } else {
            return defaultMessage;
        }
    }

    public static void parseError(@Nullable ErrorHolder errorHolder, @NonNull ErrorParserActionListener errorActionListener) {
        if (errorHolder == null) {
            // A null holder is passed on unchanged to defferError, so the listener must accept
            // null.
            errorActionListener.defferError(errorHolder);
            return;
        }
        switch (errorHolder.errorType) {
            case ErrorType.SESSION_EXPIRED:
                errorActionListener.onSessionExpired(parseBluhError(errorHolder.getErrorObj(), "Session Expired"));
                break;
            case ErrorType.RESTRICTED_ACCESS:
                errorActionListener.onPermissionDenied(parseBluhError(errorHolder.getErrorObj(), "Permission Denied"));
                break;
            case ErrorType.NETWORK:
                errorActionListener.onNoInternetConnection();
                break;
            case ErrorType.SERVER:
            case ErrorType.TIME_OUT:
            case ErrorType.UNKNOWN:
            default:
                errorActionListener.defferError(errorHolder);
                break;
        }

    }

    public interface ErrorParserActionListener {
        void onSessionExpired(String msg);

        void onPermissionDenied(String msg);

        void onNoInternetConnection();

        void defferError(@Nullable ErrorHolder errorHolder);
    }
}
