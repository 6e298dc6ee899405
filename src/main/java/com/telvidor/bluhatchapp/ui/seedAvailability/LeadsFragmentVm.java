/*
 * Loads customer leads from MarketConnectRepository on an IO thread, keeps only those whose
 * culture id equals the stored culture_category_id, and sorts them newest updatedAt first. The
 * result goes to customerLeadsListLive, which LeadsFragment observes. The screen state moves to
 * progress on subscribe, then to data or empty according to the list size once the list is
 * published, or to error on failure.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.MarketConnectRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LeadsFragmentVm extends BaseViewModel {
    private MarketConnectRepository repository;
    /**
     * On success this always receives a non-null list, which may be empty.
     */
    public MutableLiveData<List<CustomerLeads>> customerLeadsListLive = new MutableLiveData<>();


    public LeadsFragmentVm(Application application) {
        super(application);
        repository = MarketConnectRepository.getInstance();
    }

    public void fetchCustomerLeads() {
        // Each call adds a separate subscription, so overlapping calls each publish their own
        // result.
        Disposable disposable = repository.fetchCustomerLeads()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerLeads -> {

                    LogArsenal.debugLog("presentCulture" + PreferenceUtils.getInt("culture_category_id", 0));

                    List<CustomerLeads> activeCustomerLeads = new ArrayList<>();
                    // A null response, null entries, and leads with a null culture or null culture
                    // id are all skipped.
                    if (customerLeads != null) {
                        if (customerLeads.size() > 0) {
                            for (int i = 0; i < customerLeads.size(); i++) {
                                if (customerLeads.get(i) != null) {
                                    if (customerLeads.get(i).getLeadCulture() != null) {
                                        if (customerLeads.get(i).getLeadCulture().getId() != null) {
                                            // The culture id is unboxed for the comparison; a
                                            // stored value of 2 keeps only leads with culture id
                                            // 2, and the default 0 applies when the key is unset.
                                            if (customerLeads.get(i).getLeadCulture().getId() == PreferenceUtils.getInt("culture_category_id", 0)) {
                                                activeCustomerLeads.add(customerLeads.get(i));

                                                LogArsenal.debugLog("checkList===> " + new Gson().toJson(activeCustomerLeads));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Below API 24 this block is skipped and the repository's order is kept.
                    // Otherwise the list is sorted ascending by getUpdatedAt and then reversed, so
                    // the greatest updatedAt comes first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activeCustomerLeads.sort(Comparator.comparing(CustomerLeads::getUpdatedAt));
                        Collections.reverse(activeCustomerLeads);
                    }

                    // The list is published before the screen state changes, so the fragment has
                    // the data when the state update arrives.
                    customerLeadsListLive.setValue(activeCustomerLeads);
                    LogArsenal.debugLog("checkListAfterSort===> " + new Gson().toJson(activeCustomerLeads));

                    /*
                     * show data state if the list is not empty,
                     * otherwise get the empty state*/
                    if (activeCustomerLeads.size() > 0) {
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    }

                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorHolder -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    LogArsenal.debugLog("Error:fetchBroodProviders---> " + ErrorParser.parseError(errorHolder.getError()));
                }));
        compositeDisposable.add(disposable);
    }
}
