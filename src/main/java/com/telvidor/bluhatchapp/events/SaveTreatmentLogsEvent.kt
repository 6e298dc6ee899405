/*
 * Wraps one TreatmentLogRequestHolder, so equality and hashing delegate to that holder.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.TreatmentLogRequestHolder

data class SaveTreatmentLogsEvent(
    val holder:TreatmentLogRequestHolder
)
