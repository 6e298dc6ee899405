/*
 * Backs the screen that adds, edits and lists seed availability entries, and loads the brood
 * breeder, stage and species lists its form needs. Each public method starts one RxJava call on
 * the io scheduler and moves the result to the main thread, so LiveData.setValue may be used. It
 * then adds the subscription to the inherited compositeDisposable. Save and update methods post
 * the server message to addSeedMessageLive, and fetch methods fill their list field and set
 * screenStateLive. The attachment variants chain a file upload or delete before the save, so the
 * save is sent only after that first call succeeds.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import static com.telvidor.bluhatchapp.custom.screenstates.ScreenState.DATA_STATE;
import static com.telvidor.bluhatchapp.custom.screenstates.ScreenState.EMPTY_STATE;
import static com.telvidor.bluhatchapp.custom.screenstates.ScreenState.ERROR_STATE;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.Rearing.Stages;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.request.seedAvailability.AddSeedAvailabilityRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.Species;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.MarketConnectRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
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

public class AddSeedAvailabilityFragmentVm extends BaseViewModel {
    /**
     * Carries the server message after any add or update succeeds, with or without an attachment,
     * so the fragment cannot tell from it which call finished.
     */
    public MutableLiveData<String> addSeedMessageLive = new MutableLiveData<>();
    public MutableLiveData<List<BroodBreeder>> broodBreedersListLive = new MutableLiveData<>();
    public MutableLiveData<List<Stages>> stagesListLive = new MutableLiveData<>();
    public MutableLiveData<List<Species>> speciesListLive = new MutableLiveData<>();
    public MutableLiveData<List<SeedDetails>> seedDetailsListLive = new MutableLiveData<>();

    private MarketConnectRepository repository;
    private CommonRepository commonRepository;
    private ProcessesRepository processesRepository;

    public AddSeedAvailabilityFragmentVm(@NonNull Application application) {
        super(application);
        repository = MarketConnectRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
        processesRepository = ProcessesRepository.getInstance();
    }

    /**
     * Uploads the file first, then saves the entry with the returned path. If the upload fails,
     * the flatMap never runs and no entry is created. The upload folder is the current business
     * name with spaces turned into underscores, so "North Pond Hatchery" becomes
     * "North_Pond_Hatchery", under the fixed "Seed_Availability" category.
     */
    public void addSeedAvailabilityWithAttachment(FileDetails file, AddSeedAvailabilityRequest request) {
        Disposable disposable = commonRepository.uploadFile(new File(file.getFilePath()),
                LocalDataStore.currentBusinessName().replace(" ","_"),
                "Seed_Availability", file.getFileName(), file.getFileType())
                .flatMap(new Function<UploadResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(UploadResponse uploadResponse) throws Exception {
                        // The caller's request object is changed in place, so it keeps the
                        // uploaded path afterwards even if the save itself fails.
                        request.setFilePath(uploadResponse.getFilePath());
                        return repository.addSeedAvailability(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signUpResponse -> {
                    addSeedMessageLive.setValue(signUpResponse.getMessage());
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state ->
                        LogArsenal.debugLog("========Error:addSeedAvailability=====> " +
                                ErrorParser.parseError(state.getError()))));

        compositeDisposable.add(disposable);
    }

    /**
     * Saves without touching any file, so the request's file path is sent as the caller left it.
     * On failure only a log line is written here, and any screen state change is left to
     * BluhErrorConsumer.
     */
    public void addSeedAvailability(AddSeedAvailabilityRequest request) {
        Disposable disposable = repository.addSeedAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    addSeedMessageLive.setValue(response.getMessage());
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state ->
                        LogArsenal.debugLog("========Error:addSeedAvailability=====> " +
                                ErrorParser.parseError(state.getError()))));

        compositeDisposable.add(disposable);
    }

    /**
     * Deletes the stored file, then updates entry id with an empty file path so the record no
     * longer points to it. If the delete fails, the update is never sent and the record keeps its
     * old path.
     */
    public void deleteAttachmentAndUpdateSeedAvailability(String filePath, int id, AddSeedAvailabilityRequest request) {
        Disposable disposable = commonRepository.deleteFile(filePath)
                .flatMap(new Function<BluhResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(BluhResponse floatingSale) throws Exception {
                        request.setFilePath("");
                        return repository.updateSeedAvailability(id, request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    addSeedMessageLive.setValue(response.getMessage());
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    // Unlike the add methods, the update methods also set ERROR_STATE themselves
                    // alongside BluhErrorConsumer.
                    screenStateLive.setValue(ERROR_STATE);
                    LogArsenal.debugLog("========Error:updateSeedAvailability=====> " + ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Uses the same upload-then-save chain as addSeedAvailabilityWithAttachment, but the second
     * call updates entry id instead of creating an entry. The request's file path is replaced with
     * the new upload's path.
     */
    public void updateSeedAvailabilityWithAttachment(FileDetails file, int id, AddSeedAvailabilityRequest request) {
        Disposable disposable = commonRepository.uploadFile(new File(file.getFilePath()),
                LocalDataStore.currentBusinessName().replace(" ","_"),
                "Seed_Availability", file.getFileName(), file.getFileType())
                .flatMap(new Function<UploadResponse, SingleSource<BluhResponse>>() {
                    @Override
                    public SingleSource<BluhResponse> apply(UploadResponse uploadResponse) throws Exception {
                        request.setFilePath(uploadResponse.getFilePath());
                        return repository.updateSeedAvailability(id, request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    addSeedMessageLive.setValue(response.getMessage());
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    screenStateLive.setValue(ERROR_STATE);
                    LogArsenal.debugLog("========Error:updateSeedAvailability=====> " + ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Updates entry id with the request exactly as given, so its file path is sent unchanged.
     */
    public void updateSeedAvailability(int id, AddSeedAvailabilityRequest request) {
        Disposable disposable = repository.updateSeedAvailability(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    addSeedMessageLive.setValue(response.getMessage());
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    screenStateLive.setValue(ERROR_STATE);
                    LogArsenal.debugLog("========Error:updateSeedAvailability=====> " + ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Drops null breeders, breeders without a name, and breeders whose name is the text "null" in
     * any letter case. DATA_STATE is set even when nothing survives the filter, so an empty list
     * reaches the form without an empty state.
     */
    public void fetchBroodProviders() {
        Disposable disposable =  processesRepository.fetchBroodBreeders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(broodProviders -> {
                    if (broodProviders!=null) {
                        List<BroodBreeder> tempBrood = new ArrayList<>();
                        for (BroodBreeder brood : broodProviders) {
                            if (brood != null && brood.getName() != null && !brood.getName().equalsIgnoreCase("null")) {
                                tempBrood.add(brood);
                            }
                        }
                        broodBreedersListLive.setValue(tempBrood);
                        screenStateLive.setValue(DATA_STATE);
                    } else {
                        screenStateLive.setValue(ERROR_STATE);
                    }
                },new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    LogArsenal.debugLog("Error:fetchBroodProviders---> "+ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * A null response is treated as an error here, while fetchSpecies treats it as empty. All
     * three list fetches set the same screenStateLive, so when they run together the last one to
     * finish decides the screen state.
     */
    public void fetchStages() {
        Disposable disposable = processesRepository.fetchStages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stagesResponse -> {
                    Gson gson = new Gson();
                    LogArsenal.debugLog("stagesResponse====> " + gson.toJson(stagesResponse));
                    if (stagesResponse != null) {
                        stagesListLive.setValue(stagesResponse);
                        screenStateLive.setValue(DATA_STATE);
                    } else {
                        screenStateLive.setValue(ERROR_STATE);
                    }
                },new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    LogArsenal.debugLog("Error:fetchBroodProviders---> "+ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    public void fetchSpecies() {
        Disposable disposable = repository.fetchSpecies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(speciesResponse -> {
                    Gson gson = new Gson();
                    LogArsenal.debugLog("speciesResponse====> " + gson.toJson(speciesResponse));
                    if (speciesResponse != null) {
                        speciesListLive.setValue(speciesResponse);
                        screenStateLive.setValue(DATA_STATE);
                    } else {
                        screenStateLive.setValue(EMPTY_STATE);
                    }
                },new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    screenStateLive.setValue(ERROR_STATE);
                    LogArsenal.debugLog("Error:fetchBroodProviders---> "+ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Loads the current business's entries and keeps only those in the culture category stored
     * under the preference key "culture_category_id", with 0 used when none is stored. For
     * example, five entries of which two have that category give a list of two.
     */
    public void fetchSeedAvailability() {
        Disposable disposable = repository.fetchSeedAvailability(LocalDataStore.currentBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response!=null) {
                        List<SeedDetails> tempList = new ArrayList<>();
                        for (int i=0; i<response.size(); i++) {
                            if (response.get(i)!=null) {
                                // The null check must come first, because the id is unboxed for
                                // the == comparison with the int preference, and unboxing null
                                // would throw.
                                if (response.get(i).getCultureCategoryId()!=null
                                        && response.get(i).getCultureCategoryId()== PreferenceUtils.getInt("culture_category_id",0)) {
                                    tempList.add(response.get(i));
                                }
                            }
                        }
                        // List.sort and Comparator.comparing need API 24. Sorting ascending by
                        // getUpdatedAt and then reversing puts the most recently updated entry
                        // first. Below API 24 the entries stay in the order the server returned
                        // them.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                            tempList.sort(Comparator.comparing( SeedDetails::getUpdatedAt));
                            Collections.reverse(tempList);
                        }
                        seedDetailsListLive.setValue(tempList);
                        // DATA_STATE is set before the size check. With no matching entries,
                        // observers see DATA_STATE and then EMPTY_STATE, and by then the empty
                        // list is already in seedDetailsListLive.
                        screenStateLive.setValue(DATA_STATE);

                        if (tempList.size()==0) {
                            screenStateLive.setValue(EMPTY_STATE);
                        }
                    } else {
                        screenStateLive.setValue(ERROR_STATE);
                    }
                },new BluhErrorConsumer(screenStateLive, new BluhError(), state -> {
                    screenStateLive.setValue(ERROR_STATE);
                    LogArsenal.debugLog("Error:fetchSeedAvailability---> "+ErrorParser.parseError(state.getError()));
                }));

        compositeDisposable.add(disposable);
    }
}
