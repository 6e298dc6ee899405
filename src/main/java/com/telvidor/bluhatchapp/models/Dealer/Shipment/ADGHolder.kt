/*
 * Holds a from/to date range as strings plus a Double sampling value.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

data class ADGHolder(
    var fromDate: String,
    var toDate: String,
    var sampling: Double
)
