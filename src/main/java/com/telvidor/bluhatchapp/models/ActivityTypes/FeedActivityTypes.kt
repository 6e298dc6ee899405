/*
 * Holds a feed item's name, its cumulative value as a Double, and its unit string.
 */
package com.telvidor.bluhatchapp.models.ActivityTypes

data class FeedActivityTypes(
    var itemName:String,
    var cumulativeValue:Double,
    var uom:String
)
