/*
 * Holds one brood KPI record from a dealer response, which Gson fills from JSON by the exact key
 * in each @SerializedName, so key spelling decides which field gets a value.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also builds a no-argument constructor; Gson can then
 * create the object and any key absent from the JSON stays null. Keys mix snake_case, such as
 * "order_details_id", with camelCase, such as "createdBy" and "isDealer", and each must match the
 * server byte for byte. Dates stay raw strings and are not parsed. Counts are Int and ratios are
 * Double, so a fractional count in the JSON fails to parse. The data class derives equals and copy
 * from all fields, and since they are var, callers can change the record after parsing.
 */
data class BroodKpiDetails(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("order_details_id") var orderDetailsId: Int? = null,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("from_date") var fromDate: String? = null,
    @SerializedName("to_date") var toDate: String? = null,
    @SerializedName("hatchery_id") var hatcheryId: String? = null,
    @SerializedName("provider_business_id") var providerBusinessId: String? = null,
    @SerializedName("isDealer") var isDealer: Boolean? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("available_males") var availableMales: Int? = null,
    @SerializedName("available_females") var availableFemales: Int? = null,
    @SerializedName("abw") var abw: Double? = null,
    @SerializedName("adg") var adg: Double? = null,
    @SerializedName("mating_percent_per_batch") var matingPercentPerBatch: Double? = null,
    @SerializedName("mating_percent_per_whole_batch") var matingPercentPerWholeBatch: Double? = null,
    @SerializedName("avg_fecundity_count") var avgFecundityCount: Double? = null,
    @SerializedName("fecundity_percent") var fecundityPercent: Double? = null,
    @SerializedName("mortality_percent") var mortalityPercent: Double? = null,
    @SerializedName("nauplii_per_female") var naupliiPerFemale: Int? = null,
    @SerializedName("fertility_percent") var fertilityPercent: Double? = null,
    @SerializedName("nauplii_to_pl_percent") var naupliiToPlPercent: Double? = null,
    @SerializedName("survival_to_laravel_percent") var survivalToLaravelPercent: Double? = null,
    @SerializedName("survival_to_pl_percent") var survivalToPlPercent: Double? = null,
    @SerializedName("performance_result") var performanceResult: String? = null,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("updatedBy") var updatedBy: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("initial_male_mortality") var initialMaleMortality: Int? = null,
    @SerializedName("initial_female_mortality") var initialFemaleMortality: Int? = null
)
