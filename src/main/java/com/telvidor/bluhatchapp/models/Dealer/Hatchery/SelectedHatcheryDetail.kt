/*
 * Holds one hatchery entry's male and female counts, originals, mortality and optional receipt and
 * shipment data; all seventeen properties are mutable and drive equals, hashCode and copy().
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse

/**
 * The five nullable fields default to null, but mbwMale and mbwFemale follow them without
 * defaults, so callers must name those arguments or pass every one positionally.
 */
data class SelectedHatcheryDetail(var detailsId: Int,
                                  var name:String
                                  ,var male:Int,var female:Int,var originalMale:Int,var originalFemale:Int,
                            var hatcheryId:String,var isSelected:Boolean, var isExisting:Boolean,
                            var mortalityMale:Int, var mortalityFemale:Int, var receivedDate: String? = null,
                                  var receivedTime:String?=null,var shipmentDate:String?=null,var shipmentDetail:ShipmentDetailResponse?=null,var mbwMale: Float,var mbwFemale:Float
                            )
