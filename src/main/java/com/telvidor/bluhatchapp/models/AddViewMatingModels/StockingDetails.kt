/*
 * Holds one stocking record as a Gson-mapped data class, with each property tied by
 * @SerializedName to its exact JSON key, snake_case or camelCase. Every constructor parameter has
 * a default, so Kotlin also emits a no-argument constructor, and any key absent from the JSON
 * leaves its field at 0, false or null.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels

import com.google.gson.annotations.SerializedName

/**
 * Ids and counts are non-null Int, so a missing value and an explicit 0 read the same. Dates,
 * times and returned_quantity stay raw strings, never parsed here. Being a data class, equals,
 * hashCode and copy cover all the properties, including createdAt and updatedAt.
 */
data class StockingDetails(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("date")
    var date:String? = null,
    @SerializedName("time")
    var time:String? = null,
    @SerializedName("count")
    var count:Int = 0,
    @SerializedName("count_uom")
    var count_uom:Int = 0,
    @SerializedName("source_batch_number")
    var source_batch_number:String? = null,
    @SerializedName("source_batch_alias")
    var source_batch_alias:String? = null,
    @SerializedName("isActive")
    var isActive:Boolean  = false,
    @SerializedName("status")
    var status:String? = null,
    @SerializedName("section_id")
    var section_id:Int = 0,
    @SerializedName("tank_id")
    var tank_id:Int = 0,
    @SerializedName("source_tank_id")
    var source_tank_id:Int = 0,
    @SerializedName("species_type_id")
    var species_type_id:Int = 0,
    @SerializedName("process_id")
    var process_id:Int = 0,
    @SerializedName("brood_naupli_details_id")
    var brood_naupli_details_id:Int = 0,
    @SerializedName("returned_quantity")
    var returned_quantity:String? = null,
    @SerializedName("returned_date")
    var returned_date:String? = null,
    @SerializedName("returned_time")
    var returned_time:String? = null,
    @SerializedName("returned_to")
    var returned_to:String? = null,
    @SerializedName("dead_moult_date")
    var dead_moult_date:String? = null,
    @SerializedName("moult_count")
    var moult_count:Int = 0,
    @SerializedName("dead_count")
    var dead_count:Int = 0,
    @SerializedName("spawning_batch_number")
    var spawning_batch_number:String? = null,
    @SerializedName("spawning_batch_alias")
    var spawning_batch_alias:String? = null,
    @SerializedName("condition_score")
    var condition_score:Int = 0,
    @SerializedName("balance_count")
    var balance_count:Int = 0,
    @SerializedName("reason_for_shift")
    var reason_for_shift:String? = null,
    @SerializedName("createdAt")
    var createdAt:String? = null,
    @SerializedName("updatedAt")
    var updatedAt:String? = null
)
