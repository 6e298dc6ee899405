/*
 * View model for the dealer's hatchery screens. Adding or updating a hatchery runs four server
 * calls in sequence: business, person, farm site, production unit. On add, each call takes its ids
 * from the previous response. Two loaders fetch hatchery lists from the server, keep only dealer
 * entries whose first provider's business id equals the current business id, and post the lists
 * newest first. search filters in memory the list last kept by fetchHatcheryBusinesses, so it only
 * finds anything after that load has succeeded. Every outcome is published through LiveData:
 * screenStateLive moves to PROGRESS and then to DATA, ERROR or EMPTY, and parsed server errors go
 * to errorMessageLive.
 */
package com.telvidor.bluhatchapp.ui.dealer.hatchery;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.request.dealer.HatcheryRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ProductionUnitRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.HatcheryBusiness;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class HatcheriesActivityVm extends BaseViewModel {
    /**
     * Receives the parsed server error text. A parsed text equal to "null" in any case is not
     * posted.
     */
    public MutableLiveData<String> errorMessageLive = new MutableLiveData<>();
    public MutableLiveData<List<BusinessAndPersonDetail>> personDetailLive = new MutableLiveData<>();
    public MutableLiveData<List<HatcheryBusiness>> businessDetailsLive = new MutableLiveData<>();
    /**
     * The full, unsearched result of the last fetchHatcheryBusinesses. Its contents are replaced
     * in place, and the same object is posted on hatcheryBusinessDetailsLive when the search key
     * is empty.
     */
    public List<HatcheryBusinessDetails> hatcheryBusinessList = new ArrayList<>();
    public MutableLiveData<List<HatcheryBusinessDetails>> hatcheryBusinessDetailsLive = new MutableLiveData<>();
    /**
     * Posts the hatchery passed to fetchPersonDetail, once its persons are attached.
     */
    public MutableLiveData<HatcheryBusinessDetails> updatedHatcheryBusinessLive = new MutableLiveData<>();
    /**
     * Set to a success text by addHatchery and updateHatcheryBusiness just before they post
     * DATA_STATE.
     */
    public String message = "";
    private CommonRepository repository = CommonRepository.getInstance();

    public HatcheriesActivityVm(Application application) {
        super(application);
    }

    public void addHatchery(HatcheryRequest request) {
        // Uses setValue, so this method must be called on the main thread.
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);

        // Each step starts only after the previous one succeeds. A failure at any step skips the
        // remaining steps and goes straight to the error consumer.
        Disposable disposable = repository.addBuyerBusiness(request.getBusinessRequest())
                .flatMap(new Function<BusinessDetail, SingleSource<LoginPersonResponse>>() {
                    @Override
                    public SingleSource<LoginPersonResponse> apply(BusinessDetail businessDetail) throws Exception {
                        // The request objects are mutated, so the person gets the id of the
                        // business that was just created.
                        request.getPersonRequest().setBusinessID(businessDetail.getId());
                        return repository.addBuyerPerson(request.getPersonRequest());
                    }
                })
                .flatMap(new Function<LoginPersonResponse, SingleSource<FarmSite>>() {
                    @Override
                    public SingleSource<FarmSite> apply(LoginPersonResponse loginPersonResponse) throws Exception {
                        // The farm site's business id comes from the person response, which
                        // carries the business id set on the person in the previous step.
                        request.getFarmSiteRequest().setBusinessID(loginPersonResponse.getBusinessID());
                        return repository.addFarmSite(request.getFarmSiteRequest());
                    }
                })
                .flatMap(new Function<FarmSite, SingleSource<ProductionUnit>>() {
                    @Override
                    public SingleSource<ProductionUnit> apply(FarmSite farmSite) throws Exception {
                        ProductionUnitRequest productionUnitRequest = request.getProductionUnitRequest();
                        // The production unit takes both the business id and the farm site id from
                        // the created farm site, and is always flagged as a dealer unit.
                        productionUnitRequest.setBusinessId(farmSite.getBusinessID());
                        productionUnitRequest.setFarmSiteId(farmSite.getId());
                        productionUnitRequest.setDealer(true);
                        return repository.addProductionUnit(productionUnitRequest);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The created production unit, the last step's result, counts as success. A
                    // null result leads to ERROR_STATE without a message.
                    if (response != null) {
                        this.message = getApplication().getString(R.string.hatchery_added_successfully);
                        screenStateLive.setValue(ScreenState.DATA_STATE);

                    } else
                        screenStateLive.setValue(ScreenState.ERROR_STATE);

                }, new BluhErrorConsumer(new BluhError(), (bluhError) -> {
                    LogArsenal.debugLog("ErrorThrownHatcheryRequest==>" + ErrorParser.parseError(bluhError.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    // A parsed error whose text is "null" moves the screen to ERROR_STATE but
                    // posts no message.
                    if (!(ErrorParser.parseError(bluhError.getError())).equalsIgnoreCase("null")) {
                        errorMessageLive.setValue(ErrorParser.parseError(bluhError.getError()));
                    }


                }));

        // Held in the base class's compositeDisposable together with its other subscriptions.
        compositeDisposable.add(disposable);

    }

    public void fetchHatcheryBusinesses() {
        // The filtering map runs on the io thread, before any result reaches the main thread.
        repository.fetchHatcheryBusinessDetails().map(new Function<List<HatcheryBusinessDetails>, List<HatcheryBusinessDetails>>() {
            @Override
            public List<HatcheryBusinessDetails> apply(List<HatcheryBusinessDetails> hatcheryBusinessDetails) throws Exception {
                // Keep only dealer hatcheries provided by the current business
                List<HatcheryBusinessDetails> hatcheryBusinessList = new ArrayList<>();
                for (HatcheryBusinessDetails hbDetails : hatcheryBusinessDetails
                ) {
                    if (hbDetails.isDealer()) {
                        // Only index 0 of the farm-site entity list and of its provider list is
                        // examined. A hatchery whose matching provider sits at a later index is
                        // dropped. The guards skip entries whose farm-site list is empty or whose
                        // first entry or its business is missing.
                        if (hbDetails.getFarmSiteBusinessEntity().size() > 0 && hbDetails.getFarmSiteBusinessEntity().get(0) != null && hbDetails.getFarmSiteBusinessEntity().get(0).getBusinessID() != null) {
                            if (hbDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID() != null
                                    && hbDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID().size() > 0
                                    && hbDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getProviderID().

                                    get(0).getBusinessID().

                                    equalsIgnoreCase(LocalDataStore.currentBusinessId()))

                                hatcheryBusinessList.add(hbDetails);
                        }


                    }
                }
                return hatcheryBusinessList;
            }
        })
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable ->
                screenStateLive.postValue(ScreenState.PROGRESS_STATE)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(hatcheryBusinessDetails -> {
                    BhUtils.longInfo("HatcheryBusinessListAfterMapping===> ", new Gson().toJson(hatcheryBusinessDetails));
                    // Sorting needs API 24 or higher for Comparator.comparing; on older devices
                    // the server order is kept. The list is sorted ascending by getCreatedAt and
                    // then reversed, so createdAt values A<B<C come out as C, B, A.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collections.sort(hatcheryBusinessDetails, Comparator.comparing(HatcheryBusinessDetails::getCreatedAt));
                        Collections.reverse(hatcheryBusinessDetails);
                    }
                    // clear plus addAll keeps the same list object that search reads, instead of
                    // replacing the field.
                    hatcheryBusinessList.clear();
                    hatcheryBusinessList.addAll(hatcheryBusinessDetails);
                    hatcheryBusinessDetailsLive.setValue(hatcheryBusinessList);
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                    LogArsenal.debugLog("ReceivedHatcheryBusinessDetails====> " + hatcheryBusinessDetails);

                }, new BluhErrorConsumer(new BluhError(), (bluhError) -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    if (ErrorParser.parseError(bluhError.getError()) != null && !(ErrorParser.parseError(bluhError.getError())).equalsIgnoreCase("null")) {
                        errorMessageLive.setValue(ErrorParser.parseError(bluhError.getError()));
                    }


                }));

    }

    /**
     * Mutates the given hatchery by attaching the fetched persons, then reposts that same object.
     * No progress state is shown, but a failure still moves the whole screen to ERROR_STATE.
     */
    public void fetchPersonDetail(HatcheryBusinessDetails hatchery) {
        repository.fetchPersons(hatchery.getBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAndPersonDetails -> {
                    if (businessAndPersonDetails != null) {
                        hatchery.setPersonDetails(businessAndPersonDetails);
                        updatedHatcheryBusinessLive.setValue(hatchery);
                    }
                }, new BluhErrorConsumer(new BluhError(), (bluhError) -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    if (ErrorParser.parseError(bluhError.getError()) != null && !(ErrorParser.parseError(bluhError.getError())).equalsIgnoreCase("null")) {
                        errorMessageLive.setValue(ErrorParser.parseError(bluhError.getError()));
                    }
                }));
    }

    public void fetchHatcheries() {
        // The chain filters the hatcheries, then for each one fetches persons and then farm sites,
        // attaching both, and collects the enriched hatcheries into one list. A failed request for
        // any one hatchery fails the whole list and nothing is posted. An empty filtered list
        // posts an empty list with DATA_STATE.
        repository.fetchBusinesses(LocalDataStore.currentBusinessId()).map(new Function<List<HatcheryBusiness>, List<HatcheryBusiness>>() {
            @Override
            public List<HatcheryBusiness> apply(List<HatcheryBusiness> hatcheryBusiness) throws Exception {
                List<HatcheryBusiness> filterHatcheries = new ArrayList<>();
                for (HatcheryBusiness hatchery : hatcheryBusiness) {
                    // Null entries, non-dealer entries and entries without a first provider are
                    // skipped. Only the first provider's business id is compared, ignoring case.
                    if (hatchery != null && hatchery.isDealer() && hatchery.getProviderID() != null
                            && hatchery.getProviderID().size() > 0 && hatchery.getProviderID().

                            get(0) != null
                            && hatchery.getProviderID().
                            get(0).getBusinessID().
                            equalsIgnoreCase(LocalDataStore.currentBusinessId())) {
                        filterHatcheries.add(hatchery);
                    }
                }
                return filterHatcheries;

            }
        }).flattenAsFlowable(new Function<List<HatcheryBusiness>, Iterable<HatcheryBusiness>>() {
            @Override
            public Iterable<HatcheryBusiness> apply(List<HatcheryBusiness> hatcheryBusinesses) throws Exception {
                return hatcheryBusinesses;
            }
        }).flatMapSingle(new Function<HatcheryBusiness, SingleSource<HatcheryBusiness>>() {
            @Override
            public SingleSource<HatcheryBusiness> apply(HatcheryBusiness hatcheryBusiness) throws Exception {
                // Per hatchery, persons are fetched first and farm sites only after they arrive.
                // Both calls use the hatchery's own id.
                return repository.fetchPersons(hatcheryBusiness.getId()).map(new Function<List<BusinessAndPersonDetail>, HatcheryBusiness>() {
                    @Override
                    public HatcheryBusiness apply(List<BusinessAndPersonDetail> businessAndPersonDetails) throws Exception {
                        hatcheryBusiness.setPersonDetails(businessAndPersonDetails);
                        return hatcheryBusiness;
                    }
                }).flatMap(new Function<HatcheryBusiness, SingleSource<? extends HatcheryBusiness>>() {
                    @Override
                    public SingleSource<? extends HatcheryBusiness> apply(HatcheryBusiness hatcheryBusiness) throws Exception {

                        return repository.fetchFarmSites(hatcheryBusiness.getId()).map(new Function<List<FarmSite>, HatcheryBusiness>() {
                            @Override
                            public HatcheryBusiness apply(List<FarmSite> farmSites) throws Exception {
                                hatcheryBusiness.setFarmSites(farmSites);

                                return hatcheryBusiness;
                            }
                        });

                    }
                });
            }

        }).toList().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> screenStateLive.postValue(ScreenState.PROGRESS_STATE)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (hatcheries) -> {
                    BhUtils.longInfo("HatcheryBusinessListAfterMapping===> ", new Gson().toJson(hatcheries));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collections.sort(hatcheries, Comparator.comparing(HatcheryBusiness::getCreatedAt));
                        Collections.reverse(hatcheries);
                    }
                    businessDetailsLive.setValue(hatcheries);
                    screenStateLive.setValue(ScreenState.DATA_STATE);

                }, new BluhErrorConsumer(new BluhError(), (bluhError) -> {
            screenStateLive.setValue(ScreenState.ERROR_STATE);
            if (ErrorParser.parseError(bluhError.getError()) != null && !(ErrorParser.parseError(bluhError.getError())).equalsIgnoreCase("null")) {
                errorMessageLive.setValue(ErrorParser.parseError(bluhError.getError()));
            }
        }));
    }

    public void search(String searchKey) {
        LogArsenal.debugLog("Payment dues search key : " + searchKey);
        // A null or empty key restores the full list held in hatcheryBusinessList and always
        // reports DATA_STATE, even when that list is empty.
        if (TextUtils.isEmpty(searchKey)) {
            hatcheryBusinessDetailsLive.setValue(hatcheryBusinessList);
            screenStateLive.setValue(ScreenState.DATA_STATE);

        } else {
            // The key is lowercased once, and each name and date is lowercased too, so matching
            // ignores case. For example, the key "Nor" matches a business named "North Hatchery".
            searchKey = searchKey.toLowerCase();
            String hatcheryBusinessName;
            List<HatcheryBusinessDetails> searchedHatcheryList = new ArrayList<>();
            for (HatcheryBusinessDetails details :
                    hatcheryBusinessList) {
                // Index 0 is present because fetchHatcheryBusinesses only keeps entries whose
                // first farm-site entity has a business.
                hatcheryBusinessName = details.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName().toLowerCase();
                // Every listed hatchery needs a createdAt in the ISO pattern given here, since
                // requireNonNull throws otherwise. The date is compared in the shown
                // day-month-year form.
                String createdDate = DateArsenal.changeDateFormat(Objects.requireNonNull(details.getCreatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MMM-yyyy").toLowerCase();
                LogArsenal.debugLog("hatcheryCreatedDate===> " + createdDate);
                // Match on business name or on the formatted creation date
                if (hatcheryBusinessName.startsWith(searchKey) || hatcheryBusinessName.contains(searchKey)
                ) {
                    searchedHatcheryList.add(details);
                } else if (createdDate.equalsIgnoreCase(searchKey) || createdDate.contains(searchKey)) {
                    searchedHatcheryList.add(details);
                }
            }
            // Posts a new list, so hatcheryBusinessList stays intact for the next search.
            hatcheryBusinessDetailsLive.setValue(searchedHatcheryList);
            // No match gives EMPTY_STATE, so the screen can tell "nothing found" from a loaded
            // list.
            if (searchedHatcheryList.isEmpty()) {
                screenStateLive.setValue(ScreenState.EMPTY_STATE);
            } else screenStateLive.setValue(ScreenState.DATA_STATE);

        }
    }

    public void updateHatcheryBusiness(HatcheryRequest request) {
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);

        // Each update step waits for the previous one but ignores its response body. Every request
        // must carry its own id, because the ids are read from the request, not from earlier
        // responses.
        Disposable disposable = repository.updateBuyerBusiness(request.getBusinessRequest(), request.getBusinessRequest().getId())
                .flatMap(new Function<ResponseBody, SingleSource<ResponseBody>>() {
                    @Override
                    public SingleSource<ResponseBody> apply(ResponseBody responseBody) throws Exception {
                        return repository.updateBuyerPerson(request.getPersonRequest(), request.getPersonRequest().getId());
                    }
                })
                .flatMap(new Function<ResponseBody, SingleSource<ResponseBody>>() {
                    @Override
                    public SingleSource<ResponseBody> apply(ResponseBody responseBody) throws Exception {
                        return repository.updateFarmsite(request.getFarmSiteRequest(), request.getFarmSiteRequest().getId());
                    }
                })
                .flatMap(new Function<ResponseBody, SingleSource<ResponseBody>>() {
                    @Override
                    public SingleSource<ResponseBody> apply(ResponseBody responseBody) throws Exception {
                        return repository.udpateProductionUnit(request.getProductionUnitRequest(), request.getProductionUnitRequest().getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any successful final response counts as success; its body is only logged.
                    this.message = getApplication().getString(R.string.hatchery_updated_successfully);
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                    LogArsenal.debugLog("ResponseBody==>" + response);

                }, new BluhErrorConsumer(new BluhError(), (bluhError) -> {
                    LogArsenal.debugLog("ErrorThrownHatcheryRequest==>" + ErrorParser.parseError(bluhError.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    // As in addHatchery, a parsed error text of "null" gives ERROR_STATE without a
                    // message.
                    if (!(ErrorParser.parseError(bluhError.getError())).equalsIgnoreCase("null")) {
                        errorMessageLive.setValue(ErrorParser.parseError(bluhError.getError()));
                    }


                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Starts one production-unit fetch per hatchery and returns the same list at once, before any
     * fetch finishes. The units are attached to each hatchery later, on the main thread, as each
     * call completes. The observer does nothing with results or errors, so a failed fetch leaves
     * that hatchery without units and gives no sign.
     */
    private List<HatcheryBusiness> updateProductionUnit(List<HatcheryBusiness> hatcheryBusinessList) {
        for (HatcheryBusiness hatchery :
                hatcheryBusinessList) {
            repository.fetchProductionUnitByBusiness(hatchery.getId()).map(productionUnits -> {
                hatchery.setProductionUnits(productionUnits);
                return hatchery;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HatcheryBusiness>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(HatcheryBusiness hatcheryBusiness) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
        return hatcheryBusinessList;
    }
}
