package com.telvidor.bluhatchapp.events

/**
 * Holds a reassignable pos and date; reassigning them changes hashCode, so it can break hash-based
 * collections.
 */
data class OnPickReceivedAtAQFDate(var pos: Int, var date: String)
