/*
 * Holds one maturation transaction as a Gson-mapped record, with each property bound by
 * @SerializedName to a snake_case JSON key, except isSummary, which uses its own camelCase key and
 * is typed Long, not Boolean. Because every parameter has a default, Kotlin generates a
 * no-argument constructor that Gson can use, so keys missing from the JSON keep these defaults.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to -1 and text fields to null, so a real zero quantity differs from an
 * unset one. As a data class, equality and hashCode cover all 18 mutable fields, so changing a
 * field alters the hash of an instance already stored in a set or map.
 */
data class Transactions (

    @SerializedName("id"                  ) var id                  : Long?   = -1,
    @SerializedName("action_name"         ) var actionName          : String? = null,
    @SerializedName("from_batch"          ) var fromBatch           : String? = null,
    @SerializedName("to_batch"            ) var toBatch             : String? = null,
    @SerializedName("female_quantity"     ) var femaleQuantity      : Long?   = -1,
    @SerializedName("male_quantity"       ) var maleQuantity        : Long?   = -1,
    @SerializedName("egg_quantity"        ) var eggQuantity         : Long?   = -1,
    @SerializedName("naupli_quantity"     ) var naupliQuantity      : Long?   = -1,
    @SerializedName("process_id"          ) var processId           : Long?   = -1,
    @SerializedName("date"                ) var date                : String? = null,
    @SerializedName("time"                ) var time                : String? = null,
    @SerializedName("source_batch_number" ) var sourceBatchNumber   : String? = null,
    @SerializedName("source_batch_alias"  ) var sourceBatchAlias    : String? = null,
    @SerializedName("process_batch_number") var processBatchNumber  : String? = null,
    @SerializedName("reference_id"        ) var referenceId         : Long?   = -1,
    @SerializedName("mated_quantity"      ) var matedQuantity       : Long?   = -1,
    @SerializedName("spawned_quantity"    ) var spawnedQuantity     : Long?   = -1,
    @SerializedName("isSummary"           ) var isSummary           : Long?   = -1

)
