/*
 * Lookup, de-duplication and mapping helpers for lists of farm, batch, unit, spend and location
 * models, plus loaders that read JSON assets into model lists with Gson. The asset loaders all go
 * through getJsonDataFromAsset, and the find helpers are meant to run over the lists those loaders
 * or the callers supply. The helpers keep no state between calls, so they can be called in any
 * order. Most find helpers return the first match or null, but findVillages, findCurrency and
 * findCurrencyCode scan the whole list and keep the last match.
 */
package com.telvidor.bluhatchapp.utils

import android.content.Context
import androidx.core.util.Pair
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem
import com.telvidor.bluhatchapp.models.CountryCurrency
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails
import com.telvidor.bluhatchapp.models.Signup.State
import com.telvidor.bluhatchapp.models.Signup.VillageDetail
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse
import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM
import com.telvidor.bluhatchapp.models.response.farm.FarmSite
import com.telvidor.bluhatchapp.models.response.farm.FarmSiteAddress
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.math.BigDecimal

object KtUtils {

    /**
     * Matches on itemId alone, so the first spend with the same itemId is returned even if its
     * other fields differ; null when none match.
     */
    fun findSpend(spends: List<Spend>, curSpend: Spend) = spends.find {
        it.itemId == curSpend.itemId
    }


    fun findFarm(farmSites: List<FarmSite>, curFarmSiteId: String): FarmSite? {
        return farmSites.find { it.id == curFarmSiteId  }


    }


    /**
     * mutableMapOf keeps insertion order and re-putting a key does not move it, so each number
     * appears at its first position but holds the last batch seen, e.g. [A(x), B, A(y)] gives
     * [A(y), B]. A null list gives an empty result, and a null sourceBatchNumber throws.
     */
    fun filterUniqueSourceBatches(sourceBatches: List<SourceBatch>?): List<SourceBatch> {
        val uniqueMap = mutableMapOf<String, SourceBatch>()

        sourceBatches?.forEach { sourceBatch ->
            val itemName = sourceBatch.sourceBatchNumber!!
            uniqueMap[itemName] = sourceBatch
        }

        return uniqueMap.values.toList()
    }

    /**
     * De-duplicates by batchNumber the same way as filterUniqueSourceBatches: first-seen order,
     * last-seen value, and an exception on a null batchNumber.
     */
    fun filterUniqueMaturationRunningBatches(maturationRunningBatches: List<MaturationDetails>?): List<MaturationDetails> {
        val uniqueMap = mutableMapOf<String, MaturationDetails>()

        maturationRunningBatches?.forEach { maturationBatch ->
            val itemName = maturationBatch.batchNumber!!
            uniqueMap[itemName] = maturationBatch
        }

        return uniqueMap.values.toList()
    }

    /**
     * Keys on tank_name rather than a batch number, so two batches in the same tank collapse to
     * the later one.
     */
    fun filterUniqueRearingRunningBatches(rearingRunningBatches: List<RearingTankDetails>?): List<RearingTankDetails> {
        val uniqueMap = mutableMapOf<String, RearingTankDetails>()

        rearingRunningBatches?.forEach { rearingBatch ->
            val itemName = rearingBatch.tank_name!!
            uniqueMap[itemName] = rearingBatch
        }

        return uniqueMap.values.toList()
    }

    /**
     * A null element throws on the !! instead of being skipped, while a null list yields an empty
     * list.
     */
    fun filterUniqueNames(batchNames: List<String?>?): List<String> {
        val uniqueMap = mutableMapOf<String, String>()

        batchNames?.forEach { batchName ->
            val itemName = batchName!!
            uniqueMap[itemName] = batchName
        }

        return uniqueMap.values.toList()
    }


    /**
     * speciesTypeId 3 goes to the second list and every other value, including null, to the first;
     * each list is de-duplicated by sourceBatchNumber with first-seen order and last-seen value.
     */
    fun separateSourceBatchesBySection(sourceBatches: List<SourceBatch>): Pair<List<SourceBatch>, List<SourceBatch>> {
        val broodstockList = mutableMapOf<String, SourceBatch>()
        val licensedList = mutableMapOf<String, SourceBatch>()

        sourceBatches.forEach { sourceBatch ->
            when (sourceBatch.speciesTypeId) {
                3 -> {
                    val itemName = sourceBatch.sourceBatchNumber!!
                    licensedList[itemName] = sourceBatch
                }


                else -> {

                    val itemName = sourceBatch.sourceBatchNumber!!
                    broodstockList[itemName] = sourceBatch


                }


            }
        }

        // Pair.create puts the non-3 list in first and the speciesTypeId 3 list in second, so
        // callers must read them in that order.
        return Pair.create(broodstockList.values.toMutableList(), licensedList.values.toMutableList())
    }


    /**
     * Returns at most two units, the Kg or Kgs unit first, then Gram, with each lookup keeping
     * only its first match; missing names are just left out.
     */
    fun findKgFamilyUoms(uoms: List<UOM>): ArrayList<UOM> {

        val uomOne = uoms.find {
            it.name.equals("Kg", ignoreCase = true) ||
                    it.name.equals("Kgs", ignoreCase = true)
        }

        val uomTwo = uoms.find {
            it.name.equals("Gram", ignoreCase = true)
        }


        val uomsList = arrayListOf<UOM>()

        uomOne?.run {
            uomsList.add(this)
        }

        uomTwo?.run {
            uomsList.add(this)
        }

        return uomsList

    }



    /**
     * Same shape as findKgFamilyUoms: the Liter unit first, then ML, with either omitted when
     * absent.
     */
    fun findLiterFamilyUoms(uoms: List<UOM>): java.util.ArrayList<UOM> {

        val uomLiter = uoms.find {
            it.name.equals("Liter", ignoreCase = true)
        }

        val uomML = uoms.find {
            it.name.equals("ML", ignoreCase = true)
        }

        val uomsList = arrayListOf<UOM>()

        uomLiter?.run {
            uomsList.add(this)
        }

        uomML?.run {
            uomsList.add(this)
        }

        return uomsList

    }


    fun findUom(uoms: List<UOM>, name: String): UOM? {


        return uoms.find {
            it.name.equals(name, ignoreCase = true)
        }

    }



    /**
     * Only the first conversion is used, and null is returned when the list is null or empty.
     */
    fun findConversionUom(item: FeedType): UOM? {

        return item.uomConversions?.takeIf { it.isNotEmpty() }?.let {
          it.first().toUOM
        }
    }


    fun findConversionValue(item: FeedType): Int? {

        return item.uomConversions?.takeIf { it.isNotEmpty() }?.let {
            // The elvis turns a missing or empty conversion list into 0. A first conversion whose
            // to_value is null is also reported as 0, so callers only ever see null if to_value
            // itself is typed nullable and non-null handling changes.
            it.first().to_value
        }?: 0
    }




    /**
     * A null sumofpurchasecost becomes -1 and is dropped, so only strictly positive costs remain;
     * compareTo ignores scale, so 0.00 is dropped as well.
     */
    fun filterZeroValueSpends(spends: List<Spend>): List<Spend> {


        return spends.filter {
            (it.sumofpurchasecost?.let { sumofpurchasecost->
                sumofpurchasecost.compareTo(BigDecimal.ZERO)


            }?: -1) > 0

        }
    }



    fun findParameter(parameters: List<AddWaterReadingParameterItem>,  name: String): AddWaterReadingParameterItem? {

        return parameters.find {
            it.parameterName.equals(name, ignoreCase = true)

        }
    }


    /**
     * FarmSiteAddress is built by position as village, district, pincode, so changing that
     * constructor's parameter order would silently swap fields; the FarmSite parameters not named
     * here take their defaults.
     */
    fun mapVillagesResponseToFarmSite(response: VillagesResponse): FarmSite {
        // Create FarmSiteAddress instance
        val address = FarmSiteAddress(
            response.address.village,
            response.address.district,
            response.address.pincode
        )

        // Create FarmSite instance
        val farmSite = FarmSite(
            farmSiteAddress =  address,
            farmName = response.farmNameAtLocation,
            farmSiteType = response.farmSiteType,
            id = response.id,
            businessId = response.businessID
        )

        return farmSite
    }


    /**
     * Returns null on an IOException after printing it, and the use block closes the reader
     * whether or not the read succeeds.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            val inputStream = context.assets.open(fileName)
            val bufferedReader = inputStream.bufferedReader()
            bufferedReader.use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    /**
     * Keeps only states whose countryName equals India, ignoring case, and writes a debug log line
     * for each one kept.
     */
    fun getStates(context: Context): List<State> {
        val jsonFileString = getJsonDataFromAsset(context, "states.json")
        val gson = Gson()
        val listStateType = object : TypeToken<List<State>>() {}.type
        val allStates = gson.fromJson<List<State>>(jsonFileString, listStateType)

        //Filter India States

        val indiaStates = allStates.filter { it.countryName.equals("India", ignoreCase = true) }

        indiaStates.forEachIndexed { idx, state -> LogArsenal.debugLog("data> Item $idx:\n$state") }
        return indiaStates
    }

    fun getVillages(context: Context): List<VillageDetail> {
        val jsonFileString = getJsonDataFromAsset(context, "villages.json")
        val gson = Gson()
        val listVillageType = object : TypeToken<List<VillageDetail>>() {}.type
        val allVillages = gson.fromJson<List<VillageDetail>>(jsonFileString, listVillageType)

        return allVillages
    }

    /**
     * Does not stop at the first match, so if several entries share a state name the last one
     * wins. The result is that entry's villages list itself, not a copy, and is empty when no
     * state matches.
     */
    fun findVillages(stateName: String, villagesList: List<VillageDetail>): List<String> {
        var villages: ArrayList<String> = arrayListOf()

        villagesList.forEach {
            if (it.state.equals(stateName, ignoreCase = true)) {
                villages = it.villages
            }
        }
        return villages

    }


/**
 * Uses exact string equality, so a number with different spacing or a country prefix counts as
 * absent; the loop runs over every lead even after a match.
 */
fun checkMobileNumberExist(signupMobileNumber: String, customerLeads: List<CustomerLeads>): Boolean {
    var isExist = false
    customerLeads.forEach {
        if(it.mobileNumber == signupMobileNumber){
            isExist = true
        }
    }

    return isExist
}


    /**
     * Returns a new list sorted by convertedQuantity from largest to smallest and leaves the input
     * list unchanged.
     */
    fun sortOnHandByQuantity(list: ArrayList<ViewOnHand>): List<ViewOnHand> = list.sortedByDescending { it.convertedQuantity }



    fun getCountryCurrencies(context: Context): List<CountryCurrency> {
        val jsonFileString = getJsonDataFromAsset(context, "countries.json")
        val gson = Gson()
        val listCountryType = object : TypeToken<List<CountryCurrency>>() {}.type
        val allCountries = gson.fromJson<List<CountryCurrency>>(jsonFileString, listCountryType)

        return allCountries
    }

    /**
     * isoCode is compared case-sensitively, so "in" will not match "IN". The last matching entry's
     * symbol is returned, or an empty string when none match.
     */
    fun findCurrency(
        countryCode: String,
        codesAndCurrencyList: List<CountryCurrency>
    ): String {
        var currency = ""
        codesAndCurrencyList.forEach {

            if (it.isoCode.equals(countryCode, ignoreCase = false)) {
                currency = it.currencySymbol
            }
        }
        return currency

    }

    /**
     * Follows the same matching rules as findCurrency but returns currencyCode instead of the
     * symbol.
     */
    fun findCurrencyCode(
        countryCode: String,
        codesAndCurrencyList: List<CountryCurrency>
    ): String {
        var currencyCode = ""
        codesAndCurrencyList.forEach {

            if (it.isoCode.equals(countryCode, ignoreCase = false)) {
                currencyCode = it.currencyCode
            }
        }
        return currencyCode

    }


}
