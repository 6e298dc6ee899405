/*
 * Pairs a breeder's name and id with a breed line's name and id.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

data class BreederLineMapper(
    var breederName: String,
    var breedLineName: String,
    var breederId: Int,
    var breedLineId: Int
)
