/*
 * Groups one request of each hatchery data kind into a single value: brood batch, brood
 * performance KPI, rearing, maturation, mating, spawning, hatching and sampling.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest

/**
 * All eight properties are non-null and have no defaults, so a holder can only be built once every
 * request exists. addRearingRequest holds a single RearingRequest rather than the list-wrapping
 * AddRearingRequest.
 */
data class HatcheryDataRequestHolder(
    var addBroodBatchRequest: AddBroodBatchRequest,
    var addBroodPerformanceKpiRequest: AddBroodPerformanceKpiRequest,
    var addRearingRequest: RearingRequest,
    var addMaturationRequest: MaturationRequest,
    var matingRequest: MatingRequest,
    var addSpawningRequest: SpawningRequest,
    var addHatchingRequest: HatchingRequest,
    var addSamplingRequest: SamplingRequest

)
