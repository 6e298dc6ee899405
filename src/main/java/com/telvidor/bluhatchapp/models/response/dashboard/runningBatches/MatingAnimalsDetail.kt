/*
 * Carries mating figures. The female and male mating counts may be absent and default to null,
 * while the mated and dead totals are required constructor arguments.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class MatingAnimalsDetail(
    @SerializedName("MatingFemaleAnimalsCount")
    var MatingFemaleAnimalsCount: Long? = null,
    @SerializedName("MatingMaleAnimalsCount")
    var MatingMaleAnimalsCount: Long? = null,

    @SerializedName("MatedAnimalCount")
    var MatedAnimalCount: Long,
    @SerializedName("sumDeadFemale")
    var sumDeadFemale: Long,
    @SerializedName("sumDeadMale")
    var sumDeadMale: Long,
)
