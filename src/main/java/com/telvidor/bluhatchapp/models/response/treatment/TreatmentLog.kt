/*
 * Holds one treatment record that Gson builds from JSON, mapping each snake_case or capitalized
 * key to a Kotlin property through its SerializedName annotation. Flat fields carry the
 * treatment's quantity, unit, date, time and ids, plus a batch number and alias for each of the
 * source, mating, rearing and spawning stages. Related objects come nested: a ProcessBluh, a list
 * of TankProcess entries and a list of FeedType items.
 */
package com.telvidor.bluhatchapp.models.response.treatment

import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.tankProcess.ProcessBluh
import com.telvidor.bluhatchapp.models.response.tankProcess.TankProcess
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key absent from the JSON leaves the default in place: ids
 * become -1, required strings become empty, optional fields become null, and activityMasterId
 * becomes 3. Scalar fields are var and can be edited after parsing, while the nested objects are
 * val. activityMaster is typed Any?, so Gson fills it with its own generic map or list types
 * rather than a model class.
 */
data class TreatmentLog(
    @SerializedName("id")
    var id: Long = -1L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("treatment_uom")
    var treatmentUom: String = "",

    @SerializedName("treatment_date")
    var treatmentDate: String = "",

    @SerializedName("treatment_time")
    var treatmentTime: String = "",

    @SerializedName("quantity")
    var quantity: Double = 0.0,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("mating_batch_number")
    var matingBatchNumber: String? = null,

    @SerializedName("rearing_batch_number")
    var rearingBatchNumber: String? = null,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String? = null,

    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String? = null,

    @SerializedName("rearing_batch_alias")
    var rearingBatchAlias: String? = null,

    @SerializedName("spawning_batch_number")
    var spawningBatchNumber: String? = null,

    @SerializedName("spawning_batch_alias")
    var spawningBatchAlias: String? = null,

    @SerializedName("treatment_type_id")
    var treatmentTypeId: Long = -1L,

    @SerializedName("process_id")
    var processId: Int = -1,

    @SerializedName("activity_master_id")
    var activityMasterId: Long? = 3L,

    @SerializedName("tank_id")
    var tankId: Long = -1L,

    @SerializedName("process_code")
    var processCode: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("Process")
    val process: ProcessBluh? = null,

    @SerializedName("ActivityMaster")
    val activityMaster: Any? = null,

    @SerializedName("TankProcess")
    val tankProcess: List<TankProcess>? = null,

    @SerializedName("itemMaster")
    val itemMasterList: List<FeedType>? = null,
)
