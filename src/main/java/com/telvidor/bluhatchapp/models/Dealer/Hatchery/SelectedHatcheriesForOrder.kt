/*
 * Mutable record of a hatchery chosen for an order, with male, female and mortality counts, two
 * flags and optional shipment data.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse

/**
 * Callers may omit the last four fields; productionUnitId then defaults to 0, not null.
 */
data class SelectedHatcheriesForOrder(
    var detailsId: Int,
    var name:String,
    var male:Int,
    var female:Int,
    var hatcheryId:String,
    var isSelected:Boolean,
    var isExisting: Boolean,
    var mortalityMale: Int,
    var mortalityFemale: Int,

    var receivedDate: String? = null,
    var shipmentDate:String? = null,
    var shipmentDetail: ShipmentDetailResponse? = null,
    var productionUnitId: Long? = 0
)
