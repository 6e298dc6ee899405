/*
 * Bundles four non-null strings (process name, process type, date filter and keywords) that are
 * passed positionally.
 */
package com.telvidor.bluhatchapp.events

data class OnSearchList(
    val processName: String,
    val processType: String,
    val dateFilter: String,
    val keyWords: String
)
