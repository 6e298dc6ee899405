/*
 * Wraps one WaterQualityReadingRequestHolder, so equality and hashing delegate to that holder.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.WaterQualityReadingRequestHolder

data class SaveWaterQualityLogsEvent(
    val holder: WaterQualityReadingRequestHolder
)
