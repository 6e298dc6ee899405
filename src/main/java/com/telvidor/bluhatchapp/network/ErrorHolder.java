/*
 * Pairs an ErrorType string with an untyped error payload; ErrorParser switches on the type and
 * shows a BluhError payload's message.
 */
package com.telvidor.bluhatchapp.network;

/**
 * Data object for network errors
 */
public class ErrorHolder {

    public String errorType;
    private final Object mErrorObj;

    public ErrorHolder(@ErrorType String errorType, Object errorObj) {
        this.errorType = errorType;
        this.mErrorObj = errorObj;
    }

    public String getErrorType() {
        return errorType;
    }

    public Object getErrorObj() {
        return mErrorObj;
    }
}
