package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from a sale type: a numeric id, a name and an abbreviation, all nullable.
 */
data class SaleType(

	@field:SerializedName("id")
	var id: Int? = 0,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("abbreviation")
	var abbreviation: String? = null
)
