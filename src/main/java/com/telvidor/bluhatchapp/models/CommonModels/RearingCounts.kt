package com.telvidor.bluhatchapp.models.CommonModels

/**
 * The count (in millions) typed into the stage row at listPosition, with the previous stage's
 * count, posted on the EventBus to the rearing screen.
 */
data class RearingCounts(
    var listPosition: Int,
    var editTextChangedCount: Double,
    var previousCount: Double
)
