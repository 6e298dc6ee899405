package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary

/**
 * The summary may be null, so receivers check it before use.
 */
data class OnGetBroodSummary(val broodSummary: BroodSummary?)
