/*
 * Groups sampling, maturation and rearing lists in one holder; each list may be null, but any list
 * the constructor call leaves out starts empty.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails

data class HatcheryDataResponseHolder (
    var samplings: List<Sampling>? = emptyList(),
    var maturationData: List<MaturationDetails>? = emptyList(),
    var rearingDetails: List<RearingDetails>? = emptyList()
)
