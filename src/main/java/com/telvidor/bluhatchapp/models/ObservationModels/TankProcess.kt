/*
 * Holds one tank process record parsed by Gson, each property bound to its JSON key through
 * SerializedName.
 */
package com.telvidor.bluhatchapp.models.ObservationModels

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so missing keys leave zero ids, false flags and null text; only
 * tankId and tankName are var, and terminatedCount is kept as a string.
 */
data class TankProcess(
    @SerializedName("id")
    val id:Int=0,
    @SerializedName("source_batch_number")
    val sourceBatchNumber:String?=null,
    @SerializedName("mating_batch_number")
    val matingBatchNumber:String?=null,
    @SerializedName("isActive")
    val isActive:Boolean=false,
    @SerializedName("terminated")
    val terminated:Boolean=false,
    @SerializedName("reason")
    val reason:String?=null,
    @SerializedName("section_id")
    val sectionId:Int=0,
    @SerializedName("tank_id")
    var tankId:Int=0,
    @SerializedName("tank_name")
    var tankName:String?=null,
    @SerializedName("hatchery_species_id")
    val speciesTypeId:Int=0,
    @SerializedName("process_id")
    val processId:Int=0,
    @SerializedName("terminated_count")
    val terminatedCount:String?=null,
    @SerializedName("createdAt")
    val createdAt:String?=null,
    @SerializedName("updatedAt")
    val updatedAt:String?=null
)
