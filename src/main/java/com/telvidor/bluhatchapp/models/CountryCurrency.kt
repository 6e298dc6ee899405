/*
 * Pairs a country's dial code, name, ISO code and flag with its currency symbol and code; every
 * field is required.
 */
package com.telvidor.bluhatchapp.models

data class CountryCurrency(
    val dialCode: String,
    val name: String,
    val currencySymbol: String,
    val currencyCode: String,
    val isoCode: String,
    val flag: String
)
