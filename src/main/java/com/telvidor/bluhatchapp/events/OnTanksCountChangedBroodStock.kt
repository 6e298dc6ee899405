package com.telvidor.bluhatchapp.events

/**
 * Data class pairing a position with a value, both typed as boxed java.lang.Integer.
 */
data class OnTanksCountChangedBroodStock(val position: Integer,val value: Integer)
