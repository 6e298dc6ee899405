/*
 * Bundles feed log items and picked tanks with an optional source batch and removed ids, which
 * default to an empty list.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

data class FeedLogRequestHolder(
    var feedLogItems: List<AddFeedLogItem>,
    var pickedTanks : List<PickableTank>,
    var sourceBatch : SourceBatch? = null,
    var removedIds : List<Long> =emptyList(),
)
