package com.telvidor.bluhatchapp.interfaces;

/**
 * Reports a tap on a list row by its adapter position.
 */
public interface ClickInterface {
    /**
     * The implementer looks up its own row by this position.
     */
    void clickInterfaceMethod(int position);
}
