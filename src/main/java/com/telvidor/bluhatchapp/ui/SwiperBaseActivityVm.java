/*
 * Holds the report-filter state for a swipe screen: the production units, the source batches of
 * the chosen unit, the date range, section category and batch number. Creating it loads the units
 * and the first unit's batches at once. Later unit choices load batches through fetchSourceBatch,
 * which caches them per unit id in sourceBatchMap. Results reach the UI through LiveData set on
 * the main thread, and failures go to screenStateLive via BluhErrorConsumer.
 */
package com.telvidor.bluhatchapp.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.ProductionDataHolder;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.SpendAnalysisDataHolder;
import com.telvidor.bluhatchapp.models.SpendsHolder;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.HatcherySpendAnalysis;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.network.repositories.ReportsRepository;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwiperBaseActivityVm extends BaseViewModel {
    public ProductionUnit selectedProductionUnit = null;
    /**
     * Cache of de-duplicated source batches keyed by production unit id; filled by both fetch
     * paths and read by fetchSourceBatch.
     */
    private final HashMap<Long, List<SourceBatch>> sourceBatchMap = new HashMap<>();
    public MutableLiveData<SpendsHolder> spendAnalysisLive = new MutableLiveData<>();
    String sourceBatchNumber;
    String sectionCategory;
    String analysisType;
    public ArrayList<ProductionUnit> productionUnits = new ArrayList<>();
    public ArrayList<SourceBatch> sourceBatches = new ArrayList<>();
    public MutableLiveData<List<ProductionUnit>> productionUnitsLive = new MutableLiveData<>();
    public MutableLiveData<List<SourceBatch>> sourceBatchesLive = new MutableLiveData<>();
    public MutableLiveData<List<RearingDetails>> rearingTanksListLive = new MutableLiveData<>();

    public MutableLiveData<ProductionDataHolder> productionDataHolderLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> clearChartLive = new MutableLiveData<>();
    public MutableLiveData<List<NaupliiBatch>> naupliiBatchListLive = new MutableLiveData<>();

    public MutableLiveData<Long> naupliiCountLive = new MutableLiveData<>();
    public MutableLiveData<Long> rearingCountLive = new MutableLiveData<>();
    public HatcherySpendAnalysis hatcherySpendAnalysis;

    private final ReportsRepository reportsRepository = ReportsRepository.getInstance();

    private final CommonRepository commonRepository = CommonRepository.getInstance();
    private SaleRepository saleRepository = SaleRepository.getInstance();
    private final ProcessesRepository processesRepository = ProcessesRepository.getInstance();

    /**
     * Both ends of the range start as today in dd-MMM-yyyy form, so isValidForm's date branch
     * holds until a date is cleared.
     */
    String fromDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    String toDate = DateArsenal.getTodayDate("dd-MMM-yyyy");

    public SwiperBaseActivityVm(@NonNull Application application) {
        super(application);
        // Loads data as soon as the view model exists, before any observer is attached; LiveData
        // then delivers the latest value when one subscribes.
        fetchProductionUnits();
    }

    public void fetchProductionUnits() {
        String id;
        // Maturation and rearing technicians are looked up by their person id; every other user
        // type, including a missing one (defaulted to ""), uses the current farm site id.
        if (PreferenceUtils.getString("user_type", "").equalsIgnoreCase("Maturation Technician")
                || PreferenceUtils.getString("user_type", "").equalsIgnoreCase("Rearing Technician")) {
            id = LocalDataStore.currentPersonId();
        } else {
            id = LocalDataStore.currentFarmSiteId();
        }
        LogArsenal.debugLog("BusinessId ==> FarmSiteId ==> " + LocalDataStore.currentBusinessId() + "\n" + id);
        Disposable disposable = commonRepository.fetchProductionUnits(id)
                .flatMap(productionUnits -> {
                            LocalDataStore.productionUnits = productionUnits;
                            return commonRepository.fetchSourceBatches(productionUnits.get(0).getId())
                                    .map(sourceBatches -> KtUtils.INSTANCE.filterUniqueSourceBatches(sourceBatches))
                                    .map(sourceBatches -> new SpendAnalysisDataHolder(new ArrayList<>(productionUnits), new ArrayList<>(sourceBatches)));
                        }
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productionUnitsLiveDataHolder -> {
                    productionUnits = productionUnitsLiveDataHolder.getProductionUnits();
                    productionUnitsLive.setValue(productionUnits);
                    // The batches are cached under the unit id read from the first batch, cast to
                    // long. With no batches nothing is cached, so fetchSourceBatch will query
                    // again for that unit.
                    if (!productionUnitsLiveDataHolder.getSourceBatches().isEmpty()) {
                        SourceBatch sourceBatch = productionUnitsLiveDataHolder.getSourceBatches().get(0);
                        sourceBatchMap.put((long) sourceBatch.getProductionUnitId(), productionUnitsLiveDataHolder.getSourceBatches());
                    }
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }


    private boolean isValidForm() {
        // && binds before ||, so the form needs a chosen unit and either a batch number or both
        // dates, e.g. unit set, no batch number and both dates today gives true.
        return selectedProductionUnit != null
                && (!TextUtils.isEmpty(sourceBatchNumber) || !TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate));
    }


    /**
     * Always queries the server, replaces any cached list for the unit, and publishes a fresh
     * copy.
     */
    public void fetchSourceBatches(Long productionUnitId) {
        Disposable disposable = commonRepository.fetchSourceBatches(productionUnitId)
                .map(sourceBatches -> KtUtils.INSTANCE.filterUniqueSourceBatches(sourceBatches))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatches -> {
                    sourceBatchMap.put(productionUnitId, sourceBatches);
                    this.sourceBatches = new ArrayList<>(sourceBatches);
                    sourceBatchesLive.setValue(this.sourceBatches);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    public void fetchSourceBatch(ProductionUnit productionUnit) {
        // A cache hit publishes a copy of the stored list without a request; a miss fetches,
        // caches and publishes just as fetchSourceBatches does.
        if (!sourceBatchMap.containsKey(productionUnit.getId())) {
            Disposable disposable = commonRepository.fetchSourceBatches(productionUnit.getId())
                    .map(sourceBatches -> KtUtils.INSTANCE.filterUniqueSourceBatches(sourceBatches))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sourceBatches -> {
                        sourceBatchMap.put(productionUnit.getId(), sourceBatches);
                        this.sourceBatches = new ArrayList<>(sourceBatches);
                        sourceBatchesLive.setValue(this.sourceBatches);
                    }, new BluhErrorConsumer(screenStateLive, new BluhError()));
            compositeDisposable.add(disposable);
        } else {
            sourceBatches = new ArrayList<>(sourceBatchMap.get(productionUnit.getId()));
            sourceBatchesLive.setValue(sourceBatches);
        }
    }

    /**
     * The position must index whichever list is in use. When a unit's batches are loaded, the
     * number changes only if the "show_production_unit_in_mtl" flag is set; otherwise the previous
     * number is kept.
     */
    public void updateSourceBatchNumber(int position) {
        if (sourceBatches == null || sourceBatches.size() <= 0) {
            // No production-unit batches loaded, so use the batches of the current section
            sourceBatchNumber = LocalDataStore.sourceBatchesBySection().get(position).getSourceBatchNumber();
        } else if (PreferenceUtils.getBoolean("show_production_unit_in_mtl", false)) {
            sourceBatchNumber = sourceBatches.get(position).getSourceBatchNumber();
        }
    }

    /**
     * Sets the category with no check, unlike updateSectionCategory.
     */
    public void updateSectionCategoryOnly(String sectionCategory) {
        this.sectionCategory = sectionCategory;
    }

    /**
     * The category is kept only while isValidForm holds; otherwise the call is silently ignored
     * and the old value stays.
     */
    public void updateSectionCategory(String sectionCategory) {
        if (isValidForm()) {
            this.sectionCategory = sectionCategory;
        }
    }

    @Override
    public void invalidateAll() {
        // Reloads units and the first unit's batches; cached lists for other units stay in
        // sourceBatchMap.
        fetchProductionUnits();
    }

    /**
     * The index must be within productionUnits. The batch number is cleared because it belonged to
     * the previous unit.
     */
    public void updateProductionUnit(int index) {
        selectedProductionUnit = productionUnits.get(index);
        sourceBatchNumber = null;
    }

}
