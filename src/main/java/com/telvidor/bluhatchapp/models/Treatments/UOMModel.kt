/*
 * Pairs a unit-of-measure name, which may be null, with its numeric id.
 */
package com.telvidor.bluhatchapp.models.Treatments

data class UOMModel(
    var uomName: String?,
    var uomId: Int
)
