/*
 * Gson model of a device record; every property is nullable and defaults to null, so absent JSON
 * keys leave it null.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TintoDeviceDetails(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("serial_number")
    var serialNumber: String? = null,
    @Expose
    @SerializedName("device_model_id")
    var deviceModelId: Int? = null,
    @Expose
    @SerializedName("number")
    var number: String? = null,
    @Expose
    @SerializedName("manufactured_date")
    var manufacturedDate: String? = null,
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @Expose
    @SerializedName("isCalorimeter")
    var isCalorimeter: Boolean? = null
)
