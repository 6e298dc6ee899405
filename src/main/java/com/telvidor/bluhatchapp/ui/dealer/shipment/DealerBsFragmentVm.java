/*
 * Sends dealer orders, shipments, brood stock sources and hatchery data to the repositories on the
 * io scheduler and reports the outcome on the main thread, mostly through LiveData. Several
 * operations first set screenTypeLive, so observers know which action the following
 * screenStateLive changes (PROGRESS_STATE, DATA_STATE, ERROR_STATE) belong to. Every subscription
 * routes failures through a BluhErrorConsumer, and the text ErrorParser extracts often goes to
 * errorMessageLive. Parent and child records are created in order: the parent's returned id or
 * batch number is copied into the child requests before they are sent. The attachment variants
 * upload the file first and then run the plain add or update, and addBrood keeps its single-retry
 * state in isOneTimeRetry across calls.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AddBroodSourceBatchesResponse;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.dealer.AddRearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.HatcheryDataRequestHolder;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.RearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningTransaction;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dealer.AddHatcheryDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderResponse;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.DealerRepository;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class DealerBsFragmentVm extends BaseViewModel {

    public MutableLiveData<String> screenStateType = new MutableLiveData<>();

    /**
     * Receives the text ErrorParser extracts from a failed request; handlers read it just after
     * setting ERROR_STATE.
     */
    public MutableLiveData<String> errorMessageLive = new MutableLiveData<>();

    /**
     * Set to "Error" by addBrood in two cases: the request itself fails, or hatcheries still fail
     * after the one retry.
     */
    public MutableLiveData<String> broodStockErrorLive = new MutableLiveData<>();

    /**
     * Set to "Updated" when a shipment update or shipment detail update returns a non-null body.
     * deleteAttachmentAndUpdateShipment sets it the same way.
     */
    public MutableLiveData<String> updateShipmentLive = new MutableLiveData<>();

    public MutableLiveData<String> updateHatcheryDataLive = new MutableLiveData<>();

    public MutableLiveData<OrderDetails> selectedOrderDetailsLive = new MutableLiveData<>();

    /**
     * Holds the batches fetchSourceBatches kept after filtering, which are only those whose
     * isDealer() is true.
     */
    public MutableLiveData<List<SourceBatch>> sourceBatchLive = new MutableLiveData<>();

    public MutableLiveData<BroodSummary> addSummaryResponseLive = new MutableLiveData<>();

    public MutableLiveData<Integer> broodStockAddingCompletedLive = new MutableLiveData<>();

    /**
     * Emits the holder that addHatcheryData fills. That happens only after brood summary, KPI,
     * sampling, the three maturation stages and rearing have all succeeded.
     */
    public MutableLiveData<AddHatcheryDataResponseHolder> addHatcheryDataResponseLive = new MutableLiveData<>();

    /**
     * Written twice by addHatcheryData: inside the first zip, and again in the success handler
     * from the same holder. It is therefore set even when a later stage of that chain fails.
     */
    public BroodSummary updatedBroodSummary;

    /**
     * Guards the single retry in addBrood. It turns true on the first partial failure, and this
     * class never sets it back to false. Any later partial failure in the same ViewModel therefore
     * goes straight to broodStockErrorLive.
     */
    private boolean isOneTimeRetry = false;
    /**
     * Package-visible flag that addBroodStockFemale sets to true just before it updates the order
     * detail with the female source batch number.
     */
    boolean isAddingBrood = false;

    /**
     * Repository singletons fetched once per ViewModel; every method below builds a new request
     * Single from one of them.
     */
    DealerRepository repository = DealerRepository.getInstance();
    ProcessesRepository processesRepository = ProcessesRepository.getInstance();
    CommonRepository commonRepository = CommonRepository.getInstance();
    private final MaturationRepository maturationRepository = MaturationRepository.getInstance();

    public DealerBsFragmentVm(Application application) {
        super(application);
    }

    /**
     * Creates the order and then every detail under it. The order response id is stamped onto each
     * OrderDetailRequest, the list becomes a Flowable, each detail is posted through
     * flatMapSingle, and toList gathers the results into one success. flatMapSingle does not wait
     * for one detail call before starting the next, so the result order need not match the input
     * order. An empty detail list still yields an empty list and DATA_STATE, and any failed call,
     * order or detail, ends in ERROR_STATE.
     */
    public void addOrder(OrderRequest orderRequest, ArrayList<OrderDetailRequest> orderDetailRequests) {
        // Set before the request starts, so the PROGRESS, DATA or ERROR state that follows is read
        // as belonging to adding an order.
        this.screenTypeLive.setValue(CurrentScreenType.ADD_ORDER);

        repository.addNewOrder(orderRequest)
                .map(new Function<OrderResponse, ArrayList<OrderDetailRequest>>() {
                    @Override
                    public ArrayList<OrderDetailRequest> apply(OrderResponse orderResponse) throws Exception {

                        // Mutates the caller's request objects in place, so the list passed in
                        // carries the new order id afterwards. Example: an order response with id
                        // 42 gives every detail orderId 42 before any detail is sent.
                        for (OrderDetailRequest detailRequest : orderDetailRequests) {
                            detailRequest.setOrderId(orderResponse.getId());
                        }
                        return orderDetailRequests;
                    }
                })
                .flattenAsFlowable(new Function<ArrayList<OrderDetailRequest>, Iterable<OrderDetailRequest>>() {
                    @Override
                    public Iterable<OrderDetailRequest> apply(ArrayList<OrderDetailRequest> orderDetailRequests) throws Exception {
                        return orderDetailRequests;
                    }
                })
                .flatMapSingle(new Function<OrderDetailRequest, SingleSource<OrderDetailResponse>>() {
                    @Override
                    public SingleSource<OrderDetailResponse> apply(OrderDetailRequest orderDetailRequest) throws Exception {

                        return repository.addOrderDetails(orderDetailRequest);
                    }
                }).toList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        orderDetails -> {
                            // RxJava 2 does not emit null from toList, so this branch also runs
                            // when the detail list was empty.
                            if (orderDetails != null) {
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                                LogArsenal.debugLog("orderDetails=====> " + new Gson().toJson(orderDetails));
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                        }));
    }

    /**
     * Uploads the file found at fileDetails' path. Along with it go the current business name with
     * spaces replaced by underscores, the fixed label "Shipment", and the file's own name and
     * type. The outcome goes to resultListener as (true, UploadResponse) on success or (false,
     * null) on failure. With a null listener the upload still runs, but its outcome is dropped.
     */
    public void uploadAttachment(FileDetails fileDetails, ResultListener resultListener) {
        File file = new File(fileDetails.getFilePath());

        // Example of the name rewrite: a business name "a b c" is sent as "a_b_c". Only spaces are
        // replaced.
        Disposable disposable = commonRepository.uploadFile(file, LocalDataStore.currentBusinessName().replace(" ", "_"),
                        "Shipment", fileDetails.getFileName(), fileDetails.getFileType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadResponse -> {
                            if (resultListener != null) {
                                resultListener.getResult(true, uploadResponse);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            if (resultListener != null) {
                                resultListener.getResult(false, null);
                            }
                        }));

        // The subscription is kept in compositeDisposable together with those of the other brood
        // and source-batch calls.
        compositeDisposable.add(disposable);
    }

    /**
     * A failed upload does not stop the shipment: both branches call addShipment. Only a
     * successful upload first copies the returned file path into the request.
     */
    public void addShipmentWithAttachment(FileDetails fileDetails, ShipmentRequest request,
                                          ArrayList<ShipmentDetailRequest> shipmentDetailRequests) {

        uploadAttachment(fileDetails, new ResultListener() {
            @Override
            public void getResult(boolean status, Object result) {
                // This callback runs on the main thread because uploadAttachment observes on it,
                // which is why addShipment may call setValue on screenTypeLive from here.
                if (status) {
                    UploadResponse uploadResponse = (UploadResponse) result;
                    request.setFilePath(uploadResponse.getFilePath());
                    addShipment(request, shipmentDetailRequests);
                } else {
                    addShipment(request, shipmentDetailRequests);
                }
            }
        });

    }

    /**
     * Same shape as addOrder. It creates the shipment, stamps the new shipment id onto every
     * ShipmentDetailRequest, sends the details through flatMapSingle and collects them with
     * toList. DATA_STATE therefore comes only after every detail has succeeded, and a single
     * failed detail gives ERROR_STATE.
     */
    public void addShipment(ShipmentRequest shipmentRequest,
                            ArrayList<ShipmentDetailRequest> shipmentDetailRequests) {

        this.screenTypeLive.setValue(CurrentScreenType.ADD_SHIPMENT);
        repository.addNewShipment(shipmentRequest)
                .map(new Function<Shipment, ArrayList<ShipmentDetailRequest>>() {
                    @Override
                    public ArrayList<ShipmentDetailRequest> apply(Shipment shipment) throws Exception {

                        // Example: a shipment response with id 7 and three detail requests means
                        // all three leave this step with shipmentId 7, and three
                        // addShipmentDetails calls follow.
                        for (ShipmentDetailRequest detailRequest : shipmentDetailRequests) {
                            detailRequest.setShipmentId(shipment.getId());
                        }
                        return shipmentDetailRequests;
                    }
                })
                .flattenAsFlowable(new Function<ArrayList<ShipmentDetailRequest>, Iterable<ShipmentDetailRequest>>() {
                    @Override
                    public Iterable<ShipmentDetailRequest> apply(ArrayList<ShipmentDetailRequest> shipmentDetailRequests) throws Exception {
                        return shipmentDetailRequests;
                    }
                })
                .flatMapSingle(new Function<ShipmentDetailRequest, SingleSource<ShipmentDetailResponse>>() {
                    @Override
                    public SingleSource<ShipmentDetailResponse> apply(ShipmentDetailRequest shipmentDetailRequest) throws Exception {

                        return repository.addShipmentDetails(shipmentDetailRequest);
                    }
                }).toList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        orderDetails -> {
                            if (orderDetails != null) {
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                                LogArsenal.debugLog("orderDetails=====> " + new Gson().toJson(orderDetails));
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                        }));
    }

    /**
     * Updates the order, then updates each OrderDetailUpdateRequest under its own getId(). The
     * detail results are not collected, so the empty success handler runs once per detail, and no
     * progress or data state is set. Only failures reach the screen. If the order update fails, no
     * detail update is sent.
     */
    public void updateOrderStatus(OrderUpdateRequest orderUpdateRequest, int orderId,
                                  ArrayList<OrderDetailUpdateRequest> requests) {

        repository.updateOrder(orderUpdateRequest, orderId)
                .map(new Function<ResponseBody, ArrayList<OrderDetailUpdateRequest>>() {
                    @Override
                    public ArrayList<OrderDetailUpdateRequest> apply(ResponseBody responseBody) throws Exception {
                        // The order response body is discarded; it only signals that the detail
                        // updates may start, and the caller's list is passed on unchanged.
                        return requests;
                    }
                })
                .flattenAsFlowable(new Function<ArrayList<OrderDetailUpdateRequest>, Iterable<OrderDetailUpdateRequest>>() {
                    @Override
                    public Iterable<OrderDetailUpdateRequest> apply(ArrayList<OrderDetailUpdateRequest> orderDetailUpdateRequests) throws Exception {
                        return orderDetailUpdateRequests;
                    }
                }).flatMapSingle(new Function<OrderDetailUpdateRequest, SingleSource<OrderDetailResponse>>() {
                    @Override
                    public SingleSource<OrderDetailResponse> apply(OrderDetailUpdateRequest orderDetailRequest) throws Exception {
                        // Each detail is updated under the id carried in its own request. A
                        // request whose id was never set is sent with whatever value getId()
                        // returns.
                        return repository.updateOrderDetails(orderDetailRequest, orderDetailRequest.getId());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {

                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            // The message is posted only when the parsed text is not the word
                            // "null" in any letter case; otherwise the screen gets ERROR_STATE
                            // alone. The same guard recurs in the handlers below.
                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Sends only the order-level update and ignores its success. Callers learn only of failures,
     * through ERROR_STATE and errorMessageLive.
     */
    public void updateOrderStatusForShipments(OrderUpdateRequest orderUpdateRequest, int orderId) {
        repository.updateOrder(orderUpdateRequest, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {

                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Unlike updateOrderStatusForShipments, this marks UPDATE_ORDER and moves from PROGRESS_STATE
     * to DATA_STATE when the response body is non-null.
     */
    public void updateOrder(OrderUpdateRequest orderUpdateRequest, int orderId) {
        screenTypeLive.setValue(CurrentScreenType.UPDATE_ORDER);
        repository.updateOrder(orderUpdateRequest, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .subscribe(user -> {

                            if (user != null) {
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Updates one order detail by id. addBrood and addBroodStockFemale also call it, with the
     * source batch number already written into the request. Success is silent, and a failure sets
     * ERROR_STATE for whatever screen type is current at that moment.
     */
    public void updateOrderDetails(OrderDetailUpdateRequest orderDetailUpdateRequest, int orderDetailId) {
        repository.updateOrderDetails(orderDetailUpdateRequest, orderDetailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {

                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Adds one order detail exactly as the caller built it. Nothing here sets its order id, and
     * success is silent.
     */
    public void addNewOrderDetails(OrderDetailRequest orderDetailUpdateRequest) {
        repository.addOrderDetails(orderDetailUpdateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {

                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Deletes one order detail by id. Success is silent, and a failure follows the ERROR_STATE and
     * message path used by the other updates.
     */
    public void deleteOrderDetails(int orderDetailId) {
        repository.deleteOrderDetails(orderDetailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {

                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Same fallback as addShipmentWithAttachment: updateShipment runs whether or not the upload
     * succeeds. The new file path is written into the request only when it did.
     */
    public void updateShipmentWithAttachment(FileDetails fileDetails, ShipmentRequest request,
                                             int shipmentId) {
        uploadAttachment(fileDetails, new ResultListener() {
            @Override
            public void getResult(boolean status, Object result) {
                if (status) {
                    UploadResponse uploadResponse = (UploadResponse) result;
                    request.setFilePath(uploadResponse.getFilePath());
                    updateShipment(request, shipmentId);
                } else {
                    updateShipment(request, shipmentId);
                }
            }
        });
    }

    /**
     * Deletes the stored file first and sends the shipment update only after that succeeds,
     * clearing the request's file path inside the flatMap. If the delete fails, the shipment
     * update is never sent and the error path runs instead.
     */
    public void deleteAttachmentAndUpdateShipment(String filePath, ShipmentRequest request,
                                                  int shipmentId) {
        screenTypeLive.setValue(CurrentScreenType.UPDATE_SHIPMENT);
        commonRepository.deleteFile(filePath)
                .flatMap(new Function<BluhResponse, SingleSource<ResponseBody>>() {
                    @Override
                    public SingleSource<ResponseBody> apply(BluhResponse bluhResponse) throws Exception {
                        // The request object is mutated here, after the delete has succeeded. If
                        // the delete fails, the caller's request keeps its old path.
                        request.setFilePath("");
                        return repository.updateShipment(request, shipmentId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .subscribe(user -> {

                            // updateShipmentLive is set before DATA_STATE, so an observer reacting
                            // to DATA_STATE can already see the update flag.
                            if (user != null) {
                                updateShipmentLive.setValue("Updated");
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Plain shipment update. A non-null body gives "Updated" and then DATA_STATE; a failure gives
     * ERROR_STATE and, when parsable, the message.
     */
    public void updateShipment(ShipmentRequest shipmentRequest, int shipmentId) {
        screenTypeLive.setValue(CurrentScreenType.UPDATE_SHIPMENT);
        repository.updateShipment(shipmentRequest, shipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .subscribe(user -> {

                            if (user != null) {
                                updateShipmentLive.setValue("Updated");
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Updates one shipment detail. Success posts "Updated" but does not change screenStateLive, so
     * any progress shown earlier stays until something else changes it.
     */
    public void updateShipmentDetails(ShipmentDetailRequest shipmentDetailRequest, int shipmentDetailId) {
        repository.updateShipmentDetails(shipmentDetailRequest, shipmentDetailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {
                            if (user != null) {
                                updateShipmentLive.setValue("Updated");
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Creates a shipment and then exactly one detail under it, copying the new shipment id into
     * that detail first. With createBrooder true, success does not set DATA_STATE, so within this
     * method the screen stays at PROGRESS_STATE.
     */
    public void addShipmentWithDetails(ShipmentRequest shipmentRequest,
                                       ShipmentDetailRequest shipmentDetailRequest,
                                       boolean createBrooder) {

        screenTypeLive.setValue(CurrentScreenType.ADD_SHIPMENT);
        repository.addNewShipment(shipmentRequest)
                .flatMap(new Function<Shipment, SingleSource<ShipmentDetailResponse>>() {
                    @Override
                    public SingleSource<ShipmentDetailResponse> apply(Shipment shipment) throws Exception {
                        // The caller's detail request is mutated in place with the shipment id
                        // before it is sent.
                        shipmentDetailRequest.setShipmentId(shipment.getId());
                        return repository.addShipmentDetails(shipmentDetailRequest);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .subscribe(user -> {

                            if (user != null && !createBrooder) {
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), state -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                            if (!ErrorParser.parseError(state.getError()).equalsIgnoreCase("null")) {
                                errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            }
                        }));
    }

    /**
     * Creates one brood nauplii source. A success is only logged, and errors go to the
     * BluhErrorConsumer variant that also receives screenStateLive; the handler itself only logs.
     */
    public void addBroodStockSource(SourceRequest sourceRequest) {
        Disposable disposable = processesRepository.
                addBroodNauplii(sourceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatchDetails -> {
                            if (sourceBatchDetails != null) {
                                LogArsenal.debugLog("BroodStockCreated==> true");
                            }
                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                            LogArsenal.debugLog("Error:addBroodStockSource---> " + ErrorParser.parseError(state.getError()));
                        }));

        compositeDisposable.add(disposable);
    }

    /**
     * Sends every hatchery's source requests in one call, then links the results back to the order
     * details. Each inner list in the response stands for one hatchery, identified by the business
     * id of its first element. That id is matched case-insensitively against each order detail's
     * hatcheryId, and a matched detail gets the hatchery's source batch number and is updated at
     * once. DATA_STATE is set only when the count of successful hatchery lists equals the count
     * sent.
     */
    public void addBrood(List<List<SourceRequest>> sourceRequests, List<OrderDetailUpdateRequest> orderDetailUpdateRequests) {

        LogArsenal.debugLog("CheckObjectForNewIMp====>sourceRequests====> " + new Gson().toJson(sourceRequests));
        LogArsenal.debugLog("CheckObjectForNewIMp====>orderDetailUpdateRequests====> " + new Gson().toJson(orderDetailUpdateRequests));
        Disposable disposable = processesRepository.addBroodSourceBatches(sourceRequests)
                .map(new Function<AddBroodSourceBatchesResponse, AddBroodSourceBatchesResponse>() {
                    @Override
                    public AddBroodSourceBatchesResponse apply(AddBroodSourceBatchesResponse addBroodSourceBatchesResponse) throws Exception {

                        // This linking runs inside map on the io thread, before the main-thread
                        // handler. Each updateOrderDetails call starts its own subscription and is
                        // not awaited, so a failed detail update does not fail addBrood.
                        if (addBroodSourceBatchesResponse != null &&
                                addBroodSourceBatchesResponse.getSuccessfulHatcheries() != null &&
                                addBroodSourceBatchesResponse.getSuccessfulHatcheries().size() > 0) {

                            for (int i = 0; i < addBroodSourceBatchesResponse.getSuccessfulHatcheries().size(); i++) {
                                for(int j = 0; j < orderDetailUpdateRequests.size(); j++){
                                    // Only element 0 of each successful list is read, for both the
                                    // business id and the source batch number. An empty inner list
                                    // makes get(0) throw, which sends the chain to the error
                                    // consumer below.
                                    if ((addBroodSourceBatchesResponse.getSuccessfulHatcheries().get(i).get(0).getBusinessId())
                                            .equalsIgnoreCase(orderDetailUpdateRequests.get(j).getHatcheryId())
                                    ) {

                                        // Example: successful hatcheries [[{businessId "H1",
                                        // sourceBatchNumber "SB9"}]] and order details with
                                        // hatcheryId "h1" and "H2". Only the "h1" detail gets
                                        // "SB9" and is updated, because the match ignores case;
                                        // "H2" is untouched here.
                                        orderDetailUpdateRequests.get(j).setSourceBatchNumber(
                                                addBroodSourceBatchesResponse.getSuccessfulHatcheries().get(i).get(0).getSourceBatchNumber()
                                        );

                                        LogArsenal.debugLog("OrderDetailsRequest===j==> " + new Gson().toJson( orderDetailUpdateRequests.get(j)));
                                        updateOrderDetails(orderDetailUpdateRequests.get(j), orderDetailUpdateRequests.get(j).getId());
                                    }
                                }
                            }
                        }

                        return addBroodSourceBatchesResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(broodSourceBatchesResponse -> {
                    if (broodSourceBatchesResponse != null) {
                        // Example: three hatchery lists sent and two succeed gives 2 ≠ 3, so the
                        // failure branch runs. On a retry, sourceRequests is the failed list, so
                        // the count is compared against that smaller list.
                        if (broodSourceBatchesResponse.getSuccessfulHatcheries() != null &&
                                broodSourceBatchesResponse.getSuccessfulHatcheries().size() == sourceRequests.size()) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                        } else {
                            // If the counts differ but no failed hatcheries are reported, nothing
                            // further is posted: neither DATA_STATE nor broodStockErrorLive is
                            // set.
                            if (broodSourceBatchesResponse.getFailedHatcheries() != null
                                    && broodSourceBatchesResponse.getFailedHatcheries().size() > 0) {

                                // Collects the order details whose hatcheryId matches a failed
                                // hatchery's business id, again reading element 0 of each failed
                                // list. Only those details go with the retry.
                                List<OrderDetailUpdateRequest> leftOrderDetailRequests = new ArrayList<>();
                                for (int i = 0; i < broodSourceBatchesResponse.getFailedHatcheries().size(); i++) {
                                    for(int j = 0; j < orderDetailUpdateRequests.size(); j++){
                                        if (broodSourceBatchesResponse.getFailedHatcheries().get(i).get(0).getBusinessId().
                                                equalsIgnoreCase(orderDetailUpdateRequests.get(j).getHatcheryId())) {
                                            leftOrderDetailRequests.add(orderDetailUpdateRequests.get(j));
                                        }
                                    }
                                }

                                // Failed hatcheries are retried once before the error is reported
                                if (!isOneTimeRetry) {
                                    // The flag flips before the recursive call, so the nested
                                    // addBrood takes the error branch if its hatcheries fail
                                    // again.
                                    isOneTimeRetry = !isOneTimeRetry;
                                    addBrood(broodSourceBatchesResponse.getFailedHatcheries(), leftOrderDetailRequests);
                                } else {
                                    broodStockErrorLive.setValue("Error");
                                }
                            }
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    // A failed request, or an exception thrown in the linking map, lands here. It
                    // posts "Error" regardless of the retry flag and does not retry.
                    broodStockErrorLive.setValue("Error");
                    LogArsenal.debugLog("Error:addBrood---> " + ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Creates the male source first and chains the female source onto it. The males' returned
     * source batch number is set on the female request, and addBroodStockFemale then sends it and
     * updates the order detail. If the male call fails, the female source and the order detail
     * update are never sent.
     */
    public void addBroodStockSourceMaleFemale(SourceRequest males, SourceRequest females,
                                              OrderDetailUpdateRequest orderDetailUpdateRequest) {

        Disposable disposable = processesRepository.
                addBroodNauplii(males)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatchDetails -> {
                            if (sourceBatchDetails != null) {
                                // The female request is mutated in place, so it carries the males'
                                // batch number when it is sent.
                                females.setSourceBatchNumber(sourceBatchDetails.getSource_batch_number());
                                addBroodStockFemale(females, orderDetailUpdateRequest);
                            }
                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                            LogArsenal.debugLog("Error:addBroodStockSource---> " + ErrorParser.parseError(state.getError()));
                        }));

        compositeDisposable.add(disposable);
    }

    /**
     * Creates the female source and writes its returned source batch number into the order detail,
     * which is then updated under its own id. On failure the handler only logs, apart from what
     * the BluhErrorConsumer variant does with screenStateLive.
     */
    public void addBroodStockFemale(SourceRequest females, OrderDetailUpdateRequest orderDetailUpdateRequest) {

        Disposable disposable = processesRepository.
                addBroodNauplii(females)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatchDetails -> {
                            if (sourceBatchDetails != null) {
                                orderDetailUpdateRequest.setSourceBatchNumber(sourceBatchDetails.getSource_batch_number());
                                isAddingBrood = true;
                                updateOrderDetails(orderDetailUpdateRequest, orderDetailUpdateRequest.getId());
                                LogArsenal.debugLog("BroodStockCreated==> true");
                            }
                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                            LogArsenal.debugLog("Error:addBroodStockSource---> " + ErrorParser.parseError(state.getError()));
                        }));

        compositeDisposable.add(disposable);
    }

    /**
     * Keeps only batches flagged as dealer batches. A failure is only logged and does not update
     * sourceBatchLive.
     */
    public void fetchSourceBatches() {
        Disposable disposable = commonRepository.fetchBroodNaupliiDetails(1)
                .map(new Function<List<SourceBatch>, List<SourceBatch>>() {
                    @Override
                    public List<SourceBatch> apply(List<SourceBatch> sourceBatches) throws Exception {
                        // Builds a new list that keeps the server's order. A response with no
                        // dealer batches still posts an empty list instead of skipping the update.
                        List<SourceBatch> dealerBatches = new ArrayList<>();

                        for (SourceBatch sourceBatch : sourceBatches) {

                            if (sourceBatch.isDealer()) {
                                dealerBatches.add(sourceBatch);
                            }
                        }
                        return dealerBatches;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatchResponse -> {
                    sourceBatchLive.setValue(sourceBatchResponse);
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:fetchSourceBatches---> " + ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Saves every section of an existing hatchery record through one zip of five requests.
     * Sampling and performance KPI are always sent as updates keyed by the ids inside the holder.
     * The brood batch summary is updated when isUpdated is true and added otherwise, and the same
     * flag picks the screen type. Mating, spawning and hatching travel together in a single
     * maturation request. zip succeeds only when all five succeed, and the first error ends the
     * call with the parsed message and ERROR_STATE.
     */
    public void updateHatcheryData(HatcheryDataRequestHolder requestHolder, boolean isUpdated) {

        if (isUpdated) {
            this.screenTypeLive.setValue(CurrentScreenType.UPDATE_HATCHERY_DATA);
        } else {
            this.screenTypeLive.setValue(CurrentScreenType.ADD_HATCHERY_DATA);
        }

        // The sampling section is sent as an update even when isUpdated is false, using the id
        // already present in its request.
        Single<ResponseBody> samplingResponseSingle = repository.udpateSampling(requestHolder.getAddSamplingRequest(), requestHolder.getAddSamplingRequest().getId());

        // This is the only section whose add or update choice follows isUpdated. Example:
        // isUpdated false sends addBroodBatchSummary while KPI, sampling and rearing still go
        // through their update calls.
        Single<ResponseBody> broodBatchSummaryandResponse = isUpdated ?
                repository.updateBroodBatchSummary(requestHolder.getAddBroodBatchRequest(), requestHolder.getAddBroodBatchRequest().getId())
                : repository.addBroodBatchSummary(requestHolder.getAddBroodBatchRequest());
        Single<ResponseBody> broodPerformanceKpiResponse = repository.updateBroodPerformanceKpi(requestHolder.getAddBroodPerformanceKpiRequest(), requestHolder.getAddBroodPerformanceKpiRequest().getId());

        // One MaturationRequest carries all three stages. Unlike addHatcheryData, no batch numbers
        // are passed between stages here, so the spawning and hatching requests go as the holder
        // supplies them.
        com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest maturationRequest = new com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest();
        maturationRequest.setMating(requestHolder.getMatingRequest());
        maturationRequest.setSpawning(requestHolder.getAddSpawningRequest());
        maturationRequest.setHatching(requestHolder.getAddHatchingRequest());

        List<com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest> maturationRequests = new ArrayList<>();
        // Wrapped in a one-element list because addMaturationDetails takes a
        // MaturationRequestList.
        maturationRequests.add(maturationRequest);

        MaturationRequestList matRequestList = new MaturationRequestList();
        matRequestList.setMaturationRequestsList(maturationRequests);

        Single<List<MaturationData>> maturationDataResponse = maturationRepository.addMaturationDetails(matRequestList);

        // The single rearing request is likewise wrapped in a one-element list before
        // updateRearingDetails.
        AddRearingRequest rearingRequest = new AddRearingRequest();
        List<RearingRequest> rearings = new ArrayList<>();
        rearings.add(requestHolder.getAddRearingRequest());
        rearingRequest.setRearing(rearings);

        Single<BluhResponse> rearingDataResponse = repository.updateRearingDetails(rearingRequest);

        // zip pairs the five results in argument order, and the map keys label each response. The
        // success handler below reads nothing from this map.
        Single<Map<String, Object>> combinedNestedResult = Single.zip(
                broodBatchSummaryandResponse,
                broodPerformanceKpiResponse,
                maturationDataResponse,
                rearingDataResponse,
                samplingResponseSingle,
                new Function5<ResponseBody, ResponseBody, List<MaturationData>, BluhResponse, ResponseBody, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ResponseBody broodSummary,
                                                     ResponseBody broodPerformanceKpi,
                                                     List<MaturationData> maturationData,
                                                     BluhResponse rearingResponse,
                                                     ResponseBody samplingResponse) throws Exception {
                        Map<String, Object> combinedMap = new HashMap<>();
                        combinedMap.put("broodBatchSummaryResponse", broodSummary);
                        combinedMap.put("updateBroodKpiResponse", broodPerformanceKpi);
                        combinedMap.put("updateMaturationResponse", maturationData);
                        combinedMap.put("bluhResponse", rearingResponse);
                        combinedMap.put("samplingResponse", samplingResponse);
                        return combinedMap;
                    }
                }
        );

        combinedNestedResult.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(map -> {
                    LogArsenal.debugLog("Udpated===> OKKK");
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    LogArsenal.debugLog("Error:addHatcheryDataSecondVisit---> " + ErrorParser.parseError(state.getError()));
                    errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
    }


    /**
     * Adds the hatchery data for a new record in stages. Brood summary, KPI and sampling are sent
     * together in a zip; mating, spawning and hatching then follow as three separate
     * addMaturationDetails calls, and rearing comes last. One AddHatcheryDataResponseHolder is
     * created here, filled as the stages complete, and emitted to addHatcheryDataResponseLive at
     * the end. A failing stage stops the later ones, and the error consumer posts the parsed
     * message and ERROR_STATE.
     */
    public void addHatcheryData(HatcheryDataRequestHolder requestHolder) {
        this.screenTypeLive.setValue(CurrentScreenType.ADD_HATCHERY_DATA);
        // Unlike updateHatcheryData, the brood summary call returns a parsed BroodSummary, which
        // later feeds updatedBroodSummary.
        Single<BroodSummary> singleBroodSummaryRequest = repository.addBroodBatchSummaryAndReturnResposne(requestHolder.getAddBroodBatchRequest());
        Single<ResponseBody> singleBroodPerformanceKpiRequest = repository.addBroodPerformanceKpi(requestHolder.getAddBroodPerformanceKpiRequest());
        Single<ResponseBody> samplingResponseSingle = repository.addSampling(requestHolder.getAddSamplingRequest());

        // Created outside the chain and captured by several stages, so each stage writes into the
        // same object the final handler receives.
        AddHatcheryDataResponseHolder hatcheryDataResponseHolder = new AddHatcheryDataResponseHolder();

        // Mating, spawning and hatching are added one after another, each using the batch numbers of the previous step
        Single.zip(singleBroodSummaryRequest, singleBroodPerformanceKpiRequest,
                        samplingResponseSingle,
                        new Function3<BroodSummary, ResponseBody, ResponseBody, AddHatcheryDataResponseHolder>() {
                            @Override
                            public AddHatcheryDataResponseHolder apply(BroodSummary broodSummary,
                                                                       ResponseBody broodPerformanceKpi,
                                                                       ResponseBody samplingResponse) throws Exception {
                                // Stored as soon as the first zip completes, before the maturation
                                // stages, so the summary is kept even if a later stage fails.
                                updatedBroodSummary = broodSummary;
                                hatcheryDataResponseHolder.setBroodResponseBody(broodSummary);
                                hatcheryDataResponseHolder.setKpiResponseBody(broodPerformanceKpi);
                                hatcheryDataResponseHolder.setSamplingResponseBody(samplingResponse);
                                return hatcheryDataResponseHolder;
                            }
                        }).flatMap(new Function<AddHatcheryDataResponseHolder,
                        SingleSource<List<MaturationData>>>() {
                    @Override
                    public SingleSource<List<MaturationData>> apply(AddHatcheryDataResponseHolder hatcheryDataResponseHolder) throws Exception {

                        com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest maturationRequest =
                                new com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest();
                        maturationRequest.setMating(requestHolder.getMatingRequest());

                        List<com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest> maturationRequests = new ArrayList<>();
                        maturationRequests.add(maturationRequest);

                        MaturationRequestList matRequestList = new MaturationRequestList();
                        matRequestList.setMaturationRequestsList(maturationRequests);

                        return maturationRepository.addMaturationDetails(matRequestList);
                    }
                }).flatMap(new Function<List<MaturationData>, SingleSource<List<MaturationData>>>() {
                    @Override
                    public SingleSource<List<MaturationData>> apply(List<MaturationData> maturationData) throws Exception {

                        com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest maturationRequest =
                                new com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest();

                        // The spawning stage takes the mating batch number from element 0 of the
                        // mating response. If that element is null, no spawning section is set and
                        // a request without it is still sent. An empty list makes get(0) throw and
                        // ends in the error consumer.
                        if (maturationData != null && maturationData.get(0) != null) {
                            SpawningRequest spawningRequest = requestHolder.getAddSpawningRequest();
                            LogArsenal.debugLog("ResultantMatingData====> " + new Gson().toJson(maturationData.get(0).getMating()));
                            // Example: mating returns batch number "MB1". The spawning request's
                            // matingBatchNumber, and every spawning transaction's
                            // processBatchNumber and fromBatch, become "MB1".
                            spawningRequest.setMatingBatchNumber(maturationData.get(0).getMating().getBatch_number());

                            List<SpawningTransaction> spawningTransactions = spawningRequest.getTransactions();
                            // The transaction objects are changed in place, so setting the same
                            // list back afterwards only reattaches what was already there.
                            for(SpawningTransaction transaction: spawningTransactions){
                                transaction.setProcessBatchNumber(maturationData.get(0).getMating().getBatch_number());
                                transaction.setFromBatch(maturationData.get(0).getMating().getBatch_number());
                            }

                            spawningRequest.setTransactions(spawningTransactions);
                            maturationRequest.setSpawning(spawningRequest);
                        }

                        List<com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest> maturationRequests = new ArrayList<>();
                        maturationRequests.add(maturationRequest);

                        MaturationRequestList matRequestList = new MaturationRequestList();
                        matRequestList.setMaturationRequestsList(maturationRequests);

                        return maturationRepository.addMaturationDetails(matRequestList);
                    }
                }).flatMap(new Function<List<MaturationData>, SingleSource<List<MaturationData>>>() {
                    @Override
                    public SingleSource<List<MaturationData>> apply(List<MaturationData> maturationData) throws Exception {

                        com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest maturationRequest =
                                new com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest();

                        // Same null and empty-list rule as spawning. Here the values come from the
                        // spawning part of element 0 of the spawning response.
                        if (maturationData != null && maturationData.get(0) != null) {
                            HatchingRequest hatchingRequest = requestHolder.getAddHatchingRequest();
                            // Example: a spawning response with matingBatchNumber "MB1" and
                            // spawningBatchNumber "SB1". The hatching request carries both
                            // numbers, and each hatching transaction gets "SB1" as
                            // processBatchNumber and fromBatch.
                            hatchingRequest.setMatingBatchNumber(maturationData.get(0).getSpawning().getMatingBatchNumber());
                            hatchingRequest.setSpawningBatchNumber(maturationData.get(0).getSpawning().getSpawningBatchNumber());

                            List<HatchingTransaction> hatchingTransactions = hatchingRequest.getTransactions();
                            for(HatchingTransaction transaction: hatchingTransactions){
                                transaction.setProcessBatchNumber(maturationData.get(0).getSpawning().getSpawningBatchNumber());
                                transaction.setFromBatch(maturationData.get(0).getSpawning().getSpawningBatchNumber());
                            }

                            hatchingRequest.setTransactions(hatchingTransactions);
                            maturationRequest.setHatching(hatchingRequest);
                        }

                        List<com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest> maturationRequests = new ArrayList<>();
                        maturationRequests.add(maturationRequest);

                        MaturationRequestList matRequestList = new MaturationRequestList();
                        matRequestList.setMaturationRequestsList(maturationRequests);

                        return maturationRepository.addMaturationDetails(matRequestList);
                    }
                }).flatMap(new Function<List<MaturationData>,
                        SingleSource<AddHatcheryDataResponseHolder>>() {
                    @Override
                    public SingleSource<AddHatcheryDataResponseHolder> apply(List<MaturationData> maturationDataList) throws Exception {
                        // Only the hatching stage's response list is kept in the holder. The
                        // mating and spawning responses serve just to pass batch numbers forward.
                        hatcheryDataResponseHolder.setMaturationDataList(maturationDataList);
                        AddRearingRequest rearingRequest = new AddRearingRequest();
                        List<RearingRequest> rearings = new ArrayList<>();
                        rearings.add(requestHolder.getAddRearingRequest());
                        rearingRequest.setRearing(rearings);
                        // Rearing is sent last, and its response is mapped into the same holder,
                        // so the final emission carries the results of every stage.
                        return repository.addRearing(rearingRequest)
                                .map(new Function<ResponseBody, AddHatcheryDataResponseHolder>() {
                                    @Override
                                    public AddHatcheryDataResponseHolder apply(ResponseBody responseBody) throws Exception {
                                        hatcheryDataResponseHolder.setRearingResposne(responseBody);

                                        return hatcheryDataResponseHolder;
                                    }
                                });
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((hatcheryDataResponse) -> {
                            // Reads the brood summary back from the holder; it is the same object
                            // already stored during the first stage.
                            updatedBroodSummary = hatcheryDataResponse.getBroodResponseBody();
                            LogArsenal.debugLog("ComingHere===> hatcheryDataResponseHolder1");
                            addHatcheryDataResponseLive.setValue(hatcheryDataResponse);
                            LogArsenal.debugLog("addedMaturationdataFinal===> " + new Gson().toJson(hatcheryDataResponse));
                            screenStateLive.setValue(ScreenState.DATA_STATE);

                        }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                            // Receives failures from any stage, including the exceptions get(0)
                            // throws on an empty maturation response above.
                            LogArsenal.debugLog("Error:addHatcheryData---> " + ErrorParser.parseError(state.getError()));
                            errorMessageLive.setValue(ErrorParser.parseError(state.getError()));
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                        })
                );

    }
}
