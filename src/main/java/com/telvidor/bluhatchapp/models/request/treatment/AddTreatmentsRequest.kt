/*
 * Wraps a list of treatment entries in one request body, which Gson writes under the JSON key
 * treatmentLog.
 */
package com.telvidor.bluhatchapp.models.request.treatment

import com.google.gson.annotations.SerializedName

data class AddTreatmentsRequest(
    @SerializedName("treatmentLog") val treatmentLogs:List<TreatmentRequest>,
)
