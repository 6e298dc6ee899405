/*
 * Holds one set of maturation figures for a brood: whole-number counts for males and females,
 * decimal egg, nauplii and PL counts, a free-text comment, a nested BroodSummary, and Float values
 * for feed items, length and percentages.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary

/**
 * Every property is a non-null var with no default, so callers must supply all of them, and any
 * can be changed in place.
 */
data class AvgMaturationDetail(
    var mortalityMale: Int,
    var mortalityFemale: Int,
    var matingSpawningNumber: Int,
    var eggCount: Double,
    var naupliiCount: Double,
    var plCount: Double,
    var sampling: Double,
    var comment: String,
    var receivedMale: Int,
    var receivedFemale: Int,
    var adg: Double,
    var summary:BroodSummary,

   var maturedFemales: Int,
    var MBW_male: Float,
    var MBW_female: Float,
    var Bloodworm: Float,
    var squid: Float,
    var oyster: Float,
    var polychetes: Float,
    var krill: Float,
    var others: Float,
    var length: Float,
    var MGR: Float,
    var salinity_test: Float,
    var size_variation: Float,
    var delayInStagingPercent: Float,
    var flushedTankPercent: Float,

    )
