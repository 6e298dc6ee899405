/*
 * Links a sale, transaction and tank to an animal count and to bubble counts keyed by integer, all
 * defaulting to null.
 */
package com.telvidor.bluhatchapp.models

import java.util.HashMap

data class BubblesDetails(
    var saleDetailsId: Long? = null,
    var saleId:Long? = null,
    var saleTransactionId: Long? = null,
    var tankId: Long? = null,
    var tankName: String? = null,
    var animalCount: Long? = null,
    var bubblesCountsList: HashMap<Int,BubbleCounts>? = null
)
