/*
 * Holds one hatch record that Gson builds from JSON. Each property reads the key named in its
 * @SerializedName annotation, so Kotlin properties can be renamed freely, but editing an
 * annotation string changes which JSON key is read. The nested Process, SectionAndShed,
 * TankProcess and ProductionUnit objects are parsed from their own keys in the same way.
 */
package com.telvidor.bluhatchapp.models.HatchModels

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed
import com.telvidor.bluhatchapp.models.ObservationModels.TankProcess
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson calls it, which means a missing key keeps its default: 0, false, null, or "" for
 * isMarkedForClosure. An explicit JSON null still overwrites that "". Because this is a data
 * class, equals compares every property, including the nested objects.
 */
data class HatchListItemModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("production_unit_id") var production_unit_id: Int = 0,
    @SerializedName("hatch_batch_number") var hatchBatchNumber: String? = null,
    @SerializedName("source_batch_number") var source_batch_number: String? = null,
    @SerializedName("spawning_batch_number") var spawning_batch_number: String? = null,
    @SerializedName("spawning_batch_alias") var spawning_batch_alias: String? = null,
    @SerializedName("hatch_name") var hatch_name: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("source_tank_id") var source_tank_id: Int = 0,
    @SerializedName("naupli_count") var naupli_count: Int = 0,
    @SerializedName("egg_count") var egg_count: Int = 0,
    @SerializedName("sale_count") var sale_count: Int = 0,
    @SerializedName("isMarkedForClosure") var isMarkedForClosure: String? = "",
    @SerializedName("fecundity_percent") var fecundity_percent: Int = 0,
    @SerializedName("condition_score") var condition_score: Int = 0,
    @SerializedName("source_batch_alias") var source_batch_alias: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("isActive") var isActive: Boolean = false,
    @SerializedName("process_id") var process_id: Int = 0,
    @SerializedName("section_id") var section_id: Int = 0,
    @SerializedName("dead_count") var dead_count: Int = 0,
    @SerializedName("status") var status: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("Process") var process: Process? = null,
    @SerializedName("Section") var section: SectionAndShed? = null,
    @SerializedName("TankProcess") var tankProcess: TankProcess? = null,
    @SerializedName("ProductionUnit") var productionUnit: ProductionUnit? = null,
)
