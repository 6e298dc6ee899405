/*
 * Pairs a string id with its LastGenerated entries.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated

data class LastGeneratedReportInfo(
    var id: String,
    var lastGenerated: List<LastGenerated>
)
