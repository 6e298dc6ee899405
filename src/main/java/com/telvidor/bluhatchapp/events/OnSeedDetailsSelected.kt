/*
 * Wraps a single SeedDetails value, and equality and copy work on that field.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails

data class OnSeedDetailsSelected (
    val seedDetails: SeedDetails
)
