/*
 * Mutable holder pairing a reading's time with its parameter items.
 */
package com.telvidor.bluhatchapp.models

data class ReadingHolder(var id: Long = -1, var readingId : String? = null, var time : ReadingTime?= null, var parameters : MutableList<AddWaterReadingParameterItem> = mutableListOf<AddWaterReadingParameterItem>(), var isNewReading : Boolean?= false
) {
    /**
     * Body properties, unlike constructor ones, are left out of equals, hashCode, toString and
     * copy.
     */
    var availableParameters : MutableList<AddWaterReadingParameterItem> =  mutableListOf<AddWaterReadingParameterItem>()
    var customParameters : MutableList<String> = mutableListOf<String>()
}
