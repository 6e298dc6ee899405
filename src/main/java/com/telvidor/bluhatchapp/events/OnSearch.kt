/*
 * Pairs a filter type with a search parameter. Both are non-null strings, and the order of the
 * constructor arguments matters.
 */
package com.telvidor.bluhatchapp.events

data class OnSearch(
    val filterType: String,
    val searchParam: String
)
