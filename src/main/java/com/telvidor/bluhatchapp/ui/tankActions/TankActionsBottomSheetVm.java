/*
 * A view model that sends tank actions (shift, abort, sale, spawning, mating, treatment, water
 * quality, PCR, feed and observations) to repository calls and reports each outcome to a
 * ResultListener. Every public method builds the repository stream and subscribes on the io
 * scheduler. It observes the result on the main thread and adds the Disposable to the
 * compositeDisposable inherited from BaseViewModel. A non-null response is reported as true. The
 * error callback given to BluhErrorConsumer only writes a debug log, so that callback never calls
 * the listener. The PCR-with-attachment path chains a file upload before the PCR request.
 */
package com.telvidor.bluhatchapp.ui.tankActions;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.ActionsRepository;
import com.telvidor.bluhatchapp.network.repositories.BatchTransactionsRepository;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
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

import okhttp3.RequestBody;

import org.json.JSONObject;

public class TankActionsBottomSheetVm extends BaseViewModel {
    /**
     * Repository for the tank action endpoints; like the other two fields, it holds the shared
     * instance fetched once in the constructor and is never reassigned here.
     */
    public ActionsRepository repository;
    public CommonRepository commonRepository;
    /**
     * Used only by addObservation; every other request goes through repository or
     * commonRepository.
     */
    public BatchTransactionsRepository batchTransactionsRepository;

    public TankActionsBottomSheetVm(@NonNull Application application) {
        super(application);
        repository = ActionsRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
        batchTransactionsRepository = BatchTransactionsRepository.getInstance();
    }

    /**
     * Posts the shift request. The listener learns only whether a non-null response arrived,
     * because its second argument is always null here, so any payload the server returns is
     * dropped.
     */
    public void shiftTank(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.shiftTank(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // Stays false only when the response is null, in which case the listener is
                    // called with false and null.
                    boolean result = false;
                    if (commonResponse != null) {
                        result = true;
                    }
                    resultListener.getResult(result, null);
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:shiftTank---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as shiftTank: true with a null payload on any non-null response, and only a log
     * line on error.
     */
    public void abortTank(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.abortTank(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    boolean result = false;
                    if (commonResponse != null) {
                        result = true;
                    }
                    resultListener.getResult(result, null);
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:abortTank---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as shiftTank, sending the sale request; the response body is not forwarded to the
     * listener.
     */
    public void tankSale(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.tankSale(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    boolean result = false;
                    if (commonResponse != null) {
                        result = true;
                    }
                    resultListener.getResult(result, null);
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:tankSale---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Unlike the first three actions, this passes the response object itself to the listener along
     * with the success flag.
     */
    public void updateSpawningDetails(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.updateSpawningDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        // commonResponse is null in this branch, so the listener receives false
                        // and null.
                        resultListener.getResult(false, commonResponse);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:updateSpawningDetails---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Same shape as updateSpawningDetails: the response goes to the listener when non-null, and
     * errors are only logged.
     */
    public void updateMatingDetails(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.updateMatingDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, commonResponse);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:updateMatingDetails---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Forwards the response on success. On a null response it passes a literal null, which is the
     * same value the other methods pass through commonResponse.
     */
    public void addTreatment(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.addTreatment(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, null);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addTreatment---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as updateSpawningDetails, posting the water quality request body.
     */
    public void addWaterQuality(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.addWaterQuality(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, commonResponse);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addWaterQuality---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Runs two requests in order: uploads the file first, then posts the PCR record whose JSON
     * carries the uploaded file's path. The PCR request is sent only after the upload emits a
     * response.
     */
    public void addPcrWithAttachment(FileDetails fileDetails, JSONObject jsonObject, ResultListener resultListener) {
        // The second argument is the current business name with spaces turned into underscores, so
        // "Blue Farm" becomes "Blue_Farm". "PCR_Report" and the file's name and type are passed
        // along unchanged.
        Disposable disposable = commonRepository.uploadFile(new File(fileDetails.getFilePath()), LocalDataStore.currentBusinessName().replace(" ", "_"), "PCR_Report", fileDetails.getFileName(), fileDetails.getFileType())
                .flatMap(new Function<UploadResponse, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(UploadResponse uploadResponse) throws Exception {
                        // This writes into the caller's own JSONObject, so after the call that
                        // object also contains "file_path". If the key is already present, put
                        // replaces its value.
                        jsonObject.put("file_path", uploadResponse.getFilePath());
                        // The JSON is serialised only after the path is added, so the server
                        // receives the uploaded location.
                        return repository.addPcr(BhUtils.createRequestBody(jsonObject.toString()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    // Covers the whole chain: the listener hears once, after the PCR request
                    // answers, and never about the upload alone.
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, commonResponse);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addPcr---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Posts a prepared PCR body with no upload step. Use this path when no attachment is needed;
     * any file path must already be inside the body.
     */
    public void addPcr(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.addPcr(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, commonResponse);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addPcr---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Posts the feed request. On success it logs the whole response as JSON through Gson before
     * passing it to the listener.
     */
    public void addFeed(RequestBody requestBody, ResultListener resultListener) {
        Disposable disposable = repository.addFeed(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        // Serialising with a new Gson instance runs on every successful call, only
                        // for this debug log line.
                        LogArsenal.debugLog("responseForFeed---> " + new Gson().toJson(commonResponse));
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, null);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addFeed---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * The only action that takes a typed request object instead of a RequestBody and goes through
     * batchTransactionsRepository. The result handling matches addFeed.
     */
    public void addObservation(AddObservationsRequest logs, ResultListener resultListener) {
        Disposable disposable = batchTransactionsRepository.addObservationLogs(logs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse != null) {
                        LogArsenal.debugLog("responseForFeed---> " + new Gson().toJson(commonResponse));
                        resultListener.getResult(true, commonResponse);
                    } else {
                        resultListener.getResult(false, null);
                    }
                }, new BluhErrorConsumer<>(new BluhError(), screenState -> {
                    LogArsenal.debugLog("Error:addObservation---> " + ErrorParser.parseError((screenState.getError())));
                }));
        compositeDisposable.add(disposable);
    }
}
