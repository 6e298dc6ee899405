package com.telvidor.bluhatchapp.models

/**
 * A water-quality parameter: its lower-case key, its unit and a value.
 */
data class ReadingParameter(
    var key: String,
    var unit: String,
    var value: String
)
