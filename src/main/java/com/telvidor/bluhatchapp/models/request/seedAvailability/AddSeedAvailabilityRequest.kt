/*
 * Holds one seed-availability record as a request body that Gson turns into JSON, with each
 * property written under the key in its SerializedName annotation. Callers fill or change the
 * mutable properties, then hand the object to the serializer. It can carry a nested
 * AttachmentRequest and otherwise has no logic of its own.
 */
package com.telvidor.bluhatchapp.models.request.seedAvailability

import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, except negotiable, discount and isNursery,
 * which start as false. The JSON keys are the annotation strings, not the Kotlin names. Renaming a
 * property keeps the wire format, but editing a string changes it. The key styles are mixed, such
 * as createdBy beside breeder_id. priceFrom is typed Any?, so its JSON form follows whatever
 * runtime value is assigned, while priceTo is always an Int. Dates are plain strings, and no
 * format is checked here. Being a data class, equals, hashCode and copy cover all these
 * properties.
 */
data class AddSeedAvailabilityRequest(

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

    @SerializedName("species_name")
    var speciesName: String? = null,

    @SerializedName("culture_name")
    var cultureName: String? = null,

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

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("bonus")
    var bonus: Float? = null,

    @SerializedName("pH")
    var pH: Float? = null,

    @SerializedName("negotiable")
    var negotiable: Boolean? = false,

    @SerializedName("discount")
    var discount: Boolean? = false,

    @SerializedName("negotiable_type")
    var negotiableType: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("attachment")
    var attachment: AttachmentRequest? = null,

    @SerializedName("file_path")
    var filePath: String? = null,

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
    var spawningDate: String? = null,

    @SerializedName("isNursery")
    var isNursery: Boolean? = false

)
