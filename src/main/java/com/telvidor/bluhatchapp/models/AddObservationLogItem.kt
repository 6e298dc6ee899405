/*
 * Mutable holder for one observation log entry: its type, text, date and time, the previous text
 * and time, and an error flag.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.ObservationType

/**
 * Every field has a default, so it can be built with no arguments, and id then starts at -1.
 */
data class AddObservationLogItem(
    var id:Long=-1,
    var observationId: Long?=null,
    var observationType: ObservationType? = null,
    var observation: String = "",
    var oldObservation: String = "",
    var showError: Boolean = false,
    var date: String = "",
    var time: String = "",
    var oldTime: String = "",
)
