package com.telvidor.bluhatchapp.models.CommonModels

/**
 * The count typed into the row at listPosition, posted on the EventBus to the sheet that sums them.
 */
data class TankShiftFemaleCounts(
    var listPosition: Int,
    var editTextChangedCount: Double
)
