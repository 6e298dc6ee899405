/*
 * Describes the type of a transaction, decoded by Gson from the TransactionType object nested in a
 * report transaction.
 */
package com.telvidor.bluhatchapp.models.response.reports

import com.google.gson.annotations.SerializedName

data class TransactionType(
    @SerializedName("id")
    var id: Long = -1,

    @SerializedName("transaction_type")
    var transactionType: String = "",

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,
) {
    /**
     * Returns only the type name, so anything that shows this object as text shows that label.
     */
    override fun toString(): String {
        return transactionType
    }
}
