/*
 * Data class carrying a Double total sale count; two instances are equal when their counts are
 * equal.
 */
package com.telvidor.bluhatchapp.events

data class OnShowTotalCount(val totalSaleCount: Double)
