/*
 * Holds one spawning record as Gson reads it from JSON. Each key maps through @SerializedName onto
 * a mutable property, and nested objects carry the linked process, stage, section, tank processes
 * and mating stock. Dates and times stay as raw strings, and nothing is checked or derived here,
 * so any parsing or arithmetic falls to the code that reads these values. Every property is a var,
 * so callers can edit a parsed record in place.
 */
package com.telvidor.bluhatchapp.models.Spawning

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.MatingOnHand
import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.LRStockingModels.Section
import com.telvidor.bluhatchapp.models.ObservationModels.TankProcess
import com.telvidor.bluhatchapp.models.Rearing.Stages
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor that Gson uses. A
 * key absent from the JSON keeps its default of 0, false or null, so a count of 0 looks the same
 * as a missing one. returned_quantity reads "returned_count" and female_animals_count reads
 * "female_count", so the annotation strings, not the property names, must match the keys.
 * returned_quantity, moult_count and fecundity_percent are strings, unlike the Int counts.
 * ReturnedTankProcess and SpawningOnHand are typed Any, so Gson fills them with generic maps,
 * lists or primitives.
 */
data class SpawningListItem(
    @SerializedName("id") var id:Int = 0,
    @SerializedName("stage_id") var stage_id:String? =null,
    @SerializedName("section_id") var section_id:Int =0,
    @SerializedName("process_id") var process_id:Int =0,
    @SerializedName("tank_id") var tank_id:Int =0,
    @SerializedName("source_tank_id") var source_tank_id:Int =0,
    @SerializedName("start_time") var start_time:String? =null,
    @SerializedName("end_time") var end_time:String? =null,
    @SerializedName("start_date") var start_date:String? =null,
    @SerializedName("end_date") var end_date:String? =null,
    @SerializedName("egg_count") var egg_count:Int =0,
    @SerializedName("mating_batch_number") var mating_batch_number:String? =null,
    @SerializedName("mating_batch_alias") var mating_batch_alias:String? =null,
    @SerializedName("condition_score") var condition_score:Int =0,
    @SerializedName("remarks") var remarks:String? =null,
    @SerializedName("status") var status:String? =null,
    @SerializedName("isActive") var isActive:Boolean =false,
    @SerializedName("returned_count") var returned_quantity:String? =null,
    @SerializedName("returned_date") var returned_date:String? =null,
    @SerializedName("returned_time") var returned_time:String? =null,
    @SerializedName("returned_to") var returned_to:String? =null,
    @SerializedName("female_count") var female_animals_count:Int =0,
    @SerializedName("source_batch_number") var source_batch_number:String? =null,
    @SerializedName("source_batch_alias") var source_batch_alias:String? =null,
    @SerializedName("dead_moult_date") var dead_moult_date:String? =null,
    @SerializedName("moult_count") var moult_count:String? =null,
    @SerializedName("dead_count") var dead_count:Int =0,
    @SerializedName("spawning_batch_number") var spawning_batch_number:String? =null,
    @SerializedName("spawning_batch_alias") var spawning_batch_alias:String? =null,
    @SerializedName("balance_count") var balance_count:Int =0,
    @SerializedName("spawning_count") var spawning_count:Int =0,
    @SerializedName("egg_balance_count") var egg_balance_count:Int =0,
    @SerializedName("fecundity_percent") var fecundity_percent:String? =null,
    @SerializedName("naupli_count") var naupli_count:Int =0,
    @SerializedName("reason_for_shift") var reason_for_shift:String? =null,
    @SerializedName("aborted_female_count") var aborted_female_count:Int =0,
    @SerializedName("shifted_female_count") var shifted_female_count:Int =0,
    @SerializedName("aborted_egg_count") var aborted_egg_count:Int =0,
    @SerializedName("sale_count") var sale_count:Int =0,
    @SerializedName("createdAt") var createdAt:String? =null,
    @SerializedName("updatedAt") var updatedAt:String? =null,

    @SerializedName("Process")var process: Process? =null,
    @SerializedName("Stage")var stage: Stages? =null,
    @SerializedName("Section")var section: Section? =null,
    @SerializedName("TankProcess")var tankProcess: TankProcess? =null,
    @SerializedName("SourceTankProcess")var sourceTankProcess: SourceTankProcess? =null,
    @SerializedName("ReturnedTankProcess")var returnedTankProcess: Any? =null,
    @SerializedName("SpawningOnHand")var spawningOnHand:Any? =null,
    @SerializedName("MatingOnHand")var matingOnHand: MatingOnHand? =null,
)
