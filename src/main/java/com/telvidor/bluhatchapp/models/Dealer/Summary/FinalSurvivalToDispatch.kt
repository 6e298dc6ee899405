/*
 * Carries male and female integer counts, which Gson reads from keys of the same name.
 */
package com.telvidor.bluhatchapp.models.Dealer.Summary

import com.google.gson.annotations.SerializedName

data class FinalSurvivalToDispatch(
    @SerializedName("male")
    val male: Int,
    @SerializedName("female")
    val female: Int
)
