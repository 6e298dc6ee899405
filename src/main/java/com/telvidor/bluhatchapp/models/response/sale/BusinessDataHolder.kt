/*
 * Holds a business name plus caa and mpeda values, all nullable.
 */
package com.telvidor.bluhatchapp.models.response.sale

data class BusinessDataHolder(
    var businessName: String? = null,
    var caa: String? = null,
    var mpeda: String? = null
)
