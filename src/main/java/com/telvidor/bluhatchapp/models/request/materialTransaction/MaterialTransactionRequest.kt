/*
 * Holds the fields of one material transaction as a Gson-mapped data class, with each Kotlin
 * property bound by @SerializedName to a snake_case JSON key such as transaction_date or tank_ids.
 * Per-tank entries and attachments nest as lists of their own request types. Every property is a
 * var with a default, so callers can construct it empty and assign fields afterwards.
 */
package com.telvidor.bluhatchapp.models.request.materialTransaction

import com.google.gson.annotations.SerializedName

/**
 * Non-null ids default to -1 and strings to "", and Gson writes these as real values. Null fields
 * are left out under Gson's default settings. A no-argument instance writes stage "Growout",
 * transaction_type_id 3, isBH 1, production_unit_id -1, quantity 0.0 and tank_ids [], so each id
 * must be set before sending.
 */
data class MaterialTransactionRequest(
    @SerializedName("stage")
    var stage: String = "Growout",

    @SerializedName("transaction_date")
    var transactionDate: String = "",

    @SerializedName("business_id")
    var businessId: String = "",

    @SerializedName("transaction_type_id")
    var transactionTypeId: Long = 3L,

    @SerializedName("farm_site_id")
    var farmSiteId: String = "",

    @SerializedName("production_unit_id")
    var productionUnitId: Long = -1,

    @SerializedName("item_id")
    var itemId: Long = -1,

    @SerializedName("farm_location")
    var farmLocation: String? = null,

    @SerializedName("culture_identifier")
    var cultureIdentifier: String? = null,

    @SerializedName("uom_id")
    var uomId: Long = -1,

    @SerializedName("business_item_id")
    var businessItemId: Long = -1,

    @SerializedName("quantity")
    var quantity: Double = 0.0,

    @SerializedName("unit_cost")
    var unitCost: Double? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("business_name")
    var businessName: String? = null,

    @SerializedName("tank_ids")
    var tankIds: List<MaterialTransactionTankRequest> = emptyList(),

    @SerializedName("section_category")
    var sectionCategory: String = "",

    @SerializedName("updated_by")
    var updatedBy: String? = null,

    @SerializedName("created_name")
    var createdName: String = "",

    @SerializedName("updated_name")
    var updatedName: String = "",

    @SerializedName("created_by")
    var createdBy: String? = null,

    @SerializedName("created_date")
    var createdDate: String? = null,

    @SerializedName("updated_date")
    var updatedDate: String? = null,

    @SerializedName("isBH")
    var isBH: Int = 1,

    @SerializedName("source_transaction_id")
    var sourceTransactionId: Long? = null,

    @SerializedName("attachments")
    var attachments: List<AttachmentRequest>? = null,

    @SerializedName("file_path")
    var filePath: String? = null


)
