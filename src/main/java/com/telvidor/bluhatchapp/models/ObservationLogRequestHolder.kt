/*
 * Gathers the observation log's items, picked tanks, optional source batch and removed ids, and
 * only the last two have defaults.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

data class ObservationLogRequestHolder (
    var logItems: List<AddObservationLogItem>,
    var pickedTanks: List<PickableTank>,
    var sourceBatch: SourceBatch? = null,
    var removedIds: List<Long> = emptyList()
)
