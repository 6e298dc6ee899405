/*
 * Bundles the lookup lists a material transaction needs (transaction types, items, reversal items,
 * tanks, units and vendors) into one value, and every list defaults to empty.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM
import com.telvidor.bluhatchapp.models.response.reports.TransactionType
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Vendor
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail

/**
 * Only transactionTypes can be reassigned. The other lists change only through copy(), and
 * equality compares all seven lists.
 */
data class MaterialTransactionDataHolder (
    var transactionTypes: List<TransactionType> = emptyList(),
    val items: List<FeedType> = emptyList(),
    val itemsForReversalType: List<FeedType> = emptyList(),
    val maturationTanks: List<TankDetail> = emptyList(),
    val rearingTanks: List<TankDetail> = emptyList(),
    val uomList: List<UOM> = emptyList(),
    val vendors: List<Vendor> = emptyList(),
)
