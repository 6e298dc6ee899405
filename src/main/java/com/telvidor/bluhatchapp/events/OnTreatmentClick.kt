package com.telvidor.bluhatchapp.events

/**
 * Data class carrying a process type string; two instances are equal when their strings are equal.
 */
data class OnTreatmentClick(val processType: String )
