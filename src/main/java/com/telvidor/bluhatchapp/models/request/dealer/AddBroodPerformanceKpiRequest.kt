/*
 * Holds one request body of brood performance figures that Gson turns into JSON, writing each
 * property under the key in its SerializedName annotation rather than under its Kotlin name. Every
 * property is a nullable var that defaults to null, so an instance can be created with no
 * arguments and filled in field by field before it is sent.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys, not the property names, set the wire format: renaming a property such as
 * maleMortalityAfterThreeDays leaves its key "initial_male_mortality" unchanged, while editing an
 * annotation changes what the receiver gets. Keys mix styles, with snake_case like "order_id"
 * beside camelCase like "isDealer" and "total_bloodWorm", and must be kept exactly as written.
 * Counts are Int, the earlier ratios Double and the later measures Float, so a Double value needs
 * toFloat() before it goes into a Float field. As a data class with var properties, its equals and
 * hashCode cover every field, so changing one after using the object as a map key breaks lookup.
 */
data class AddBroodPerformanceKpiRequest(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("order_details_id")
    var orderDetailsId: Int? = null,

    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("shipment_number")
    var shipmentNumber: String? = null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("from_date")
    var fromDate: String? = null,

    @SerializedName("to_date")
    var toDate: String? = null,

    @SerializedName("hatchery_id")
    var hatcheryId: String? = null,

    @SerializedName("provider_business_id")
    var providerBusinessId: String? = null,

    @SerializedName("isDealer")
    var isDealer: Boolean? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("available_males")
    var availableMales: Int? = null,

    @SerializedName("available_females")
    var availableFemales: Int? = null,

    @SerializedName("abw")
    var abw: Double? = null,

    @SerializedName("adg")
    var adg: Double? = null,

    @SerializedName("mating_percent_per_batch")
    var matingPercentPerBatch: Double? = null,

    @SerializedName("mating_percent_per_whole_batch")
    var matingPercentPerWholeBatch: Double? = null,

    @SerializedName("survival_to_laravel_percent")
    var survivalToLaravelPercent: Double? = null,

    @SerializedName("avg_fecundity_count")
    var avgFecundityCount: Int? = null,

    @SerializedName("mortality_percent")
    var mortalityPercent: Double? = null,

    @SerializedName("nauplii_per_female")
    var naupliiPerFemale: Int? = null,

    @SerializedName("fertility_percent")
    var fertilityPercent: Double? = null,

    @SerializedName("nauplii_to_pl_percent")
    var naupliiToPlPercent: Double? = null,

    @SerializedName("survival_to_pl_percent")
    var survivalToPlPercent: Double? = null,

    @SerializedName("comments")
    var comments: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("total_matured_females")
    var maturedFemales:Int?=null,
    @SerializedName("mbw_male")
    var MBW_male:Float?=null,
    @SerializedName("mbw_female")
    var MBW_female:Float?=null,
    @SerializedName("initial_male_mortality")
    var maleMortalityAfterThreeDays:Float?=null,
    @SerializedName("initial_female_mortality")
    var femaleMortalityAfterThreeDays:Float?=null,
    @SerializedName("total_bloodWorm")
    var Bloodworm:Float?=null,
    @SerializedName("total_squid")
    var squid:Float?=null,
    @SerializedName("total_oyster")
    var oyster:Float?=null,
    @SerializedName("total_polychetes")
    var polychetes:Float?=null,
    @SerializedName("total_krill")
    var krill:Float?=null,
    @SerializedName("total_other_feed")
    var others:Float?=null,
    @SerializedName("avg_pl_length")
    var length:Float?=null,
    @SerializedName("avg_mgr")
    var MGR:Float?=null,
    @SerializedName("salinity_test_avg")
    var salinity_test:Float?=null,
    @SerializedName("size_variation_avg")
    var size_variation:Float?=null,
    @SerializedName("avg_delay_in_staging_percent")
    var delayInStagingPercent:Float?=null,
    @SerializedName("avg_flushed_tank_percent")
    var flushedTankPercent:Float?=null,
    @SerializedName("total_biomass_feed_percent")
    var totalBiomassFeedPercent: Float?=null
)
