/*
 * Gson model for an item record in a treatment, mapping the server's JSON keys to properties and
 * holding nested item type, business items, unit-of-measure master and conversion lists. The
 * ReorderUOM value stays an org.json JSONObject, which the private adapter converts to and from
 * Gson's token stream.
 */
package com.telvidor.bluhatchapp.models.Treatments

import com.telvidor.bluhatchapp.models.AddTransactionModels.ItemModel.BusinessItem
import com.telvidor.bluhatchapp.models.AddTransactionModels.ItemModel.ItemType
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson leaves
 * absent keys at 0, false or null.
 */
data class TreatmentConversion (

    @SerializedName("id")
    var id: Int=0,

    @SerializedName("item_name")
    var item_name: String?=null,

    @SerializedName("feed_type_id")
    var feed_type_id: Int=0,

    @SerializedName("is_feed_type")
    var is_feed_type: Boolean=false,

    @SerializedName("description")
    var description: String?=null,

    @SerializedName("system")
    var system: Boolean=false,

    @SerializedName("stockable")
    var stockable: Boolean=false,

    @SerializedName("reorder_level_value")
    var reorder_level_value: Int=0,

    @SerializedName("isInventory")
    var isInventory: Boolean=false,

    @SerializedName("uom_id")
    var uom_id: Int=0,

    @SerializedName("item_type_id")
    var item_type_id: Int=0,

    @SerializedName("reorder_uom_id")
    var reorder_uom_id: Int=0,

    @SerializedName("isBH")
    var isBH: Boolean=false,

    @SerializedName("culture_category_id")
    var culture_category_id: Int=0,

    @SerializedName("createdAt")
    var createdAt: String?=null,

    @SerializedName("updatedAt")
    var updatedAt: String?=null,

    @SerializedName("ItemType")
    var itemType: ItemType?=null,

    @SerializedName("BusinessItem")
    var businessItem: List<BusinessItem>?=null,

    @SerializedName("UOMMaster")
    var uOMMaster: UOMMaster?=null,

    @SerializedName("ReorderUOM")
    @JsonAdapter(ReorderUomJsonAdapter::class)
    var reorderUOM: JSONObject?=null,

    @SerializedName("UOMConversion")
    var uOMConversion: ArrayList<UOMConversion>?=null,

    )

private class ReorderUomJsonAdapter : TypeAdapter<JSONObject>() {
    override fun write(out: JsonWriter, value: JSONObject?) {
        // jsonValue writes the object's JSON text unquoted, so it nests as an object rather than a
        // string.
        if (value == null) out.nullValue() else out.jsonValue(value.toString())
    }

    override fun read(reader: JsonReader): JSONObject? {
        // A JSON null is consumed here because parsing it would yield the text "null", which
        // JSONObject cannot parse.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Builds a Gson tree, prints it to text and re-parses it with org.json; a non-object value
        // such as an array makes JSONObject throw.
        return JSONObject(JsonParser.parseReader(reader).toString())
    }
}
