/*
 * Maps one sale detail's bubble record for Gson. It holds the sale, transaction and tank ids, the
 * hatch batch number, the bubble count and the animals per bubble. It also holds a QR code string,
 * plus creation and update times and users, all stored as strings.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * The two counts are Long while every id is Int, and every field is nullable with a null default.
 */
data class BubbleSaleDetails(
    @SerializedName("id"                 ) var id                 : Int?    = null,
    @SerializedName("sale_id"            ) var saleId             : Int?    = null,
    @SerializedName("transaction_id"     ) var transactionId      : Int?    = null,
    @SerializedName("tank_id"            ) var tankId             : Int?    = null,
    @SerializedName("hatch_batch_number" ) var hatchBatchNumber   : String? = null,
    @SerializedName("no_of_bubbles"      ) var noOfBubbles        : Long? = null,
    @SerializedName("animals_per_bubble" ) var animalsPerBubble   : Long? = null,
    @SerializedName("qr_code"            ) var qrCode             : String? = null,
    @SerializedName("createdAt"          ) var createdAt          : String? = null,
    @SerializedName("updatedAt"          ) var updatedAt          : String? = null,
    @SerializedName("createdby"          ) var createdby          : String? = null,
    @SerializedName("updatedby"          ) var updatedby          : String? = null
)
