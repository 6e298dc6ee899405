/*
 * Pairs a farm name with a location, both non-null strings compared by value.
 */
package com.telvidor.bluhatchapp.events

data class SetFarmDetails(
    val farmName:String,
    val location:String,
)
