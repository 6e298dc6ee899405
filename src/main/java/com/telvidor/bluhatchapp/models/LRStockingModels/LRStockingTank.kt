package com.telvidor.bluhatchapp.models.LRStockingModels

/**
 * A tank offered for stocking, with the check state of its row.
 */
data class LRStockingTank(
    var tankId: Long = 0,
    var tankName: String? = null,
    var sectionId: Long = 0,
    var isChecked: Boolean = false
)
