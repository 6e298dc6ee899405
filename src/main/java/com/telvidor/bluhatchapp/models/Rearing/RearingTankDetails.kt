/*
 * Holds one rearing tank record read from JSON with Gson, pairing its flat scalar columns with
 * nested objects for the related process, species, section, stocking, mating, spawning, rearing,
 * stage and state data. Each nested object is nullable and stays null when its key is absent.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.telvidor.bluhatchapp.models.AddViewMatingModels.StockingDetails
import com.telvidor.bluhatchapp.models.HatchModels.Process
import com.telvidor.bluhatchapp.models.HatchModels.SpawningDetails
import com.telvidor.bluhatchapp.models.LRStockingModels.Section
import com.telvidor.bluhatchapp.models.Spawning.MatingDetails
import com.telvidor.bluhatchapp.models.Stocking.TankStages
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail
import com.google.gson.annotations.SerializedName

data class RearingTankDetails(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("source_batch_number") var source_batch_number: String? = null,
    @SerializedName("mating_batch_number") var mating_batch_number: String? = null,
    @SerializedName("isActive") var isActive: Boolean = false,
    @SerializedName("terminated")  var terminated: Boolean = false,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("section_id") var section_id: String? = null,
    @SerializedName("tank_id")  var tank_id: Int =0,
    @SerializedName("tank_name")  var tank_name: String? = null,
    @SerializedName("hatchery_species_id") var hatchery_species_id: Int =0,
    @SerializedName("process_id")  var process_id: Int =0,
    @SerializedName("production_unit_id")  var production_unit_id: Int =0,
    @SerializedName("state_id")  var state_id: Int =0 ,
    @SerializedName("terminated_count")  var terminated_count: String? = null,
    @SerializedName("tank_stage_id")  var tank_stage_id: Int =0,
    @SerializedName("createdAt")  var createdAt: String? = null,
    @SerializedName("updatedAt")  var updatedAt: String? = null,
    @SerializedName("Process") var process: Process? = null,
    @SerializedName("HatcherySpecies") var hatcherySpecies: HatcherySpecies? = null,
    @SerializedName("Section") var section: Section? = null,
    @SerializedName("StockingDetails") var stockingDetails: StockingDetails? = null,
    @SerializedName("MatingDetails") var matingDetails: MatingDetails? = null,
    @SerializedName("SpawningDetails") var spawningDetails: SpawningDetails? = null,
    @SerializedName("RearingDetails") var rearingDetails: RearingDetails? = null,
    @SerializedName("TankStages") var tankStages: TankStages? = null,
    @SerializedName("TankStates") var tankStates: TankStates? = null,
    var stageDetails: List<StageDetails>? = null,
    var tankDetails: TankDetail?=null

)
