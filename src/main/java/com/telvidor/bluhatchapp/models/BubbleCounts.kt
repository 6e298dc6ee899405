/*
 * Holds nullable animal and bubble counts that default to zero, with a new-record flag and an
 * optional record id.
 */
package com.telvidor.bluhatchapp.models

data class BubbleCounts(
    var animalCount: Long? = 0,
    var bubbleCount: Long? = 0,
    var totalAnimalsCount: Long? = 0,
    var isNew: Boolean? = false,
    var recordId: Long? = null
)
