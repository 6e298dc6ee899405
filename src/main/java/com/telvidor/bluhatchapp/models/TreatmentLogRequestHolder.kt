package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

/**
 * [logItems] -> treatment items to be logged
 * [pickedTanks] -> list of tanks for treatment
 * [sourceBatch] -> hold batch data
 * */
data class TreatmentLogRequestHolder(
    var logItems: List<AddTreatmentLogItem>,
    var pickedTanks: List<PickableTank>,
    var sourceBatch: SourceBatch? = null,
    var removedIds:List<Long> = emptyList()
)
