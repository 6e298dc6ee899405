package com.telvidor.bluhatchapp.events

/**
 * Carries a reassignable pos and date String; equality compares both of them at the time of the
 * call.
 */
data class OnPickShippedFromAQFDate(var pos: Int, var date: String)
