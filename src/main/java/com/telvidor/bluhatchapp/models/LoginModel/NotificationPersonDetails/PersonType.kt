package com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails

import com.google.gson.annotations.SerializedName

/**
 * A role entry of a person's "personType" list.
 */
data class PersonType(
    @SerializedName("name") var name: String? = null,
    @SerializedName("personRoleID") var personRoleID: String? = null
)
