/*
 * Groups the per-stage detail lists of a running batch into one response object, covering sourced
 * broodstock, stocking, mating, spawning, hatching, the various counts and sales.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

/**
 * No property carries a serialized-name annotation, so a mapper matches each JSON key to the
 * property name itself; every list is nullable and defaults to null, so callers must treat a
 * missing stage as null rather than empty.
 */
data class BatchDetails(
    var sourcedFemaleDetails: List<BroodNauplii>? = null,
    var sourcedMaleDetails: List<BroodNauplii>? = null,
    var stockingAnimalDetails: List<StockingAnimalDetails>? = null,
    var stockingMaleDetail: List<StockingMaleDetail>? = null,
    var stockingFemaleDetail: List<StockingFemaleDetail>? = null,
    var matingAnimalsDetail: List<MatingAnimalsDetail>? = null,
    var spawningAnimalsDetail: List<SpawningAnimalsDetail>? = null,
    var hatchAnimalsDetail: List<HatchAnimalsDetail>? = null,
    var lrDetails: List<LrDetails>? = null,
    var naupliiDetails: List<NaupliiCounts>? = null,
    var lrCountDetails: List<LrCountDetails>? = null,
    var plrCountDetails: List<PLRCountDetails>? = null,
    var saleCountDetails: List<SaleCountDetails>? = null
)
