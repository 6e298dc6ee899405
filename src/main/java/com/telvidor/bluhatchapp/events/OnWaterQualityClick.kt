/*
 * Wraps a single process-type string so it is passed as one typed value.
 */
package com.telvidor.bluhatchapp.events

data class OnWaterQualityClick(
    val processType: String
)
