/*
 * Models a named feature with its own id and its lists of functions, products and screens, read
 * from JSON by Gson.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * Function here resolves to the sibling Signup.Function class, not kotlin.Function, because it is
 * declared in the same package.
 */
data class Feature(
    @SerializedName(value = "function")
     var function: ArrayList<Function> = arrayListOf(),
    @SerializedName(value = "product")
    var product: ArrayList<Product> = arrayListOf(),
    @SerializedName(value = "screen")
    var screen: ArrayList<Screen> = arrayListOf(),
    @SerializedName(value = "_id")
    var Id: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
)
