package com.telvidor.bluhatchapp.events

/**
 * Data class carrying a screen name string; instances with equal names are equal.
 */
data class OnSwipe(val screenName: String)
