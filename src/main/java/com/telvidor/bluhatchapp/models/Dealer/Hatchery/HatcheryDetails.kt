/*
 * Holds a title, a status and a detail that accepts any CharSequence, not only String.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

data class HatcheryDetails(
    var title:String,
    var detail:CharSequence,
    var status:String

)
