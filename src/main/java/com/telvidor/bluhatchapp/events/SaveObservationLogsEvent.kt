/*
 * Wraps one ObservationLogRequestHolder, so equality and hashing delegate to that holder.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.ObservationLogRequestHolder

data class SaveObservationLogsEvent(
    val holder:ObservationLogRequestHolder
)
