package com.telvidor.bluhatchapp.models.request.spawning

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.MatingBatchDetails
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ProcessDetailsListItem
import com.telvidor.bluhatchapp.models.Spawning.SpawningSourceTankDetails
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank
import org.json.JSONObject

//data class to hold the spawning update details
data class SpawningUpdateDataHolder(
    var spawningListItem:ProcessDetailsListItem? = null,
    var eggCount:Double=0.0,
    var deadAnimals:Int=0,
    var spawnedAnimals:Int=0,
    var updatedCount:Int=0,
    var matingBatchNumber: String? =null,
    var matingBatchAlias: String? =null,
    var date:String?=null,
    var sourceBatchNumber:String?=null,
    var sourceBatchAlias:String?=null,
    var matingDetailsList: ArrayList<MatingBatchDetails>?=null,
    var filteredList: ArrayList<SpawningSourceTankDetails>?=null,
    var sourceTanksTransactions: ArrayList<BhSourceTransaction>?=null,
    var selectedDestinationTank: AvailableTank?=null,
    var selectedTanksData:HashMap<Int, JSONObject>?=null
)
