/*
 * Gson request body naming a pond or tank and its culture for a material transaction, plus a
 * preparatory flag.
 */
package com.telvidor.bluhatchapp.models.request.materialTransaction

import com.google.gson.annotations.SerializedName

/**
 * pondId defaults to -1 rather than null, and isPreparatory keeps its camelCase JSON key.
 */
data class MaterialTransactionTankRequest(
    @SerializedName("pond_culture_id") var pondCultureId: Long? = null,
    @SerializedName("pond_id") var pondId: Long = -1L,
    @SerializedName("culture_identifier") var cultureIdentifier: String? = null,
    @SerializedName("pond_identifier") var pondIdentifier: String? = null,
    @SerializedName("isPreparatory") var isPreparatory: Boolean = false
)
