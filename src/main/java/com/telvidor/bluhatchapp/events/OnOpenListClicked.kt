package com.telvidor.bluhatchapp.events

/**
 * Wraps a read-only currentSaleType String; copy() is the way to get a changed value.
 */
data class OnOpenListClicked(val currentSaleType: String)
