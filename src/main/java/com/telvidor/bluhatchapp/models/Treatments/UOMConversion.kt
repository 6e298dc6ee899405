/*
 * Gson-mapped record of one unit conversion for an item: a from amount and unit id, an optional to
 * amount and unit id, and nested objects for both units.
 */
package com.telvidor.bluhatchapp.models.Treatments

import com.google.gson.annotations.SerializedName

/**
 * Building this directly in code must pass toUOM and fromUOM, since neither has a default.
 */
data class UOMConversion(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("from_value")
    var from_value: Int = 0,
    @SerializedName("from_units_uom_id")
    var from_units_uom_id: Int = 0,
    @SerializedName("to_value")
    var to_value: Int? = null,
    @SerializedName("to_units_uom_id")
    var to_units_uom_id: Int = 0,
    @SerializedName("item_id")
    var item_id: Int = 0,
    @SerializedName("system_defined")
    var system_defined: Boolean = false,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("ToUOM")
    var toUOM: ToUOM,
    @SerializedName("FromUOM")
    var fromUOM: FromUOM,
)
