/*
 * Holds one brood record decoded from JSON by Gson, with each property bound to its key through
 * @SerializedName rather than by its Kotlin name. Renaming a property leaves parsing unchanged,
 * but editing an annotation string changes which key is read. The keys mix snake_case, camelCase
 * and one capitalised key ("OrderDetails"), and each must match the response exactly. The nested
 * OrderDetails object is decoded by the same rules.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and Gson
 * fills the object through it. A key absent from the JSON therefore keeps its default: null for
 * most fields, false for isDealer and isActive. An explicit JSON null still sets null, so callers
 * must null-check even those two flags. Gson rejects a fractional number sent for an Int field
 * such as eggsQty, which fails the whole parse. As a data class with var properties, equals and
 * hashCode cover every field and change when any field is mutated, so an instance should not be
 * changed while stored in a hash-based collection.
 */
data class BroodSummary(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("order_details_id")
    var orderDetailsId: Int? = null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("from_date")
    var fromDate: String? = null,

    @SerializedName("from_time")
    var fromTime: String? = null,

    @SerializedName("hatchery_id")
    var hatcheryId: String? = null,

    @SerializedName("provider_business_id")
    var providerBusinessId: String? = null,

    @SerializedName("isDealer")
    var isDealer: Boolean? = false,

    @SerializedName("isActive")
    var isActive: Boolean? = false,

    @SerializedName("to_date")
    var toDate: String? = null,

    @SerializedName("to_time")
    var toTime: String? = null,

    @SerializedName("available_males")
    var availableMales: Int? = null,

    @SerializedName("available_females")
    var availableFemales: Int? = null,

    @SerializedName("sampling")
    var sampling: Float? = null,

    @SerializedName("male_mortality")
    var maleMortality: Int? = null,

    @SerializedName("female_mortality")
    var femaleMortality: Int? = null,

    @SerializedName("males_remaining")
    var malesRemaining: Int? = null,

    @SerializedName("females_remaining")
    var femalesRemaining: Int? = null,

    @SerializedName("females_brought_for_mating")
    var femalesBroughtForMating: String? = null,

    @SerializedName("mated_females")
    var matedFemales: Int? = null,

    @SerializedName("spawned_females")
    var spawnedFemales: Int? = null,

    @SerializedName("eggs_qty")
    var eggsQty: Int? = null,

    @SerializedName("nauplii_qty")
    var naupliiQty: Int? = null,

    @SerializedName("pl_qty")
    var plQty: Int? = null,

    @SerializedName("mating_percent")
    var matingPercent: Double? = null,

    @SerializedName("fecundity")
    var fecundity: Int? = null,

    @SerializedName("fertility_percent")
    var fertilityPercent: Double? = null,

    @SerializedName("nauplii_to_pl_percent")
    var naupliiToPlPercent: Double? = null,

    @SerializedName("male_mortality_percent")
    var maleMortalityPercent: Double? = null,

    @SerializedName("female_mortality_percent")
    var femaleMortalityPercent: Double? = null,

    @SerializedName("comments")
    var comments: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("OrderDetails")
    var orderDetails: OrderDetails? = null,

    @SerializedName("matured_females")
    var maturedFemales: Int? = null,

    @SerializedName("mbw_male")
    var MBW_male: Float? = null,

    @SerializedName("mbw_female")
    var MBW_female: Float? = null,

    @SerializedName("bloodWorm")
    var Bloodworm: Float? = null,

    @SerializedName("squid")
    var squid: Float? = null,

    @SerializedName("oyster")
    var oyster: Float? = null,

    @SerializedName("polychetes")
    var polychetes: Float? = null,

    @SerializedName("krill")
    var krill: Float? = null,

    @SerializedName("other_feed")
    var others: Float? = null,

    @SerializedName("pl_length")
    var length: Float? =null,

    @SerializedName("mgr")
    var MGR: Float? =null,

    @SerializedName("salinity_test")
     var salinity_test: Float? =null,

    @SerializedName("size_variation")
     var size_variation: Float? =null,

    @SerializedName("delay_in_staging_percent")
    var delayInStagingPercent: Float? =null,

    @SerializedName("flushed_tank_percent")
    var flushedTankPercent: Float? =null,
)
