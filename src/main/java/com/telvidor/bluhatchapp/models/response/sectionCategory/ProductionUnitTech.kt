package com.telvidor.bluhatchapp.models.response.sectionCategory

import com.google.gson.annotations.SerializedName

/**
 * A technician's access to a production unit (bh/technicianaccess), with the unit joined.
 */
data class ProductionUnitTech(
    @SerializedName("ProductionUnit") var productionUnit: ProductionUnit? = null
)
