/*
 * Gson fills this from one device record, maps snake_case keys such as serial_number to camel-case
 * properties, and nests the matching DeviceModel.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a reply that lacks a key leaves null or false rather than
 * failing; the dates stay as raw strings.
 */
data class Device(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("serial_number")
	var serialNumber: String? = null,

	@field:SerializedName("device_model_id")
	var deviceModelId: String? = null,

	@field:SerializedName("number")
	var number: String? = null,

	@field:SerializedName("manufactured_date")
	var manufacturedDate: String? = null,

	@field:SerializedName("isCalorimeter")
	var isCalorimeter: Boolean? = false,

	@field:SerializedName("createdAt")
	var createdAt: String? = null,

	@field:SerializedName("updatedAt")
	var updatedAt: String? = null,

	@field:SerializedName("deviceModel")
	var deviceModel: DeviceModel? = null
)
