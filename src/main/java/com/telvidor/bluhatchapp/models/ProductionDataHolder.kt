/*
 * Groups nauplii batches with rearing details in two required, reassignable lists that have no
 * defaults.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch

data class ProductionDataHolder(
    var nauplii: List<NaupliiBatch>,
    var pl:List<RearingDetails>
)
