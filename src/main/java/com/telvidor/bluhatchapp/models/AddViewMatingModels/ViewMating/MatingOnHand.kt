/*
 * Holds one on-hand count record for a tank and process, which Gson maps to and from JSON through
 * the @SerializedName keys. The date and time values stay as raw strings and are not parsed.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.google.gson.annotations.SerializedName

/**
 * The four onHand counts default to 0, so a zero can mean an empty count or a key absent from the
 * JSON. Nothing here checks that they add up.
 */
data class MatingOnHand(

    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,

    @SerializedName("process_batch_number")
    var process_batch_number: String? = null,

    @SerializedName("process_id")
    var process_id : Int = 0,

    @SerializedName("tank_id")
    var tank_id : Int = 0,

    @SerializedName("onHand_animal_count")
    var onHand_animal_count : Int = 0,

    @SerializedName("onHand_female_count")
    var onHand_female_count : Int = 0,

    @SerializedName("onHand_male_count")
    var onHand_male_count : Int = 0,

    @SerializedName("onHand_egg_count")
    var onHand_egg_count : Int = 0,

    @SerializedName("date")
    var date : String? = null,

    @SerializedName("time")
    var time : String? = null,

    @SerializedName("isActive")
    var isActive : Boolean = false,


    @SerializedName("createdAt")
    var createdAt : String? = null,

    @SerializedName("updatedAt")
    var updatedAt : String? = null
)
