/*
 * Holds one rearing record parsed from JSON by Gson, with each snake_case or capitalized key
 * mapped to a Kotlin property through @SerializedName. Batch numbers, aliases, dates and times are
 * kept as strings, and counts, salinity and ids as Int. The nested keys Process, Section and
 * TankProcess become their own model objects, while StageDetails and Transactions become lists.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and keys
 * missing from the JSON keep their default of 0, false or null.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.telvidor.bluhatchapp.models.LRStockingModels.Section
import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.ObservationModels.TankProcess
import com.telvidor.bluhatchapp.models.response.sale.SaleTransaction
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class with var properties, equals, hashCode and copy cover every
 * constructor field, so changing a property after storing the object in a hash-based set or map
 * changes its hash. SourceTankProcess and StockingDetails are typed String, so Gson reads only a
 * JSON string or null under those keys, and aborted_count is likewise read as text rather than a
 * number. remainingCountAfterPicked has no annotation, so its JSON name follows Gson's field
 * naming policy, and it defaults to 0.0.
 */
data class RearingDetails(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("mating_batch_number") var mating_batch_number: String? = null ,
        @SerializedName("mating_batch_alias") var mating_batch_alias: String? = null ,
        @SerializedName("start_date") var start_date: String? = null,
        @SerializedName("end_date") var end_date: String? = null,
        @SerializedName("start_time") var start_time: String? = null,
        @SerializedName("end_time") var end_time: String? = null,
        @SerializedName("remarks") var remarks: String? = null,
        @SerializedName("salinity") var salinity: Int = 0,
        @SerializedName("isActive") var isActive : Boolean = false,
        @SerializedName("status") var status: String? = null,
        @SerializedName("condition_score") var condition_score: Int = 0,
        @SerializedName("section_id") var section_id: Int = 0,
        @SerializedName("tank_id") var tank_id: Int = 0,
        @SerializedName("source_tank_id") var source_tank_id: String? = null,
        @SerializedName("process_id") var process_id: Int = 0,
        @SerializedName("source_batch_number") var source_batch_number: String? = null,
        @SerializedName("source_batch_alias") var source_batch_alias: String? = null,
        @SerializedName("spawning_batch_number") var spawning_batch_number: String? = null,
        @SerializedName("rearing_batch_number") var rearing_batch_number: String? = null,
        @SerializedName("rearing_batch_alias") var rearing_batch_alias: String? = null,
        @SerializedName("spawning_batch_alias") var spawning_batch_alias: String? = null,
        @SerializedName("balance_count") var balance_count: Int = 0,
        @SerializedName("sale_count") var sale_count: Int = 0,
        @SerializedName("dead_count") var dead_count: Int = 0,
        @SerializedName("count") var count: Int = 0,
        @SerializedName("arrival_count") var arrivalCount: Int? = 0,
        @SerializedName("reason_for_shift") var reason_for_shift: String? = null,
        @SerializedName("aborted_count") var aborted_count: String? = null,
        @SerializedName("hatchery_species_id") var hatcherySpeciesId: Int? = 0,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt")var updatedAt: String? = null,
        @SerializedName("Process")var process: Process? = null,
        @SerializedName("Section")var section: Section? = null,
        @SerializedName("TankProcess")var tankProcess: TankProcess? = null,
        @SerializedName("SourceTankProcess") var sourceTankProcess: String? = null,
        @SerializedName("StockingDetails")var stockingDetails: String? = null,
        @SerializedName("StageDetails")var stageDetails: List<StageDetails>? = null,
        @SerializedName("Transactions")var transactions: List<SaleTransaction>? = null,
        var remainingCountAfterPicked: Double? = 0.0
)
