package com.telvidor.bluhatchapp.events

/**
 * The culture id ("1" for shrimp) and the customer lead it came with; both come from intent
 * extras and may be null.
 */
data class OnIdentifyCulture(val cultureId: String?, val customerLeadId: String?)
