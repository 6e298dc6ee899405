/*
 * Carries one Boolean, named isValid, and equality is derived from that flag alone.
 */
package com.telvidor.bluhatchapp.events

data class OnSelectedAnimalsCountsInvalid(
    val isValid: Boolean
)
