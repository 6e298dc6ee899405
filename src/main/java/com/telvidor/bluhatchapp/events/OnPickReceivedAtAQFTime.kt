package com.telvidor.bluhatchapp.events

/**
 * Mutable pos and time pair; a data class reassigned inside a HashSet can no longer be found
 * there.
 */
data class OnPickReceivedAtAQFTime(var pos: Int, var time: String)
