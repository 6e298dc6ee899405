/*
 * Gson-mapped response that splits groups of SourceRequest into failed and successful lists,
 * alongside an error string.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest
import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable and default to empty only through the constructor, while error has no
 * default.
 */
data class AddBroodSourceBatchesResponse(
    @SerializedName("failedHatcheries") var failedHatcheries: List<List<SourceRequest>>? = emptyList(),
    @SerializedName("successfulHatcheries") var successfulHatcheries: List<List<SourceRequest>>? = emptyList(),
    @SerializedName("error") var error: String
)
