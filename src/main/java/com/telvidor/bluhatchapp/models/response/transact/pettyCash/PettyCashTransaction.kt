/*
 * Holds one petty cash transaction decoded from JSON by Gson, which uses the @SerializedName keys
 * rather than the property names. The JSON keys are mostly snake_case, but createdAt, updatedAt
 * and isBH are read exactly as written. Each property is nullable and defaults to null, so a key
 * missing from the payload stays null.
 */
package com.telvidor.bluhatchapp.models.response.transact.pettyCash

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. The JSON
 * key attachment_path fills filePath, so renaming the property leaves decoding unchanged, but
 * changing the annotation string would leave filePath null.
 */
data class PettyCashTransaction(
    @SerializedName("id"                    ) var id                     : Int?     = null,
    @SerializedName("business_id"           ) var businessId             : String?  = null,
    @SerializedName("farm_site_id"          ) var farmSiteId             : String?  = null,
    @SerializedName("item_id"               ) var itemId                 : String?  = null,
    @SerializedName("business_item_id"      ) var businessItemId         : String?  = null,
    @SerializedName("item_name"             ) var itemName               : String?  = null,
    @SerializedName("reference_transaction_id") var referenceTransactionId: String? = null,
    @SerializedName("transaction_date"      ) var transactionDate        : String?  = null,
    @SerializedName("voucher_number"        ) var voucherNumber          : String?  = null,
    @SerializedName("dr_cr"                 ) var drCr                   : String?  = null,
    @SerializedName("amount"                ) var amount                 : Int?     = null,
    @SerializedName("balance"               ) var balance                : Int?     = null,
    @SerializedName("description"           ) var description            : String?  = null,
    @SerializedName("production_unit_id"    ) var productionUnitId       : Int?     = null,
    @SerializedName("isBH"                  ) var isBH                   : Boolean? = null,
    @SerializedName("attachment_path"       ) var filePath              : String?= null,
    @SerializedName("createdAt"             ) var createdAt              : String?= null,
    @SerializedName("updatedAt"             ) var updatedAt              : String?= null

)
