/*
 * Wraps one required serial number, sent under the JSON key serial_number.
 */
package com.telvidor.bluhatchapp.models.request.settings

import com.google.gson.annotations.SerializedName

data class DeviceStatusRequest(
    @SerializedName("serial_number")
    var serialNumber: String
)
