/*
 * Sends a maturation tank's logs to the server and reports each result through a callback, not
 * through LiveData. The three public methods pick a repository call and pass it to send, which
 * runs it on the IO scheduler and delivers the result on the main thread. Success calls getResult
 * with the response; failure logs the parsed error and calls getResult(false, null).
 * screenStateLive is never changed, so the sheet relies on the listener alone.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.ActionsRepository;
import com.telvidor.bluhatchapp.network.repositories.BatchTransactionsRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * Sends the treatment, observation and water quality logs of a maturation tank. Each call reports
 * to its ResultListener: true with the response, or false when the call fails.
 */
public class MaturationActivitiesBsVm extends BaseViewModel {

    /**
     * Both repositories are app-wide singletons fetched once per view model.
     */
    private final ActionsRepository actionsRepository = ActionsRepository.getInstance();
    private final BatchTransactionsRepository batchTransactionsRepository = BatchTransactionsRepository.getInstance();

    public MaturationActivitiesBsVm(@NonNull Application application) {
        super(application);
    }

    public void addTreatment(RequestBody requestBody, ResultListener resultListener) {
        // The name is used only to label the error log.
        send(actionsRepository.addTreatment(requestBody), "addTreatment", resultListener);
    }

    public void addWaterQuality(RequestBody requestBody, ResultListener resultListener) {
        send(actionsRepository.addWaterQuality(requestBody), "addWaterQuality", resultListener);
    }

    public void addObservation(AddObservationsRequest request, ResultListener resultListener) {
        send(batchTransactionsRepository.addObservationLogs(request), "addObservation", resultListener);
    }

    /**
     * Accepts a Single of any type, because the three calls return different responses and the
     * listener takes the response as an untyped value.
     */
    private void send(Single<?> single, String name, ResultListener resultListener) {
        // Each call is added to compositeDisposable, so a call still running when the view model
        // is cleared is disposed and its listener is never called.
        compositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> resultListener.getResult(response != null, response),
                        new BluhErrorConsumer<>(new BluhError(), screenState -> {
                            LogArsenal.debugLog("Error:" + name + "---> " + ErrorParser.parseError(screenState.getError()));
                            // A failure re-enables the sheet's button.
                            resultListener.getResult(false, null);
                        })));
    }
}
