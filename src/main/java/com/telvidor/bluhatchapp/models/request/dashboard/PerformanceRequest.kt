/*
 * Gson request body that filters dashboard performance by production unit, source batch numbers
 * and hatchery species IDs.
 */
package com.telvidor.bluhatchapp.models.request.dashboard

import com.google.gson.annotations.SerializedName

/**
 * productionUnitId defaults to 0, while both list filters default to null.
 */
data class PerformanceRequest(
	@SerializedName("productionUnitId")
	var productionUnitId: Long? = 0,

	@SerializedName("sourceBatchNumbers")
	var sourceBatchNumbers: List<String>? = null,

	@SerializedName("hatcherySpeciesId")
	var hatcherySpeciesId: List<Long>? = null

)
