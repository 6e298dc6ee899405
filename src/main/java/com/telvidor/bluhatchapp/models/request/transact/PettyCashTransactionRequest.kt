/*
 * Holds one petty cash transaction as a mutable data class whose properties Gson maps to and from
 * JSON keys through SerializedName, with the attachment carried as a nested AttachmentRequest
 * object.
 */
package com.telvidor.bluhatchapp.models.request.transact

import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be built with only the named
 * arguments it needs. The JSON keys come from the annotations, not the property names, so renaming
 * a property keeps its key: file_path, for example, is read and written as attachment_path.
 */
data class PettyCashTransactionRequest(

    @SerializedName("id")
    var id: Int? = null,


    @SerializedName("business_id")
    var businessId: String? = null,

    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,

    @SerializedName("business_name")
    var businessName: String? = null,


    @SerializedName("item_id")
    var itemId: Int? = null,

    @SerializedName("business-item_id")
    var businessItemId: Int? = null,


    @SerializedName("item_name")
    var itemName: String? = null,

    @SerializedName("reference_transaction_id")
    var referenceTransactionId: Int? = null,

    @SerializedName("transaction_date")
    var transactionDate: String? = null,


    @SerializedName("voucher_number")
    var voucherNumber: String? = null,


    @SerializedName("dr_cr")
    var drCr: String? = null,



    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("production_unit_id")
    var productionUnitId: Int? = null,

    @SerializedName("isBH")
    var isBH: Boolean? = null,

    @SerializedName("attachment")
    var attachment: AttachmentRequest? = null,
    @SerializedName("attachment_path")
    var file_path: String? = null

)
