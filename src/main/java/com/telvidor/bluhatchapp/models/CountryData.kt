/*
 * Holds country fields without currency; all are nullable and mutable and default to null.
 */
package com.telvidor.bluhatchapp.models

data class CountryData(
    var name: String? = null,
    var dialCode: String? = null,
    var isoCode: String? = null,
    var flag: String? = null

)
