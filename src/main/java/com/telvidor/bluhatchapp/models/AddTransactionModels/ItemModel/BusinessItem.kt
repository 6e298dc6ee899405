package com.telvidor.bluhatchapp.models.AddTransactionModels.ItemModel

import com.google.gson.annotations.SerializedName

/**
 * A business's own entry for an item ("BusinessItem"); its id goes out as business_item_id.
 */
data class BusinessItem(
    @SerializedName("id") var id: Int? = null
)
