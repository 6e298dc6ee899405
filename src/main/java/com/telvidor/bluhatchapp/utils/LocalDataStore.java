/*
 * Holds the app's shared session state in static fields and gives static getters and setters for
 * it, so any screen can read it without holding a reference. Values come from three places: this
 * class's own fields, static fields on HatcheryDashboardFragment, and persisted preferences read
 * through PreferenceUtils. The static sectionType chooses between the maturation and rearing
 * variants, both for the in-memory batch lists and for the preference key of the persisted current
 * batch. Several update methods clear the list they replace, so a caller that kept the old
 * reference sees it emptied. The lookup tables for stages, brood providers and water parameters
 * are hard-coded and line up by index across the parallel methods.
 */
package com.telvidor.bluhatchapp.utils;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.telvidor.bluhatchapp.constants.SectionType;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.ObservableReading;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.ReadingParameter;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalDataStore {

    public static List<FarmSite> farmSites;
    /**
     * Only allProductinUnits starts as an empty list; productionUnits stays null until something
     * assigns it.
     */
    public static List<ProductionUnit> productionUnits, allProductinUnits = new ArrayList<>();
    /**
     * Both maps are keyed by culture id widened to long and are filled together by
     * storeSourceBatches, so a culture id present in one map is also present in the other.
     */
    public static HashMap<Long, List<SourceBatch>> rearingSourceBatchesMap = new HashMap<>(), maturationSourceBatchesMap = new HashMap<>();

    /**
     * The single observable holder of the latest water quality reading; updateAquReading writes it
     * and getAquReadings and getAquObservableReading read it.
     */
    public static ObservableReading aquObservableReading = new ObservableReading();

    /**
     * Rebuilt with the same pairs on every getStageById call, so repeated puts leave it unchanged.
     */
    private static HashMap<String, String> stagesMap = new HashMap<>();
    /**
     * This list and the next three stage and brood lists are reused: each getter clears and
     * refills the same object, so a list returned earlier is refilled by the next call rather than
     * replaced.
     */
    private static ArrayList<String> allStageslist = new ArrayList<>();
    private static ArrayList<String> allStagesIds = new ArrayList<>();
    private static ArrayList<String> allStagesCodes = new ArrayList<>();
    private static ArrayList<String> broodProvidersArrayList = new ArrayList<>();
    private static ArrayList<String> broodLineArrayList = new ArrayList<>();
    private static ArrayList<Integer> broodProvidersIdsArrayList = new ArrayList<>();
    private static ArrayList<Integer> broodLineArrayIdsList = new ArrayList<>();
    public static String currentSaleType;

    /**
     * The female and male batches are kept only in memory, unlike the section's current batch,
     * which is persisted as JSON.
     */
    private static SourceBatch femaleSourceBatch;
    private static SourceBatch maleSourceBatch;
    /**
     * Written by updateProductionUnit, but every read of the current unit id goes through
     * HatcheryDashboardFragment.productionUnitId instead.
     */
    private static int productionUnitId;
    /**
     * Decides which preference key currentSourceBatch and updateCurrentSourceBatch use and which
     * list sourceBatchesBySection returns; any value other than MATURATION is treated as rearing
     * by those methods.
     */
    public static int sectionType = SectionType.MATURATION;
    /**
     * A brood batch counts as running as soon as the dashboard's maturation list has one element.
     */
    public static boolean isBroodBatchAlreadyRunning() {
        if (HatcheryDashboardFragment.matSourceBatches.size() > 0)
            return true;

        return false;
    }

    /**
     * Same test as above, applied to the dashboard's rearing list.
     */
    public static boolean isNaupliiBatchAlreadyRunning() {
        if (HatcheryDashboardFragment.rearSourceBatches.size() > 0)
            return true;

        return false;
    }

    public static void updateCurrentFemaleSourceBatch(SourceBatch sourceBatch) {
        femaleSourceBatch = sourceBatch;
    }

    public static SourceBatch currentFemaleSourceBatch() {
        return femaleSourceBatch;
    }

    public static void updateCurrentMaleSourceBatch(SourceBatch sourceBatch) {
        maleSourceBatch = sourceBatch;
    }

    public static SourceBatch currentMaleSourceBatch() {
        return maleSourceBatch;
    }

    /**
     * Narrows the long id to int, mirrors it into the dashboard field and broadcasts
     * OnProductionUnitChanged; unlike updateCurrentProductionUnitId it does not persist the id to
     * preferences.
     */
    public static void updateProductionUnit(ProductionUnit productionUnit) {
        LocalDataStore.productionUnitId = (int) productionUnit.getId();
        HatcheryDashboardFragment.productionUnitId = LocalDataStore.productionUnitId;
        RxEventBus.send(new OnProductionUnitChanged(productionUnit, "LocalDataStore:: updateProductionUnit"));
    }

    /**
     * Zero is treated as unset: with the dashboard field at 0 the persisted "pu_id" is returned,
     * itself defaulting to 0.
     */
    public static int currentProductionUnitId() {
        if (HatcheryDashboardFragment.productionUnitId == 0) {
            return PreferenceUtils.getInt("pu_id", 0);
        } else {
            return HatcheryDashboardFragment.productionUnitId;
        }
    }

    /**
     * Writes both the in-memory field and the "pu_id" preference, so currentProductionUnitId still
     * finds the id after the dashboard field is reset to 0.
     */
    public static void updateCurrentProductionUnitId(int id) {
        HatcheryDashboardFragment.productionUnitId = id;
        PreferenceUtils.putInt("pu_id", id);
    }

    public static String currentProductionUnitName() {
        return HatcheryDashboardFragment.productionUnitName;
    }

    /**
     * Returns an empty string when no "personId" has been stored.
     */
    public static String currentPersonId() {
        return PreferenceUtils.getSharedPreference().getString("personId", "");
    }

    /**
     * Resolution order: the persisted batch for the key picked by the static sectionType, not by
     * the sectionType argument; only when nothing is stored does the argument choose a list. A
     * stored position of 0 selects index 0 and any other value p selects index p - 1, so
     * "batch_pos" 3 gives index 2 and 1 gives index 0. The stored position must not exceed the
     * list size. An empty list or an unknown section yields a new empty SourceBatch, so callers
     * never get null.
     */
    public static SourceBatch currentSourceBatch(int sectionType) {
        SourceBatch currentSourceBatch = currentSourceBatch();
        if (currentSourceBatch != null) {
            return currentSourceBatch;
        }

        LogArsenal.debugLog("====== Batch source list maturation size " + HatcheryDashboardFragment.matSourceBatches.size());
        LogArsenal.debugLog("====== Batch source list rearing size " + HatcheryDashboardFragment.rearSourceBatches.size());

        if (sectionType == SectionType.MATURATION) {
            if (HatcheryDashboardFragment.matSourceBatches.size() > 0) {
                int batchPos = PreferenceUtils.getInt("batch_pos", 0);
                currentSourceBatch = HatcheryDashboardFragment.matSourceBatches.get(batchPos == 0 ? 0 : batchPos - 1);
            } else {
                currentSourceBatch = new SourceBatch();
            }
        } else if (sectionType == SectionType.REARING) {
            if (HatcheryDashboardFragment.rearSourceBatches.size() > 0) {
                int rearBatchPos = PreferenceUtils.getInt("rear_batch_pos", 0);
                currentSourceBatch = HatcheryDashboardFragment.rearSourceBatches.get(rearBatchPos == 0 ? 0 : rearBatchPos - 1);
            } else {
                currentSourceBatch = new SourceBatch();
            }
        } else {
            currentSourceBatch = new SourceBatch();
        }
        return currentSourceBatch;
    }

    /**
     * Uses the same position rule as currentSourceBatch(int) with "batch_pos": 0 or 1 both pick
     * the first batch. Returns "" when the list is empty or the batch number is null.
     */
    public static String currentMaturationBatchSourceNumber() {
        String currentSourceNumber;
        if (HatcheryDashboardFragment.matSourceBatches.size() > 0) {
            if (PreferenceUtils.getInt("batch_pos", 0) == 0) {
                currentSourceNumber = HatcheryDashboardFragment.matSourceBatches.get(0).getSourceBatchNumber();
            } else {
                currentSourceNumber = HatcheryDashboardFragment.matSourceBatches.get(PreferenceUtils.getInt("batch_pos", 0) - 1).getSourceBatchNumber();
            }
        } else {
            currentSourceNumber = "";
        }
        LogArsenal.debugLog("Batch source number maturation " + currentSourceNumber);
        return currentSourceNumber == null ? "" : currentSourceNumber;
    }

    /**
     * Rearing counterpart of the method above, reading "rear_batch_pos" and the dashboard's
     * rearing list.
     */
    public static String currentRearingBatchSourceNumber() {
        String currentSourceNumber;
        if (HatcheryDashboardFragment.rearSourceBatches.size() > 0) {
            if (PreferenceUtils.getInt("rear_batch_pos", 0) == 0) {
                currentSourceNumber = HatcheryDashboardFragment.rearSourceBatches.get(0).getSourceBatchNumber();
            } else {
                currentSourceNumber = HatcheryDashboardFragment.rearSourceBatches.get(PreferenceUtils.getInt("rear_batch_pos", 0) - 1).getSourceBatchNumber();
            }
        } else {
            currentSourceNumber = "";
        }
        LogArsenal.debugLog("Batch source number rearing " + currentSourceNumber);
        return currentSourceNumber == null ? "" : currentSourceNumber;
    }

    /**
     * The business id, farm site id and person id are read from preferences, while business name
     * and farm location come from dashboard fields, so the two groups can be set at different
     * times.
     */
    public static String currentBusinessId() {
        return PreferenceUtils.getSharedPreference().getString("businessID", "");
    }

    public static String currentFarmLocation() {
        return HatcheryDashboardFragment.location;
    }

    public static String currentBusinessName() {
        return HatcheryDashboardFragment.farmName;
    }

    public static String currentFarmSiteId() {
        return PreferenceUtils.getSharedPreference().getString("farmSiteId", "");
    }

    /**
     * Stores the farm as JSON and its id in a single editor commit, so currentFarm and
     * currentFarmSiteId agree after this call.
     */
    public static void updateCurrentFarm(FarmSite farm) {
        PreferenceUtils.getPrefEditor()
                .putString("Farm", new Gson().toJson(farm))
                .putString("farmSiteId", farm.getId()).apply();
    }

    /**
     * Returns null when no farm JSON has been stored; otherwise a new FarmSite is parsed on every
     * call, so edits to the returned object are not saved back.
     */
    public static FarmSite currentFarm() {
        String farmJson = PreferenceUtils.getSharedPreference().getString("Farm", "");
        if (TextUtils.isEmpty(farmJson)) {
            return null;
        } else {
            return new Gson().fromJson(farmJson, FarmSite.class);
        }
    }

    /**
     * Builds a new list on each call with sixteen lowercase keys and their units; the order
     * matches availableParameters, so index i names the same parameter in both lists.
     */
    public static List<ReadingParameter> readingParameters() {
        List<ReadingParameter> readingParameters = new ArrayList<>();
        readingParameters.add(new ReadingParameter("turbidity", "ntu", ""));
        readingParameters.add(new ReadingParameter("ammonia", "ppm", ""));
        readingParameters.add(new ReadingParameter("conductivity", "ms/cm", ""));
        readingParameters.add(new ReadingParameter("tds", "ppm", ""));
        readingParameters.add(new ReadingParameter("nitrite", "ppm", ""));
        readingParameters.add(new ReadingParameter("calcium", "ppm", ""));
        readingParameters.add(new ReadingParameter("magnesium", "ppm", ""));
        readingParameters.add(new ReadingParameter("hardness", "ppm", ""));
        readingParameters.add(new ReadingParameter("alkalinity", "mg/L", ""));
        readingParameters.add(new ReadingParameter("carbonate", "ppm", ""));
        readingParameters.add(new ReadingParameter("bicarbonate", "ppm", ""));
        readingParameters.add(new ReadingParameter("tan", "ppm", ""));
        readingParameters.add(new ReadingParameter("uam", "ppm", ""));
        readingParameters.add(new ReadingParameter("ta", "ppm", ""));
        readingParameters.add(new ReadingParameter("sg", "cm", ""));
        readingParameters.add(new ReadingParameter("orp", "mV", ""));

        return readingParameters;
    }

    /**
     * Display labels for the same sixteen parameters, in the same order and with the same units as
     * readingParameters.
     */
    public static List<AddWaterReadingParameterItem> availableParameters() {


        List<AddWaterReadingParameterItem> availableParameters = new ArrayList<>();
        availableParameters.add(new AddWaterReadingParameterItem("Turbidity", "ntu", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Ammonia", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Conductivity", "ms/cm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("TDS", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Nitrite", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Calcium", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Magnesium", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Hardness", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Alkalinity", "mg/L", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Carbonates", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Bicarbonates", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("TAN", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Unionized Ammonia", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("ta", "ppm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("Specific Gravity", "cm", ""));
        availableParameters.add(new AddWaterReadingParameterItem("ORP", "mV", ""));

        return availableParameters;
    }

    /**
     * The pair's first list goes to the maturation map and its second to the rearing map,
     * replacing any earlier entry for the same culture id.
     */
    public static void storeSourceBatches(int cultureId, Pair<List<SourceBatch>, List<SourceBatch>> sourceBatches) {
        maturationSourceBatchesMap.put((long) cultureId, sourceBatches.first);
        rearingSourceBatchesMap.put((long) cultureId, sourceBatches.second);
    }

    /**
     * Returns the live dashboard list rather than a copy, so changes made by the caller show up on
     * the dashboard.
     */
    public static List<SourceBatch> sourceBatchesBySection() {
        if (sectionType == SectionType.MATURATION)
            return HatcheryDashboardFragment.matSourceBatches;
        else
            return HatcheryDashboardFragment.rearSourceBatches;
    }

    /**
     * The key depends on sectionType at call time; if sectionType changes before
     * currentSourceBatch is called, the read uses the other section's key and does not see this
     * batch.
     */
    public static void updateCurrentSourceBatch(SourceBatch sourceBatch) {
        PreferenceUtils.getPrefEditor()
                .putString(currentSourceBatchKey(), new Gson().toJson(sourceBatch))
                .apply();
    }

    /**
     * Lets the caller pick the preference key directly instead of going through sectionType.
     */
    public static void updateCurrentSourceBatchBySection(String key, SourceBatch sourceBatch) {
        PreferenceUtils.getPrefEditor()
                .putString(key, new Gson().toJson(sourceBatch))
                .apply();
    }

    /**
     * Returns null when nothing is stored under the current section's key, which is the signal
     * currentSourceBatch(int) uses to fall back to the dashboard lists.
     */
    public static SourceBatch currentSourceBatch() {
        String sourceBatchJson = PreferenceUtils.getSharedPreference().getString(currentSourceBatchKey(), "");
        if (TextUtils.isEmpty(sourceBatchJson)) {
            return null;
        } else {
            return new Gson().fromJson(sourceBatchJson, SourceBatch.class);
        }
    }

    private static String currentSourceBatchKey() {
        return (sectionType == SectionType.MATURATION) ? "maturation_source_batch" : "rearing_source_batch";
    }

    /**
     * Mutates the list passed in by appending every rearing batch after its existing elements,
     * then returns that same list.
     */
    public static ArrayList<SourceBatch> addAllToCurrentList(ArrayList<SourceBatch> list) {
        if (HatcheryDashboardFragment.rearSourceBatches.size() > 0) {
            for (int i = 0; i < HatcheryDashboardFragment.rearSourceBatches.size(); i++) {
                list.add(HatcheryDashboardFragment.rearSourceBatches.get(i));
            }
        }
        return list;
    }

    public static ArrayList<SourceBatch> sourceBatches() {
        return HatcheryDashboardFragment.sourceBatchList;
    }

    /**
     * Clears the old list before replacing the reference, so anyone holding the old list sees it
     * emptied. Passing the list already stored keeps its contents.
     */
    public static void updateSourceBatches(ArrayList<SourceBatch> sourceBatches) {
        if (HatcheryDashboardFragment.sourceBatchList != sourceBatches)
            HatcheryDashboardFragment.sourceBatchList.clear();
        HatcheryDashboardFragment.sourceBatchList = sourceBatches;
    }

    public static ArrayList<String> sourceBatchNames() {
        return HatcheryDashboardFragment.sourceBatchNamesList;
    }

    /**
     * Empties the list currently held before swapping in the new reference, so anyone still
     * holding the old list sees it empty; the setters below follow the same pattern.
     */
    public static void updateSourceBatchNames(ArrayList<String> sourceBatchNames) {
        HatcheryDashboardFragment.sourceBatchNamesList.clear();
        HatcheryDashboardFragment.sourceBatchNamesList = sourceBatchNames;
    }

    public static ArrayList<String> sourceBatchIds() {
        return HatcheryDashboardFragment.sourceBatchIdList;
    }

    public static void updateSourceBatchIds(ArrayList<String> sourceBatchIds) {
        HatcheryDashboardFragment.sourceBatchIdList.clear();
        HatcheryDashboardFragment.sourceBatchIdList = sourceBatchIds;
    }

    public static ArrayList<String> rearingBatchNames() {
        return HatcheryDashboardFragment.rearingSourceBatchNamesList;
    }

    public static void updateRearingBatchNames(ArrayList<String> sourceBatchNames) {
        HatcheryDashboardFragment.rearingSourceBatchNamesList.clear();
        HatcheryDashboardFragment.rearingSourceBatchNamesList = sourceBatchNames;
    }

    public static ArrayList<String> rearingBatchIds() {
        return HatcheryDashboardFragment.rearingSourceBatchIdList;
    }

    public static void updateRearingBatchIds(ArrayList<String> sourceBatchIds) {
        HatcheryDashboardFragment.rearingSourceBatchIdList.clear();
        HatcheryDashboardFragment.rearingSourceBatchIdList = sourceBatchIds;
    }

    public static ArrayList<SourceBatch> maturationBatches() {
        return HatcheryDashboardFragment.matSourceBatches;
    }

    public static void updateMaturationBatches(ArrayList<SourceBatch> matSourceBatches) {
        HatcheryDashboardFragment.matSourceBatches.clear();
        HatcheryDashboardFragment.matSourceBatches = matSourceBatches;
    }

    public static ArrayList<SourceBatch> rearingBatches() {
        return HatcheryDashboardFragment.rearSourceBatches;
    }

    /**
     * The reference check keeps the list intact when the list already stored is passed back, as in
     * updateSourceBatches.
     */
    public static void updateRearingBatches(ArrayList<SourceBatch> rearSourceBatches) {
        if (HatcheryDashboardFragment.rearSourceBatches != rearSourceBatches)
            HatcheryDashboardFragment.rearSourceBatches.clear();
        HatcheryDashboardFragment.rearSourceBatches = rearSourceBatches;
    }

    public static ArrayList<SourceBatch> filteredSourceBatches() {
        return HatcheryDashboardFragment.filteredSourceBatches;
    }

    public static void updateFilteredSourceBatches(ArrayList<SourceBatch> filteredSourceBatches) {
        HatcheryDashboardFragment.filteredSourceBatches.clear();
        HatcheryDashboardFragment.filteredSourceBatches = filteredSourceBatches;
    }

    public static ArrayList<String> allSourceBatchNames() {
        return HatcheryDashboardFragment.allSourceBatchNamesList;
    }

    public static ArrayList<String> allRearingBatchNames() {
        return HatcheryDashboardFragment.allRearingSourceBatchNamesList;
    }

    public static void updateAllBatchNames(ArrayList<String> allSourceBatchNamesList) {
        HatcheryDashboardFragment.allSourceBatchNamesList.clear();
        HatcheryDashboardFragment.allSourceBatchNamesList = allSourceBatchNamesList;
    }

    public static void updateAllRearingBatchNames(ArrayList<String> allRearingSourceBatchNamesList) {
        HatcheryDashboardFragment.allRearingSourceBatchNamesList.clear();
        HatcheryDashboardFragment.allRearingSourceBatchNamesList = allRearingSourceBatchNamesList;
    }

    /**
     * Logs the reading as JSON before publishing it, so the log shows what observers are about to
     * receive.
     */
    public static void updateAquReading(WaterQualityReading aquReading){

        LogArsenal.debugLog("UpdatedList===>" + new Gson().toJson(aquReading));
        aquObservableReading.setWaterQualityReading(aquReading);
    }
    public static WaterQualityReading getAquReadings(){
        return aquObservableReading.getWaterQualityReading();
    }

    public static ObservableReading getAquObservableReading() {
        return aquObservableReading;
    }
    /**
     * Matches the id against each key ignoring case and returns "" when none matches. Names here
     * use the "PL-n" form, so getStageById("33") gives "PL-1" while getStagesList shows the same
     * stage as "PostLarvel-1".
     */
    public static String getStageById(String id) {
        stagesMap.put("26", "Nauplii");
        stagesMap.put("27", "Zoya-1");
        stagesMap.put("28", "Zoya-2");
        stagesMap.put("29", "Zoya-3");
        stagesMap.put("30", "Mysis-1");
        stagesMap.put("31", "Mysis-2");
        stagesMap.put("32", "Mysis-3");
        stagesMap.put("33", "PL-1");
        stagesMap.put("34", "PL-2");
        stagesMap.put("35", "PL-3");
        stagesMap.put("36", "PL-4");
        stagesMap.put("37", "PL-5");
        stagesMap.put("38", "PL-6");
        stagesMap.put("39", "PL-7");
        stagesMap.put("40", "PL-8");
        stagesMap.put("41", "PL-9");
        stagesMap.put("42", "PL-10");
        stagesMap.put("43", "PL-11");
        stagesMap.put("44", "PL-12");
        stagesMap.put("45", "PL-13");
        stagesMap.put("46", "PL-14");
        stagesMap.put("47", "PL-15");
        stagesMap.put("48", "PL-16");
        stagesMap.put("49", "PL-17");
        stagesMap.put("53", "PL-18");
        stagesMap.put("54", "PL-19");
        stagesMap.put("55", "PL-20");
        String name="";
        for (Map.Entry<String, String> stage : stagesMap.entrySet()) {
            if (stage.getKey().equalsIgnoreCase(id)) {
                name =  stage.getValue();
            }
        }
        return name;
    }
    /**
     * Returns null until currentSaleType is assigned; this class never sets it.
     */
    public static String getCurrentSaleType() {
        return currentSaleType;
    }
    /**
     * Returns 0 when no culture category id has been stored.
     */
    public static int currentCulture() {
        return PreferenceUtils.getInt("culture_category_id", 0);
    }

    /**
     * Twenty-seven names in the same order as getStagesIds and getStagesCodes, so index 7 is
     * "PostLarvel-1", id "33" and code "PL-1".
     */
    public static ArrayList<String> getStagesList() {
        allStageslist.clear();
        allStageslist.add("Nauplii");
        allStageslist.add("Zoya-1");
        allStageslist.add("Zoya-2");
        allStageslist.add("Zoya-3");
        allStageslist.add("Mysis-1");
        allStageslist.add("Mysis-2");
        allStageslist.add("Mysis-3");
        allStageslist.add("PostLarvel-1");
        allStageslist.add("PostLarvel-2");
        allStageslist.add("PostLarvel-3");
        allStageslist.add("PostLarvel-4");
        allStageslist.add("PostLarvel-5");
        allStageslist.add("PostLarvel-6");
        allStageslist.add("PostLarvel-7");
        allStageslist.add("PostLarvel-8");
        allStageslist.add("PostLarvel-9");
        allStageslist.add("PostLarvel-10");
        allStageslist.add("PostLarvel-11");
        allStageslist.add("PostLarvel-12");
        allStageslist.add("PostLarvel-13");
        allStageslist.add("PostLarvel-14");
        allStageslist.add("PostLarvel-15");
        allStageslist.add("PostLarvel-16");
        allStageslist.add("PostLarvel-17");
        allStageslist.add("PostLarvel-18");
        allStageslist.add("PostLarvel-19");
        allStageslist.add("PostLarvel-20");
        return allStageslist;
    }
    /**
     * Ids match the keys of getStageById; the sequence runs 26 to 49, then continues at 53.
     */
    public static ArrayList<String> getStagesIds() {
        allStagesIds.clear();
        allStagesIds.add("26");
        allStagesIds.add("27");
        allStagesIds.add("28");
        allStagesIds.add("29");
        allStagesIds.add("30");
        allStagesIds.add("31");
        allStagesIds.add("32");
        allStagesIds.add("33");
        allStagesIds.add("34");
        allStagesIds.add("35");
        allStagesIds.add("36");
        allStagesIds.add("37");
        allStagesIds.add("38");
        allStagesIds.add("39");
        allStagesIds.add("40");
        allStagesIds.add("41");
        allStagesIds.add("42");
        allStagesIds.add("43");
        allStagesIds.add("44");
        allStagesIds.add("45");
        allStagesIds.add("46");
        allStagesIds.add("47");
        allStagesIds.add("48");
        allStagesIds.add("49");
        allStagesIds.add("53");
        allStagesIds.add("54");
        allStagesIds.add("55");
        return allStagesIds;
    }

    /**
     * Short codes aligned by index with getStagesList and getStagesIds.
     */
    public static ArrayList<String> getStagesCodes() {
        allStagesCodes.clear();
        allStagesCodes.add("NP");
        allStagesCodes.add("Z-1");
        allStagesCodes.add("Z-2");
        allStagesCodes.add("Z-3");
        allStagesCodes.add("M-1");
        allStagesCodes.add("M-2");
        allStagesCodes.add("M-3");
        allStagesCodes.add("PL-1");
        allStagesCodes.add("PL-2");
        allStagesCodes.add("PL-3");
        allStagesCodes.add("PL-4");
        allStagesCodes.add("PL-5");
        allStagesCodes.add("PL-6");
        allStagesCodes.add("PL-7");
        allStagesCodes.add("PL-8");
        allStagesCodes.add("PL-9");
        allStagesCodes.add("PL-10");
        allStagesCodes.add("PL-11");
        allStagesCodes.add("PL-12");
        allStagesCodes.add("PL-13");
        allStagesCodes.add("PL-14");
        allStagesCodes.add("PL-15");
        allStagesCodes.add("PL-16");
        allStagesCodes.add("PL-17");
        allStagesCodes.add("PL-18");
        allStagesCodes.add("PL-19");
        allStagesCodes.add("PL-20");
        return allStagesCodes;
    }

    /**
     * Names aligned by index with getBroodProviderIds, so the first name pairs with id 1.
     */
    public static ArrayList<String> getBroodProviders() {
        broodProvidersArrayList.clear();
        broodProvidersArrayList.add("KonaBay");
        broodProvidersArrayList.add("SIS");
        broodProvidersArrayList.add("B.M.R");
        return broodProvidersArrayList;
    }

    public static ArrayList<Integer> getBroodProviderIds() {
        broodProvidersIdsArrayList.clear();
        broodProvidersIdsArrayList.add(1);
        broodProvidersIdsArrayList.add(2);
        broodProvidersIdsArrayList.add(3);
        return broodProvidersIdsArrayList;
    }

    /**
     * Line names aligned by index with getBroodLineIds, ids 1 to 3 in order.
     */
    public static ArrayList<String> getBroodLine() {
        broodLineArrayList.clear();
        broodLineArrayList.add("Growth");
        broodLineArrayList.add("Balanced");
        broodLineArrayList.add("Speed");
        return broodLineArrayList;
    }

    public static ArrayList<Integer> getBroodLineIds() {
        broodLineArrayIdsList.clear();
        broodLineArrayIdsList.add(1);
        broodLineArrayIdsList.add(2);
        broodLineArrayIdsList.add(3);
        return broodLineArrayIdsList;
    }
}
