/*
 * Describes one hatchery's shipping report as Gson reads it from snake_case JSON keys. Each stage
 * has its own male and female count object: dispatch from the brooder, arrival at and dispatch
 * from AQF, receipt at the hatchery, and final survival.
 */
package com.telvidor.bluhatchapp.models.Dealer.Summary

import com.google.gson.annotations.SerializedName

data class HatcheryShippingReport(
    @SerializedName("hatchery_name")
    val hatcheryName: String,
    @SerializedName("dispatched_from_brooder")
    val dispatchedFromBrooder: DispatchedFromBrooder,
    @SerializedName("arrived_at_aqf")
    val arrivedAtAQF: ArrivedAtAQF,
    @SerializedName("dispatched_from_aqf")
    val dispatchedFromAQF: DispatchedFromAQF,
    @SerializedName("received_at_hatchery")
    val receivedAtHatchery: ReceivedAtHatchery,
    @SerializedName("final_survival_to_dispatch")
    val finalSurvivalToDispatch: FinalSurvivalToDispatch,
    @SerializedName("sample_abw")
    val sampleAbw: Double,
    @SerializedName("shipment_comments")
    val shipmentComments: String
)
