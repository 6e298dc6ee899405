/*
 * Holds one record from the rearing data, read from and written as JSON by Gson, which pairs each
 * property with the key in its @SerializedName annotation. The record carries numeric
 * measurements, free-text observations, three boolean flags, batch numbers with their aliases,
 * unit and tank ids, and date, time and timestamp values that are all kept as plain strings.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

    /**
     * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and
     * any key missing from the JSON keeps 0, 0.0, false or null. The keys "EHP", "WSSV" and
     * "IHHNV" are upper case in the JSON but map to lower-case properties, so renaming a property
     * is harmless while changing an annotation breaks the mapping. Because every property is a var
     * and equals and hashCode read all of them, changing a field alters the hash of an instance
     * already stored in a hash-based set or map.
     */
    data class PCRDetails (
        @SerializedName("id")
        var id:Int=0,

        @SerializedName("average_pl_size")
        var   average_pl_size:Int=0,

        @SerializedName("rostral_spines")
        var   rostral_spines:String?=null,

        @SerializedName("pl_sizes")
        var   pl_sizes:Int=0,

        @SerializedName("length_in_mm")
        var   length_in_mm:Double=0.0,

        @SerializedName("size_variation")
        var   size_variation:Double=0.0,

        @SerializedName("muscle_gut_ratio")
        var   muscle_gut_ratio:String?=null,

        @SerializedName("hepatopancreas_color")
        var   hepatopancreas_color:String?=null,

        @SerializedName("intestinal_content")
        var   intestinal_content:String?=null,

        @SerializedName("hp_lipid_vacuoles")
        var   hp_lipid_vacuoles:String?=null,

        @SerializedName("gut_swelling")
        var   gut_swelling:String?=null,

        @SerializedName("gut_moment")
        var   gut_moment:String?=null,

        @SerializedName("muscle_swelling")
        var   muscle_swelling:String?=null,

        @SerializedName("muscle_transparent")
        var   muscle_transparent:String?=null,

        @SerializedName("necrosis")
        var   necrosis:String?=null,

        @SerializedName("cromato_phores")
        var   cromato_phores:String?=null,

        @SerializedName("fouling_organis")
        var   fouling_organis:String?=null,

        @SerializedName("formalin_stress")
        var   formalin_stress:String?=null,

        @SerializedName("salinity")
        var   salinity:Double=0.0,

        @SerializedName("remarks")
        var   remarks:String?=null,

        @SerializedName("EHP")
        var   ehp:Boolean=false,

        @SerializedName("WSSV")
        var   wssv:Boolean=false,

        @SerializedName("IHHNV")
        var   ihhnv:Boolean=false,

        @SerializedName("mating_batch_number")
        var   mating_batch_number:String?=null,

        @SerializedName("source_batch_number")
        var   source_batch_number:String?=null,

        @SerializedName("spawning_batch_number")
        var   spawning_batch_number:String?=null,

        @SerializedName("source_batch_alias")
        var   source_batch_alias:String?=null,

        @SerializedName("mating_batch_alias")
        var   mating_batch_alias:String?=null,

        @SerializedName("spawning_batch_alias")
        var   spawning_batch_alias:String?=null,

        @SerializedName("production_unit_id")
        var   production_unit_id:Int=0,

        @SerializedName("plr_tank")
        var   plr_tank:Int=0,

        @SerializedName("date")
        var   date:String?=null,

        @SerializedName("time")
        var   time:String?=null,

        @SerializedName("file_path")
        var   file_path:String?=null,

        @SerializedName("createdAt")
        var   createdAt:String?=null,

        @SerializedName("updatedAt")
        var   updatedAt:String?=null

        )
