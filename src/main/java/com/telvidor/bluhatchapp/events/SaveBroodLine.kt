/*
 * Pairs a brood line name with its description, both non-null strings compared by value.
 */
package com.telvidor.bluhatchapp.events

data class SaveBroodLine(
    val name: String,
    val description: String
)
