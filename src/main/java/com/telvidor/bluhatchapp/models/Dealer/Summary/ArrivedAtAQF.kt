/*
 * Gson fills these two integer counts from the JSON keys male and female.
 */
package com.telvidor.bluhatchapp.models.Dealer.Summary

import com.google.gson.annotations.SerializedName

data class ArrivedAtAQF(
    @SerializedName("male")
    val male: Int,
    @SerializedName("female")
    val female: Int
)
