package com.telvidor.bluhatchapp.events

/**
 * Data class whose isShow flag is a var, so holders can change it after construction.
 */
data class OnTabChanged(var isShow: Boolean)
