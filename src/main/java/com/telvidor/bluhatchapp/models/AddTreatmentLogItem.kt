/*
 * Mutable holder for one treatment log entry: its name, quantity, feed type, given date and time,
 * units of measure with a conversion value, and an error flag.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM

/**
 * The fields id, givenDate, givenTime, dateTime and representationTime have no defaults, so every
 * caller must supply them.
 */
data class AddTreatmentLogItem(
    var id: Long,
    var treatmentLogId: Long? = null,
    var treatmentName: String = "",
    var qty: Double = 0.00,
    var treatmentType: FeedType? = null,
    var givenDate: String,
    var givenTime: String,
    var dateTime: String,
    var representationTime: String,
    var uom: UOM? = null,
    var conversionUom: UOM? = null,
    var conversionValue: Int = 0,
    var showError:Boolean=false
) {
    // Kept out of the constructor, so equals, hashCode, toString and copy ignore them
    var description: String = ""
    var oldTimeRepresentation: String = ""
    var oldTime: String = ""
    var oldQty: Double = 0.00
}
