/*
 * Holds one water-quality reading as a Gson-mapped model. Each property carries the JSON key it
 * reads and writes in its @SerializedName. A Kotlin property can therefore be renamed without
 * touching the wire format, but editing an annotation string changes the JSON contract. Most
 * measurements are nullable, so a key missing from the JSON stays null rather than becoming zero.
 * The non-null fields instead fall back to the defaults set in the constructor.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson builds through it. Any key absent from the JSON keeps its default: -1L for the id and unit
 * fields, "" for farmSiteId and personId, "AN" for alkalinityType, and true for isBH. calcium,
 * magnesium, hardness, alkalinity, carbonate and bicarbonate are Int, so Gson rejects a fractional
 * value such as 7.5 for them. tankId, processCode, createdAt and updatedAt are val and are fixed
 * once the object is built. As a data class, equals and hashCode cover every field, and most
 * fields are var. Changing a field after the object is stored in a hash-based set or map therefore
 * breaks lookups.
 */
data class WaterQualityReading(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("temperature")
    var temperature: Float? = null,

    @SerializedName("pH")
    var pH: Float? = null,

    @SerializedName("time")
    var time: String? = null,


    @SerializedName("tank_id")
    val tankId: Long = -1L,

    @SerializedName("farm_site_id")
    var farmSiteId: String = "",

    @SerializedName("person_id")
    var personId: String = "",

    @SerializedName("water_type_id")
    var waterTypeId: String? = null,

    @SerializedName("soil_type_id")
    var soilTypeId: String? = null,

    @SerializedName("device_id")
    var deviceId: String? = null,

    @SerializedName("turbidity")
    var turbidity: Float? = null,

    @SerializedName("do2")
    var do2: Float? = null,

    @SerializedName("ammonia")
    var ammonia: Float? = null,

    @SerializedName("conductivity")
    var conductivity: Float? = null,

    @SerializedName("salinity")
    var salinity: Float? = null,

    @SerializedName("tds")
    var tds: Float? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("cust_added_params")
    var custAddedParams: String? = null,

    @SerializedName("nitrite")
    var nitrite: Float? = null,

    @SerializedName("calcium")
    var calcium: Int? = null,

    @SerializedName("magnesium")
    var magnesium: Int? = null,

    @SerializedName("hardness")
    var hardness: Int? = null,

    @SerializedName("alkalinity")
    var alkalinity: Int? = null,

    @SerializedName("alkalinity_type")
    var alkalinityType: String = "AN",

    @SerializedName("carbonate")
    var carbonate: Int? = null,

    @SerializedName("bicarbonate")
    var bicarbonate: Int? = null,

    @SerializedName("tan")
    var tan: Float? = null,

    @SerializedName("uam")
    var uam: Float? = null,

    @SerializedName("ta")
    var ta: Float? = null,

    @SerializedName("sg")
    var sg: Float? = null,

    @SerializedName("orp")
    var orp: Float? = null,

    @SerializedName("tank_number")
    var tankNumber: String? = null,

    @SerializedName("pond_culture_id")
    var pondCultureId: Long? = null,

    @SerializedName("recommendation")
    var recommendation: String? = null,

    @SerializedName("device_number")
    var deviceNumber: String? = null,

    @SerializedName("isPreparatory")
    var isPreparatory: Boolean = false,

    @SerializedName("time_interval")
    var timeInterval: Int = 0,

    @SerializedName("test_type")
    var testType: Boolean = false,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("isBH")
    var isBH: Boolean = true,

    @SerializedName("process_batch_number")
    var processBatchNumber: String? = null,


    @SerializedName("mating_batch_number")
    var matingBatchNumber: String? = null,

    @SerializedName("production_unit_id")
    var productionUnitId: Long = -1L,

    @SerializedName("shed_id")
    var shedId: Long = -1L,

    @SerializedName("section_id")
    var sectionId: Long = -1L,

    @SerializedName("process_id")
    var processId: Long = -1L,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String? = null,

    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String? = null,

    @SerializedName("rearing_batch_number")
    var rearingBatchNumber : String? = null,

    @SerializedName("rearing_batch_alias")
    var rearingBatchAlias : String? = null,

    @SerializedName("process_code")
    val processCode : String? = null,

    @SerializedName("isCalorimeter")
    var isCalorimeter : Boolean? = false,

    @SerializedName("quick_test")
    var quick_test : Boolean? = false,

    @SerializedName("createdAt")
    val createdAt : String? = null,

    @SerializedName("updatedAt")
    val updatedAt : String? = null


)
