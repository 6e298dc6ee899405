package com.telvidor.bluhatchapp.models.LRStockingModels

/**
 * A tank offered for stocking, with the check state of its row.
 */
data class LRStockingTank(
    var tankId: Int = 0,
    var tankName: String? = null,
    var sectionId: Int = 0,
    var isChecked: Boolean = false
)
