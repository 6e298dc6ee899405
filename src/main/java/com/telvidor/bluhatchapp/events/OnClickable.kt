package com.telvidor.bluhatchapp.events

/**
 * Tells lists whether their rows may be tapped.
 */
data class OnClickable(val isClickable: Boolean)
