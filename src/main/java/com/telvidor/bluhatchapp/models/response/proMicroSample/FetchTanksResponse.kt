/*
 * Wraps the tanks available for stocking in a single list.
 */
package com.telvidor.bluhatchapp.models.response.proMicroSample

import com.telvidor.bluhatchapp.models.Stocking.AvailableTank

data class FetchTanksResponse(
    var availableTanks: List<AvailableTank> = emptyList()
)
