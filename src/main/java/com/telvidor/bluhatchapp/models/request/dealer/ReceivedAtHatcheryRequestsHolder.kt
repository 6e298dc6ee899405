/*
 * Wraps a list of ReceivedAtHatcheryRequest values in one data object.
 */
package com.telvidor.bluhatchapp.models.request.dealer

data class ReceivedAtHatcheryRequestsHolder (
    var receivedAtHatcheryRequest: List<ReceivedAtHatcheryRequest>
)
