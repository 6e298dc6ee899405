/*
 * Holds one treatment record, with each Kotlin property mapped to its snake_case JSON key by
 * Gson's SerializedName.
 */
package com.telvidor.bluhatchapp.models.request.treatment

import com.google.gson.annotations.SerializedName

/**
 * Every field except delete is nullable and defaults to null, so a record can be built with any
 * subset and filled later through the vars. Gson by default leaves null fields out of the JSON,
 * but delete is always written, as false unless set. Dates and times are plain strings, and no
 * format is checked here.
 */
data class TreatmentRequest(
     @SerializedName("id") var id:Long? = null,
    @SerializedName("name") var name:String? = null,
     @SerializedName("description") var description:String? = null,
    @SerializedName("treatment_uom") var treatmentUom:String? = null,
    @SerializedName("treatment_date") var treatmentDate:String? = null,
    @SerializedName("treatment_time") var treatmentTime:String? = null,
    @SerializedName("quantity") var quantity:Double? = null,
    @SerializedName("source_batch_number") var sourceBatchNumber:String? = null,
    @SerializedName("treatment_type_id") var treatmentTypeId:Long? = null,
    @SerializedName("process_id") var processId:Long? = null,
    @SerializedName("tank_id") var tankId:Long? = null,
    @SerializedName("activity_master_id") var activityMasterId:Long? = null,
    @SerializedName("mating_batch_number") var matingBatchNumber:String? = null,
    @SerializedName("rearing_batch_number") var rearingBatchNumber:String? = null,
    @SerializedName("source_batch_alias") var sourceBatchAlias:String? = null,
    @SerializedName("mating_batch_alias") var matingBatchAlias:String? = null,
    @SerializedName("rearing_batch_alias") var rearingBatchAlias:String? = null,
    @SerializedName("process_code") var processCode:String? = null,
    @SerializedName("delete") var delete:Boolean = false,
    @SerializedName("createdby") var createdby:String? = null,
    @SerializedName("updatedby") var updatedby:String? = null,
)
