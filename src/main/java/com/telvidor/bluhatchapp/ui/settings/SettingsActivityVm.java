/*
 * View model for the settings screen that loads device details for the current business and checks
 * a device's status through the AquRepository singleton. Each request runs on the IO scheduler and
 * delivers its result on the main thread. The device list is published through devicesListLive,
 * while status outcomes and failures go to screenStateLive, which comes from BaseViewModel.
 */
package com.telvidor.bluhatchapp.ui.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.AquRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettingsActivityVm extends BaseViewModel {
    private AquRepository aquRepository = AquRepository.getInstance();
    public MutableLiveData<List<AQUDeviceDetails>> devicesListLive = new MutableLiveData<>();

    public SettingsActivityVm(Application application) {
        super(application);
    }

    public void fetchAQUDeviceDetails() {
        // The business id is read from LocalDataStore on each call, so a change of business takes
        // effect on the next fetch.
        Disposable disposable = aquRepository.fetchAQUDeviceDetails(LocalDataStore.currentBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((deviceDetails) -> devicesListLive.setValue(deviceDetails)
                        , new BluhErrorConsumer(new BluhError(), (error) -> {
                            LogArsenal.debugLog(error.toString());
                            // A failed fetch is logged, and a state built from code 3 and the
                            // error's message replaces the current screen state.
                            screenStateLive.setValue(new ScreenState(3, error.getError()));
                        }));

        // Keeping the subscription in compositeDisposable lets a dispose of that container cancel
        // a request still in flight.
        compositeDisposable.add(disposable);
    }

    public void checkDeviceStatus(DeviceStatusRequest request) {
        Disposable disposable = aquRepository.checkDeviceStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((status) -> {
                    // A null response and a false status both lead to ERROR_STATE; only a true
                    // status yields ACTION_STATE.
                    if (status != null && status.getStatus())
                        screenStateLive.postValue(ScreenState.ACTION_STATE);
                    else screenStateLive.postValue(ScreenState.ERROR_STATE);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));

        compositeDisposable.add(disposable);
    }
}
