/*
 * Backs a screen that records material transactions. On construction it loads transaction types,
 * items, tanks, UOMs and vendors in parallel and publishes them through LiveData, while maturation
 * and rearing tanks for the chosen source batch are fetched on demand into plain lists. The screen
 * fills the public selection fields (type, vendor, batch, tanks, date, petty-cash flag and
 * balance) and then calls createTransactionRequest, which builds one request per selected item and
 * hands them to saveMaterialTransaction. That method posts the transactions, then uses the
 * returned results to start petty-cash deductions and attachment uploads as separate subscriptions
 * and, when a vendor was chosen, a chained payment record. Progress, success and errors are
 * reported through screenStateLive.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.materials;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.AddMaterialItemHolder;
import com.telvidor.bluhatchapp.models.AddMtlAttachment;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.MaterialTransactionDataHolder;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionTankRequest;
import com.telvidor.bluhatchapp.models.request.rearing.FetchRearingTanksRequest;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
import com.telvidor.bluhatchapp.models.request.transact.PaymentDueRequest;
import com.telvidor.bluhatchapp.models.request.transact.PettyCashTransactionRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.materialTransaction.MaterialTransactionHolder;
import com.telvidor.bluhatchapp.models.response.materialTransaction.TransactionResult;
import com.telvidor.bluhatchapp.models.response.reports.Transaction;
import com.telvidor.bluhatchapp.models.response.reports.TransactionType;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Vendor;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransactionDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.network.repositories.TransactRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * All state lives in public mutable fields that the screen sets directly. The selection fields
 * must be set before the calls that read them, because those calls dereference them without
 * checks.
 */
public class AddMaterialsTransactionVm extends BaseViewModel {

    /**
     * Both loads in fetchInitData set this, so observers may receive a list of types twice.
     */
    public MutableLiveData<List<TransactionType>> transactionTypesLive = new MutableLiveData<>();
    public MutableLiveData<List<FeedType>> itemsLive = new MutableLiveData<>();
    /**
     * Holds the items whose isInventory is false, split from the full item list by the second
     * initial load. It stays empty until that load succeeds.
     */
    public List<FeedType> reverseItemList = new ArrayList<>();
    /**
     * Replaced, not refilled, when the initial load succeeds, so any reference taken to the
     * earlier list stays empty.
     */
    public List<FeedType> itemsList = new ArrayList<>();
    public MutableLiveData<List<UOM>> uomsLive = new MutableLiveData<>();

    public MutableLiveData<List<Vendor>> vendorsLive = new MutableLiveData<>();
    /**
     * Read for every item request and for the payment request, so it must be non-null by submit
     * time. Its id 6 makes quantities negative.
     */
    public TransactionType selectedTransactionType;
    /**
     * When this is non-null at submit time, a payment record is built and posted after the
     * transactions. When it is null, payment is skipped entirely.
     */
    public Vendor selectedVendor;

    /**
     * Every item's request gets a tank list built from this list, so all items are posted against
     * the same tanks. clearForm empties it.
     */
    public List<TankDetail> selectedTanks = new ArrayList<>();

    /**
     * Replaced wholesale when fetchMaturationTanks succeeds. A failed fetch leaves the previous
     * list in place.
     */
    public List<TankDetail> maturationTanks = new ArrayList<>();
    /**
     * Replaced wholesale when fetchRearingTanks succeeds. On failure the error is only logged and
     * the previous list stays.
     */
    public List<TankDetail> rearingTanks = new ArrayList<>();

    public List<AddMaterialItemHolder> selectedItemList = new ArrayList<>();

    /**
     * Only reset by clearForm here. The payment total actually sent is summed into a local
     * variable of the same name inside saveMaterialTransaction.
     */
    public BigDecimal purchaseAmount = BigDecimal.ZERO;

    /**
     * Read only after the transactions are saved, inside saveMaterialTransaction. A deduction also
     * needs a positive currentPettyCashBalance and a total cost within it.
     */
    public boolean isDeductFromPettyCash = false;
    /**
     * Petty cash is deducted only when this is above zero and the total cost of all transactions
     * is not more than it.
     */
    public int currentPettyCashBalance = 0;

    /**
     * Must be set before fetchMaturationTanks, fetchRearingTanks or createTransactionRequest,
     * which all read its batch number. The two fetches throw NullPointerException through
     * requireNonNull if that number is null.
     */
    public SourceBatch selectedSourceBatch;

    private final TransactRepository transactRepository;
    private final CommonRepository commonRepository;
    private final ProcessesRepository processesRepository;


    /**
     * Kept in dd-MMM-yyyy form and converted to yyyy-MM-dd when requests are built, so any value
     * set here must match the first pattern or the conversion will not read it.
     */
    public String selectedDate;

    /**
     * Takes the shared repository instances and defaults the date to today. It starts the initial
     * load at once, so LiveData fills in some time after construction.
     */
    public AddMaterialsTransactionVm(Application application) {
        super(application);
        transactRepository = TransactRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
        processesRepository = ProcessesRepository.getInstance();

        selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");

        fetchInitData();
    }

    /**
     * Fetches the stocking list for the selected batch, then looks up tank details for each entry.
     * flatMapSingle subscribes to every lookup and emits them as they complete, so the order may
     * differ from the stocking list. toList waits for all of them, and any single failure fails
     * the whole load.
     */
    public void fetchMaturationTanks() {
        FetchStockingListRequest request = new FetchStockingListRequest();
        // A null batch number throws NullPointerException here, before any request is made.
        request.setSourceBatchNumber(Objects.requireNonNull(selectedSourceBatch.getSourceBatchNumber()));
        Disposable d = processesRepository.fetchStockingList(request)
                .flattenAsFlowable(new Function<List<StockingListModel>, Iterable<StockingListModel>>() {
                    @Override
                    public Iterable<StockingListModel> apply(List<StockingListModel> stockingListModels) throws Exception {
                        return stockingListModels;
                    }
                })
                .flatMapSingle(new Function<StockingListModel, SingleSource<StockingListModel>>() {
                    @Override
                    public SingleSource<StockingListModel> apply(StockingListModel stockingListModel) throws Exception {
                        return commonRepository.fetchTankDetails(stockingListModel.getTank_id())
                                .map(new Function<TankDetail, StockingListModel>() {
                                    @Override
                                    public StockingListModel apply(TankDetail tankDetail) throws Exception {
                                        // Each stocking entry is mutated in place to carry its
                                        // tank details, then passed on.
                                        stockingListModel.setTankDetails(tankDetail);
                                        return stockingListModel;
                                    }
                                });
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stockingListModels -> {

                    // Only the tank details are kept. The stocking entries themselves are dropped.
                    List<TankDetail> tanksList = new ArrayList<>();
                    for (StockingListModel stockingListModel : stockingListModels) {
                        tanksList.add(stockingListModel.getTankDetails());
                    }
                    maturationTanks = tanksList;
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(d);
    }

    // cluture_id required...form stocking tank
    // status = new
    // tank_use = 12, 3, 4
    public void fetchRearingTanks() {

        FetchRearingTanksRequest request = new FetchRearingTanksRequest(Objects.requireNonNull(selectedSourceBatch.getSourceBatchNumber())
                , 12L, 3L, 4L, "new");

        Disposable d = processesRepository.fetchRearingTanks(request)
                .map(new Function<List<RearingTankDetails>, List<RearingTankDetails>>() {
                    @Override
                    public List<RearingTankDetails> apply(List<RearingTankDetails> rearingTankDetails) throws Exception {

                        // The grouping below keeps one record per name. For example, records A1, B
                        // and A2 named A, B and A give groups A -> [A1, A2] and B -> [B].
                        List<RearingTankDetails> arrangedList = new ArrayList<>();

                        List<String> tankNamesList = new ArrayList<>();

                        for (int i = 0; i < rearingTankDetails.size(); i++) {
                            tankNamesList.add(rearingTankDetails.get(i).getTank_name());
                        }

                        // Duplicate names collapse through a HashSet, so group order afterwards
                        // follows hash order, not server order.
                        if (tankNamesList.size() > 0) {
                            Set<String> uniqueSet = new HashSet<>(tankNamesList);
                            tankNamesList.clear();
                            tankNamesList.addAll(uniqueSet);
                        }

                        final HashMap<String, ArrayList<RearingTankDetails>> lstHash = new HashMap<>();
                        if (tankNamesList.size() > 0) {
                            for (int i = 0; i < tankNamesList.size(); i++) {
                                final ArrayList<RearingTankDetails> temp = new ArrayList<>();
                                for (int j = 0; j < rearingTankDetails.size(); j++) {
                                    // Matching ignores case but the set above does not. Names that
                                    // differ only in case therefore become separate keys, and each
                                    // of their groups holds the records of both spellings.
                                    if (tankNamesList.get(i).equalsIgnoreCase(rearingTankDetails.get(j).getTank_name())) {
                                        temp.add(rearingTankDetails.get(j));
                                    }
                                }

                                lstHash.put(tankNamesList.get(i), temp);
                            }
                        }

                        // HashMap iteration order is unspecified, so arrangedList has no defined
                        // order.
                        for (final Map.Entry<String, ArrayList<RearingTankDetails>> entry : lstHash.entrySet()) {

                            // On API level N and above each group is reversed before its first
                            // element is taken, so the last record per name is kept (A2 in the
                            // example above). On older devices the first record (A1) is kept.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Collections.reverse(entry.getValue());
                            }
                            if (entry.getValue().size() > 0) {
                                arrangedList.add(entry.getValue().get(0));
                            }
                        }


                        return arrangedList;
                    }
                })
                .flattenAsFlowable(new Function<List<RearingTankDetails>, Iterable<RearingTankDetails>>() {
                    @Override
                    public Iterable<RearingTankDetails> apply(List<RearingTankDetails> rearingTankDetails) throws Exception {
                        return rearingTankDetails;
                    }
                })
                .flatMapSingle(new Function<RearingTankDetails, SingleSource<RearingTankDetails>>() {
                    @Override
                    public SingleSource<RearingTankDetails> apply(RearingTankDetails rearingTankDetails) throws Exception {
                        // Each kept record is enriched in place with its tank details, as for
                        // maturation tanks. Results may arrive in completion order.
                        return commonRepository.fetchTankDetails(rearingTankDetails.getTank_id())
                                .map(new Function<TankDetail, RearingTankDetails>() {
                                    @Override
                                    public RearingTankDetails apply(TankDetail tankDetail) throws Exception {
                                        rearingTankDetails.setTankDetails(tankDetail);
                                        return rearingTankDetails;
                                    }
                                });
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingTankDetailsList -> {

                    List<TankDetail> tanksList = new ArrayList<>();
                    for (RearingTankDetails rearingTank : rearingTankDetailsList) {
                        tanksList.add(rearingTank.getTankDetails());
                    }
                    rearingTanks = tanksList;
                }, new BluhErrorConsumer(new BluhError(), errorState -> {
                    LogArsenal.debugLog(errorState.toString());
                }));
        compositeDisposable.add(d);


    }

    /**
     * Builds five request Singles and zips them twice. Each zip subscribes to all five sources
     * separately, waits for all of them, and fails as a whole if any one fails.
     */
    private void fetchInitData() {
        Single<List<TransactionType>> transactionTypes = transactRepository.fetchTransactionTypes();
        Single<List<FeedType>> itemsObservable = transactRepository.fetchItems(LocalDataStore.currentBusinessId());
        Single<List<TankDetail>> tanksObservable = transactRepository.fetchTanks(LocalDataStore.currentProductionUnitId());
        Single<List<UOM>> uomsObservable = commonRepository.fetchUomList();
        Single<List<Vendor>> vendorsObservable = transactRepository.fetchVendors(LocalDataStore.currentBusinessId());


        // The first zip publishes only transaction types and items. Its tanks are not filtered,
        // and its errors go to a consumer with an empty handler.
        Disposable d = Single.zip(transactionTypes,
                itemsObservable,
                tanksObservable,
                uomsObservable, vendorsObservable,
                new Function5<List<TransactionType>,
                        List<FeedType>,
                        List<TankDetail>,
                        List<UOM>, List<Vendor>,
                        MaterialTransactionDataHolder>() {
                    @Override
                    public MaterialTransactionDataHolder apply(List<TransactionType> transactionTypes,
                                                               List<FeedType> items,
                                                               List<TankDetail> tankDetails,
                                                               List<UOM> uomList, List<Vendor> vendors) {


                        // Left empty. This zip passes the unfiltered tanks together with this
                        // empty list into the holder.
                        List<TankDetail> tanksList = new ArrayList<>();

                        // Keeps only items whose isInventory is false; this list is built but not
                        // read by the subscriber below.
                        List<FeedType> itemsForReversal = new ArrayList<>();
                        for (FeedType item : items) {
                            if (!item.isInventory()) {
                                itemsForReversal.add(item);
                            }
                        }

                        return new MaterialTransactionDataHolder(transactionTypes, items,
                                itemsForReversal, tankDetails,
                                tanksList, uomList, vendors);
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(materialTransactionDataHolder -> {
                    transactionTypesLive.setValue(materialTransactionDataHolder.getTransactionTypes());
                    itemsLive.setValue(materialTransactionDataHolder.getItems());
                }, new BluhErrorConsumer(new BluhError(), errorState -> {
                }));

        // The second zip does the full load. It splits tanks by pond use, publishes every list the
        // screen reads, and then switches to DATA_STATE.
        Disposable d1 = Single.zip(transactionTypes,
                itemsObservable,
                tanksObservable,
                uomsObservable, vendorsObservable,
                new Function5<List<TransactionType>,
                        List<FeedType>,
                        List<TankDetail>,
                        List<UOM>, List<Vendor>,
                        MaterialTransactionDataHolder>() {
                    @Override
                    public MaterialTransactionDataHolder apply(List<TransactionType> transactionTypes,
                                                               List<FeedType> items,
                                                               List<TankDetail> tankDetails,
                                                               List<UOM> uomList, List<Vendor> vendors) {


                        List<TankDetail> tanksList = new ArrayList<>();
                        List<TankDetail> tanksListForCulture = new ArrayList<>();

                        List<FeedType> itemsForReversal = new ArrayList<>();

                        for (TankDetail tank : tankDetails) {
                            // Tanks with an empty section are dropped before either check. Pond
                            // use ids 3 to 6 go to tanksList, 7 or 8 go to tanksListForCulture,
                            // and other ids go to neither.
                            if (!tank.getSection().isEmpty()) {
                                if (tank.getPondUse().getId() == 3 ||
                                        tank.getPondUse().getId() == 4 ||
                                        tank.getPondUse().getId() == 5 ||
                                        tank.getPondUse().getId() == 6) {
                                    tanksList.add(tank);
                                }
                                if (tank.getPondUse().getId() == 7 ||
                                        tank.getPondUse().getId() == 8) {
                                    tanksListForCulture.add(tank);
                                }
                            }
                        }

                        // Non-inventory items become the reversal list that is stored in
                        // reverseItemList below.
                        for (FeedType item : items) {
                            if (!item.isInventory()) {
                                itemsForReversal.add(item);
                            }
                        }
                        return new MaterialTransactionDataHolder(transactionTypes, items,
                                itemsForReversal, tanksList,
                                tanksListForCulture, uomList, vendors);
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(materialTransactionDataHolder -> {
                    // The split tank lists in the holder are not read here. Only types, items,
                    // reversal items, UOMs and vendors are taken.
                    transactionTypesLive.setValue(materialTransactionDataHolder.getTransactionTypes());
                    itemsLive.setValue(materialTransactionDataHolder.getItems());
                    // These two lists are reassigned rather than refilled, so code holding the old
                    // empty lists does not see the data.
                    itemsList = materialTransactionDataHolder.getItems();
                    reverseItemList = materialTransactionDataHolder.getItemsForReversalType();
                    uomsLive.setValue(materialTransactionDataHolder.getUomList());
                    vendorsLive.setValue(materialTransactionDataHolder.getVendors());

                    // DATA_STATE is set only by this second zip, after every LiveData above has
                    // been updated.
                    screenStateLive.setValue(ScreenState.DATA_STATE);

                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(d1);
    }

    /**
     * Uploads one file, then records it against a transaction. It returns without sending any
     * request when the file has no path. The upload's returned path is copied into the attachment
     * request before the record call, so the two steps must stay in this order.
     */
    private void saveAttachment(FileDetails fileDetails, AddMtlAttachment request) {
        if (fileDetails.getFilePath() == null) return;
        // Spaces in the business name become underscores; a name such as "North Unit" becomes
        // "North_Unit".
        String contractName = LocalDataStore.currentBusinessName().replace(" ", "_");
        String module = "Material_Transactions";
        File filePath = new File(fileDetails.getFilePath());
        String fileName = fileDetails.getFileName();
        String fileExtension = fileDetails.getFileType();

        // flatMap chains the record call onto the upload, so a failed upload skips the record.
        // Either failure goes to screenStateLive.
        Disposable d = commonRepository.uploadFile(filePath, contractName, module, fileName, fileExtension)
                .flatMap(new Function<UploadResponse, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(UploadResponse uploadResponse) throws Exception {
                        // The attachment request passed in is mutated here to carry the uploaded
                        // path.
                        request.setAttachmentPath(uploadResponse.getFilePath());
                        return transactRepository.addMaterialAttachment(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));

    }


    /**
     * Posts all item requests in one call, then acts on the returned results within the same
     * chain. Petty-cash deductions and attachment saves start as their own subscriptions, so they
     * do not hold up this chain. The optional payment record is chained, so its failure fails the
     * whole save.
     */
    private void saveMaterialTransaction(List<MaterialTransactionRequest> requestList, PaymentDueRequest paymentDueRequest,
                                         FileDetails fileDetails) {
        Disposable d = transactRepository.addTransaction(requestList)
                .flatMap(new Function<MaterialTransactionHolder, SingleSource<Object>>() {

                    @Override
                    public SingleSource<Object> apply(MaterialTransactionHolder materialTransactionHolder) throws Exception {

                        List<TransactionResult> transactionResultList = materialTransactionHolder.getTransactionResults();

                        // The total cost of all transactions is checked against petty cash.
                        // get(0) throws on an empty result list, which fails the whole
                        // chain.
                        if (isDeductFromPettyCash) {
                            // Only the first transaction of the first result is null-checked. The
                            // loops below expect every result and transaction to be present.
                            if (transactionResultList.get(0) != null && transactionResultList.get(0)
                                    .getTransactions().get(0) != null) {
                                // Sums the cost of every transaction across every result. For
                                // example, two items costing 120 and 300 give 420.
                                BigDecimal totalCost = BigDecimal.ZERO;
                                for (TransactionResult result : transactionResultList) {
                                    for (Transaction transaction : result.getTransactions()) {
                                        totalCost = totalCost.add(transaction.getTotalCost());
                                    }
                                }
                                // With a balance of 500, a total of 420 is deducted and 520 is
                                // not. In both cases the save itself continues.
                                if (currentPettyCashBalance > 0) {
                                    if (totalCost.compareTo(BigDecimal.valueOf(currentPettyCashBalance)) <= 0) {
                                        // With no vendor payment, the amount passed is zero, so
                                        // each transaction's own total cost is deducted. Otherwise
                                        // the vendor's paid amount is deducted.
                                        if (paymentDueRequest == null) {
                                            for (TransactionResult result : transactionResultList) {
                                                for (Transaction transaction : result.getTransactions()) {
                                                    createPettyCashTransactionRequest(transaction, BigDecimal.ZERO);
                                                }
                                            }
                                        } else {
                                            // for Payment request
                                            createPettyCashTransactionRequest(transactionResultList.get(0)
                                                            .getTransactions().get(0),
                                                    paymentDueRequest.getPaidAmount());
                                        }
                                    }
                                }
                            }

                        }

                        // Attachments need a file path. Each transaction gets its own
                        // AddMtlAttachment and its own saveAttachment call, so with three
                        // transactions the same file is uploaded three times.
                        if (fileDetails != null && fileDetails.getFilePath() != null) {
                            for (TransactionResult transactionResult : transactionResultList) {
                                for (Transaction transaction : transactionResult.getTransactions()) {
                                    // When the file name is null, the second argument becomes
                                    // "mtlAttachment_" plus the transaction id; id 57 gives
                                    // "mtlAttachment_57". A null file type becomes an empty
                                    // string.
                                    AddMtlAttachment attachment = new AddMtlAttachment(transaction.getId(),
                                            fileDetails.getFileName() != null? fileDetails.getFileName():"mtlAttachment_" + transaction.getId()
                                            , fileDetails.getFileName(),
                                            fileDetails.getFileType() != null? fileDetails.getFileType() : "", "");
                                    saveAttachment(fileDetails, attachment);
                                }
                            }
                        }

                        // Without a vendor, the chain ends here with the transaction holder as its
                        // success value.
                        if (paymentDueRequest == null) {
                            return Single.just(materialTransactionHolder);
                        }

                        // These lists are filled in the same loop, so index i of each list refers
                        // to the same transaction.
                        List<Long> transactionItemIds = new ArrayList<>();
                        List<BigDecimal> transactionItemCost = new ArrayList<>();
                        List<BigDecimal> transactionItemQty = new ArrayList<>();
                        List<Long> transactionItemUomId = new ArrayList<>();
                        // This local sum shadows the field of the same name. Only this local value
                        // goes into the payment request.
                        BigDecimal purchaseAmount = BigDecimal.ZERO;
                        List<Long> materialTransactionIds = new ArrayList<>();

                        for (TransactionResult transactionResult : materialTransactionHolder.getTransactionResults()) {
                            for (Transaction transaction : transactionResult.getTransactions()) {
                                transactionItemIds.add(transaction.getItemId());
                                transactionItemCost.add(transaction.getTotalCost());
                                materialTransactionIds.add(transaction.getId());
                                purchaseAmount = purchaseAmount.add(transaction.getTotalCost());
                                transactionItemUomId.add(transaction.getUomId());
                                transactionItemQty.add(BigDecimal.valueOf(transaction.getQuantity()));
                            }
                        }

                        paymentDueRequest.setItemId(transactionItemIds);
                        paymentDueRequest.setValue(transactionItemCost);
                        paymentDueRequest.setMaterialTransactionId(materialTransactionIds);
                        paymentDueRequest.setPurchaseAmount(purchaseAmount);
                        paymentDueRequest.setUpdatedby(LocalDataStore.currentPersonId());
                        paymentDueRequest.setQuantity(transactionItemQty);
                        paymentDueRequest.setUomId(transactionItemUomId);


                        // Compares the entered paid amount with the summed cost. Paying 300
                        // against 420 gives "Partially"; paying 420 or more gives "Fully".
                        if (paymentDueRequest.getPaidAmount().compareTo(purchaseAmount) < 0) {
                            paymentDueRequest.setPaymentStatus("Partially");
                        } else {
                            paymentDueRequest.setPaymentStatus("Fully");
                        }


                        // The payment response becomes the chain's success value. The identity map
                        // only widens its type to Object.
                        return transactRepository.addPaymentTransaction(paymentDueRequest).map(paymentDueResponses -> paymentDueResponses);

                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits after subscribeOn, so it runs on the thread that calls
                    // subscribe. postValue keeps the update valid from any thread.
                    screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    LogArsenal.debugLog(o.toString());
                    // ACTION_STATE is reached only after the transactions succeed, along with the
                    // payment when there is one.
                    screenStateLive.setValue(ScreenState.ACTION_STATE);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(d);
    }


    /**
     * Builds an outflow petty-cash request for one transaction and posts it at once. A non-zero
     * amount is sent as given, while zero falls back to the transaction's own total cost. So a
     * vendor payment with a paid amount of 0 also deducts the first transaction's cost.
     */
    private void createPettyCashTransactionRequest(Transaction transaction, BigDecimal amount) {
        PettyCashTransactionRequest request = new PettyCashTransactionRequest();
        // The item, business item and transaction ids are cast to int for this request.
        request.setItemId((int) transaction.getItemId());
        request.setTransactionDate(transaction.getTransactionDate());
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            // The BigDecimal passes through its string form into a double, so amounts with more
            // digits than a double holds lose precision.
            request.setAmount(Double.parseDouble(amount + ""));
        } else {
            request.setAmount(Double.parseDouble(transaction.getTotalCost() + ""));
        }

        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        request.setProductionUnitId(LocalDataStore.currentProductionUnitId());
        request.setDrCr("outFlow");
        request.setBusinessId(LocalDataStore.currentBusinessId());
        request.setBusinessName(LocalDataStore.currentBusinessName());

        request.setBusinessItemId((int) transaction.getBusinessItemId());
        request.setReferenceTransactionId((int) transaction.getId());
        request.setBH(true);

        addPettyCashTransaction(request);
    }

    /**
     * Posts one petty-cash request and ignores the success result. Errors reach screenStateLive
     * through BluhErrorConsumer, and the parsed error is also logged.
     */
    public void addPettyCashTransaction(PettyCashTransactionRequest pettyCashTransactionRequest) {
        Disposable d = transactRepository.addPettyCashTransaction(pettyCashTransactionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PettyCashTransactionDetails>() {
                    @Override
                    public void accept(PettyCashTransactionDetails pettyCashTransactionDetails) throws Exception {
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorState ->
                        LogArsenal.debugLog("========LogError=====>addPettyCashTransaction:: " + ErrorParser.parseError(errorState.getError()))));
        compositeDisposable.add(d);
    }


    /**
     * Turns the form into one MaterialTransactionRequest per selected item plus an optional
     * payment request, then submits them. selectedTransactionType and selectedSourceBatch must be
     * set, as must each holder's item and UOM, because they are read without checks. An empty
     * selectedItems sends an empty list.
     */
    public void createTransactionRequest(String notes, String invoiceNumber, String qtyPurchased, String sectionCategory, List<AddMaterialItemHolder> selectedItems,
                                         FileDetails fileDetails) {

        // todayDate fills the created and updated dates, while the transaction date comes from
        // selectedDate, so the two can differ.
        String todayDate = DateArsenal.getTodayDate("yyyy-MM-dd");
        String businessId = LocalDataStore.currentBusinessId();
        int productionUnitId = LocalDataStore.currentProductionUnitId();
        String farmLocation = LocalDataStore.currentFarmLocation();
        String farmSiteId = LocalDataStore.currentFarmSiteId();
        String businessName = LocalDataStore.currentBusinessName();

        List<MaterialTransactionRequest> requestList = new ArrayList<>();
        for (AddMaterialItemHolder holder : selectedItems) {
            MaterialTransactionRequest request = new MaterialTransactionRequest();
            request.setStage("Growout");
            request.setTransactionDate(DateArsenal.changeDateFormat(selectedDate, "dd-MMM-yyyy", "yyyy-MM-dd"));

            // Stays 0 when the item has no business items. Otherwise it takes the first business
            // item's id through intValue.
            long businessItemID = 0;
            if (holder.getItem() != null) {
                if (holder.getItem().getBusinessItems() != null && !holder.getItem().getBusinessItems().isEmpty()) {
                    businessItemID = holder.getItem().getBusinessItems().get(0).getId().intValue();
                }
            }

            request.setBusinessId(businessId);
            request.setTransactionTypeId(selectedTransactionType.getId());
            request.setSectionCategory(sectionCategory);
            request.setCultureIdentifier(selectedSourceBatch.getSourceBatchNumber());
            request.setFarmSiteId(farmSiteId);
            request.setProductionUnitId(productionUnitId);
            request.setFarmLocation(farmLocation);
            request.setItemId(holder.getItem().getId());
            request.setUomId(holder.getUom().getId());
            request.setBusinessItemId(businessItemID);

            // Transaction type id 6 sends the quantity negated, so 5 becomes -5. Every other type
            // sends it as entered.
            if (selectedTransactionType.getId() == 6) {
                request.setQuantity(holder.getQty() * -1);
            } else {
                request.setQuantity(holder.getQty());
            }

            request.setUnitCost(holder.getUnitCost());
            request.setNotes(notes);
            request.setBusinessName(businessName);
            // Every item gets a freshly built tank list from selectedTanks. With no tanks
            // selected, each request carries an empty list.
            request.setTankIds(prepareTransactionTanksRequest(selectedSourceBatch.getSourceBatchNumber()));
            request.setCreatedName(businessName);
            request.setUpdatedName(businessName);
            request.setCreatedBy(LocalDataStore.currentPersonId());
            request.setCreatedDate(todayDate);
            request.setUpdatedDate(todayDate);

            request.setSourceTransactionId(null);
            request.setBH(1);

            requestList.add(request);
        }

        PaymentDueRequest paymentDueRequest = null;
        // if a vendor is selected, transaction log is made against vendor
        if (selectedVendor != null) {
            // Only vendor, invoice, site, type, date and paid amount are set here. Item ids,
            // costs, quantities, UOMs and the purchase total are filled in later from the saved
            // transactions.
            paymentDueRequest = new PaymentDueRequest();
            paymentDueRequest.setVendorId(selectedVendor.getId());
            paymentDueRequest.setInvoiceNumber(invoiceNumber);
            paymentDueRequest.setBusinessId(businessId);
            paymentDueRequest.setFarmSiteId(farmSiteId);
            paymentDueRequest.setTransactionTypeId(selectedTransactionType.getId());
            paymentDueRequest.setPaidDate(DateArsenal.changeDateFormat(selectedDate, "dd-MMM-yyyy", "yyyy-MM-dd"));
            paymentDueRequest.setProductionUnitId((long) productionUnitId);
            // new BigDecimal throws NumberFormatException for text that is not a number, before
            // anything is sent.
            paymentDueRequest.setPaidAmount(new BigDecimal(qtyPurchased));

        }

        // submitting the request
        saveMaterialTransaction(requestList, paymentDueRequest, fileDetails);
    }

    /**
     * Creates one tank entry per selected tank, each tagged with the given culture identifier,
     * with no pond culture id and not preparatory. Returns an empty list when no tank is selected.
     */
    private List<MaterialTransactionTankRequest> prepareTransactionTanksRequest(String cultureIdentifier) {
        List<MaterialTransactionTankRequest> requestList = new ArrayList<>();
        for (TankDetail tank : selectedTanks) {
            MaterialTransactionTankRequest request = new MaterialTransactionTankRequest();
            request.setPondCultureId(null);
            request.setPondId(tank.getId());
            request.setPreparatory(false);
            request.setPondIdentifier(tank.getPondIdentifier());
            request.setCultureIdentifier(cultureIdentifier);
            requestList.add(request);
        }

        return requestList;
    }

    /**
     * Removes the first tank that is equal by equals. A tank not in the list leaves the list
     * unchanged.
     */
    public void removeTankSelection(TankDetail tank) {
        selectedTanks.remove(tank);
    }

    /**
     * Resets only the date, type, vendor, amount and tanks. Selected items, source batch,
     * petty-cash flag and balance, and the loaded lists keep their values.
     */
    public void clearForm() {
        selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
        selectedTransactionType = null;
        selectedVendor = null;
        purchaseAmount = BigDecimal.ZERO;
        selectedTanks.clear();
    }
}
