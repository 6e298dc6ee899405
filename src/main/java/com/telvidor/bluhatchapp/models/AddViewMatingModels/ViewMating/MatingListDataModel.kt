/*
 * Holds one mating record as Gson reads it from JSON. Each property's @SerializedName ties it to
 * its JSON key, so a property can be renamed in Kotlin without breaking parsing as long as the
 * annotation keeps the key. The nested objects at the end come from keys that start with a capital
 * letter (Process, Stages, Section and the tank-process and on-hand entries) and are parsed into
 * their own model types.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use to create the object. A key missing from the JSON then leaves its property at
 * 0, false or null. An id or count of 0 therefore looks the same as a missing one. Dates and times
 * stay raw strings with no parsing here. As a data class, equality and copy cover every property,
 * and nested objects are compared with their own equals.
 */
data class MatingListDataModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("batch_number")
    val batch_number: String? = null,

    @SerializedName("source_batch_number")
    val source_batch_number: String? = null,

    @SerializedName("source_batch_alias")
    val source_batch_alias: String? = null,

    @SerializedName("mating_batch_alias")
    val mating_batch_alias: String? = null,

    @SerializedName("no_of_male_animals")
    val no_of_male_animals: Int = 0,

    @SerializedName("no_of_female_animals")
    val no_of_female_animals: Int = 0,

    @SerializedName("start_date")
    val start_date: String? = null,

    @SerializedName("end_date")
    val end_date: String? = null,

    @SerializedName("start_time")
    val start_time: String? = null,

    @SerializedName("end_time")
    val end_time: String? = null,

    @SerializedName("mated_animal_count")
    val mated_animal_count: Int = 0,

    @SerializedName("animals_returned_count")
    val animals_returned_count: Int = 0,

    @SerializedName("remarks")
    val remarks: String? = null,

    @SerializedName("isActive")
    val isActive: Boolean = false,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("section_id")
    val section_id: Int = 0,

    @SerializedName("tank_id")
    val tank_id: Int = 0,

    @SerializedName("male_source_tank_id")
    val male_source_tank_id: Int = 0,

    @SerializedName("female_source_tank_id")
    val female_source_tank_id: Int = 0,

    @SerializedName("stage_id")
    val stage_id: Int = 0,

    @SerializedName("process_id")
    val process_id: Int = 0,

    @SerializedName("returned_quantity")
    val returned_quantity: Int = 0,

    @SerializedName("returned_date")
    val returned_date: String? = null,

    @SerializedName("returned_time")
    val returned_time: String? = null,

    @SerializedName("returned_to")
    val returned_to: Int = 0,

    @SerializedName("dead_moult_date")
    val dead_moult_date: String? = null,

    @SerializedName("moult_count")
    val moult_count: Int = 0,

    @SerializedName("dead_count_male")
    val dead_count_male: Int = 0,

    @SerializedName("dead_count_female")
    val dead_count_female: Int = 0,

    @SerializedName("spawning_batch_number")
    val spawning_batch_number: String? = null,

    @SerializedName("spawning_batch_alias")
    val spawning_batch_alias: String? = null,

    @SerializedName("balance_count")
    val balance_count: Int = 0,

    @SerializedName("reason_for_shift")
    val reason_for_shift: String? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null,

    // Related objects / associations
    @SerializedName("Process")
    val process: MatingProcess? = null,

    @SerializedName("Stages")
    val stages: MatingStages? = null,

    @SerializedName("Section")
    val sectionAndShed: SectionAndShed? = null,

    @SerializedName("TankProcess")
    val tankProcess: MatingTankProcess? = null,

    @SerializedName("SourceFemaleTankProcess")
    val sourceFemaleTankProcess: SourceFemaleTankProcess? = null,

    @SerializedName("SourceMaleTankProcess")
    val sourceMaleTankProcess: SourceMaleTankProcess? = null,

    @SerializedName("MatingOnHand")
    val matingOnHand: MatingOnHand? = null
)
