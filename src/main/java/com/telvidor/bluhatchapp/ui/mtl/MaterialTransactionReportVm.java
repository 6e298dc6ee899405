/*
 * Loads the farm sites and the sections for the report screens as soon as the view model is built,
 * and publishes them through LiveData. It also works out the current farm site and source batch
 * from LocalDataStore, and saves source batch selections. Farm sites are cached in the static
 * LocalDataStore.farmSites. Accountants always fetch a fresh list, while other users reuse a
 * non-empty cache. Both requests run on the io scheduler and deliver on the main thread, and their
 * disposables go into the inherited compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.mtl;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MaterialTransactionReportVm extends BaseViewModel {
    public MutableLiveData<List<FarmSite>> farmSitesLive = new MutableLiveData<>();
    public MutableLiveData<List<SectionAndShed>> sectionsLive = new MutableLiveData<>();
    private final CommonRepository commonRepository = CommonRepository.getInstance();

    public MaterialTransactionReportVm(Application application) {
        super(application);
        LogArsenal.debugLog("CheckFarmSites====> " + findCurrentSelectedFarmSite());
        fetchFarmSites();
        fetchSections();
    }

    private void fetchFarmSites() {
        // accountants always load the farm sites from the server
        if(PreferenceUtils.getString("user_type","").equalsIgnoreCase("accountant")){
            getFarmSites();
        }else {
            // For non-accountants, a null cache and an empty cache are treated alike, so a server
            // that returned no sites gets asked again the next time this view model is built.
            if (LocalDataStore.farmSites == null || LocalDataStore.farmSites.isEmpty()) {
                LogArsenal.debugLog("CheckFarmSites====> ComingHere@444444");
                getFarmSites();
            } else {
                LogArsenal.debugLog("CheckFarmSites====> ComingHere@333333");
                farmSitesLive.setValue(LocalDataStore.farmSites);
            }
        }
    }

    /**
     * Fetches the sites for the current business id. Failures go to BluhErrorConsumer together
     * with screenStateLive, so the fragment's screen state reflects the error.
     */
    private void getFarmSites() {
        Disposable disposable = commonRepository.fetchFarmSites(LocalDataStore.currentBusinessId())
                .subscribeOn(Schedulers.io()) // run the request on this thread
                .observeOn(AndroidSchedulers.mainThread()) // change the response to this thread
                .subscribe(farmSites -> {
                    // The cache is written before the value is posted, so a later view model for a
                    // non-accountant reads this list instead of going to the network.
                    LocalDataStore.farmSites = farmSites;
                    farmSitesLive.setValue(farmSites);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    /**
     * Sections are fetched for the current production unit on every construction and are never
     * cached. Errors are only parsed and logged, and screenStateLive is left alone, so a failed
     * load just leaves sectionsLive without a value.
     */
    private void fetchSections() {
        Disposable disposable = commonRepository.fetchSections(LocalDataStore.currentProductionUnitId())
                .subscribeOn(Schedulers.io()) // run the request on this thread
                .observeOn(AndroidSchedulers.mainThread()) // change the response to this thread
                .subscribe(sectionAndSheds -> {
                    sectionsLive.setValue(sectionAndSheds);
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog(ErrorParser.parseError(errorHolder.getError()))));
        compositeDisposable.add(disposable);
    }

    public void updateFarmSelection(FarmSite farmSite) {
        LocalDataStore.updateCurrentFarm(farmSite);
    }

    /**
     * Tries the stored farm object first, then looks up the stored farm id in the cached site
     * list. A null or empty id returns null, and the lookup can also come back empty if the cache
     * does not hold that id.
     */
    public FarmSite findCurrentSelectedFarmSite() {
        FarmSite farmSite = LocalDataStore.currentFarm();
        if (farmSite == null) {
            String farmId = LocalDataStore.currentFarmSiteId();
            if (TextUtils.isEmpty(farmId))
                return null;
            else {
                return KtUtils.INSTANCE.findFarm(LocalDataStore.farmSites, farmId);
            }
        } else {
            return farmSite;
        }
    }

    /**
     * If there is no current batch, it falls back to the overload keyed by
     * LocalDataStore.sectionType. That result is returned as it is and may still be null.
     */
    public SourceBatch findCurrentSourceBatch() {
        SourceBatch currentSourceBatch = LocalDataStore.currentSourceBatch();
        if (currentSourceBatch == null) {
            currentSourceBatch = LocalDataStore.currentSourceBatch(LocalDataStore.sectionType);
        } else {
            return currentSourceBatch;
        }
        return currentSourceBatch;
    }

    /**
     * Never returns null: it returns a new empty list when the store has none, and otherwise the
     * store's own list.
     */
    public List<SourceBatch> fetchSourceBatchList() {
        List<SourceBatch> sourceBatchList = LocalDataStore.sourceBatchesBySection();
        if (sourceBatchList == null) {
            return new ArrayList<>();
        } else {
            return sourceBatchList;
        }
    }

    /**
     * Section type 1 looks the batch up in matSourceBatches and saves the position under
     * "batch_pos". Any other type uses rearSourceBatches and "rear_batch_pos". The saved value is
     * one-based, with 0 meaning not found, so a batch at index 2 saves 3. The current batch is
     * updated either way.
     */
    public void updateSourceBatchSelection(SourceBatch sourceBatch) {
        if(LocalDataStore.sectionType==1){
          int pos = HatcheryDashboardFragment.matSourceBatches.indexOf(sourceBatch);
            if(pos!=-1){
                PreferenceUtils.putInt("batch_pos",pos+1);
            }else{
                PreferenceUtils.putInt("batch_pos",0);
            }
        }else{
            int pos = HatcheryDashboardFragment.rearSourceBatches.indexOf(sourceBatch);
            if(pos!=-1){
                PreferenceUtils.putInt("rear_batch_pos",pos+1);
            }else{
                PreferenceUtils.putInt("rear_batch_pos",0);
            }
        }
        LocalDataStore.updateCurrentSourceBatch(sourceBatch);
    }
}
