package com.telvidor.bluhatchapp.interfaces;

/**
 * Reports a tap on an item by an id or position together with a text value.
 */
public interface ItemClickListener {
    /**
     * Depending on the caller, position may be an id rather than an index.
     */
    void onItemClick(int position, String value);
}
