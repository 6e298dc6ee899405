/*
 * Holds an observation item's name with a whole-number cumulative value.
 */
package com.telvidor.bluhatchapp.models.ActivityTypes

data class ObservationActivityTypes(
    var itemName:String,
    var cumulativeValue:Int
)
