package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

/**
 * A life stage (bh/stages and every "Stages" join). name is writable because screens relabel
 * stages for display.
 */
data class Stages(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null
)
