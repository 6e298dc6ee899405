/*
 * Holds one hatch data string as an immutable value that is compared by its content.
 */
package com.telvidor.bluhatchapp.events

data class OnSaleFromHatchAction(
    val hatchData: String
)
