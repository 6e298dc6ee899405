/*
 * Holds one mating batch record as Gson reads it from JSON, each property bound to the key named
 * in its @SerializedName. Keys such as "Process", "Stages", "Section", "TankProcess" and
 * "MatingOnHand" carry nested objects, which Gson fills into the matching model types. The male
 * and female counts are plain Ints, while the returned, dead, shifted and aborted counts, like
 * stage_id, stay Strings that a caller must parse before doing arithmetic.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.MatingOnHand
import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.LRStockingModels.Section
import com.telvidor.bluhatchapp.models.ObservationModels.TankProcess
import com.telvidor.bluhatchapp.models.Rearing.Stages
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use to create the object before it sets fields. A key missing from the JSON then keeps its
 * default: 0 for numbers, false for isActive and null for the rest. Because all properties are var
 * and part of the data class, equals and hashCode change whenever any field is set.
 */
data class MatingBatchDetails(

    @SerializedName("id") var id: Int = 0,
    @SerializedName("batch_number") var batch_number: String? = null,
    @SerializedName("source_batch_number") var source_batch_number: String? = null,
    @SerializedName("source_batch_alias") var source_batch_alias: String? = null,
    @SerializedName("mating_batch_alias") var mating_batch_alias: String? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("start_date") var start_date: String? = null,
    @SerializedName("end_date") var end_date: String? = null,
    @SerializedName("start_time") var start_time: String? = null,
    @SerializedName("end_time") var end_time: String? = null,
    @SerializedName("mated_animal_count") var mated_animal_count: Int = 0,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("isActive") var isActive: Boolean = false,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("section_id") var section_id: Int = 0,
    @SerializedName("tank_id") var tank_id: Int = 0,
    @SerializedName("stage_id") var stage_id: String? = null,
    @SerializedName("process_id") var process_id: Int = 0,
    @SerializedName("male_count") var male_count: Int = 0,
    @SerializedName("female_count") var female_count: Int = 0,
    @SerializedName("returned_male") var returned_male: String? = null,
    @SerializedName("returned_female") var returned_female: String? = null,
    @SerializedName("dead_count_male") var dead_count_male: String? = null,
    @SerializedName("dead_count_female") var dead_count_female: String? = null,
    @SerializedName("reason_for_shift") var reason_for_shift: String? = null,
    @SerializedName("aborted_count") var aborted_count: String? = null,
    @SerializedName("shifted_male") var shifted_male: String? = null,
    @SerializedName("shifted_female") var shifted_female: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("Process") var process: Process? = null,
    @SerializedName("Stages") var stages: Stages? = null,
    @SerializedName("Section") var section: Section? = null,
    @SerializedName("TankProcess") var tankProcess: TankProcess? = null,
    @SerializedName("MatingOnHand") var matingOnHand: MatingOnHand? = null

)
