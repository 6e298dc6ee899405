/*
 * Holds one spawning tank record read from JSON by Gson: batch numbers, section, tank, species and
 * process ids, and termination state, plus nested SpawningDetails and StockingDetails objects read
 * from their own JSON keys.
 */
package com.telvidor.bluhatchapp.models.HatchModels

import com.telvidor.bluhatchapp.models.AddViewMatingModels.StockingDetails
import com.google.gson.annotations.SerializedName

data class SpawningTankModel(
    @SerializedName("id") var id:Int=0,
    @SerializedName("source_batch_number") var sourceBatchNumber:String?=null,
    @SerializedName("mating_batch_number") var matingBatchNumber:String?=null,
    @SerializedName("isActive") var isActive:Boolean=false,
    @SerializedName("terminated") var terminated:Boolean=false,
    @SerializedName("reason") var reason:String?=null,
    @SerializedName("section_id") var sectionId:Int=0,
    @SerializedName("tank_id") var tankId:Int=0,
    @SerializedName("tank_name") var tankName:String?=null,
    @SerializedName("species_type_id") var speciesTypeId:Int=0,
    @SerializedName("process_id") var processId:Int=0,
    @SerializedName("terminated_count") var terminatedCount:String?=null,
    @SerializedName("createdAt") var createdAt:String?=null,
    @SerializedName("updatedAt") var updatedAt:String?=null,
    @SerializedName("SpawningDetails") var spawningDetails: SpawningDetails?=null,
    @SerializedName("StockingDetails") var stockingDetails: StockingDetails?=null,
    var eggCountOfTank:Int=0
)
