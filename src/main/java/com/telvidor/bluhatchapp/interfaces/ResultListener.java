package com.telvidor.bluhatchapp.interfaces;

/**
 * Callback for an asynchronous result; the object's type depends on the caller.
 */
public interface ResultListener {
    /**
     * isSuccess tells which outcome object describes; the caller chooses its type.
     */
    void getResult(boolean isSuccess, Object object);
}
