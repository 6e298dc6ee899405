package com.telvidor.bluhatchapp.events

/**
 * processType names the process whose feed action was tapped.
 */
data class OnFeedClick(val processType: String)
