package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails

/**
 * Carries the hatchery businesses that were fetched.
 */
data class OnFetchBusiness(val hatcheriesList: List<HatcheryBusinessDetails>)
