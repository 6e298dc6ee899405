package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails

/**
 * Holds one read-only MaturationDetails; data-class equality delegates to that object's equals.
 */
data class OnMatingBatchChanged(val maturationDetails: MaturationDetails)
