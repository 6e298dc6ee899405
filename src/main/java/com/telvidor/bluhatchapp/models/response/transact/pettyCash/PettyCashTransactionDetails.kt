/*
 * Holds a smaller petty cash record with a subset of the transaction fields, decoded by Gson
 * through the same JSON keys and Kotlin types.
 */
package com.telvidor.bluhatchapp.models.response.transact.pettyCash

import com.google.gson.annotations.SerializedName

/**
 * Voucher number, transaction date, item ids and attachment path are not declared here. If the
 * JSON carries them, Gson ignores them. Fields that are absent from the JSON stay null.
 */
data class PettyCashTransactionDetails(
    @SerializedName("id"                ) var id             : Int?    = null,
    @SerializedName("amount"            ) var amount         : Int?    = null,
    @SerializedName("business_id"       ) var businessId     : String? = null,

    @SerializedName("description"       ) var description    : String? = null,
    @SerializedName("dr_cr"             ) var drCr           : String? = null,
    @SerializedName("farm_site_id"      ) var farmSiteId     : String? = null,
    @SerializedName("item_name"         ) var itemName       : String? = null,
    @SerializedName("production_unit_id") var productionUnitId : Int? = null,
    @SerializedName("balance"           ) var balance        : Int? = null,
    @SerializedName("updatedAt"         ) var updatedAt      : String? = null,
    @SerializedName("createdAt"         ) var createdAt      : String? = null
)
