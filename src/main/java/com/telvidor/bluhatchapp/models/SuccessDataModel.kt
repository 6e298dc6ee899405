/*
 * Carries one optional mating request string, null unless set.
 */
package com.telvidor.bluhatchapp.models

data class SuccessDataModel(
    var matingRequest: String? = null
)
