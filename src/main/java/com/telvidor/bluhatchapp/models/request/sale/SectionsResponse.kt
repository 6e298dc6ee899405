/*
 * Maps a response carrying a status flag and, under the "data" key, a list of SectionAndShed
 * entries.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed
import com.google.gson.annotations.SerializedName

data class SectionsResponse(
    @SerializedName("status")
    var status: Boolean? = true,

    @SerializedName("data")
    var sections: List<SectionAndShed>? = emptyList()
)
