/*
 * Holds two mutable lists, production units and source batches; each defaults to a fresh empty
 * list per instance.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit

data class SpendAnalysisDataHolder(
    var productionUnits: ArrayList<ProductionUnit> = arrayListOf(),
    var sourceBatches: ArrayList<SourceBatch> = arrayListOf()
)
