/*
 * Holds an id and a name, serialized under the JSON keys "_id" and "name".
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class Function(
    @SerializedName(value = "_id")
     var Id: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
)
