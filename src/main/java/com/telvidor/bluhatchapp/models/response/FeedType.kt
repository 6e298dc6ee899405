/*
 * Models one feed item as Gson parses it from JSON, mapping snake_case and mixed-case keys onto
 * Kotlin properties. Besides scalar fields, it nests the item's unit of measure under "UOMMaster",
 * declared non-null with no default, and optional lists of business items, unit conversions and
 * culture categories. Boolean flags such as isFeedType, stockable and isInventory default to
 * false, and the id-like Int fields default to null. uomConversions defaults to an empty list
 * while the other two lists default to null, so callers must handle both cases.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.AddTransactionModels.ItemModel.BusinessItem
import com.telvidor.bluhatchapp.models.Treatments.UOMConversion
import com.google.gson.annotations.SerializedName

/**
 * Main data class for Feed Type
 */
data class FeedType(
    @SerializedName("id")
    var id: Long,

    @SerializedName("item_name")
    val itemName: String,

    @SerializedName("feed_type_id")
    val feedTypeId: Long? = null,

    @SerializedName("is_feed_type")
    val isFeedType: Boolean = false,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("system")
    val system: Boolean = false,

    @SerializedName("stockable")
    val stockable: Boolean = false,

    @SerializedName("reorder_level_value")
    val reorderLevelValue: Int,

    @SerializedName("isInventory")
    val isInventory: Boolean = false,

    @SerializedName("uom_id")
    val uomId: Int? = null,

    @SerializedName("item_type_id")
    val itemTypeId: Int? = null,

    @SerializedName("reorder_uom_id")
    val reorderUomId: Int? = null,

    @SerializedName("isBH")
    val isBH: Boolean = false,

    @SerializedName("culture_category_id")
    val cultureCategoryId: Int? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null,

    @SerializedName("UOMMaster")
    val uomMaster: UOM,

    @SerializedName("BusinessItem")
    val businessItems: List<BusinessItem>? = null,

    @SerializedName("UOMConversion")
    val uomConversions: List<UOMConversion>? = emptyList(),

    @SerializedName("CultureCategory")
    val cultureCategories: List<CultureCategory>? = null
){
    /**
     * Returns only itemName, so string templates or any other text conversion of a FeedType show
     * just its name.
     */
    override fun toString(): String {
        return itemName
    }

}
