package com.telvidor.bluhatchapp.events

/**
 * cultureName is the name picked in the culture dropdown.
 */
data class OnCultureChanged(val cultureName: String)
