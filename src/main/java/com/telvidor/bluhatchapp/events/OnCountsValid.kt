package com.telvidor.bluhatchapp.events

/**
 * Whether the picked counts are within what is available.
 */
data class OnCountsValid(val isCountsValid: Boolean)
