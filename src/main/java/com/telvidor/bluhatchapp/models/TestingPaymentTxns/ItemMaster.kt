/*
 * Holds one item record read from or written to JSON through Gson, where each property is bound to
 * the wire key in its SerializedName annotation, and those keys mix snake_case with camelCase such
 * as "isInventory", "isBH" and "createdAt".
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, leaving a property at its default when its key is missing: -1 for the numeric ids and
 * reorder level, empty strings, false flags, and null only for id, attachmentPath and the two
 * timestamps.
 */
data class ItemMaster(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("item_name") var itemName: String = "",
    @SerializedName("feed_type_id") var feedTypeId: String = "",
    @SerializedName("is_feed_type") var isFeedType: Boolean = false,
   @SerializedName("description") var description: String = "",
    @SerializedName("system") var system: Boolean = false,
    @SerializedName("stockable") var stockable: Boolean = false,
    @SerializedName("reorder_level_value") var reorderLevelValue: Int = -1,
    @SerializedName("isInventory") var isInventory: Boolean = false,
    @SerializedName("uom_id") var uomId: Int = -1,
    @SerializedName("item_type_id") var itemTypeId: Int = -1,
    @SerializedName("reorder_uom_id") var reorderUomId: Int = -1,
    @SerializedName("isBH") var isBH: Boolean = false,
    @SerializedName("culture_category_id") var cultureCategoryId: Int = -1,
    @SerializedName("species_type_id") var speciesTypeId: Int = -1,
    @SerializedName("sub_type") var subType: String = "",
  @SerializedName("pellet_size") var pelletSize: String = "",
    @SerializedName("shape_id") var shapeId: String = "",
   @SerializedName("usage") var usage: String = "",
    @SerializedName("dosage") var dosage: String = "",
    @SerializedName("attachment_path") var attachmentPath: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null
)
