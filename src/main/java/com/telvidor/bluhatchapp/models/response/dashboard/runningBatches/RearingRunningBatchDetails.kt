/*
 * Holds a rearing batch's source, tank, stage and count fields. All are nullable and default to
 * null, so an empty instance can be built and filled later.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

data class RearingRunningBatchDetails(
    var sourceBatchNumber: String? = null,
    var tankName: String? = null,
    var tankId: Int? = null,
    var stageName: String? = null,
    var stageCount: Int? = null,
    var stageId: Int? = null,
    var previousStageCount: Int? = null,
    var latestStageCount: Int? = null,
    var soldCount: Int? = null,
    var arrivalCount: Int? = null
)
