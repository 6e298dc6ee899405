package com.telvidor.bluhatchapp.interfaces;

/**
 * Two-way outcome of a confirmation or an operation.
 */
public interface Listener {
    /**
     * Exactly one of these is expected per outcome reported.
     */
    void success();

    void fail();
}
