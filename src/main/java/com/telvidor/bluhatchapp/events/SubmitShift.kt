/*
 * Wraps one FarmSite, so equality, hashing and copy all follow from that single field.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.farm.FarmSite

data class SubmitShift(
    val farmSite:FarmSite
)
