/*
 * Queries spawning tanks for one source tank; status and order carry preset defaults, so a caller
 * can set just tankId.
 */
package com.telvidor.bluhatchapp.models.request.spawning

import com.google.gson.annotations.SerializedName

data class FetchSpawningTanksBySourceTankRequest(
    @SerializedName("tank_id")
    var tankId: Int = 0,
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("order")
    var order: String = "new"
)
