package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem

/**
 * Holds a var ArrayList of HatcheryItem; equality compares the list contents element by element.
 */
data class OnReceiveHatcheries(
    var hatcheriesList: ArrayList<HatcheryItem>,
)
