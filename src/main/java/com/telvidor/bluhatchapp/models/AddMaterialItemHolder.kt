/*
 * Mutable row holding a material's quantity, item, unit and optional unit cost.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM

data class AddMaterialItemHolder(var id: Long = -1, var qty: Double = 0.0, var item: FeedType? = null, var uom: UOM? = null, var unitCost: Double? = null){

    /**
     * Body property, so equals and copy skip it.
     */
    var showError : Boolean = false


}
