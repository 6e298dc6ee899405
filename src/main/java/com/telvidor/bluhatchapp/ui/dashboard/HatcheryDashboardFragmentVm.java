/*
 * Dashboard view model for a hatchery: it loads production units, source batches, running-batch
 * details, performance, maturation, rearing tanks, samplings, stocking counts, hatch totals and
 * dead transactions from four singleton repositories. Each request runs with RxJava on the io
 * scheduler and is observed on the main thread, where results are pushed into public
 * MutableLiveData fields and screenStateLive, inherited from BaseViewModel, is switched between
 * progress, data, empty and error states. Most subscriptions are kept in the inherited
 * compositeDisposable. Some methods share mutable fields: the source-batch cache, the rearing-tank
 * accumulator and the batch and tank lists that the dead-transaction merges fill. Several methods
 * chain calls: the multi-batch dead-transaction fetch triggers the merge only after all of its own
 * responses arrive, and rearing-tank results are published from the per-tank stage-detail
 * callbacks.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.UpdateSamplingRequest;
import com.telvidor.bluhatchapp.models.request.rearing.FetchRearingTanksRequest;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BatchDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BroodNauplii;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.HatchAnimalsDetail;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.LrDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.MatingAnimalsDetail;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.NaupliiCounts;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.SpawningAnimalsDetail;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.StockingAnimalDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.StockingFemaleDetail;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.StockingMaleDetail;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnitTech;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.DashboardRepository;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Relies on BaseViewModel for screenStateLive and compositeDisposable, which nearly every method
 * below writes to or registers with, so both must exist before any fetch is called.
 */
public class HatcheryDashboardFragmentVm extends BaseViewModel {


    /**
     * Filled only by fetchRunningBatches, which builds one BatchDetails from ten positional JSON
     * lists in a single response.
     */
    public MutableLiveData<BatchDetails> runningBatchDetailsLive = new MutableLiveData<>();
    public MutableLiveData<PerformanceDetails> performanceDetailsLive = new MutableLiveData<>();
    /**
     * Receives performance when fetchPerformance is called with type "ALL"; any other type goes to
     * performanceDetailsLive instead, so the two can hold different scopes at once.
     */
    public MutableLiveData<PerformanceDetails> allBatchPerformanceDetailsLive = new MutableLiveData<>();
    /**
     * Written by fetchMaturationDetails, which replaces the value with one batch's list, and by
     * fetchMaturationDetailsOfAllBatches, which republishes a growing filtered union after each
     * batch responds.
     */
    public MutableLiveData<List<MaturationDetails>> maturationDetailsList = new MutableLiveData<>();
    /**
     * Never receives mRearingTanksList itself; each post is the result of
     * KtUtils.filterUniqueRearingRunningBatches applied to it.
     */
    public MutableLiveData<List<RearingTankDetails>> mRearingTanksListLive = new MutableLiveData<>();
    public MutableLiveData<List<Sampling>> mSamplingListLive = new MutableLiveData<>();
    /**
     * Carries the server message from every add or update sampling path, including the upload and
     * delete variants, so observers cannot tell from this value alone which call produced it.
     */
    public MutableLiveData<String> mSamplingMessageLive = new MutableLiveData<>();
    /**
     * Accumulator for rearing tanks. It is cleared at the start of fetchRearingTanksForAllBatches,
     * or when a response arrives in single-batch mode, and is appended to only from
     * fetchTankStageDetails callbacks.
     */
    private List<RearingTankDetails> mRearingTanksList = new ArrayList<>();
    private RearingTankDetails rearingTankDetails1;
    /**
     * The three stocked-count LiveData are set only by fetchStockedCount: the total in counting
     * mode, the male and female dead sums otherwise.
     */
    public MutableLiveData<Integer> stockedCountLive = new MutableLiveData<>();
    public MutableLiveData<Integer> stockedCountDeadMaleLive = new MutableLiveData<>();
    public MutableLiveData<Integer> stockedCountDeadFemaleLive = new MutableLiveData<>();
    public int stockingMaleDeadCount = 0;
    public int stockingFemaleDeadCount = 0;
    public MutableLiveData<List<ProductionUnit>> productionUnitsLive = new MutableLiveData<>();
    /**
     * Cache of source batches per production unit id widened to long. Nothing in this class
     * removes entries, so each id is fetched from the network at most once per view model instance
     * once a response has been stored.
     */
    private final HashMap<Long, List<SourceBatch>> sourceBatchMap = new HashMap<>();
    /**
     * Replaced with a fresh ArrayList copy on every publish, so changes a caller makes to this
     * list do not reach the cached list in sourceBatchMap.
     */
    public ArrayList<SourceBatch> sourceBatches = new ArrayList<>();
    public MutableLiveData<List<SourceBatch>> sourceBatchesLive = new MutableLiveData<>();
    public MutableLiveData<List<BhSourceTransaction>> deadTransactionsLive = new MutableLiveData<>();

    /**
     * Incremented once per rearing tank across all fetchRearingTanks responses and only used in a
     * log line; nothing here resets it.
     */
    int mSequence = 0;
    /**
     * Holds the size of the most recent rearing-tank response; with several batches in flight it
     * reflects whichever response arrived last.
     */
    int rearingTanksSize = 0;
    private DashboardRepository repository = DashboardRepository.getInstance();
    private final MaturationRepository maturationRepository = MaturationRepository.getInstance();
    private final ProcessesRepository processesRepository = ProcessesRepository.getInstance();
    private final CommonRepository commonRepository = CommonRepository.getInstance();


    /**
     * Hatch total from fetchHatching after dividing the summed sale and nauplii counts by
     * 1,000,000, e.g. 1,500,000 plus 500,000 gives 2.0.
     */
    public MutableLiveData<Double> naupliiCountLive = new MutableLiveData<>();
    /**
     * Points at the same list object last posted to deadTransactionsLive, so it can be read
     * synchronously without observing.
     */
    public List<BhSourceTransaction> finalDeadTransactionsList = new ArrayList<>();


    /**
     * Collects maturation and first spawning batch numbers in
     * fetchDeadTransactionsForMultipleBatches; nothing in this class clears it, so entries pile up
     * across calls.
     */
    List<String> maturationNumbers = new ArrayList<>();
    /**
     * Stocking tank ids for the multi-batch merge, de-duplicated there but kept between calls,
     * unlike the per-call transaction lists.
     */
    List<Integer> stockingTanksOfMultipleSourceBatch = new ArrayList<>();
    /**
     * Shared by both dead-transaction merge methods and never cleared, so batch numbers from an
     * earlier call stay in it. They only produce empty groups, which the merges skip, unless new
     * rows carry the same number.
     */
    List<String> maturationBatches = new ArrayList<>();
    /**
     * Stocking tank ids used only by mergeDeadTransactionsOfSingleSourceBatch; kept and
     * de-duplicated across calls like maturationBatches.
     */
    List<Integer> stockingTanks = new ArrayList<>();
    /**
     * Set to null before each upload-and-save chain and filled inside its flatMap, so the error
     * handler can tell an upload failure (still null) from a failure of the later sampling call.
     */
    String filePath = null;

    /**
     * The Application goes straight to BaseViewModel; the repositories are taken from their
     * singletons at field initialisation, before this body runs.
     */
    public HatcheryDashboardFragmentVm(Application application) {
        super(application);
    }

    /**
     * Loads production units for a category. The progress state is sent with postValue because
     * doOnSubscribe runs on whichever thread subscribes, while the result callbacks use setValue
     * since observeOn moves them to the main thread.
     */
    public void fetchProductionUnits(String categoryId) {
        Disposable disposable = commonRepository.fetchProductionUnits(categoryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    this.screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productionUnits -> {
                            this.productionUnitsLive.setValue(productionUnits);
                            this.screenStateLive.setValue(ScreenState.DATA_STATE);
                        }
                        , new BluhErrorConsumer(screenStateLive, new BluhError()));

        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as fetchProductionUnits, but the response is a list of ProductionUnitTech
     * wrappers; each is unwrapped to its ProductionUnit in response order, so productionUnitsLive
     * holds the same element type either way.
     */
    public void fetchProductionUnitsByPersonId(String personId) {
        Disposable disposable = commonRepository.fetchProductionUnitsByPersonId(personId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    this.screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productionUnitTechs -> {
                            ArrayList<ProductionUnit> data = new ArrayList<>();
                            for (ProductionUnitTech productionUnitTech : productionUnitTechs) {
                                data.add(productionUnitTech.getProductionUnit());
                            }
                            this.productionUnitsLive.setValue(data);
                            this.screenStateLive.setValue(ScreenState.DATA_STATE);
                        }
                        , new BluhErrorConsumer(screenStateLive, new BluhError()));

        compositeDisposable.add(disposable);
    }

    /**
     * Serves source batches for a unit from sourceBatchMap when present, without a network call or
     * any screen-state change. Example: the first call with id 7 fetches and stores under 7L, and
     * a second call with id 7 publishes the cached copy at once. Because the cached branch calls
     * setValue directly, this method must be called on the main thread.
     */
    public void fetchSourceBatch(int productionUnitId) {
        if (!sourceBatchMap.containsKey((long) productionUnitId)) {
            Disposable disposable = commonRepository.fetchSourceBatches((long) productionUnitId)
                    .map(KtUtils.INSTANCE::filterUniqueSourceBatches)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sourceBatch -> {
                                // Two calls for the same id made before the first response both
                                // reach the network, and the later response overwrites the map
                                // entry.
                                this.sourceBatchMap.put((long) productionUnitId, sourceBatch);
                                this.sourceBatches = new ArrayList<>(sourceBatch);
                                this.sourceBatchesLive.setValue(this.sourceBatches);
                            }
                            , new BluhErrorConsumer(screenStateLive, new BluhError()));

            compositeDisposable.add(disposable);
        } else {
            this.sourceBatches = new ArrayList<>(sourceBatchMap.get((long) productionUnitId));
            this.sourceBatchesLive.setValue(this.sourceBatches);
        }
    }

    /**
     * Expects the response as a positional list whose elements are turned into text with toString
     * and parsed by Gson against a TypeToken. Indexes 0 to 9 map to sourced males, sourced
     * females, stocking animals, stocking males, stocking females, mating, spawning, hatch, LR and
     * nauplii details.
     */
    public void fetchRunningBatches(RunningBatchesRequest request) {
        Disposable disposable = repository.fetchRunningBatches(request).map(new Function<List<Object>, BatchDetails>() {
                    @Override
                    public BatchDetails apply(List<Object> results) throws Exception {
                        BatchDetails data = new BatchDetails();
                        // A null or empty response yields a BatchDetails with no lists set. A
                        // non-empty response must have at least ten elements, otherwise get throws
                        // IndexOutOfBoundsException inside map and the error consumer receives it.
                        if (results != null && results.size() > 0) {
                            data.setSourcedMaleDetails(new Gson().fromJson(results.get(0).toString(), new TypeToken<List<BroodNauplii>>() {
                            }.getType()));
                            data.setSourcedFemaleDetails(new Gson().fromJson(results.get(1).toString(), new TypeToken<List<BroodNauplii>>() {
                            }.getType()));
                            data.setStockingAnimalDetails(new Gson().fromJson(results.get(2).toString(), new TypeToken<List<StockingAnimalDetails>>() {
                            }.getType()));
                            data.setStockingMaleDetail(new Gson().fromJson(results.get(3).toString(), new TypeToken<List<StockingMaleDetail>>() {
                            }.getType()));
                            data.setStockingFemaleDetail(new Gson().fromJson(results.get(4).toString(), new TypeToken<List<StockingFemaleDetail>>() {
                            }.getType()));
                            data.setMatingAnimalsDetail(new Gson().fromJson(results.get(5).toString(), new TypeToken<List<MatingAnimalsDetail>>() {
                            }.getType()));
                            data.setSpawningAnimalsDetail(new Gson().fromJson(results.get(6).toString(), new TypeToken<List<SpawningAnimalsDetail>>() {
                            }.getType()));
                            data.setHatchAnimalsDetail(new Gson().fromJson(results.get(7).toString(), new TypeToken<List<HatchAnimalsDetail>>() {
                            }.getType()));
                            data.setLrDetails(new Gson().fromJson(results.get(8).toString(), new TypeToken<List<LrDetails>>() {
                            }.getType()));
                            data.setNaupliiDetails(new Gson().fromJson(results.get(9).toString(), new TypeToken<List<NaupliiCounts>>() {
                            }.getType()));

                        }

                        return data;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(batchDetails -> {
                            if (batchDetails != null) {
                                this.runningBatchDetailsLive.setValue(batchDetails);
                                this.screenStateLive.setValue(ScreenState.DATA_STATE);
                            } else {
                                this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                            }

                        }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                            // The extra callback passed to BluhErrorConsumer here only logs the
                            // parsed error; screenStateLive is handed to the consumer itself.
                            LogArsenal.debugLog("Error: fetchRunningBatches--> " + ErrorParser.parseError(error.getError()));
                        }

                ));

        compositeDisposable.add(disposable);
    }

    /**
     * Fetches performance and routes it by type: "ALL" in any letter case goes to
     * allBatchPerformanceDetailsLive, and any other string to performanceDetailsLive. type must
     * not be null because equalsIgnoreCase is called on it.
     */
    public void fetchPerformance(PerformanceRequest request, String type) {
        Disposable disposable = repository.fetchPerformance(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(performanceDetails -> {
                            // Serialises the whole response with Gson only for the debug log; the
                            // LiveData receives the original object.
                            LogArsenal.debugLog("checkPerformance===> " + new Gson().toJson(performanceDetails));
                            if (performanceDetails != null) {
                                if (type.equalsIgnoreCase("ALL"))
                                    this.allBatchPerformanceDetailsLive.setValue(performanceDetails);
                                else
                                    this.performanceDetailsLive.setValue(performanceDetails);
                                this.screenStateLive.setValue(ScreenState.DATA_STATE);
                            } else {
                                this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                            }
                        }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                            // The error callback also sets ERROR_STATE itself, on top of whatever
                            // the consumer does with screenStateLive.
                            this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                            LogArsenal.debugLog("Error: fetchPerformance--> " + ErrorParser.parseError(error.getError()));
                        }

                ));

        compositeDisposable.add(disposable);
    }

    /**
     * Starts one maturation request per source batch; the responses arrive in any order. Each
     * response is appended to a list shared by the callbacks, and the whole accumulated list is
     * filtered and republished, so observers see it grow. Example: batch A returns 3 details and
     * posts the filtered 3; batch B then returns 2 and posts the filtered union of 5.
     */
    public void fetchMaturationDetailsOfAllBatches(ArrayList<SourceBatch> sourceBatches) {

        List<MaturationDetails> listTotalMaturationDetails = new ArrayList<>();

        for (SourceBatch sourceBatch : sourceBatches) {
            Disposable disposable = maturationRepository.fetchMaturationDetails(sourceBatch.getSourceBatchNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(maturationDetailsList -> {
                        // Inside this lambda the bare name maturationDetailsList is the response
                        // parameter, while this.maturationDetailsList is the LiveData field it
                        // shadows.
                        if (this.maturationDetailsList != null) {
                            listTotalMaturationDetails.addAll(maturationDetailsList);
                            this.maturationDetailsList.setValue(KtUtils.INSTANCE.filterUniqueMaturationRunningBatches(listTotalMaturationDetails));
                            this.screenStateLive.setValue(ScreenState.DATA_STATE);
                        }

                    }, new BluhErrorConsumer(screenStateLive, new BluhError())
                    );

            // Runs right after subscribing and before any response is handled, so it logs the size
            // from earlier callbacks, usually 0.
            LogArsenal.debugLog("listSize===> " + listTotalMaturationDetails.size());
        }
    }

    /**
     * Replaces the LiveData value with one batch's maturation details; unlike the all-batches
     * variant, nothing is merged or filtered.
     */
    public void fetchMaturationDetails(String sourceBatchNumber) {
        Disposable disposable = maturationRepository.fetchMaturationDetails(sourceBatchNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maturationDetailsList -> {
                    if (maturationDetailsList != null) {
                        this.maturationDetailsList.setValue(maturationDetailsList);
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Clears the accumulator once, then fetches each batch with multi-batch mode on, so responses
     * are added to the tanks of the other batches instead of replacing them.
     */
    public void fetchRearingTanksForAllBatches(ArrayList<SourceBatch> sourceBatches) {
        mRearingTanksList.clear();
        for (SourceBatch sourceBatch : sourceBatches) {
            fetchRearingTanks(true, sourceBatch.getSourceBatchNumber());
        }
    }

    /**
     * Requests rearing tanks for one source batch with fixed numeric arguments and order "new",
     * then starts one stage-detail request per returned tank. Publication happens in those stage
     * callbacks. This method publishes directly only for an empty response, so the list is still
     * pushed when a batch has no tanks. Example: 3 tanks give 3 stage requests and 3 publications
     * of a growing list.
     */
    public void fetchRearingTanks(boolean fetchFromMultipleSourceBatches, String sourcebatch) {

        FetchRearingTanksRequest request = new FetchRearingTanksRequest(
                sourcebatch,
                12L,
                3L,
                4L, "new");

        Disposable disposable = processesRepository.fetchRearingTanks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingTanks -> {

                    if (rearingTanks != null) {
                        // In single-batch mode the list is cleared when the response arrives, not
                        // when the request starts, so tanks from the previous call stay visible
                        // until then.
                        if (!fetchFromMultipleSourceBatches)
                            mRearingTanksList.clear();
                        rearingTanksSize = rearingTanks.size();

                        for (RearingTankDetails rearingTank : rearingTanks) {

                            // Tanks whose rearing details are null return early in
                            // fetchTankStageDetails and therefore never enter mRearingTanksList.
                            fetchTankStageDetails(rearingTank);
                            mSequence++;

                            LogArsenal.debugLog("===>Check in sequence====> " + mSequence + " size===> " + rearingTanks.size());
                        }
                        if (rearingTanks.isEmpty())
                            mRearingTanksListLive.setValue(KtUtils.INSTANCE.filterUniqueRearingRunningBatches(mRearingTanksList));
                    } else {
                        // A null response sets EMPTY_STATE and publishes null itself, so observers
                        // of mRearingTanksListLive must accept a null list.
                        this.screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        mRearingTanksListLive.setValue(rearingTanks);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog(error.toString());
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Fetches stage details by the tank's rearing-details id, attaches them to the same object
     * that was passed in, and appends it to the shared accumulator. Tanks without rearing details
     * are skipped before any request.
     */
    public void fetchTankStageDetails(RearingTankDetails rearingTankDetails) {
        if (rearingTankDetails.getRearingDetails() == null)
            return;
        Disposable disposable = processesRepository.fetchRearingTankStageDetails(rearingTankDetails.getRearingDetails().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rearingTank -> {
                            if (rearingTank != null) {
                                rearingTankDetails.setStageDetails(rearingTank);
                                LogArsenal.debugLog("checkStageDetails===> " + new Gson().toJson(rearingTankDetails));
                                mRearingTanksList.add(rearingTankDetails);
                            }

                            // Republishes after every stage response, even a null one, so each
                            // response produces a post of the current filtered list.
                            mRearingTanksListLive.setValue(KtUtils.INSTANCE.filterUniqueRearingRunningBatches(mRearingTanksList));

                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                            LogArsenal.debugLog("Error:FetchTankStageDetails---> " + ErrorParser.parseError(error.getError()));
                        }));

        compositeDisposable.add(disposable);
    }

    /**
     * Posts the response message to mSamplingMessageLive and DATA_STATE; both upload variants
     * below fall back to this method when their upload fails.
     */
    public void addSampling(SamplingRequest request) {
        Disposable disposable = repository.addSampling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sampling -> {
                    if (sampling != null) {
                        this.mSamplingMessageLive.setValue(sampling.getMessage());
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog("Error:addSampling---> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Sends the update for the sampling with the given id and reports the response message the
     * same way addSampling does.
     */
    public void updateSampling(long id, UpdateSamplingRequest request) {
        Disposable disposable = repository.updateSampling(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sampling -> {
                    if (sampling != null) {
                        this.mSamplingMessageLive.setValue(sampling.getMessage());
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog("Error:updateSampling---> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * On API 24 and above the list is sorted in place by ascending date and then reversed, giving
     * newest first, e.g. dates d1 < d2 < d3 become [d3, d2, d1]. Below API 24 the server order is
     * kept. Sorting requires every getDate value to be comparable and non-null.
     */
    public void fetchSampling(String sourceBatchNumber) {
        Disposable disposable = repository.fetchSamplings(sourceBatchNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sampling -> {
                    if (sampling != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            sampling.sort(Comparator.comparing(sampling1 -> sampling1.getDate()));
                            Collections.reverse(sampling);
                        }

                        this.mSamplingListLive.setValue(sampling);
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog("Error:updateSampling---> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }


    /**
     * Issues one stocking-list request per batch number through flatMap, so the inner lists come
     * back in completion order, not input order. toList then emits them once as a single list of
     * lists. Each request asks for one page of at most 1000 rows from offset 0 with status 1, and
     * no further page is fetched here.
     */
    public void fetchStockedCount(List<String> sourceBatchNumberList, boolean isCountingAnimal, ResultListener resultListener) {
        Disposable disposable = Observable.fromIterable(sourceBatchNumberList).flatMap(new Function<String, ObservableSource<List<StockingListModel>>>() {
                    @Override
                    public ObservableSource<List<StockingListModel>> apply(String batchNumber) throws Exception {
                        FetchStockingListRequest request = new FetchStockingListRequest();
                        request.setSourceBatchNumber(batchNumber);
                        request.setOrder("new");
                        request.setStatus(1);
                        request.setLimit(1000);
                        request.setOffset(0);
                        return processesRepository.fetchStockingListNew(request);
                    }
                }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stockingList -> {
                    LogArsenal.debugLog("checkLists===> " + new Gson().toJson(stockingList));
                    // On every API level, the stocked count is posted only when isCountingAnimal
                    // is true; the dead counts are summed by the loop below on every API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isCountingAnimal) {
                        // Flattens each batch's counts into one list and sums them, e.g. [[5, 3],
                        // [2]] gives 10, which is then posted as the stocked total.
                        List<Integer> stockedCounts = new ArrayList<>();
                        stockingList.forEach(consumer -> {
                            List<Integer> count = consumer.stream().map(StockingListModel::getCount).collect(Collectors.toList());
                            stockedCounts.addAll(count);
                        });
                        int totalCount = stockedCounts.stream().mapToInt(Integer::intValue).sum();
                        if (isCountingAnimal)
                            this.stockedCountLive.setValue(totalCount);
                    } else {
                        // Reached below API 24 in either mode, and on every API level when
                        // isCountingAnimal is false, so the dead-count split exists only in this
                        // loop.
                        int stockedCount = 0;
                        int animalCount = 0;


                        //Loop with source batchNumber
                        int listCounter = 0;
                        int maleDeadCount = 0;
                        int femaleDeadCount = 0;
                        for (List<StockingListModel> stockingListModels : stockingList) {
                            LogArsenal.debugLog("list===> " + new Gson().toJson(stockingListModels));
                            listCounter = listCounter + 1;
                            if (stockingListModels.size() > 0) {
                                for (int j = 0; j < stockingListModels.size(); j++) {
                                    // In counting mode each row's count is summed. Otherwise each
                                    // dead count goes to the male sum when the brood-nauplii
                                    // species type id is 1, to the female sum when it is 2, and is
                                    // dropped for any other id. Dead mode needs
                                    // getBroodNaupliDetails to be non-null for every row.
                                    if (isCountingAnimal)
                                        animalCount = animalCount + stockingListModels.get(j).getCount();
                                    else {
                                        if (stockingListModels.get(j).getBroodNaupliDetails().getSpecies_type_id() == 1) {
                                            maleDeadCount = maleDeadCount + stockingListModels.get(j).getDead_count();
                                        } else if (stockingListModels.get(j).getBroodNaupliDetails().getSpecies_type_id() == 2) {
                                            femaleDeadCount = femaleDeadCount + stockingListModels.get(j).getDead_count();
                                        }
                                    }
                                }
                            }
                            // True only on the last outer iteration, so the values are posted
                            // once. Example: [{type 1, dead 2}, {type 2, dead 1}] and [{type 1,
                            // dead 4}] post 6 male and 1 female. An empty batch-number list never
                            // enters the loop, so nothing is posted on this path.
                            if (listCounter == stockingList.size()) {
                                LogArsenal.debugLog("check@@@----> animalCount" + animalCount);
                                LogArsenal.debugLog("check@@@----> maleAnimalCount" + maleDeadCount);
                                LogArsenal.debugLog("check@@@----> femaleAnimalCount" + femaleDeadCount);


                                stockedCount = (animalCount);

                                if (isCountingAnimal)
                                    this.stockedCountLive.setValue(stockedCount);
                                else {
                                    this.stockedCountDeadMaleLive.setValue(maleDeadCount);
                                    this.stockedCountDeadFemaleLive.setValue(femaleDeadCount);
                                }
                            }
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("checkError===> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Fetches maturation details for dead animals from every batch at once, records each detail's
     * batch number and the first spawning batch number in maturationNumbers, and starts the merged
     * dead-transaction fetch only after every response has arrived. The merge is passed the
     * original sourceBatches.
     */
    public void fetchDeadTransactionsForMultipleBatches(ArrayList<SourceBatch> sourceBatches) {
        List<String> sourceBatchNumbers = new ArrayList<>();
        for (int i = 0; i < sourceBatches.size(); i++) {
            sourceBatchNumbers.add(sourceBatches.get(i).getSourceBatchNumber());
        }

        Disposable disposable = Observable.fromIterable(sourceBatchNumbers).flatMap(new Function<String, ObservableSource<List<MaturationDetails>>>() {
                    @Override
                    public ObservableSource<List<MaturationDetails>> apply(String batchNumber) throws Exception {
                        return maturationRepository.fetchMaturationDetailsForDead(batchNumber);
                    }
                }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maturationDetails -> {
                    for (List<MaturationDetails> maturationDetailsList : maturationDetails) {
                        if (maturationDetailsList.size() > 0) {
                            for (int j = 0; j < maturationDetailsList.size(); j++) {
                                maturationNumbers.add(maturationDetailsList.get(j).getBatchNumber());
                                // getSpawning must be non-null for each detail. Empty spawning
                                // lists are skipped, and only the first entry is read, ignoring a
                                // null first entry.
                                if (!maturationDetailsList.get(j).getSpawning().isEmpty()) {
                                    if (maturationDetailsList.get(j).getSpawning().get(0) != null)
                                        maturationNumbers.add(maturationDetailsList.get(j).getSpawning().get(0).getSpawningBatchNumber());
                                }
                            }
                        }
                    }
                    LogArsenal.debugLog("CheckMaturationNubmers===> " + new Gson().toJson(maturationNumbers));
                    mergedDeadTransactionsWithLoopingSingleSources(sourceBatches);

                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("checkError===> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }


    /**
     * Batch numbers that are null are dropped before requesting, and one dead-transaction request
     * per batch goes out through flatMap. The lists come back together as one list from toList.
     * The merge concatenates them, groups rows by summary batch number and by stocking tank, and
     * keeps one row per group. The result holds matured-batch rows first, then stocking-tank rows,
     * each block in HashMap iteration order.
     */
    public void mergedDeadTransactionsWithLoopingSingleSources(ArrayList<SourceBatch> sourceBatches) {
        List<String> sourceBatchNumbers = new ArrayList<>();
        for (int i = 0; i < sourceBatches.size(); i++) {
            if (sourceBatches.get(i).getSourceBatchNumber() != null)
                sourceBatchNumbers.add(sourceBatches.get(i).getSourceBatchNumber());
        }

        Disposable disposable = Observable.fromIterable(sourceBatchNumbers).flatMap(new Function<String, ObservableSource<List<BhSourceTransaction>>>() {
                    @Override
                    public ObservableSource<List<BhSourceTransaction>> apply(String batchNumber) throws Exception {
                        return maturationRepository.fetchDeadTransactionsForMultiple(batchNumber);
                    }
                }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bhSourceTransactionData -> {
                    BhUtils.longInfo("NewImpTransactionsCheck===>deadLists===>", new Gson().toJson(bhSourceTransactionData));


                    List<BhSourceTransaction> allSourceTransactions = new ArrayList<>();
                    int counter = 0;
                    for (List<BhSourceTransaction> sourceTransactionList : bhSourceTransactionData) {
                        counter = counter + 1;
                        allSourceTransactions.addAll(sourceTransactionList);

                        // The merge runs only once, after every per-batch list has been appended
                        // into allSourceTransactions. toList emits a single list, so this test is equivalent
                        // to "after the loop".
                        if (counter == bhSourceTransactionData.size()) {
                            BhUtils.longInfo("NewImpTransactionsCheck===>", new Gson().toJson(allSourceTransactions));

                            for (int i = 0; i < allSourceTransactions.size(); i++) {
                                // A row with isSummary equal to 1 puts its process batch number in
                                // the maturation grouping; a row with process id 1 puts its to
                                // value in the stocking-tank grouping. One row can add to both.
                                if (allSourceTransactions.get(i).isSummary() == 1) {
                                    maturationBatches.add(allSourceTransactions.get(i).getProcess_batch_number());
                                }
                                if (allSourceTransactions.get(i).getProcess_id() == 1) {
                                    stockingTanksOfMultipleSourceBatch.add(allSourceTransactions.get(i).getTo());
                                }
                                // De-duplication runs at the last index only; if no rows came
                                // back, it is skipped and the lists keep their earlier contents.
                                // Passing through a HashSet also drops any meaningful order.
                                if (i == allSourceTransactions.size() - 1) {
                                    HashSet<String> uniqueMaturationBatches = new HashSet<>(maturationBatches);
                                    maturationBatches.clear();
                                    maturationBatches.addAll(uniqueMaturationBatches);

                                    LogArsenal.debugLog("NewImpTransactionsCheck===>maturationBatches===>" + new Gson().toJson(maturationBatches));

                                    HashSet<Integer> uniqueStockingTanksMultipleSBList = new HashSet<>(stockingTanksOfMultipleSourceBatch);
                                    stockingTanksOfMultipleSourceBatch.clear();
                                    stockingTanksOfMultipleSourceBatch.addAll(uniqueStockingTanksMultipleSBList);
                                    LogArsenal.debugLog("NewImpTransactionsCheck===>stockingTanksOfMultipleSourceBatch===>" + new Gson().toJson(stockingTanksOfMultipleSourceBatch));

                                }
                            }

                            HashMap<String, ArrayList<BhSourceTransaction>> transactionsByMaturationBatch = new HashMap<>();
                            if (maturationBatches.size() > 0) {
                                for (int i = 0; i < maturationBatches.size(); i++) {
                                    ArrayList<BhSourceTransaction> maturationBatchesData = new ArrayList<>();
                                    for (int j = 0; j < allSourceTransactions.size(); j++) {
                                        // Batch numbers match without regard to case, so rows
                                        // labelled "m1" and "M1" fall into the same group.
                                        if (maturationBatches.get(i).equalsIgnoreCase(allSourceTransactions.get(j).getProcess_batch_number())) {
                                            maturationBatchesData.add(allSourceTransactions.get(j));
                                        }
                                    }
                                    transactionsByMaturationBatch.put(maturationBatches.get(i), maturationBatchesData);
                                }
                            }

                            HashMap<Integer, ArrayList<BhSourceTransaction>> transactionsByStockingTank = new HashMap<>();
                            if (stockingTanksOfMultipleSourceBatch.size() > 0) {
                                for (int i = 0; i < stockingTanksOfMultipleSourceBatch.size(); i++) {
                                    ArrayList<BhSourceTransaction> stockingTanksData = new ArrayList<>();
                                    for (int j = 0; j < allSourceTransactions.size(); j++) {
                                        if (stockingTanksOfMultipleSourceBatch.get(i) == allSourceTransactions.get(j).getTo()) {
                                            stockingTanksData.add(allSourceTransactions.get(j));
                                        }
                                        // The put repeats for each row with the same list object,
                                        // so the map ends holding the complete group for that
                                        // tank.
                                        transactionsByStockingTank.put(stockingTanksOfMultipleSourceBatch.get(i), stockingTanksData);
                                    }
                                }
                            }

                            LogArsenal.debugLog("NewImpTransactionsCheck===>maturationBatchesINMAP===>" + new Gson().toJson(transactionsByMaturationBatch));

                            List<BhSourceTransaction> transactionsFinalList = new ArrayList<>();

                            //put mating deads in the list
                            for (Map.Entry<String, ArrayList<BhSourceTransaction>> entry : transactionsByMaturationBatch.entrySet()) {
                                // On API 24 and above the group is reversed, so get(0) picks the
                                // row that came last in the concatenated order, e.g. the row at
                                // position 5 rather than the one at 2. Below API 24, get(0) picks
                                // the group's first row.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    Collections.reverse(entry.getValue());
                                // Groups left over from batch numbers of earlier calls are empty
                                // here and are skipped by this size check.
                                if (entry.getValue().size() > 0)
                                    transactionsFinalList.add(entry.getValue().get(0));
                            }

                            LogArsenal.debugLog("NewImpTransactionsCheck===>Stocking===>" + new Gson().toJson(transactionsByStockingTank));
                            //put stocking deads in the list
                            for (Map.Entry<Integer, ArrayList<BhSourceTransaction>> entry : transactionsByStockingTank.entrySet()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    Collections.reverse(entry.getValue());
                                if (entry.getValue().size() > 0)
                                    transactionsFinalList.add(entry.getValue().get(0));
                            }
                            LogArsenal.debugLog("fetchTrans===>transactionsFinalList===>" + new Gson().toJson(transactionsFinalList));

                            // Posts and stores the same list object, so finalDeadTransactionsList
                            // and the LiveData value stay identical until the next merge.
                            deadTransactionsLive.setValue(transactionsFinalList);
                            finalDeadTransactionsList = transactionsFinalList;
                        }
                    }


                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("checkError===> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }


    /**
     * The stocked-count fetch with isCountingAnimal set to false posts the male and female
     * stocking dead counts, and the listener is empty. The two requests run independently and
     * their order is not guaranteed.
     */
    public void fetchDeadTransactionOfSourceBatch(String sourcebatch) {

        // Wraps the single batch in a one-element list so it can reuse the multi-batch
        // stocked-count fetch in dead-count mode.
        List<String> sourceBatchData = new ArrayList<>();
        sourceBatchData.add(sourcebatch);

        fetchStockedCount(sourceBatchData, false, new ResultListener() {
            @Override
            public void getResult(boolean success, Object results) {

            }
        });


        mergeDeadTransactionsOfSingleSourceBatch(sourcebatch);
    }

    /**
     * Applies the same grouping rules as the multi-batch merge to one batch's transactions, using
     * the stockingTanks list instead of stockingTanksOfMultipleSourceBatch. maturationBatches is
     * shared with the multi-batch merge, so batch numbers from either method persist into the
     * other.
     */
    public void mergeDeadTransactionsOfSingleSourceBatch(String sourcebatch) {
        Disposable disposable = maturationRepository.fetchDeadTransactions(sourcebatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bhSourceTransactions -> {
                    for (int i = 0; i < bhSourceTransactions.size(); i++) {
                        if (bhSourceTransactions.get(i).isSummary() == 1) {
                            maturationBatches.add(bhSourceTransactions.get(i).getProcess_batch_number());
                        }
                        if (bhSourceTransactions.get(i).getProcess_id() == 1) {
                            stockingTanks.add(bhSourceTransactions.get(i).getTo());
                        }
                        // As in the multi-batch merge, de-duplication runs only at the last index,
                        // so an empty response leaves the shared lists unchanged.
                        if (i == bhSourceTransactions.size() - 1) {
                            HashSet<String> uniqueMaturationBatches = new HashSet<>(maturationBatches);
                            maturationBatches.clear();
                            maturationBatches.addAll(uniqueMaturationBatches);

                            LogArsenal.debugLog("fetchTrans===>maturationBatches===>" + new Gson().toJson(maturationBatches));

                            HashSet<Integer> uniqueStockingTanksList = new HashSet<>(stockingTanks);
                            stockingTanks.clear();
                            stockingTanks.addAll(uniqueStockingTanksList);
                            LogArsenal.debugLog("fetchTrans===>stockingTanks===>" + new Gson().toJson(stockingTanks));

                        }
                    }

                    HashMap<String, ArrayList<BhSourceTransaction>> transactionsByMaturationBatch = new HashMap<>();
                    if (maturationBatches.size() > 0) {
                        for (int i = 0; i < maturationBatches.size(); i++) {
                            ArrayList<BhSourceTransaction> data = new ArrayList<>();
                            for (int j = 0; j < bhSourceTransactions.size(); j++) {
                                if (maturationBatches.get(i).equalsIgnoreCase(bhSourceTransactions.get(j).getProcess_batch_number())) {
                                    data.add(bhSourceTransactions.get(j));

                                }
                                // This put sits inside the row loop, so a maturation batch gets a
                                // map entry only when the response has at least one row; with no
                                // rows the final list is empty.
                                transactionsByMaturationBatch.put(maturationBatches.get(i), data);
                            }
                        }
                    }
                    HashMap<Integer, ArrayList<BhSourceTransaction>> transactionsByStockingTank = new HashMap<>();
                    if (stockingTanks.size() > 0) {
                        for (int i = 0; i < stockingTanks.size(); i++) {
                            ArrayList<BhSourceTransaction> stockingTanksData = new ArrayList<>();
                            for (int j = 0; j < bhSourceTransactions.size(); j++) {
                                if (stockingTanks.get(i) == bhSourceTransactions.get(j).getTo()) {
                                    stockingTanksData.add(bhSourceTransactions.get(j));

                                }
                                transactionsByStockingTank.put(stockingTanks.get(i), stockingTanksData);
                            }
                        }
                    }
                    LogArsenal.debugLog("fetchTrans===>maturationBatchesINMAP===>" + new Gson().toJson(transactionsByMaturationBatch));

                    List<BhSourceTransaction> transactionsFinalList = new ArrayList<>();

                    //put mating deads in the list
                    for (Map.Entry<String, ArrayList<BhSourceTransaction>> entry : transactionsByMaturationBatch.entrySet()) {
                        // On API 24 and above get(0) after reversing takes the group's last row in
                        // response order; below API 24 it takes the first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Collections.reverse(entry.getValue());
                        if (entry.getValue().size() > 0)
                            transactionsFinalList.add(entry.getValue().get(0));
                    }

                    LogArsenal.debugLog("fetchTrans===>transactionsByStockingTank===>" + new Gson().toJson(transactionsByStockingTank));
                    //put stocking deads in the list
                    for (Map.Entry<Integer, ArrayList<BhSourceTransaction>> entry : transactionsByStockingTank.entrySet()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Collections.reverse(entry.getValue());
                        if (entry.getValue().size() > 0)
                            transactionsFinalList.add(entry.getValue().get(0));
                    }
                    LogArsenal.debugLog("fetchTrans===>transactionsFinalList===>" + new Gson().toJson(transactionsFinalList));
                    // Posts even when no group qualified, so observers can receive an empty list
                    // that replaces earlier dead transactions.
                    deadTransactionsLive.setValue(transactionsFinalList);
                    finalDeadTransactionsList = transactionsFinalList;


                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    // Beyond the consumer's own handling, this callback forces ERROR_STATE and
                    // adds no log line.
                    this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));

        compositeDisposable.add(disposable);

    }

    /**
     * Sums sale and nauplii counts from every batch's hatch records and divides by 1,000,000. The
     * two API paths filter differently: API 24 and above drops a whole batch list if any item has
     * a null or "aborted" status, while older releases drop only those items. Example: [{sale
     * 1,000,000, naupli 0, active}, {sale 500,000, aborted}] gives 0.0 on API 24+ and 1.0 below
     * it.
     */
    public void fetchHatching(ArrayList<String> sourceBatchNumberList) {

        Disposable disposable = Observable.fromIterable(sourceBatchNumberList).flatMap(new Function<String, ObservableSource<List<HatchListItemModel>>>() {
                    @Override
                    public ObservableSource<List<HatchListItemModel>> apply(String batchNumber) throws Exception {
                        return processesRepository.fetchHatchingForTotalNauplii(batchNumber);
                    }
                }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hatchData -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        List<List<HatchListItemModel>> filteredHatchItemList =
                                hatchData.stream().filter(consumer -> consumer.stream().allMatch(item ->
                                                item.getStatus() != null && !"aborted".equalsIgnoreCase(item.getStatus())))
                                        .collect(Collectors.toList());
                        List<Integer> countSale = new ArrayList<>();
                        List<Integer> countNaupli = new ArrayList<>();
                        filteredHatchItemList.forEach(consumer -> {
                            List<Integer> count = consumer.stream().map(HatchListItemModel::getSale_count).collect(Collectors.toList());
                            countSale.addAll(count);
                        });
                        filteredHatchItemList.forEach(consumer -> {
                            List<Integer> count = consumer.stream().map(HatchListItemModel::getNaupli_count).collect(Collectors.toList());
                            countNaupli.addAll(count);
                        });
                        int totalSale = countSale.stream().mapToInt(Integer::intValue).sum();
                        int totalNaupli = countNaupli.stream().mapToInt(Integer::intValue).sum();
                        // The two int sums are added as int before widening to double, so a
                        // combined total above Integer.MAX_VALUE wraps before the division.
                        double totalCount = totalSale + totalNaupli;
                        double naupliiCount = totalCount / (1000000);

                        this.naupliiCountLive.setValue(naupliiCount);
                    } else {

                        double totalNaupliCount;
                        double summedCount = 0;
                        int processedBatchCount = 0;

                        //Loop with source batchNumber
                        for (List<HatchListItemModel> hatchListItemModels : hatchData) {
                            processedBatchCount = processedBatchCount + 1;
                            if (hatchListItemModels.size() > 0) {
                                for (int j = 0; j < hatchListItemModels.size(); j++) {
                                    if (hatchListItemModels.get(j).getStatus() != null)
                                        if (!hatchListItemModels.get(j).getStatus().equalsIgnoreCase("aborted")) {
                                            // Each item's sale and nauplii counts are added as
                                            // int, then divided as double, and the per-item
                                            // quotient is accumulated, e.g. 300,000 + 200,000 adds
                                            // 0.5.
                                            summedCount = summedCount + ((hatchListItemModels.get(j).getSale_count() + hatchListItemModels.get(j).getNaupli_count()) / ((double) 1000000));
                                            LogArsenal.debugLog("checkingTotalCount111===> " + summedCount);
                                        }

                                }


                            }

                            LogArsenal.debugLog("checkCounter&ListSize===>" + processedBatchCount + ", " + hatchListItemModels.size());

                            // Posts only at the last outer iteration. With no batch numbers this
                            // path never posts, while the API 24+ path posts 0.0.
                            if (processedBatchCount == hatchData.size()) {

                                totalNaupliCount = summedCount;
                                naupliiCountLive.setValue(totalNaupliCount);
                                LogArsenal.debugLog("checkingTotalCount222===> " + totalNaupliCount);

                            }
                        }


                    }


                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("checkError===> " + ErrorParser.parseError(error.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Uploads the file and, on success, writes the returned path into the caller's request before
     * adding the sampling, so the caller's object is modified. If the upload fails, setFilePath
     * never ran and the fallback addSampling sends the request with the path it had. If the add
     * fails after a successful upload, filePath is set and no retry happens.
     */
    public void uploadAttachmentAndAddSampling(File file, String serviceName,
                                               String apiName, String file_extension, String mimeType, SamplingRequest request) {
        filePath = null;
        commonRepository.uploadFile(file, serviceName, apiName, file_extension, mimeType)
                .flatMap(new Function<UploadResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(UploadResponse uploadResponse) throws Exception {
                        filePath = uploadResponse.getFilePath();
                        request.setFilePath(uploadResponse.getFilePath());
                        return repository.addSampling(request);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(samplingTemp -> {
                    if (samplingTemp != null) {
                        this.mSamplingMessageLive.setValue(samplingTemp.getMessage());
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    // The fallback is taken only when the upload failed before any path was set.
                    // filePath is reset before each upload, so only this upload's path counts.
                    if (filePath == null)
                        addSampling(request);
                    LogArsenal.debugLog("UploadError===> " + ErrorParser.parseError(error.getError()));
                }));
    }


    /**
     * The filePath parameter shadows the field and is only the file to delete. The sampling update
     * runs only after the delete succeeds, with the request's path blanked; if the delete fails,
     * only ERROR_STATE is set and the update is not sent.
     */
    public void deleteAttachmentAndUpdateSampling(String filePath, long id, UpdateSamplingRequest request) {
        commonRepository.deleteFile(filePath)
                .flatMap(new Function<BluhResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(BluhResponse bluhResponse) throws Exception {
                        LogArsenal.debugLog("Attachment Deleted:" + new Gson().toJson(bluhResponse));
                        request.setFilePath("");
                        return repository.updateSampling(id, request);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(samplingTemp -> {
                    if (samplingTemp != null) {
                        this.mSamplingMessageLive.setValue(samplingTemp.getMessage());
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    LogArsenal.debugLog("UploadError===> " + ErrorParser.parseError(error.getError()));
                }));
    }

    /**
     * Mirrors uploadAttachmentAndAddSampling for an existing sampling: the uploaded path goes into
     * the request before updateSampling(id, request) is called.
     */
    public void uploadAttachmentAndUpdateSampling(File file, String serviceName,
                                                  String apiName, String file_extension, String mimeType, long id, UpdateSamplingRequest request) {
        filePath = null;
        commonRepository.uploadFile(file, serviceName, apiName, file_extension, mimeType)
                .flatMap(new Function<UploadResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(UploadResponse uploadResponse) throws Exception {
                        filePath = uploadResponse.getFilePath();
                        request.setFilePath(uploadResponse.getFilePath());
                        return repository.updateSampling(id, request);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(samplingTemp -> {
                    if (samplingTemp != null) {
                        this.mSamplingMessageLive.setValue(samplingTemp.getMessage());
                        this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    this.screenStateLive.setValue(ScreenState.ERROR_STATE);
                    // Taken when the upload itself failed; the request still carries the caller's
                    // original path because setFilePath only runs after a successful upload.
                    if (filePath == null)
                        updateSampling(id, request);
                    LogArsenal.debugLog("UploadError===> " + ErrorParser.parseError(error.getError()));
                }));
    }

    /**
     * Only the success is logged. An upload failure is logged by the error consumer.
     */
    public void uploadFile(File file, String serviceName,
                           String apiName, String file_extension, String mimeType) {
        // Neither the field filePath nor any LiveData receives the uploaded path here, and this
        // subscription is not added to compositeDisposable.
        commonRepository.uploadFile(file, serviceName, apiName, file_extension, mimeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadResponse -> {
                    LogArsenal.debugLog("Upload Successful Response====> " + new Gson().toJson(uploadResponse));
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog("UploadError===> " + ErrorParser.parseError(error.getError()));
                }));
    }
}
