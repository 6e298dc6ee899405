package com.telvidor.bluhatchapp.events

/**
 * processType names the process whose abort was tapped.
 */
data class OnAbortClick(val processType: String)
