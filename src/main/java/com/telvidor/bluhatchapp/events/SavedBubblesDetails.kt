/*
 * Holds a mutable BubblesDetails list together with a Boolean isFromEdit flag, compared by value.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.BubblesDetails

data class SavedBubblesDetails(
    val currentBubblesDetails:ArrayList<BubblesDetails>,
    val isFromEdit:Boolean
)
