package com.telvidor.bluhatchapp.events

/**
 * position is the adapter position of the tapped breeder.
 */
data class OnBreederClick(val position: Int)
