package com.telvidor.bluhatchapp.interfaces;

import org.json.JSONException;

/**
 * Receives the answer of a CommonRestService call: transport gets the JSON text of a success,
 * transportError the JSON text (or plain message) of a failure.
 */
public interface DataTranspoter {
    /**
     * The JSONException lets implementations parse result with org.json directly.
     */
    void transport(String result) throws JSONException;

    void transportError(String error);
}
