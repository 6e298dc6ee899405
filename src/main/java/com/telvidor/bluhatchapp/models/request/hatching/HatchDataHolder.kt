/*
 * Bundles the spawning and hatch tank lists, the selected tanks, identifiers and hatch entry
 * values into one holder whose fields can all be reassigned.
 */
package com.telvidor.bluhatchapp.models.request.hatching

import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel
import com.telvidor.bluhatchapp.models.HatchModels.HatchTank
import com.telvidor.bluhatchapp.models.HatchModels.SpawningTankModel

/**
 * Nauplii count and condition score are kept as strings, and copy() shares the same ArrayList
 * instances rather than duplicating them.
 */
data class HatchDataHolder(
    var spawningTanksList: ArrayList<SpawningTankModel>,
    var hatchTankArrayList: ArrayList<HatchTank>,
    var selectedTanksList: ArrayList<SpawningTankModel>,
    var productionUnitId: Int,
    var hatchName: String,
    var dateValue: String,
    var timeValue: String,
    var naupliiCount: String,
    var conditionScore: String,
    var remarks: String,
    var processId: Int,
    var availableCount: Int,
    var hatchBatchNumber: String,
    var hatchProcessDetailsList: ArrayList<HatchListItemModel>
)
