/*
 * Mutable hatchery record holding its farm site, production unit and two flags.
 */
package com.telvidor.bluhatchapp.models.Dealer.Hatchery

data class HatcheryItem (
    var hatcheryId: String,
    var isChecked: Boolean,
    var isNewItem: Boolean,
    var name: String,
    var hatcheryBusinessId: String,
    var farmSiteId: String,
    var farmSiteName: String,
    var productionUnitId: Long
){
    /**
     * String conversion yields only the name and leaves out every other field.
     */
    override fun toString(): String {
        return name
    }
}
