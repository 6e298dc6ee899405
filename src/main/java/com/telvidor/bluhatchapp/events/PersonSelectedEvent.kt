/*
 * Wraps one LoginPersonResponse, so equality and hashing follow that response's own.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse

data class PersonSelectedEvent(
    val person:LoginPersonResponse
)
