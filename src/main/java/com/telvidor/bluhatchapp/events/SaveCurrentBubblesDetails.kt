/*
 * Wraps an ArrayList of BubblesDetails, keeping the same mutable list passed in rather than a
 * copy.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.BubblesDetails

data class SaveCurrentBubblesDetails(
    val currentBubblesDetails:ArrayList<BubblesDetails>
)
