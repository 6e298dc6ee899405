/*
 * Carries one transaction record as Gson reads it from JSON through the @SerializedName keys:
 * quantities, batch numbers and aliases, ids, date and time, and the nested Process, Stages and
 * from/to tank-process objects when the response includes them. Every constructor parameter has a
 * default, so Kotlin gives the class a no-argument constructor and any key missing from the JSON
 * keeps its default value.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.Rearing.Stages
import com.google.gson.annotations.SerializedName

/**
 * With those defaults, a missing int key reads as 0, a missing string or nested object as null,
 * and a missing isSummary as -1, so a sent 0 stays distinct from an absent value. Every field is a
 * var, so code can change a record after parsing, and the data-class equals and hashCode change
 * with it.
 */
data class BhSourceTransaction(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("action_name")
    var action_name: String? = null,
    @SerializedName("from")
    var from: Int = 0,
    @SerializedName("to")
    var to: Int = 0,
    @SerializedName("male_quantity")
    var male_quantity: Int = 0,
    @SerializedName("female_quantity")
    var female_quantity: Int = 0,
    @SerializedName("egg_quantity")
    var egg_quantity: Int = 0,
    @SerializedName("naupli_quantity")
    var naupli_quantity: Int = 0,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("source_batch_alias")
    var source_batch_alias: String? = null,
    @SerializedName("process_batch_number")
    var process_batch_number: String? = null,
    @SerializedName("batch_number") var batch_number: String? = null,
    @SerializedName("tank_id") var tank_id: Int = 0,
    @SerializedName("condition_score") var condition_score: Int = 0,
    @SerializedName("egg_count") var egg_count: Int = 0,
    @SerializedName("mating_batch_number") var mating_batch_number: String? = null,
    @SerializedName("mating_batch_alias") var mating_batch_alias: String? = null,
    @SerializedName("spawning_batch_number") var spawning_batch_number: String? = null,
    @SerializedName("spawning_batch_alias") var spawning_batch_alias: String? = null,
    @SerializedName("reference_id")
    var reference_id: Int = 0,
    @SerializedName("process_id")
    var process_id: Int = 0,
    @SerializedName("stage_id")
    var stage_id: Int = 0,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("isSummary")
    var isSummary: Int = -1,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("Process")
    var process: Process? = null,
    @SerializedName("Stages")
    var stages: Stages? = null,
    @SerializedName("fromTankProcess")
    var fromTankProcess: FromTankProcess? = null,
    @SerializedName("toTankProcess")
    var toTankProcess: ToTankProcess? = null
)
