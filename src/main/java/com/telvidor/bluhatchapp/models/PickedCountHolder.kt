/*
 * Mutable record of picking counts for one tank, where every property is nullable and defaulted,
 * so it can be built empty and filled in field by field.
 */
package com.telvidor.bluhatchapp.models

data class PickedCountHolder(
    var tankName: String? = null,
    var pickedCount: Double? = 0.0,
    var countBeforePicking: Int? = 0,
    var bonus: Double? = 0.0,
    var reIssueCount: Double? = 0.0,
    var rearingAvailable: Double? =0.0,
    var tankId: Long? =0,
    var isCountChanged: Boolean? =false,
    var hatchBatchNumber: String? =null,
    var matingBatchNuber: String? =null,
    var spawningBatchNumber: String? =null,
    var prevSoldCount: Int? =0,
    var stageId:Int? =0
)
