/*
 * Drives the calibration screen by sending calibration, calibration-validation and device-status
 * requests through the shared AquRepository instance. The screen observes LiveData for the
 * results. Each call runs its request on the IO scheduler, handles the reply on the main thread,
 * and adds its subscription to compositeDisposable. Calibration and validation replies go to their
 * own LiveData. A failure in either is logged and sets the inherited screenStateLive to
 * ERROR_STATE. The device-status outcome is shown only through screenStateLive.
 */
package com.telvidor.bluhatchapp.ui.settings.calibrationActivity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.request.settings.CalibrationRequest;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationData;
import com.telvidor.bluhatchapp.models.response.settings.CalibrationValidationResponse;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.AquRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CalibrationActivityVm extends BaseViewModel {
    private AquRepository repository;
    /**
     * Collects the subscriptions started by all three request methods so they can be disposed
     * together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Written only by the success callback of doCalibration. A failed call leaves the last value
     * in place.
     */
    public MutableLiveData<CalibrationData> calibrationResponseLive = new MutableLiveData<>();
    public MutableLiveData<CalibrationValidationResponse> validationResponseLive = new MutableLiveData<>();

    public CalibrationActivityVm(@NonNull Application application) {
        super(application);
        repository = AquRepository.getInstance();
        compositeDisposable = new CompositeDisposable();
    }

    public void doCalibration(CalibrationRequest request) {
        Disposable disposable = repository.calibration(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calibrationData -> {
                    // setValue is allowed here because observeOn(AndroidSchedulers.mainThread())
                    // runs this callback on the main thread, as setValue requires.
                    calibrationResponseLive.setValue(calibrationData);
                }, new BluhErrorConsumer(new BluhError(), errorEvent -> {
                    // The parsed error text is only logged. The screen learns of the failure
                    // through the state change below, not through calibrationResponseLive.
                    LogArsenal.debugLog(ErrorParser.parseError(errorEvent.getError()));
                    screenStateLive.postValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    public void doValideCalibration(CalibrationRequest request) {
        Disposable disposable = repository.validateCalibration(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calibrationData -> {
                    // Same flow as doCalibration, but the validation reply lands in
                    // validationResponseLive instead.
                    validationResponseLive.setValue(calibrationData);
                }, new BluhErrorConsumer(new BluhError(), errorEvent -> {
                    LogArsenal.debugLog(ErrorParser.parseError(errorEvent.getError()));
                    screenStateLive.postValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    public void checkDeviceStatus(DeviceStatusRequest request) {

        // No payload LiveData is set here. The reply is reduced to a screen state, and failures
        // are handed to BluhErrorConsumer together with screenStateLive.
        Disposable disposable = repository.checkDeviceStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                            // A response whose status is true counts as online and moves the screen to
                            // the action state. A false or missing status is treated as an error.
                            if (apiResponse != null && Boolean.TRUE.equals(apiResponse.getStatus()))
                                screenStateLive.postValue(ScreenState.ACTION_STATE);
                            else
                                screenStateLive.postValue(ScreenState.ERROR_STATE);

                        },
                        new BluhErrorConsumer(screenStateLive, new BluhError())
                );

        compositeDisposable.add(disposable);
    }
}
