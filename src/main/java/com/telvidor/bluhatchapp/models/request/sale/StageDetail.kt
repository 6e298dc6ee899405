/*
 * Pairs a stage id with its actual count, read from the id and actual_count keys.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class StageDetail(
    @SerializedName("id")
    var id: Int,

    @SerializedName("actual_count")
    var actualCount: Int
)
