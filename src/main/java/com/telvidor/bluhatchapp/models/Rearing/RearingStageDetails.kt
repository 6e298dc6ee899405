/*
 * Holds one rearing stage's date, count, score and salinity, all mutable and with defaults.
 */
package com.telvidor.bluhatchapp.models.Rearing

data class RearingStageDetails(
    var stage: String?=null,
    var stageCode: String?=null,
    var date: String?=null,
    var count: Double = 0.0,
    var score: Int = 0,
    var salinity: Int = 0
)
