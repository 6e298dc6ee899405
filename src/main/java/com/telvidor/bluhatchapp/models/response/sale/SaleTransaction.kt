/*
 * Holds one sale transaction as Gson maps it from JSON. It has flat fields for quantities,
 * batches, ids and timestamps, plus nested objects for the process, stage, source and destination
 * tanks, and the parent sale.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.FromTankProcess
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ToTankProcess
import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.Rearing.Stages
import com.google.gson.annotations.SerializedName

data class SaleTransaction(

    @SerializedName("id") var id: Int,
    @SerializedName("action_name") var actionName: String,
    @SerializedName("from") var from: String,
    @SerializedName("to") var to: String,
    @SerializedName("male_quantity") var maleQuantity: String,
    @SerializedName("female_quantity") var femaleQuantity: String,
    @SerializedName("egg_quantity") var eggQuantity: String,
    @SerializedName("naupli_quantity") var naupliQuantity: Int,
    @SerializedName("source_batch_number") var sourceBatchNumber: String,
    @SerializedName("source_batch_alias") var sourceBatchAlias: String,
    @SerializedName("process_batch_number") var processBatchNumber: String,
    @SerializedName("reference_id") var referenceId: Int,
    @SerializedName("process_id") var processId: Int,
    @SerializedName("stage_id") var stageId: Int,
    @SerializedName("date") var date: String,
    @SerializedName("time") var time: String,
    @SerializedName("sale_id") var saleId: Int,
    @SerializedName("createdAt") var createdAt: String,
    @SerializedName("updatedAt") var updatedAt: String,
    @SerializedName("Process") var process: Process,
    @SerializedName("Stages") var stages: Stages,
    @SerializedName("fromTankProcess") var fromTankProcess: FromTankProcess,
    @SerializedName("toTankProcess") var toTankProcess: ToTankProcess,
    @SerializedName("bonus") var bonus: Int,
    @SerializedName("Sales") var Sales: SaleDetails

)
