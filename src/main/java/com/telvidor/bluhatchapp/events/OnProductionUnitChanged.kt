package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit

/**
 * Pairs a read-only ProductionUnit with a receivedFromScreen String; equality compares both
 * properties.
 */
data class OnProductionUnitChanged(val productionUnit: ProductionUnit, val receivedFromScreen: String)
