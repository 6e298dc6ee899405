package com.telvidor.bluhatchapp.events

/**
 * Data class pairing a boxed Integer position with a Double value, unlike the all-Integer brood
 * stock event.
 */
data class OnTanksCountChangedRearingStock(val position: Integer,val value: Double)
