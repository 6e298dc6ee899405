/*
 * Groups feed-log, treatment-log and tank-detail lists, and only the tank-detail list must be
 * supplied.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog

/**
 * Plain class rather than data class, so equality is by reference.
 */
class AddLogFlow(
    var addFeedLogsResponse : List<FeedLog>? = null,
    var addTreatmentLogsResponse : List<TreatmentLog>? = null,
    var sectionCategoryByTankResponse : List<TankDetail>
)
