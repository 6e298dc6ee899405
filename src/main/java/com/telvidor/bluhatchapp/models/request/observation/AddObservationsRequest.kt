/*
 * Gson serializes this as a JSON object holding one "observations" array.
 */
package com.telvidor.bluhatchapp.models.request.observation

import com.google.gson.annotations.SerializedName

data class AddObservationsRequest(

    @SerializedName("observations")
    val observations: List<ObservationRequest>

)
