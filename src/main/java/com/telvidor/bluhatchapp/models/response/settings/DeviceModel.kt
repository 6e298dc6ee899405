/*
 * Gson fills this from the model nested inside Device; its id is an Int, while Device keeps
 * device_model_id as a String.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

data class DeviceModel(

	@field:SerializedName("id")
	var id: Int? = 0,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("abbreviation")
	var abbreviation: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("createdAt")
	var createdAt: String? = null,

	@field:SerializedName("updatedAt")
	var updatedAt: String? = null
)
