/*
 * Holds one seed-availability listing read from a JSON response, with each property bound to its
 * JSON key through Gson's SerializedName. Nested breeder and species objects become BroodBreeder
 * and SpeciesType, and dates stay as unparsed strings.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.telvidor.bluhatchapp.models.SpeciesType
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * A key missing from the JSON therefore leaves the property null, or false for negotiable,
 * discount and isNursery. The annotation strings, not the property names, must match the server
 * keys, which mix snake_case with camelCase such as createdBy. priceFrom is Any?, so Gson stores
 * whatever JSON type arrives, for example a Double for 120 or a String for "120", while priceTo is
 * Int. From/to pairs such as salinityFrom and salinityTo are stored as received, with no ordering
 * check.
 */
data class SeedDetails(
	@SerializedName("id")
	var id: Int? = null,
	@SerializedName("hatchery_name")
	var hatcheryName: String? = null,
	@SerializedName("business_id")
	var businessId: String? = null,
	@SerializedName("farm_site_id")
	var farmSiteId: String? = null,
	@SerializedName("location_name")
	var locationName: String? = null,
	@SerializedName("species_type_id")
	var speciesTypeId: Int? = null,
	@SerializedName("breeder_id")
	var breederId: Int? = null,
	@SerializedName("breeder_name")
	var breederName: String? = null,
	@SerializedName("salinity_from")
	var salinityFrom: Int? = null,
	@SerializedName("salinity_to")
	var salinityTo: Int? = null,
	@SerializedName("stage_from")
	var stageFrom: Int? = null,
	@SerializedName("stage_to")
	var stageTo: Int? = null,
	@SerializedName("quantity")
	var quantity: Int? = null,
	@SerializedName("brood_imported_date")
	var broodImportedDate: String? = null,
	@SerializedName("est_available_date_from")
	var estAvailableDateFrom: String? = null,
	@SerializedName("est_available_date_to")
	var estAvailableDateTo: String? = null,
	@SerializedName("price_from")
	var priceFrom: Any? = null,
	@SerializedName("price_to")
	var priceTo: Int? = null,
	@SerializedName("bonus")
	var bonus: Float? = null,
	@SerializedName("pH")
	var pH: Float? = null,
	@SerializedName("negotiable")
	var negotiable: Boolean? = false,
	@SerializedName("negotiable_type")
	var negotiableType: String? = null,
	@SerializedName("discount")
	var discount: Boolean? = false,
	@SerializedName("file_path")
	var filePath: String? = null,
	@SerializedName("createdBy")
	var createdBy: String? = null,
	@SerializedName("updatedBy")
	var updatedBy: String? = null,
	@SerializedName("createdAt")
	var createdAt: String? = null,
	@SerializedName("updatedAt")
	var updatedAt: String? = null,
	@SerializedName("BroodBreeders")
	var BroodBreeders: BroodBreeder? = null,
	@SerializedName("SpeciesType")
	var SpeciesType: SpeciesType? = null,
	@SerializedName("culture_category_id")
	var cultureCategoryId: Int? = null,
	@SerializedName("available_stage")
	var availableStage: String? = null,
	@SerializedName("reared_day")
	var rearedDay: Int? = null,
	@SerializedName("size_weight")
	var sizeWeight: Float? = null,
	@SerializedName("size_count")
	var sizeCount: Float? = null,
	@SerializedName("size_length")
	var sizeLength: Float? = null,
	@SerializedName("spawning_date")
	var spawningDate: String? = null
	,
	@SerializedName("isNursery")
	var isNursery : Boolean? =false
)
