/*
 * Wraps one MaturationDetails instance, and its generated equals compares by that field.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails

data class OnSetCurrentSwipe(
    val maturationDetails: MaturationDetails
)
