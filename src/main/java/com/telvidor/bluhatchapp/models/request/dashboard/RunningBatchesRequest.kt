/*
 * Gson request body that carries a required, non-null list of source batch numbers.
 */
package com.telvidor.bluhatchapp.models.request.dashboard

import com.google.gson.annotations.SerializedName

data class RunningBatchesRequest(
	@SerializedName("sourceBatchNumbers")
	var sourceBatchNumbers: List<String>
)
