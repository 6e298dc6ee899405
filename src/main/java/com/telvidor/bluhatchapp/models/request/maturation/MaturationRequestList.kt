/*
 * Wraps a nullable list of maturation requests under the JSON key "Maturation".
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

data class MaturationRequestList(
    @SerializedName("Maturation")
    var maturationRequestsList: List<MaturationRequest>? = null
)
