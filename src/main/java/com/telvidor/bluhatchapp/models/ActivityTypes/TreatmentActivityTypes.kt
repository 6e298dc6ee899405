/*
 * Holds a treatment item's name with a whole-number cumulative value.
 */
package com.telvidor.bluhatchapp.models.ActivityTypes

data class TreatmentActivityTypes(
    var itemName:String,
    var cumulativeValue:Int
)
