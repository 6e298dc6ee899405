/*
 * Pairs one chosen tank with the list of readings taken for it.
 */
package com.telvidor.bluhatchapp.models

data class WaterQualityReadingRequestHolder(
    var currentTank: PickableTank,
    var readings:List<ReadingHolder>,
)
