/*
 * Holds one shipped entry's sent and received male and female counts, mortality and shipment
 * identifiers.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

/**
 * No property has a default, so all fourteen must be supplied; generated equality compares every
 * one.
 */
data class ShippedHatcheryDetail(var shipmentId: Int,var shipmentDetailsId: Int, var name:String, var male:Int, var receivedMale:Int, var female:Int, var receivedFemale:Int,
                                 var hatcheryId:String, var isSelected:Boolean, var isExisting:Boolean,
                                 var mortalityMale:Int, var mortalityFemale:Int, var shipmentDate:String,
                                 var shipmentNumber:String
)
