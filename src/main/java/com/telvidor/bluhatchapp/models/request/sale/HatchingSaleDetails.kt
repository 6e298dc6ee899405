/*
 * Holds one hatching sale detail entry for Gson, sent as an element of a HatchingSaleUpdateRequest
 * list.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * The count property goes out as "naupli_count". The defaults of zero and null allow construction
 * with no arguments.
 */
data class HatchingSaleDetails(

    @SerializedName("id")
    var id:Long =0,
    @SerializedName("sale_count")
    var saleCount: Long = 0,
    @SerializedName("naupli_count")
    var count: Long = 0,
    @SerializedName("status")
    var status:String? = null,
    @SerializedName("createdby")
    var createdby:String? = null,
    @SerializedName("updatedby")
    var updatedby:String? = null,
    @SerializedName("process_id")
    var processId:Long? = null,
    @SerializedName("Transaction")
    var transaction:Transaction? = null
)
