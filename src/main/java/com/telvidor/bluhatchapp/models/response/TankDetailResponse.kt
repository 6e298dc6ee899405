/*
 * Wraps a tank detail response. status holds the success flag, and the JSON "data" object becomes
 * tank.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail
import com.google.gson.annotations.SerializedName

data class TankDetailResponse(
    @SerializedName("status")
    val status : Boolean = false,
    @SerializedName("data")
    val tank : TankDetail,
)
