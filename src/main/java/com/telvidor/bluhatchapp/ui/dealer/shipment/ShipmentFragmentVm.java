/*
 * Loads dealer order, shipment, source-batch, brood, KPI, hatchery and visit data from the dealer
 * and common repositories, and publishes each result on its own MutableLiveData for fragments to
 * observe. Each method builds an RxJava chain that does its request on the io scheduler and
 * delivers on the main thread, where the matching LiveData is set. Failures go through
 * BluhErrorConsumer and set screenStateLive to ERROR_STATE. Some methods also set screenTypeLive
 * and a progress state first. fetchVisitsTrackingData hands its result to getOrderDetails, so
 * visitDataLive fires only after a second request. generateReport streams the returned file into
 * the public Downloads folder.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ReportDataHolder;
import com.telvidor.bluhatchapp.models.request.dealer.GenerateReportRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodPerformanceReport;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.DealerRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * screenStateLive, screenTypeLive and compositeDisposable are inherited, not declared here.
 * Because setValue is used directly and in doOnSubscribe callbacks that run on the calling thread,
 * the public methods must be called from the main thread.
 */
public class ShipmentFragmentVm extends BaseViewModel {

    /**
     * Receives the order list from fetchOrders after the list has been reversed in place.
     */
    public MutableLiveData<List<OrderDetails>> orderDetailsResponseLive = new MutableLiveData<>();
    /**
     * Set by fetchShipmentsByOrderId, updateOrder, updateShipment and fetchPersonDetail with the
     * parsed error text, unless that text equals "null" in any letter case.
     */
    public MutableLiveData<String> errorMessageLive = new MutableLiveData<>();
    /**
     * Set to the fixed text "Error" by fetchVisitsTrackingData when the brood summary list comes
     * back empty.
     */
    public MutableLiveData<String> emptyMessageLive = new MutableLiveData<>();
    /**
     * Carries the fixed text "Updated" once updateOrder gets a non-null response;
     * updateShipmentLive below works the same way for updateShipment.
     */
    public MutableLiveData<String> updateOrderLive = new MutableLiveData<>();
    public MutableLiveData<String> updateShipmentLive = new MutableLiveData<>();
    public MutableLiveData<List<Shipment>> shipmentListLive = new MutableLiveData<>();
    /**
     * Holds the flattened KPIs of every batch passed to fetchKpiMultiple.
     */
    public MutableLiveData<List<BroodKpiDetails>> broodKpiDetailsLive = new MutableLiveData<>();
    /**
     * Source batches for a whole order, filled by fetchSourceBatches.
     */
    public MutableLiveData<List<SourceBatch>> sourceBatchesLive = new MutableLiveData<>();
    /**
     * Source batches for one order and one hatchery business, filled by
     * fetchSourceBatchOfSelectHatchery, so they do not overwrite sourceBatchesLive.
     */
    public MutableLiveData<List<SourceBatch>> selectedHatcherySourceBatchLive = new MutableLiveData<>();
    /**
     * Set only when the zipped hatchery data has at least one maturation entry.
     */
    public MutableLiveData<HatcheryDataResponseHolder> hatcheryDataLive = new MutableLiveData<>();
    /**
     * Set only by getOrderDetails, after the order details have been attached to the holder.
     */
    public MutableLiveData<VisitDataResponseHolder> visitDataLive = new MutableLiveData<>();
    public MutableLiveData<List<BroodSummary>> broodSummariesLive = new MutableLiveData<>();
    public MutableLiveData<BroodPerformanceReport> broodPerformanceReportLive = new MutableLiveData<>();

    /**
     * The same list instance is cleared and refilled on every fetchHatcheryBusinesses call and
     * then posted. Anyone holding a reference sees its contents change in place.
     */
    public List<HatcheryBusinessDetails> hatcheryBusinessList = new ArrayList<>();
    public MutableLiveData<List<HatcheryBusinessDetails>> hatcheryBusinessDetailsLive = new MutableLiveData<>();
    public MutableLiveData<HatcheryBusinessDetails> updatedHatcheryBusinessLive = new MutableLiveData<>();
    /**
     * Filled by fetchKpiAndSummaryOfMultiple with the KPI and brood summary lists of the chosen
     * batches.
     */
    public MutableLiveData<ReportDataHolder> reportDataHolderLive = new MutableLiveData<>();

    private final CommonRepository commRepository;
    private final DealerRepository dealerRepository;

    /**
     * Both repositories come from their static getInstance accessors rather than being passed in.
     */
    public ShipmentFragmentVm(Application application) {
        super(application);
        commRepository = CommonRepository.getInstance();
        dealerRepository = DealerRepository.getInstance();
    }

    /**
     * Runs two fan-outs over the same batch ids, one for KPIs and one for brood summaries. Each
     * fan-out uses flatMap, so inner lists arrive in completion order, not input order, and toList
     * gathers them into a list of lists. Single.zip waits for both and wraps them in a
     * ReportDataHolder. With two batches, each list has two inner lists. An empty input yields a
     * holder with two empty lists. A failure in any request fails the whole zip.
     */
    public void fetchKpiAndSummaryOfMultiple(List<String> selectedBatches) {

        Single.zip(
                Observable.fromIterable(selectedBatches)
                        .flatMap(new Function<String, ObservableSource<List<BroodKpiDetails>>>() {
                            @Override
                            public ObservableSource<List<BroodKpiDetails>> apply(String batchId) throws Exception {
                                return dealerRepository.fetchPerformanceKpisObservable(batchId);
                            }
                        }).toList(),
                Observable.fromIterable(selectedBatches)
                        .flatMap(new Function<String, ObservableSource<List<BroodSummary>>>() {
                            @Override
                            public ObservableSource<List<BroodSummary>> apply(String batchId) throws Exception {
                                return dealerRepository.fetchBroodSummaryByBatchObservable(batchId);
                            }
                        }).toList(),
                (kpiList, broodSummaryList) ->
                        new ReportDataHolder(kpiList, broodSummaryList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        reportDataHolder -> reportDataHolderLive.setValue(reportDataHolder),
                    new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        if (!errorMessage.equalsIgnoreCase("null")) {
                        }
                    })
                );
    }

    /**
     * Fans out one KPI request per batch id and gathers the replies into a list of lists. On the
     * main thread these are flattened into one list. For example, batch A with 2 KPIs and batch B
     * with 3 gives 5 entries, grouped by batch in completion order. An empty input posts an empty
     * list.
     */
    public void fetchKpiMultiple(List<String> selectedBatches) {

        Disposable disposable = Observable.fromIterable(selectedBatches)
                .flatMap(new Function<String, ObservableSource<List<BroodKpiDetails>>>() {
                    @Override
                    public ObservableSource<List<BroodKpiDetails>> apply(String id) throws Exception {
                        return dealerRepository.fetchPerformanceKpisObservable(id);
                    }
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A fresh list is built so the posted value does not share the nested
                            // lists' structure.
                            List<BroodKpiDetails> broodKpiDetails = new ArrayList<>();
                            for (int i = 0; i < response.size(); i++) {
                                List<BroodKpiDetails> list = response.get(i);
                                broodKpiDetails.addAll(list);
                            }
                            broodKpiDetailsLive.setValue(broodKpiDetails);
                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            if (!errorMessage.equalsIgnoreCase("null")) {
                            }
                        })
                );

        // Registering the subscription lets it be disposed whenever compositeDisposable is
        // cleared.
        compositeDisposable.add(disposable);
    }

    public void fetchOrders() {
        // The screen type is set before the progress state, so observers can tell which request
        // the following states belong to.
        screenTypeLive.setValue(CurrentScreenType.FETCH_ORDERS);
        dealerRepository.fetchOrderDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .subscribe(response -> {
                        // Reverses the received list in place before posting it, so [o1, o2, o3]
                        // becomes [o3, o2, o1].
                        Collections.reverse(response);
                        orderDetailsResponseLive.setValue(response);
                        // The list is posted even when empty; only the screen state differs,
                        // DATA_STATE versus EMPTY_STATE.
                        if (response.size() > 0) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                        } else {
                            screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        }
                    },
                    new BluhErrorConsumer(new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        if (!errorMessage.equalsIgnoreCase("null")) {
                        }
                    }));
    }

    /**
     * Posts the shipment list as received. It sets no progress or data state, only ERROR_STATE on
     * failure.
     */
    public void fetchShipmentsByOrderId(int orderId) {
        dealerRepository.fetchShipmentsByOrderId(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> shipmentListLive.setValue(response),
                        new BluhErrorConsumer(new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            // The comparison with the literal text "null" ignores case, so a
                            // parser result of "null" or "NULL" is never shown to the user.
                            if (!errorMessage.equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(errorMessage);
                            }
                        }));

    }

    /**
     * Sends the order update and signals success with a fixed string, not the response body. The
     * same pattern is used for shipments below.
     */
    public void updateOrder(OrderUpdateRequest orderUpdateRequest, int orderId) {
        dealerRepository.updateOrder(orderUpdateRequest, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            if (response != null) {
                                updateOrderLive.setValue("Updated");
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            if (!errorMessage.equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(errorMessage);
                            }
                        }));
    }

    /**
     * Mirrors updateOrder, but for a shipment id, and reports through updateShipmentLive.
     */
    public void updateShipment(ShipmentRequest shipmentRequest, int shipmentId) {
        dealerRepository.updateShipment(shipmentRequest, shipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            if (response != null) {
                                updateShipmentLive.setValue("Updated");
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            if (!errorMessage.equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(errorMessage);
                            }
                        }));
    }

    /**
     * The map step runs on the io scheduler because it sits upstream of observeOn. It keeps only
     * dealer businesses linked to the current business, then removes duplicates. Sorting and
     * publishing happen on the main thread.
     */
    public void fetchHatcheryBusinesses() {
        commRepository.fetchHatcheryBusinessDetails()
                .map(new Function<List<HatcheryBusinessDetails>, List<HatcheryBusinessDetails>>() {
                    @Override
                    public List<HatcheryBusinessDetails> apply(List<HatcheryBusinessDetails> hatcheryBusinesses) throws Exception {

                        List<HatcheryBusinessDetails> checkedBusinesses = new ArrayList<>();
                        List<HatcheryBusinessDetails> result = new ArrayList<>();

                        for (HatcheryBusinessDetails hatcheryBusinessDetails : hatcheryBusinesses) {
                            LogArsenal.debugLog("checkBusinesses===>" + hatcheryBusinessDetails.getBusinessId() +
                                    ", another===> " +  LocalDataStore.currentBusinessId());

                            // Only entries flagged as dealers are considered at all.
                            if (hatcheryBusinessDetails.isDealer()) {
                                // The size check keeps get(0) below from failing on an empty farm
                                // site list; getFarmSiteBusinessEntity itself is expected to be
                                // non-null.
                                if (hatcheryBusinessDetails.getFarmSiteBusinessEntity().size() > 0) {
                                    // Short-circuit && makes sure each getter in the chain is
                                    // reached only after the previous level proved non-null. The
                                    // last step matches the first provider's business id to the
                                    // current business id, ignoring case.
                                    if (hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0) != null &&
                                            hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID()
                                                    != null &&
                                            hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID()
                                                    != null &&
                                            hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID()
                                                    .size() > 0 &&
                                            hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID()
                                                    .get(0).getBusinessID().equalsIgnoreCase(LocalDataStore.currentBusinessId())) {
                                        checkedBusinesses.add(hatcheryBusinessDetails);
                                    }
                                }
                            }
                        }

                        // Keep one business per farm name and provider business name
                        HashMap<String, HatcheryBusinessDetails> resultMap = new HashMap<>();
                        for (HatcheryBusinessDetails hatcheryBusinessDetails : checkedBusinesses) {
                            // A missing provider business name is replaced by an empty string, so
                            // the key still forms, for example "Farm1-".
                            String providerBusinessName = null;
                            if (hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName() != null) {
                                providerBusinessName = hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName();
                            } else {
                                providerBusinessName = "";
                            }
                            // The key joins the first farm site's name and the provider name with
                            // a hyphen, for example "Farm1-Hatch1". A null farm name becomes the
                            // text "null" through string concatenation.
                            String key = hatcheryBusinessDetails.getFarmSiteBusinessEntity().get(0).getFarmNameAtLocation() + "-" + providerBusinessName;
                            // The first business seen for a key is kept and later ones with the
                            // same key are dropped.
                            if (!resultMap.containsKey(key)) {
                                resultMap.put(key, hatcheryBusinessDetails);
                                // Only kept entries get a UUID, and a new random one is assigned
                                // on each fetch, so it does not stay stable across calls.
                                hatcheryBusinessDetails.setUuid(UUID.randomUUID().toString());
                            }
                        }

                        LogArsenal.debugLog("checkAllKeys===> " + new Gson().toJson(resultMap.keySet()));

                        // HashMap iteration order is unspecified, so this list has no meaningful
                        // order until the subscriber sorts it.
                        result.addAll(resultMap.values());

                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            BhUtils.longInfo("HatcheryBusinessListAfterMapping===> ", new Gson().toJson(response));
                            // Comparator.comparing needs API 24, so sorting happens only there. It
                            // sorts createdAt ascending and then reverses, which puts the newest
                            // first. Below API 24 the map's order is kept. Sorting needs a
                            // non-null createdAt on every entry.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Collections.sort(response, Comparator.comparing(HatcheryBusinessDetails::getCreatedAt));
                                Collections.reverse(response);
                            }

                            // The shared list is refilled rather than replaced. Setting the same
                            // reference on the LiveData still notifies its observers.
                            hatcheryBusinessList.clear();
                            hatcheryBusinessList.addAll(response);
                            hatcheryBusinessDetailsLive.setValue(hatcheryBusinessList);
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                            LogArsenal.debugLog("ReceivedHatcheryBusinessDetails====> " + response);
                        }, new BluhErrorConsumer(screenStateLive, new BluhError(), throwable ->
                        screenStateLive.setValue(ScreenState.ERROR_STATE)));
    }

    public void fetchHatcheryBusinessDetailsById(List<String> providerIdsList) {
    }


    /**
     * showProgress controls both the screen type and the progress state. On success only
     * sourceBatchesLive is set, with no DATA_STATE.
     */
    public void fetchSourceBatches(boolean showProgress, int orderId) {

        if (showProgress) {
            screenTypeLive.setValue(CurrentScreenType.FETCH_HATCHERY_DATA);
        }

        Disposable disposable = dealerRepository.fetchSourceBatchByOrderId(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                    if (showProgress) {
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> sourceBatchesLive.setValue(response),
                        new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            LogArsenal.debugLog("Error:fetchSourceBatches---> " + errorMessage);
                        })
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as fetchSourceBatches, but the request is narrowed by the hatchery business id and
     * the result goes to its own LiveData.
     */
    public void fetchSourceBatchOfSelectHatchery(boolean showProgress, int orderId, String businessId) {

        if (showProgress) {
            screenTypeLive.setValue(CurrentScreenType.FETCH_HATCHERY_DATA);
        }
        Disposable disposable = dealerRepository.fetchSourceBatchByHatcheryBusiness(orderId, businessId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                    if (showProgress) {
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> selectedHatcherySourceBatchLive.setValue(response),
                        new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            LogArsenal.debugLog("Error:fetchSourceBatches---> " + errorMessage);
                        })
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Loads all brood summaries with no progress state. Only a failure changes screenStateLive.
     */
    public void fetchBroodSummaries() {

        Disposable disposable = dealerRepository.fetchBroodSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> broodSummariesLive.setValue(response),
                        new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            LogArsenal.debugLog("Error:fetchBroodSummaries---> " + errorMessage);
                        })
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Zips the brood summaries and performance KPIs of one batch, so both must succeed. The holder
     * starts with null order details. A non-empty summary list is passed on to getOrderDetails; an
     * empty one only sets emptyMessageLive. This method sets the progress state but never
     * DATA_STATE.
     */
    public void fetchVisitsTrackingData(String batchId) {
        screenTypeLive.setValue(CurrentScreenType.FETCH_HATCHERY_DATA);

        Single.zip(
                dealerRepository.fetchBroodSummaryByBatch(batchId),
                dealerRepository.fetchPerformanceKpisByBatch(batchId),
                (broodSummaries, broodKpis) -> {
                    return new VisitDataResponseHolder(
                            broodSummaries, broodKpis, null);
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        // Requires getBroodSummary to return a non-null list.
                        if (response.getBroodSummary().size() > 0) {
                            getOrderDetails(response);
                        } else {
                            emptyMessageLive.setValue("Error");
                        }
                    },
                    new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        LogArsenal.debugLog("Error:fetchVisitsTrackingData---> " + errorMessage);
                    })
                );
    }

    /**
     * Looks up the order named by the first brood summary's orderDetailsId. It writes the result
     * into the given holder and posts that same holder. A null or empty summary list, or a null
     * first entry, makes the call do nothing.
     */
    public void getOrderDetails(VisitDataResponseHolder visitDataResponseHolder) {
        if (visitDataResponseHolder.getBroodSummary() != null &&
            (visitDataResponseHolder.getBroodSummary().size() != 0
                && visitDataResponseHolder.getBroodSummary().get(0) != null)) {

            Disposable disposable = dealerRepository.getOrderDetailsById(visitDataResponseHolder.getBroodSummary().get(0).getOrderDetailsId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(orderDetailsWithAblation -> {
                        // The holder is changed in place, so the instance passed by the caller is
                        // the one that ends up in visitDataLive.
                        visitDataResponseHolder.setOrderDetailsResponse(orderDetailsWithAblation);
                        visitDataLive.setValue(visitDataResponseHolder);
                    },
                    new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        LogArsenal.debugLog("Error:getOrderDetails---> " + errorMessage);
                    }));

            compositeDisposable.add(disposable);
        }
    }

    /**
     * Zips the sampling, maturation and rearing requests for one batch, so one failure fails all
     * three. The holder is posted only when maturation data is non-empty; otherwise it is only
     * logged.
     */
    public void fetchHatcheryData(String batchId) {

        Disposable disposable = Single.zip(
                dealerRepository.fetchSampling(batchId),
                dealerRepository.fetchMaturationData(batchId),
                dealerRepository.fetchRearingDetails(batchId),
                (samplings, maturationData, rearingData) -> {
                    return new HatcheryDataResponseHolder(samplings, maturationData, rearingData);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hatcheryDataResponseHolder -> {
                        if (hatcheryDataResponseHolder.getMaturationData().size() > 0) {
                            hatcheryDataLive.setValue(hatcheryDataResponseHolder);
                        }
                        BhUtils.longInfo("checkHatcheryData==> ", new Gson().toJson(hatcheryDataResponseHolder));
                    },
                    new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        LogArsenal.debugLog("Error:fetchHatcheryData---> " + errorMessage);
                    })
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the persons of the given business and attaches them to that same details object,
     * which may be an entry of hatcheryBusinessList. The changed object is then posted on
     * updatedHatcheryBusinessLive.
     */
    public void fetchPersonDetail(HatcheryBusinessDetails hatcheryBusinessDetails) {
        commRepository.fetchPersons(hatcheryBusinessDetails.getBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        if (response != null) {
                            hatcheryBusinessDetails.setPersonDetails(response);
                            updatedHatcheryBusinessLive.setValue(hatcheryBusinessDetails);
                        }
                    },
                    new BluhErrorConsumer(new BluhError(), throwable -> {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                        String errorMessage = ErrorParser.parseError(throwable.getError());
                        // This handler checks for null before comparing with the text "null".
                        if (errorMessage != null && !errorMessage.equalsIgnoreCase("null")) {
                            errorMessageLive.setValue(errorMessage);
                        }
                    })
                );
    }

    /**
     * The response body is handled by download inside the subscriber, which runs after observeOn,
     * so the file is written on the main thread. DATA_STATE is set only after download returns
     * without throwing.
     */
    public void generateReport(String batchId, GenerateReportRequest request,
                               String title, String currentDateAndTime,
                               ResultListener resultListener) {

        Disposable disposable = dealerRepository.generateReport(batchId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            download(title, currentDateAndTime, responseBody, resultListener);
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError(), throwable -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            String errorMessage = ErrorParser.parseError(throwable.getError());
                            LogArsenal.debugLog("Error:addHatcheryData---> " + errorMessage);
                        })
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Creates Downloads/Reports if needed and names the file with a random number from 0 to 99, an
     * underscore and currentDateAndTime. For example, 42 and "X" give "42_X", with no extension
     * added. The listener receives true plus a JSON object holding the File and its name.
     */
    private void download(String title, String currentDateAndTime, ResponseBody body, ResultListener resultListener)
            throws IOException, JSONException {
        File folder = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Reports/");
        // The mkdirs result is not checked; the next steps assume the folder exists.
        folder.mkdirs();
        int randomNum = new Random().nextInt(100);
        String fileName = randomNum + "_" + currentDateAndTime;
        File file = new File(folder, fileName);
        // If a file with the same name exists, createNewFile leaves it, and the sink opened next
        // overwrites its contents.
        file.createNewFile();
        BufferedSink buffer = Okio.buffer(Okio.sink(file));
        // writeAll drains the whole response source into the file buffer. close then flushes the
        // buffer to disk.
        buffer.writeAll(body.source());
        buffer.close();
        // The File object itself is stored under "file", and the generated name is stored under
        // "fileName".
        resultListener.getResult(true,
                new JSONObject().put("file", file).put("fileName", fileName));
    }
}
