/*
 * Holds one spawning entry's mutable state: mating and source batch identifiers, a date, mating
 * and tank lists, the chosen destination tank and JSON data keyed by Int.
 */
package com.telvidor.bluhatchapp.models.request.spawning

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.MatingBatchDetails
import com.telvidor.bluhatchapp.models.Spawning.SpawningSourceTankDetails
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank

import org.json.JSONObject

/**
 * Every property has a default, so an instance can start empty and be filled step by step; copy()
 * is shallow, so copies share the same lists and map.
 */
data class SpawningDataHolder(
    var updatedCount: Int= 0,
    var matingBatchNumber: String?=null,
    var matingBatchAlias: String?=null,
    var date: String?=null,
    var sourceBatchNumber: String?=null,
    var sourceBatchAlias: String?=null,
    var matingDetailsList: ArrayList<MatingBatchDetails>?=null,
    var filteredList: ArrayList<SpawningSourceTankDetails>?=null,
    var selectedDestinationTank: AvailableTank?=null,
    var selectedTanksData: HashMap<Int, JSONObject>?=null
)
