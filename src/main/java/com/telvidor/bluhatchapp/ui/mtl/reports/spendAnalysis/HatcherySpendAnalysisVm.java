/*
 * Loads a hatchery's production units and source batches, fetches a spend analysis for the current
 * filters, and publishes chart data and batch counts through LiveData. The constructor sets both
 * dates to today and loads the units and the first unit's source batches, caching those batches
 * per unit id. UI setters change the shared filter fields (unit, batch number, dates, section
 * category, analysis type) and then call invalidateChartData. That either refetches or posts a
 * clear signal. Each spend response gets a merged maturation-plus-rearing list before it is
 * charted. For "Batch" analysis it also gets a nauplii or rearing count. Every subscription except
 * the one in fetchProductionData is added to compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.ProductionDataHolder;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.SpendAnalysisDataHolder;
import com.telvidor.bluhatchapp.models.SpendsHolder;
import com.telvidor.bluhatchapp.models.request.reports.FetchHatcherySpendAnalysisRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.HatcherySpendAnalysis;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.network.repositories.ReportsRepository;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HatcherySpendAnalysisVm extends BaseViewModel {

    /**
     * Latest analysis received, with its combined fields filled in; replaced on every successful
     * fetch.
     */
    public HatcherySpendAnalysis hatcherySpendAnalysis;

    public ProductionUnit selectedProductionUnit = null;
    /**
     * Source batches per production unit id, filled by fetchProductionUnits for the first unit and
     * by fetchSourceBatch; nothing in this class removes entries.
     */
    private final HashMap<Long, List<SourceBatch>> sourceBatchMap = new HashMap<>();


    /**
     * Receives the total and spend list chosen by sendChartData for the current section category.
     */
    public MutableLiveData<SpendsHolder> spendAnalysisLive = new MutableLiveData<>();

    /**
     * updateProductionUnit and updateSourceBatchNumber index these lists by spinner position, so
     * the UI must show them in this same order.
     */
    public ArrayList<ProductionUnit> productionUnits = new ArrayList<>();
    public ArrayList<SourceBatch> sourceBatches = new ArrayList<>();

    /**
     * Shared filter state read by fetchSpendAnalysis and isValidForm; dates are held as
     * dd-MMM-yyyy text, and a non-empty sourceBatchNumber replaces the date range in the request.
     */
    String sourceBatchNumber, fromDate, toDate, sectionCategory, analysisType;


    public MutableLiveData<List<ProductionUnit>> productionUnitsLive = new MutableLiveData<>();
    public MutableLiveData<List<SourceBatch>> sourceBatchesLive = new MutableLiveData<>();
    public MutableLiveData<List<RearingDetails>> rearingTanksListLive = new MutableLiveData<>();
    public MutableLiveData<ProductionDataHolder> productionDataHolderLive = new MutableLiveData<>();
    /**
     * Posted true by invalidateChartData when the filters cannot form a request.
     */
    public MutableLiveData<Boolean> clearChartLive = new MutableLiveData<>();
    public MutableLiveData<List<NaupliiBatch>> naupliiBatchListLive = new MutableLiveData<>();

    /**
     * Total nauplii counted by fetchHatching for the selected batch in Maturation batch analysis.
     */
    public MutableLiveData<Long> naupliiCountLive = new MutableLiveData<>();
    /**
     * Total rearing count summed by fetchRearingTanks for the selected batch in Rearing batch
     * analysis.
     */
    public MutableLiveData<Long> rearingCountLive = new MutableLiveData<>();

    private final ReportsRepository reportsRepository = ReportsRepository.getInstance();
    private final CommonRepository commonRepository = CommonRepository.getInstance();
    private SaleRepository saleRepository = SaleRepository.getInstance();
    private final ProcessesRepository processesRepository = ProcessesRepository.getInstance();

    public HatcherySpendAnalysisVm(Application application) {
        super(application);

        // Both dates start as today, so the form becomes valid as soon as a production unit is
        // chosen.
        fromDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
        toDate = DateArsenal.getTodayDate("dd-MMM-yyyy");


        // Loading starts at construction; no spend analysis is requested until
        // selectedProductionUnit is set.
        fetchProductionUnits();
    }


    private void fetchProductionUnits() {
        // Maturation and Rearing technicians, matched without regard to case, get units by their
        // person id; every other user type, including a missing one that defaults to "", gets them
        // by the farm site id.
        String ownerId = (PreferenceUtils.getString("user_type", "")
                .equalsIgnoreCase("Maturation Technician") || PreferenceUtils.getString("user_type", "")
                .equalsIgnoreCase("Rearing Technician"))
                ? LocalDataStore.currentPersonId()
                : LocalDataStore.currentFarmSiteId();

        LogArsenal.debugLog("BusinessId ==> FarmSiteId ==> " + LocalDataStore.currentBusinessId()
                + "\n" + ownerId);


        // Two chained calls: the unit list, then the source batches of its first unit. An empty
        // unit list makes get(0) throw inside flatMap, and RxJava routes that to the error
        // consumer.
        Disposable disposable = commonRepository.fetchProductionUnits(ownerId)
                .flatMap(productionUnits -> {

                    // The unit list is also kept in the shared LocalDataStore before the second
                    // request runs.
                    LocalDataStore.productionUnits = productionUnits;

                    // The batches are passed through filterUniqueSourceBatches, then packed with a
                    // copy of the units into one holder.
                    return commonRepository.fetchSourceBatches(productionUnits.get(0).getId())
                            .map(data -> KtUtils.INSTANCE.filterUniqueSourceBatches(data))
                            .map(sourceBatchList -> new SpendAnalysisDataHolder(
                                    new ArrayList<>(productionUnits), new ArrayList<>(sourceBatchList)));
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(spendAnalysisDataHolder -> {

                    // Replaces the list that updateProductionUnit indexes into.
                    productionUnits = spendAnalysisDataHolder.getProductionUnits();
                    productionUnitsLive.setValue(productionUnits);

                    // With no batches, nothing is cached and no analysis is requested, but the
                    // screen still moves to the data state.
                    if (!spendAnalysisDataHolder.getSourceBatches().isEmpty()) {

                        SourceBatch firstSourceBatch = spendAnalysisDataHolder.getSourceBatches().get(0);

                        // The key comes from the first batch's own productionUnitId; the cast to
                        // long makes it box as a Long, so later lookups by getId() can match.
                        sourceBatchMap.put((long) firstSourceBatch.getProductionUnitId(),
                                spendAnalysisDataHolder.getSourceBatches());

                        // Does nothing on first load, because selectedProductionUnit is still
                        // null; after invalidateAll it refetches for the existing selection.
                        fetchSpendAnalysis();
                    }

                    screenStateLive.setValue(ScreenState.DATA_STATE);

                }, new BluhErrorConsumer(screenStateLive, new BluhError()));


        compositeDisposable.add(disposable);
    }

    /**
     * Builds the request from the filter fields, merges the response's spends, stores and charts
     * the result, then may start a count request. It silently does nothing when no production unit
     * is selected.
     */
    private void fetchSpendAnalysis() {

        if (selectedProductionUnit != null) {

            FetchHatcherySpendAnalysisRequest request = new FetchHatcherySpendAnalysisRequest();
            request.setFarmSiteId(selectedProductionUnit.getFarmSiteId());
            request.setBusinessId(selectedProductionUnit.getBusinessId());
            request.setProductionUnitId(selectedProductionUnit.getId());

            // The section category is sent only when set; otherwise the request carries no
            // category.
            if (!TextUtils.isEmpty(sectionCategory)) {
                request.setSectionCategory(sectionCategory);
            }

            // A batch number and a date range are never sent together: the batch number wins, and
            // the dates are left out of the request.
            if (TextUtils.isEmpty(sourceBatchNumber)) {

                // Empty dates are refilled with today so the request always has a range in date
                // mode.
                if (TextUtils.isEmpty(fromDate)) {
                    fromDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
                }

                if (TextUtils.isEmpty(toDate)) {
                    toDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
                }

                // The UI holds dates as dd-MMM-yyyy, while the request takes them as yyyy-MM-dd.
                request.setFromDate(DateArsenal.changeDateFormat(fromDate
                        , "dd-MMM-yyyy", "yyyy-MM-dd"));
                request.setToDate(DateArsenal.changeDateFormat(toDate
                        , "dd-MMM-yyyy", "yyyy-MM-dd"));

            } else {
                request.setSourceBatchNumber(sourceBatchNumber);
            }

            LogArsenal.debugLog(new Gson().toJson(request));

            // Runs on the io scheduler; the first map adds the combined total and merged list, and
            // the second copies the result into a new analysis object.
            Disposable disposable = reportsRepository.fetchHatcherySpendAnalysis(request)
                    .map(hatcherySpendAnalysis1 -> {

                        LogArsenal.debugLog("checkOriginalResponse===> " + hatcherySpendAnalysis1);

                        // For example, maturation 1200 and rearing 800 give a combined expenditure
                        // of 2000; both totals must be non-null for add to work.
                        BigDecimal total = hatcherySpendAnalysis1.getMaturationTotalExpenditure()
                                .add(hatcherySpendAnalysis1.getRearingTotalExpenditure());
                        List<Spend> finalList = combineSpendsData(hatcherySpendAnalysis1);

                        hatcherySpendAnalysis1.setCombinedExpenditure(total);
                        hatcherySpendAnalysis1.setCombinedSpends(finalList);

                        LogArsenal.debugLog("CombinedSpends====> " + new Gson().toJson(hatcherySpendAnalysis1));

                        return hatcherySpendAnalysis1;
                    })
                    .map(hatcherySpendAnalysis1 -> {

                        LogArsenal.debugLog("Analusis====> " + new Gson().toJson(hatcherySpendAnalysis1));

                        // A new object is built from the two totals and lists, and the combined
                        // fields set in the previous step are copied onto it.
                        HatcherySpendAnalysis analysis = new HatcherySpendAnalysis(
                                hatcherySpendAnalysis1.getMaturationTotalExpenditure(),
                                hatcherySpendAnalysis1.getRearingTotalExpenditure(),
                                hatcherySpendAnalysis1.getMaturation(),
                                hatcherySpendAnalysis1.getRearing());

                        analysis.setCombinedSpends(hatcherySpendAnalysis1.getCombinedSpends());
                        analysis.setCombinedExpenditure(hatcherySpendAnalysis1.getCombinedExpenditure());

                        return analysis;
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable1 -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hatcherySpendAnalysis -> {

                        LogArsenal.debugLog("CheckSpendAnalysis===> " + new Gson().toJson(hatcherySpendAnalysis));

                        // The lambda parameter shadows the field, so the explicit outer this is
                        // needed to store the result.
                        HatcherySpendAnalysisVm.this.hatcherySpendAnalysis = hatcherySpendAnalysis;

                        // Chooses which total and list to chart from sectionCategory.
                        sendChartData(hatcherySpendAnalysis);

                        screenStateLive.setValue(ScreenState.DATA_STATE);

                        // Holds the single selected batch number; it is only used in the Batch
                        // branch below.
                        ArrayList<String> sourceBatchNumbers = new ArrayList<>();
                        sourceBatchNumbers.add(sourceBatchNumber);

                        LogArsenal.debugLog("CheckSectionCategory====> " + sectionCategory);

                        // Counts are fetched only for the "Batch" analysis type: Maturation asks
                        // for nauplii from hatching records, and Rearing asks for rearing tank
                        // counts. Any other category fetches no count.
                        if (!TextUtils.isEmpty(analysisType) && analysisType.equalsIgnoreCase("Batch")) {

                            if (!TextUtils.isEmpty(sectionCategory)) {

                                if (sectionCategory.equalsIgnoreCase("Maturation")) {
                                    fetchHatching(sourceBatchNumbers);
                                } else if (sectionCategory.equalsIgnoreCase("Rearing")) {
                                    fetchRearingTanks(selectedProductionUnit.getId(), sourceBatchNumber);
                                }
                            }
                        }

                    }, new BluhErrorConsumer(screenStateLive, new BluhError()
                            , state -> screenStateLive.setValue(ScreenState.ERROR_STATE)));


            compositeDisposable.add(disposable);
        }
    }


    /**
     * Merges the maturation and rearing spends into one list for the combined chart. If either
     * side has an empty list or a total equal to BigDecimal.ZERO, the other side's list is
     * returned as it is. Matched pairs become one spend with the summed cost.
     */
    private List<Spend> combineSpendsData(HatcherySpendAnalysis hatcherySpendAnalysis1) {


        // If maturation has nothing to offer, the rearing list is returned directly, even when it
        // is empty too.
        if (!hatcherySpendAnalysis1.getMaturation().isEmpty() && !hatcherySpendAnalysis1.getMaturationTotalExpenditure().equals(BigDecimal.ZERO)) {

            if (!hatcherySpendAnalysis1.getRearing().isEmpty() && !hatcherySpendAnalysis1.getRearingTotalExpenditure().equals(BigDecimal.ZERO)) {

                List<Spend> combinedSpendList = new ArrayList<>();

                // This works on a copy, so removing matched items never changes the response's
                // rearing list. Whatever stays unmatched is added to the result after the loop.
                List<Spend> rearingList = new ArrayList<>(hatcherySpendAnalysis1.getRearing());

                // Used as the base for percentages of pairs where both sides have a cost.
                BigDecimal combinedTotalExpenditure = hatcherySpendAnalysis1.getMaturationTotalExpenditure()
                        .add(hatcherySpendAnalysis1.getRearingTotalExpenditure());

                for (Spend maturationSpend : hatcherySpendAnalysis1.getMaturation()) {

                    // Searches only the rearing spends not yet matched, so each rearing spend
                    // merges with at most one maturation spend; null means no match.
                    Spend foundedRearingSpend = KtUtils.INSTANCE.findSpend(rearingList, maturationSpend);

                    if (foundedRearingSpend != null) {

                        // For example, maturation 300 plus rearing 200 gives a combined expense of
                        // 500.
                        BigDecimal combinedExpense = maturationSpend.getExpensecost().add(foundedRearingSpend.getExpensecost());

                        float foundedSpendPercentage = 0;

                        // When one side costs zero or less, the other side's percentage is kept
                        // unchanged. For example, maturation 0 and rearing 200 at 25 percent give
                        // 200 at 25 percent.
                        if (maturationSpend.getExpensecost().compareTo(BigDecimal.ZERO) <= 0) {
                            // Only the rearing spend has a cost, keep its percentage
                            foundedSpendPercentage = foundedRearingSpend.getPercentage();
                        } else if (foundedRearingSpend.getExpensecost().compareTo(BigDecimal.ZERO) <= 0) {
                            // Only the maturation spend has a cost, keep its percentage
                            foundedSpendPercentage = maturationSpend.getPercentage();
                        } else {
                            // Both have a cost, percentage of the combined total
                            foundedSpendPercentage = CalculationUtils.calculatePercentage(
                                    combinedTotalExpenditure, combinedExpense);
                        }

                        // Copy the maturation spend with the combined values
                        Spend spend = maturationSpend.duplicateSpend();
                        // The merged values are set on the object returned by duplicateSpend, not
                        // on maturationSpend itself.
                        spend.setExpensecost(combinedExpense);
                        spend.setPercentage(foundedSpendPercentage);

                        // Add the spend to the combined list
                        combinedSpendList.add(spend);

                        // Remove the matched rearing spend from the rearing list
                        rearingList.remove(foundedRearingSpend);
                    } else {
                        // If no matching rearing spend is found, just add the maturation spend
                        combinedSpendList.add(maturationSpend);
                    }
                }


                // Add the rearing spends that had no matching maturation spend
                combinedSpendList.addAll(rearingList);

                // Order is every maturation spend in response order, merged where a match was
                // found, followed by the unmatched rearing spends in their own order. Unmatched
                // spends keep the percentage they had in their own section.
                return combinedSpendList;

            } else {
                // If there are no rearing spends, return all maturation spends
                return hatcherySpendAnalysis1.getMaturation();

            }
        } else {
            // If there are no maturation spends, return all rearing spends
            return hatcherySpendAnalysis1.getRearing();
        }

    }


    /**
     * A "Maturation" category charts the maturation total and list. Any other non-empty category
     * charts the rearing data. An empty category, or the literal text "null", charts the combined
     * data.
     */
    private void sendChartData(HatcherySpendAnalysis hatcherySpendAnalysis) {

        LogArsenal.debugLog("checkSectionCategory:::" + sectionCategory);
        LogArsenal.debugLog("CheckSpendAnalysis===> " + new Gson().toJson(hatcherySpendAnalysis));

        // The string "null", in any case, is treated the same as no category.
        if (!TextUtils.isEmpty(sectionCategory) && !sectionCategory.equalsIgnoreCase("null")) {

            if (sectionCategory.equalsIgnoreCase("Maturation")) {
                spendAnalysisLive.postValue(new SpendsHolder(
                        hatcherySpendAnalysis.getMaturationTotalExpenditure(),
                        hatcherySpendAnalysis.getMaturation()));
            } else {
                spendAnalysisLive.postValue(new SpendsHolder(
                        hatcherySpendAnalysis.getRearingTotalExpenditure(),
                        hatcherySpendAnalysis.getRearing()));
            }
        } else {
            spendAnalysisLive.postValue(new SpendsHolder(
                    hatcherySpendAnalysis.getCombinedExpenditure(),
                    hatcherySpendAnalysis.getCombinedSpends()));
        }


    }


    /**
     * Entry point for every filter change: it refetches when the filters are complete, and
     * otherwise tells the UI to clear the chart.
     */
    public void invalidateChartData() {

        if (isValidForm()) {
            fetchSpendAnalysis();
        } else {
            clearChartLive.postValue(true);
        }
    }

    /**
     * True when a unit is selected and either a batch number or both dates are non-empty.
     */
    private boolean isValidForm() {

        return selectedProductionUnit != null &&
                (!TextUtils.isEmpty(sourceBatchNumber)
                        || (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)));
    }

    /**
     * Publishes the source batches for a unit, from the cache when present or from the network on
     * the first request. The cached path sets the LiveData at once; the network path sets it later
     * on the main thread.
     */
    public void fetchSourceBatch(ProductionUnit productionUnit)
    {

        if (!sourceBatchMap.containsKey(productionUnit.getId()))
        {

            Disposable disposable = commonRepository.fetchSourceBatches(productionUnit.getId())
                    .map(data -> KtUtils.INSTANCE.filterUniqueSourceBatches(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sourceBatchList -> {

                        // Cached under the requested unit's id, so a second selection of this unit
                        // skips the network.
                        sourceBatchMap.put(productionUnit.getId(),sourceBatchList);

                        // A new ArrayList is published, so later changes to sourceBatches do not
                        // alter the cached list.
                        sourceBatches = new ArrayList<>(sourceBatchList);
                        sourceBatchesLive.setValue(sourceBatches);

                    }, new BluhErrorConsumer(screenStateLive, new BluhError()));

            compositeDisposable.add(disposable);


        }
        else
        {
            sourceBatches = new ArrayList<>(sourceBatchMap.get(productionUnit.getId()));
            sourceBatchesLive.setValue(sourceBatches);
        }

    }

    /**
     * Only stored; it takes effect when the next analysis response decides whether to fetch
     * counts.
     */
    public void updateAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    /**
     * The position must index into the current sourceBatches; a position out of range throws
     * IndexOutOfBoundsException.
     */
    public void updateSourceBatchNumber(int position) {

        SourceBatch sourceBatch = sourceBatches.get(position);
        this.sourceBatchNumber = sourceBatch.getSourceBatchNumber();

        invalidateChartData();
    }


    /**
     * Both dates are expected in dd-MMM-yyyy, the pattern fetchSpendAnalysis converts from.
     */
    public void updateDates(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;

        invalidateChartData();
    }

    /**
     * Sets the category without refetching, unlike updateSectionCategory.
     */
    public void updateSectionCategoryOnly(String sectionCategory) {
        this.sectionCategory = sectionCategory;
    }


    /**
     * The new category is applied only when the form is already valid; otherwise it is dropped,
     * and sectionCategory keeps its old value.
     */
    public void updateSectionCategory(String sectionCategory) {

        if (isValidForm()) {
            this.sectionCategory = sectionCategory;
            invalidateChartData();
        }

    }

    @Override
    public void invalidateAll() {
        // Reloads units and the first unit's batches; the current selection and filters are kept.
        fetchProductionUnits();
    }

    /**
     * Changing unit clears the batch number, so the next request falls back to the date range.
     */
    public void updateProductionUnit(int position) {

        selectedProductionUnit = productionUnits.get(position);
        sourceBatchNumber = null;
        invalidateChartData();
    }


    /**
     * Requests the hatching records of each batch number and collects every emitted list into one
     * list. flatMap merges the requests, so the lists may arrive in any order; the sum does not
     * depend on order.
     */
    public void fetchHatching(ArrayList<String> batchNumberList) {

        Disposable disposable = Observable.fromIterable(batchNumberList)
                .flatMap(new Function<String, ObservableSource<List<HatchListItemModel>>>() {
                    @Override
                    public ObservableSource<List<HatchListItemModel>> apply(String batchNumber) throws Exception {

                        return processesRepository.fetchHatchingForTotalNauplii(batchNumber);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {

                    // Only hatches whose status is non-null and not "aborted" count. For example,
                    // hatches with sale 100 plus nauplii 50 and an aborted one give 150.
                    long totalNaupliiCount = 0;
                    int counter = 0;

                    for (List<HatchListItemModel> hatchListItemModels : list) {

                        counter++;

                        if (hatchListItemModels.size() > 0) {

                            for (int i = 0; i < hatchListItemModels.size(); i++) {
                                if (hatchListItemModels.get(i).getStatus() != null) {

                                    if (!hatchListItemModels.get(i).getStatus().equalsIgnoreCase("aborted")) {

                                        double count = hatchListItemModels.get(i).getSale_count()
                                                + hatchListItemModels.get(i).getNaupli_count();

                                        // The double is truncated to a long after each addition,
                                        // so fractional parts are dropped hatch by hatch.
                                        totalNaupliiCount = (long) (totalNaupliiCount + count);

                                        LogArsenal.debugLog("checkingTotalCount111===> " + totalNaupliiCount);
                                    }

                                }
                            }
                        }

                        LogArsenal.debugLog("checkCounter&ListSize===>" + counter + ", " + hatchListItemModels.size());


                        // The counter equals list.size() only on the last iteration, so the total
                        // is set once; an empty batch list sets nothing.
                        if (counter == list.size()) {

                            naupliiCountLive.setValue(totalNaupliiCount);

                            LogArsenal.debugLog("checkingTotalCount222===> " + totalNaupliiCount);
                        }

                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                        state -> LogArsenal.debugLog("checkError===> "
                                + ErrorParser.parseError(state.getError()))));

        compositeDisposable.add(disposable);

    }


    /**
     * Counts animals for a batch from its rearing records. It keeps entries with the same batch
     * number whose highest stage id is at least 33, then sums count plus sale count over them.
     */
    public void fetchRearingTanks(Long productionUnitId, String sourceBatchNum) {


        Disposable disposable = saleRepository.fetchRearingDetails(sourceBatchNum)
                .map(new Function<List<RearingDetails>, List<RearingDetails>>() {
                    @Override
                    public List<RearingDetails> apply(List<RearingDetails> rearingDetails) throws Exception {

                        List<RearingDetails> list = new ArrayList<>();

                        for (RearingDetails rearingEntry : rearingDetails) {

                            // Objects.equals keeps the comparison working when either batch number
                            // is null.
                            if (Objects.equals(rearingEntry.getSource_batch_number(), sourceBatchNum)) {

                                if (rearingEntry.getStageDetails() != null && rearingEntry.getStageDetails().size() > 0) {

                                    // Sorting descending by stage id runs only on API 24 and up;
                                    // on older devices get(0) is simply the first stage the
                                    // response lists. The sort changes the entry's own stage list
                                    // in place.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        Collections.sort(rearingEntry.getStageDetails(),
                                                Comparator.comparing(StageDetails::getStage_id));
                                        Collections.reverse(rearingEntry.getStageDetails());
                                    }

                                    LogArsenal.debugLog("CheckStageIds====> " + rearingEntry.getStageDetails());

                                    // Entries with no stage details never reach this check, so
                                    // get(0) always has an element.
                                    if (rearingEntry.getStageDetails().get(0).getStage_id() >= 33) {
                                        list.add(rearingEntry);
                                    }
                                }

                            }
                        }

                        BhUtils.longInfo("CheckRearingDetails====> ", new Gson().toJson(list));

                        return list;
                    }
                })
                .map(new Function<List<RearingDetails>, Long>() {
                    @Override
                    public Long apply(List<RearingDetails> rearingDetails) throws Exception {

                        long totalCount = 0;

                        for (RearingDetails rearingEntry : rearingDetails) {
                            // For example, entries with count 1000 and sale 200, and count 500 and
                            // sale 0, give 1700.
                            totalCount = totalCount + (rearingEntry.getCount() + rearingEntry.getSale_count());
                        }

                        return totalCount;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(totalCount -> rearingCountLive.setValue(totalCount),
                        new BluhErrorConsumer(screenStateLive, new BluhError(),
                                state -> LogArsenal.debugLog(ErrorParser.parseError(state.getError()))));


        compositeDisposable.add(disposable);
    }


    /**
     * Zips the nauplii batches of a source batch with the rearing tanks of a unit into one holder.
     * Both requests must succeed for anything to be posted.
     */
    private void fetchProductionData(String sourceBatch, Long productionUnitId) {

        Single.zip(saleRepository.fetchNaupliiBatches(sourceBatch),
                        saleRepository.fetchRearingTanks(productionUnitId),
                        (naupliiBatches, rearingDetails) ->
                                new ProductionDataHolder(naupliiBatches, rearingDetails))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productionDataHolder -> productionDataHolderLive.setValue(productionDataHolder),
                        new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                            // The error callback logs the parsed error.
                            LogArsenal.debugLog(ErrorParser.parseError(state.getError()));
                        }));

    }


}
