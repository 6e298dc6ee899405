/*
 * Carries the access token and refresh token that Gson reads from the "token" and "refreshtoken"
 * keys.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class Tokens(@SerializedName("token") var token: String? = null,
                  @SerializedName("refreshtoken") var refreshtoken: String? = null)
