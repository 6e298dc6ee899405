/*
 * Bundles a male SourceRequest and a female SourceRequest with an OrderDetailUpdateRequest so the
 * three are passed together, and none may be null.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest

data class DealerSourceBatchRequestHolder(
    var maleSourceRequest: SourceRequest,
    var femaleSourceRequest: SourceRequest,
    var orderDetailUpdateRequest: OrderDetailUpdateRequest
)
