package com.telvidor.bluhatchapp.events

/**
 * Data class holding a position as a boxed java.lang.Integer rather than a Kotlin Int.
 */
data class OnSwipeToPosition(val position: Integer)
