/*
 * Maps one device record from a JSON response onto a mutable Kotlin object using Gson's
 * SerializedName keys. The record carries flat fields plus nested sale type, device and
 * calorimeter objects. Its pond value stays untyped.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.telvidor.bluhatchapp.models.TintoDeviceDetails
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and
 * Gson keeps these defaults for keys missing from the JSON. Because pond is declared Any?, Gson
 * fills it with generic maps, lists, strings or doubles rather than a model class.
 */
data class AQUDeviceDetails(
        @SerializedName("id") var id: Int = 0,

        @SerializedName("device_name") var deviceName: String? = null,

        @SerializedName("device_id") var deviceID: String? = null,

        @SerializedName("sale_type_id") var saleTypeID: Int? = 0,

        @SerializedName("business_id") var businessId: String? = null,

        @SerializedName("isMaster") var isMaster: Boolean? = false,

        @SerializedName("isTrail") var isTrail: Boolean? = false,

        @SerializedName("isAssigned") var isAssigned: Boolean? = false,

        @SerializedName("pond_id") var pond_id: String? = null,

        @SerializedName("test_interval") var testInterval: String? = null,

        @SerializedName("isContinuousMonitoring") var isContinuousMonitoring: String? = null,

        @SerializedName("cm_running") var cmRunning: Boolean? = null,

        @SerializedName("paired_device_id") var pairedDeviceId: String? = null,

        @SerializedName("createdAt") var createdAt: String? = null,

        @SerializedName("updatedAt") var updatedAt: String? = null,

        @SerializedName("saleType") var saleType: SaleType? = null,

        @SerializedName("device") var device: Device? = null,

        @SerializedName("calorimeterDevice") var calorimeterDevice: TintoDeviceDetails? = null,

        @SerializedName("pond") var pond: Any? = null
)
