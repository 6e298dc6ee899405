/*
 * Carries a single Boolean telling whether options should be shown.
 */
package com.telvidor.bluhatchapp.events

data class OnShowOptions(
    val showOptions: Boolean
)
