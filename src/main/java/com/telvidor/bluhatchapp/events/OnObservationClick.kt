package com.telvidor.bluhatchapp.events

/**
 * Immutable data class with one processType String, which its equals and hashCode compare.
 */
data class OnObservationClick(val processType: String)
