/*
 * View model for the petty cash screen. Each method runs its repository call on the io scheduler,
 * handles the result on the Android main thread, and reports through LiveData fields. Add and
 * update calls report a localized message in addPettyCashMessage. The attachment variants first
 * upload or delete a file through CommonRepository, then chain the transaction call with flatMap
 * after writing the resulting file path into the request. The fetch call sorts the transactions
 * newest first, keeps that list for balance use, and publishes only the chosen production unit's
 * entries while driving screenStateLive. Every subscription is added to compositeDisposable, and
 * errors go to a BluhErrorConsumer given screenStateLive.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.events.OnUpdatePettyCashBalance;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.transact.PettyCashTransactionRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransaction;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransactionDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.TransactRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PettyCashFragmentVm extends BaseViewModel {

    /**
     * All five add and update methods set this, with either a success string or
     * something_went_wrong. The error paths never set it: they only log and hand screenStateLive
     * to BluhErrorConsumer.
     */
    public MutableLiveData<String> addPettyCashMessage = new MutableLiveData<>();
    /**
     * fetchPettyCashTransactions sets this and pettyCashBalanceInMaterials to the same filtered
     * list object.
     */
    public MutableLiveData<List<PettyCashTransaction>> pettyCashTransactionsList = new MutableLiveData<>();
    public MutableLiveData<List<PettyCashTransaction>> pettyCashBalanceInMaterials = new MutableLiveData<>();
    /**
     * Replaced by the repository's own list on each non-empty fetch, then sorted in place, so it
     * holds every unit's entries, newest first.
     */
    public List<PettyCashTransaction> allPettyCashTransactionsList = new ArrayList<>();

    /**
     * After a fetch this refers to the same list object as allPettyCashTransactionsList, not a
     * copy, so a change to either shows in both.
     */
    public List<PettyCashTransaction> listForBalance = new ArrayList<>();

    private TransactRepository repository;
    private CommonRepository commonRepository;


    /**
     * Both repositories come from getInstance rather than being built here.
     */
    public PettyCashFragmentVm(@NonNull Application application) {
        super(application);
        repository = TransactRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
    }


    /**
     * Function to delete Attachment and updating Transaction
     *
     * @param oldFilePath       Old attachment Path.
     * @param pettyCashTransactionRequest Transactions Request.
     */
    public void deleteAttachmentAndUpdateTransaction(String oldFilePath, final PettyCashTransactionRequest pettyCashTransactionRequest) {
        // The delete must succeed before the update is sent. If deleteFile errors, the update
        // never runs and only the error consumer fires.
        Disposable disposable = commonRepository
                .deleteFile(oldFilePath)
                .flatMap(new Function<BluhResponse, SingleSource<?>>() {
                    @Override
                    public SingleSource<?> apply(BluhResponse bluhResponse) throws Exception {
                        // Blanking the path before the update stops the saved record from pointing
                        // at the file that was just removed. This mutates the caller's request
                        // object.
                        pettyCashTransactionRequest.setFile_path("");
                        // The flatMap is typed SingleSource<?>, so the subscriber gets a plain
                        // Object and only checks it for null.
                        return repository.updatePettyCashTransaction(pettyCashTransactionRequest);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseTransactions -> {
                        if (responseTransactions != null) {
                            addPettyCashMessage.setValue(getApplication().getString(R.string.updated_successfully));
                        } else {
                            addPettyCashMessage.setValue(getApplication().getString(R.string.something_went_wrong));
                        }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));

                }));

        // Tracking the disposable keeps this chain owned by the view model; the other five methods
        // do the same.
        compositeDisposable.add(disposable);
    }


    /**
     * Function to adding Petty Cash Transaction with Attachment.
     */
    public void addPettyCashTransactionWithAttachment(final PettyCashTransactionRequest pettyCashTransactionRequest, FileDetails fileDetails) {

        // The file is uploaded before the transaction is created. Spaces in the business name
        // become underscores, e.g. "Green Farm" becomes "Green_Farm", and it is passed along with
        // the fixed label "Petty_Cash".
        Disposable disposable = commonRepository
                .uploadFile(new File(fileDetails.getFilePath()), LocalDataStore.currentBusinessName().replace(" ", "_")
                        , "Petty_Cash", fileDetails.getFileName(), fileDetails.getFileType())
                .flatMap(new Function<UploadResponse, SingleSource<PettyCashTransactionDetails>>() {
                    @Override
                    public SingleSource<PettyCashTransactionDetails> apply(UploadResponse uploadResponse) throws Exception {
                        // The server's file path is written into the caller's request object, so
                        // the request keeps it after this call returns.
                        pettyCashTransactionRequest.setFile_path(uploadResponse.getFilePath());
                        return repository.addPettyCashTransaction(pettyCashTransactionRequest);

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseTransactions -> {
                    if (responseTransactions != null) {
                        addPettyCashMessage.setValue(getApplication().getString(R.string.submitted_successfully));
                        // The new balance from the response is broadcast on RxEventBus so other
                        // listeners can refresh. Only the two add methods send this event; the
                        // update methods do not.
                        RxEventBus.send(new OnUpdatePettyCashBalance(responseTransactions.getBalance()));
                    } else {

                        addPettyCashMessage.setValue(getApplication().getString(R.string.something_went_wrong));

                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Function to adding Petty Cash Transaction.
     */
    public void addPettyCashTransaction(final PettyCashTransactionRequest pettyCashTransactionRequest) {

        // No file step here: the request goes out with whatever file_path the caller set, or none.
        Disposable disposable = repository
                .addPettyCashTransaction(pettyCashTransactionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseTransactions -> {
                    if (responseTransactions != null) {
                        addPettyCashMessage.setValue(getApplication().getString(R.string.submitted_successfully));
                        RxEventBus.send(new OnUpdatePettyCashBalance(responseTransactions.getBalance()));
                    } else {

                        addPettyCashMessage.setValue(getApplication().getString(R.string.something_went_wrong));

                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));
                }));


        compositeDisposable.add(disposable);
    }

    /**
     * Function to update Attachment and updating Transaction
     *
     * @param newAttachment                 New Attachment Details.
     * @param updatePettyCashTransactionRequest Updated Transactions Request.
     */
    public void updateAttachmentAndUpdatePettyCashTransaction(final PettyCashTransactionRequest updatePettyCashTransactionRequest, FileDetails newAttachment) {

        // Same upload-then-save chain as addPettyCashTransactionWithAttachment, but it updates an
        // existing record. It neither deletes the previous file nor broadcasts a balance.
        Disposable disposable = commonRepository
                .uploadFile(new File(newAttachment.getFilePath()), LocalDataStore.currentBusinessName().replace(" ", "_")
                        , "Petty_Cash", newAttachment.getFileName(), newAttachment.getFileType())
                .flatMap(new Function<UploadResponse, SingleSource<PettyCashTransactionDetails>>() {
                    @Override
                    public SingleSource<PettyCashTransactionDetails> apply(UploadResponse uploadResponse) throws Exception {
                        updatePettyCashTransactionRequest.setFile_path(uploadResponse.getFilePath());
                        return repository.updatePettyCashTransaction(updatePettyCashTransactionRequest);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(responseTransactions -> {
                            if (responseTransactions != null) {
                                addPettyCashMessage.setValue(getApplication().getString(R.string.updated_successfully));
                    } else {
                        addPettyCashMessage.setValue(getApplication().getString(R.string.something_went_wrong));
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));
                }));

        compositeDisposable.add(disposable);
    }


    /**
     * Function to update Petty Cash Transaction.
     */
    public void updatePettyCashTransaction(PettyCashTransactionRequest updatePettyCashTransactionRequest) {
        // Sends the request unchanged, so any existing file_path on it is kept.
        Disposable disposable = repository
                .updatePettyCashTransaction(updatePettyCashTransactionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseTransactions -> {
                    if (responseTransactions != null) {
                        addPettyCashMessage.setValue(getApplication().getString(R.string.updated_successfully));
                    } else {
                        addPettyCashMessage.setValue(getApplication().getString(R.string.something_went_wrong));
                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));

                }));

        compositeDisposable.add(disposable);
    }


    /**
     * Fetch All Transaction details
     */
    public void fetchPettyCashTransactions(String farmSiteId, int productionUnitId) {

        // The repository is queried by both farm site and production unit, yet the list is
        // filtered by unit again below.
        Disposable disposable = repository.fetchPettyCashTransactionsByUnit(farmSiteId, productionUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactions -> {
                    // A null or empty response goes straight to EMPTY_STATE, leaving both list
                    // LiveData fields and allPettyCashTransactionsList as they were.
                    if (transactions != null && transactions.size() > 0) {
                        // DATA_STATE is set before filtering and can still be replaced by
                        // EMPTY_STATE if no entry matches the unit.
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                        // This stores the response list itself, so the sort below also reorders
                        // `transactions`.
                        allPettyCashTransactionsList = transactions;
                        List<PettyCashTransaction> listToSend = new ArrayList<>();

                        LogArsenal.debugLog("checkingListSort==> Normal " + new Gson().toJson(allPettyCashTransactionsList));

                            // The comparator compares the second item's date against the first,
                            // which gives descending order. For example, entries dated 2 and 5
                            // come out as 5, then 2: newest first.
                            Collections.sort(allPettyCashTransactionsList, new Comparator<PettyCashTransaction>() {
                                @Override
                                public int compare(PettyCashTransaction pettyCashTransaction, PettyCashTransaction t1) {
                                    return t1.getTransactionDate().compareTo(pettyCashTransaction.getTransactionDate());
                                }
                            });


                            LogArsenal.debugLog("checkingListSort==> Sort by t.date--Unreversed " + new Gson().toJson(allPettyCashTransactionsList));

                            // Keeps a reference to the whole sorted list, including entries for
                            // other units.
                            listForBalance = allPettyCashTransactionsList;


                        // `transactions` is the list that was just sorted, so listToSend keeps the
                        // newest-first order.
                        for (int i = 0; i < transactions.size(); i++) {
                            LogArsenal.debugLog("ProductionunitId In list===> "+transactions.get(i).getProductionUnitId());
                            LogArsenal.debugLog("ProductionunitId Stored===> "+productionUnitId);
                             // Only entries whose production unit equals the requested one are
                             // kept. For example, with five entries and unit 3, only those
                             // carrying unit 3 pass.
                             if (transactions.get(i).getProductionUnitId()==productionUnitId) {
                                    listToSend.add(transactions.get(i));
                                 LogArsenal.debugLog("checkingListFiltered==> Filtered List" + new Gson().toJson(listToSend));
                                }
                        }


                        // This list is also posted to pettyCashBalanceInMaterials just below, so
                        // both observers get the same object.
                        pettyCashTransactionsList.setValue(listToSend);

                        pettyCashBalanceInMaterials.setValue(listToSend);

                        // Covers a non-empty response where nothing matched the unit, replacing
                        // the DATA_STATE set earlier.
                        if (listToSend.size() == 0) {
                            screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        }
                    } else {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), bluhError -> {
                    LogArsenal.debugLog("========Error=====>addPettyCashTransaction:: " + ErrorParser.parseError(bluhError.getError()));

                }));

        // Tracked like the add and update subscriptions, so the fetch shares their lifetime.
        compositeDisposable.add(disposable);
    }

}
