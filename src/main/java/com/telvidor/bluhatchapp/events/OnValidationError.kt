package com.telvidor.bluhatchapp.events

/**
 * Data class carrying a single Boolean error flag; two instances are equal when their flags match.
 */
data class OnValidationError(val isError: Boolean)
