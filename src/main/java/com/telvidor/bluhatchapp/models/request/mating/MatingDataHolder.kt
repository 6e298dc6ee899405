/*
 * Gathers the state of one mating entry into a single mutable value: the source batch with its
 * number, alias and date, the animal counts, the chosen male and female tanks as JSON keyed by
 * integer, and the tank lists and destination selection.
 */
package com.telvidor.bluhatchapp.models.request.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch
import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank

import org.json.JSONObject

/**
 * Every property is a var, so copy() gives a shallow copy that shares the same maps and lists, and
 * equals and hashCode read all of these properties.
 */
data class MatingDataHolder(
    var isEmptyTank: Boolean,
    var batchdetails: SourceBatch,
    var matingBatchNumber: String,
    var matingBatchAlias: String,
    var dateValue: String,
    var totalAnimalCount: Int,
    var totalMaleCount: Int,
    var totalFemaleCount: Int,
    var selectedFemaleTanksData: HashMap<Int, JSONObject>,
    var selectedMaleTanksData: HashMap<Int, JSONObject>,
    var filteredMaleTanks: ArrayList<MaleFemaleTankDetails>,
    var filteredFemaleTanks: ArrayList<MaleFemaleTankDetails>,
    var maleTanksList: ArrayList<MaleFemaleTankDetails>,
    var availableTanksList: ArrayList<AvailableTank>,
    var destinationTankPosition: Int,
    var usedMaleTankId: Int,
    var usedMaleTankSectionId: Int,
    var selectedDestinationTankSpinnerItem: String

)
