/*
 * Nullable fields for fetching mating tanks by source batch, species type, process, state and
 * order.
 */
package com.telvidor.bluhatchapp.models.request.mating

data class FetchMatingTanksRequest(
    var sourceBatchNumber : String? = "",
    var species_type_id : Int? = 0,
    var process_id : Int? = 0,
    var state_id : Int? = 0,
    var order : String? = ""
)
