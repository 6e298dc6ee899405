/*
 * Bundles the values for one mating update into a single mutable holder: batch number, alias and
 * date, animal counts, selected female and male tank JSON payloads keyed by Int, both tank lists
 * and the source tank transactions.
 */
package com.telvidor.bluhatchapp.models.request.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ProcessDetailsListItem

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * As a data class, copy() is shallow, so the maps and lists stay shared between copies, and
 * nothing here ties totalAnimalCount to the male and female counts.
 */
data class MatingUpdateDataHolder(
    var isEmptyTank: Boolean,
    var matingListData: ProcessDetailsListItem,
    var matingBatchNumber:String,
    var matingBatchAlias:String,
    var dateValue:String,

    var totalAnimalCount:Int,
    var totalMaleCount:Int,
    var totalFemaleCount:Int,

    var deadMale: Int,
    var deadFemale: Int,
    var mated: Int,

    var selectedFemaleTanksData: HashMap<Int,JSONObject>,
    var selectedMaleTanksData: HashMap<Int,JSONObject>,

    var femaleTanksList: ArrayList<MaleFemaleTankDetails>,
    var maleTanksList: ArrayList<MaleFemaleTankDetails>,
   
    var sourceTanksTransactions: ArrayList<BhSourceTransaction>,

)
