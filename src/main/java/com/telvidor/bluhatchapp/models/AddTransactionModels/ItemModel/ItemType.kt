package com.telvidor.bluhatchapp.models.AddTransactionModels.ItemModel

import com.google.gson.annotations.SerializedName

/**
 * The "ItemType" of an item master record.
 */
data class ItemType(
    @SerializedName("id") var id: Int? = null
)
