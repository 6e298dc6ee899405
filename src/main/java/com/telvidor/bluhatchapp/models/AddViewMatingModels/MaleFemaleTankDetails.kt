package com.telvidor.bluhatchapp.models.AddViewMatingModels

import com.google.gson.annotations.SerializedName

/**
 * One tank-process row of the male/female tanks of a batch (bh/tankprocess).
 */
data class MaleFemaleTankDetails(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("tank_id") var tankId: Int = 0
)
