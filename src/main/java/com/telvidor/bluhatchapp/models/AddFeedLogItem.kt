/*
 * Mutable row model for a feed-log entry with its date, time, unit, feed type and quantity.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM

data class AddFeedLogItem(
    var id: Long,
    var feedLogId: Long? = null,
    var givenDate: String,
    var givenTime: String,
    var dateTime: String,
    var representationTime: String,
    var uom: UOM? = null,
    var feedLogUom: String? = null,
    var conversionUom: UOM? = null,
    var conversionValue: Int = 0,
    var feedType: FeedType? = null,
    var qty : Double = 0.0,
    var showError: Boolean = false

){
    /**
     * These three sit outside the constructor, so equals, hashCode, toString and copy ignore them,
     * and a copy starts them at their defaults.
     */
    var oldQty: Double = 0.0
    var oldTime: String = ""
    var oldTimeRepresentation: String = ""

}
