package com.telvidor.bluhatchapp.events

/**
 * The val fixes the HashMap reference, but its String-to-Int entries stay mutable, and copy()
 * shares the map.
 */
data class OnProductionUnitsReceived(
    val productionUnitIds: HashMap<String, Int>,
)
