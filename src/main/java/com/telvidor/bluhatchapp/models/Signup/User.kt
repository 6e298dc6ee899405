/*
 * Models a user record as Gson maps it from JSON: role flags, user name, person id, update time,
 * app names and route ids.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance built without arguments holds null scalars and
 * empty, non-null lists.
 */
data class User(@SerializedName("hybridRole") var hybridRole: Boolean? = null,
                @SerializedName("role") var role: String? = null,
                @SerializedName("appName") var appName: ArrayList<String> = arrayListOf(),
                @SerializedName("isPasswordRested") var isPasswordRested: Boolean? = null,
                @SerializedName("userName") var userName: String? = null,
                @SerializedName("updatedAt") var updatedAt: String? = null,
                @SerializedName("personID") var personID: String? = null,
                @SerializedName("routeIds") var routeIds: ArrayList<RouteIds> = arrayListOf(),
                @SerializedName("id") var id: String? = null
)
