/*
 * Wraps one nullable list of brood-nauplii details, empty by default.
 */
package com.telvidor.bluhatchapp.models.response.stocking

import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails

data class StockingBroodNaupliiDetails (
    var broodNauplii: List<BroodNaupliDetails>? = emptyList()
)
