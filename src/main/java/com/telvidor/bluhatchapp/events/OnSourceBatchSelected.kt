/*
 * Data class bundling three required, non-null SourceBatch values: a general batch, a female batch
 * and a nauplii batch.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

data class OnSourceBatchSelected(val sourceBatch: SourceBatch, val femaleSourceBatch: SourceBatch, val naupliiSourceBatch: SourceBatch)
