/*
 * Carries maturation requests as a JSON array under "Maturation"; null until set.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

data class NewMaturationRequestList(
    @SerializedName("Maturation")
    var newMaturationRequestsList:List<NewMaturationRequest>? = null
)
