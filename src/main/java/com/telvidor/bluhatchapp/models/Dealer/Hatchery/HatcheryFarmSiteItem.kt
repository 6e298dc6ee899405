/*
 * Holds a farm site id and name, with an isSelected flag that can be changed in place.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

data class HatcheryFarmSiteItem(
    var farmSiteId: String,
    var farmSiteName: String,
    var isSelected: Boolean
)
