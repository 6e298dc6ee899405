/*
 * Holds one maturation date range, and its selected and newly-added flags both default to false.
 */
package com.telvidor.bluhatchapp.models

data class MaturationDate(
    var id: Long,
    var dateFrom: String,
    var dateTo: String,
    var dateRange: String,
    var isSelected: Boolean = false,
    var isNewMaturationDate: Boolean = false
)
