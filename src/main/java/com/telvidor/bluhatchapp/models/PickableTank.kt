/*
 * Immutable tank record holding its process id; the batch numbers and aliases are optional and
 * default to null.
 */
package com.telvidor.bluhatchapp.models

data class PickableTank(
    val tankId: Long,
    val processId: Long,
    val tankName: String,
    val matingBatchNumber: String? =null,
    val matingBatchAlias: String? =null,
    val rearingBatchNumber: String? =null,
    val rearingBatchAlias: String? =null
)
