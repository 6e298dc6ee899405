/*
 * Data class wrapping one SourceBatch; two instances are equal when their wrapped batches are
 * equal.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

data class OnSourceBatchChanged(val sourceBatch: SourceBatch)
