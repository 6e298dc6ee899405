/*
 * Shows a form that posts a new seed availability record for a hatchery or shows and updates an
 * existing one. The culture category stored in preferences picks the two stage buttons: Nauplii
 * and PL for category 1, Spawn and Fingerling for category 2. View model LiveData fills the
 * species, brood and stage dropdowns and the id-to-name maps that the request builder later reads.
 * An OnSeedDetailsSelected event loads a record read-only, the edit icon unlocks it, and clearForm
 * returns to create mode. Submit runs checkValidations, then createSeedAvailabilityRequest, which
 * builds the request from field text, the selected ids and dates, and stageType, then calls one of
 * the view model's add or update methods depending on the attachment state.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.FragmentAddSeedAvailabilityBinding;
import com.telvidor.bluhatchapp.events.OnCultureChanged;
import com.telvidor.bluhatchapp.events.OnSeedDetailsSelected;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.Rearing.Stages;
import com.telvidor.bluhatchapp.models.request.seedAvailability.AddSeedAvailabilityRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.Species;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.FileUtilsNew;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Most behaviour hangs on stageType and isFromEdit. The stage methods (setNaupliiViews,
 * setPlViews, setSpawnViews, setFingerlingViews) set stageType and the visible rows. isFromEdit
 * decides whether submit creates or updates.
 */
public class AddSeedAvailabilityFragment extends BaseFragment {

    /**
     * Created in initUi through ViewModelProvider, so observeUiChanges and the submit path must
     * run after initUi.
     */
    private AddSeedAvailabilityFragmentVm addSeedAvailabilityFragmentVm;
    /**
     * Set in currentViewBinding. Every view access in this class goes through it, so none of the
     * methods can run before inflation.
     */
    private FragmentAddSeedAvailabilityBinding binding;
    private Context context;
    /**
     * Breeder id to name, rebuilt on each brood list update. createSeedAvailabilityRequest reads
     * it to send the breeder name for Nauplii and PL.
     */
    private final HashMap<Integer, String> breederListMap = new HashMap<>();
    /**
     * Holds only species of the current culture category. createSeedAvailabilityRequest reads it
     * to send speciesName, which is null when mSpeciesId is not a key.
     */
    private final HashMap<Integer, String> speciesListMap = new HashMap<>();
    /**
     * Stage id to display name after the PL renaming. viewOrEditSeedDetails reads it to show a
     * record's stage ids as names.
     */
    private final HashMap<Integer, String> stagesListMap = new HashMap<>();
    /**
     * Static, so all instances of this fragment class share it. setEnabled writes it, and it gates
     * the three date icons, which open no picker while it is false.
     */
    private static boolean isClickEnabled = true;
    /**
     * 0 means no brood picked. checkValidations rejects 0 unless the stage is Spawn or Fingerling.
     */
    private Integer mBroodProviderId = 0;
    /**
     * 0 means no species picked; checkValidations rejects 0 for every stage.
     */
    private Integer mSpeciesId = 0;
    /**
     * Held as yyyy-MM-dd. Nauplii and PL send it as the brood imported date and Spawn as the
     * spawning date; Fingerling does not send it.
     */
    private String selectedImportedDate;

    /**
     * Both range ends are kept in the format returned by BhUtils.returnDateFormatForServer, while
     * the fields show dd-MMM-yyyy text.
     */
    private String estimatedFromDate;
    private String estimatedToDate;
    /**
     * Non-null only after a file is picked; deleteAttachment and the delete icon set it back to
     * null. A non-null file with a path selects the attachment variants of add and update.
     */
    private FileDetails selectedFile;
    /**
     * true means the next tap on More expands clMoreEntries; each tap flips it.
     */
    private boolean isMore = true;

    /**
     * Static and shared by instances. viewOrEditSeedDetails sets it, but the setEnabled(true)
     * inside clearForm resets it at once. The text listeners skip their hyphen and focus handling
     * while it is true.
     */
    private static boolean isFromView = false;
    /**
     * Supplies the id and stored file path for updates. createSeedAvailabilityRequest dereferences
     * it in update mode, so an update needs a record selected first.
     */
    private SeedDetails currentSeedDetails;
    /**
     * Set by viewOrEditSeedDetails and cleared by clearForm and onDestroy. When true, submit sends
     * an update and a stage switch clears the form.
     */
    private boolean isFromEdit = false;
    private List<SeedDetails> seedDetails;
    /**
     * Only onActivityResult uses it; the launcher in pickFile does not send it.
     */
    private static final int PICKFILE_RESULT_CODE = 899;
    private static final int RC_STORAGE = 2176;
    /**
     * Holds one of the four stage label strings. It drives the price layout, the quantity scaling
     * and which fields go into the request. An empty value matches none of them.
     */
    private String stageType = "";
    /**
     * Mirrors toggleNursery. setPlViews shows the PL weight row only while it is true, and the
     * request sends it as the nursery flag.
     */
    private boolean isNursery = false;
    private String selectedCulture = "Shrimp Culture";
    /**
     * 0 means unset. createSeedAvailabilityRequest leaves a stage id out of the request unless it
     * is above 0.
     */
    private int mStageFromId;
    private int mStageToId;
    /**
     * In update mode, when the record has a stored file and no new file is picked, true selects
     * deleteAttachmentAndUpdateSeedAvailability over a plain update.
     */
    private boolean isAttachmentDelete = false;
    /**
     * True while the shown record has a stored file. setEnabled then toggles the delete and
     * reupload icons instead of the upload icon.
     */
    private boolean hasAttachment = false;
    /**
     * Registered in initUi; pickFile launches through it, and parseFile receives the result.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * The given context is kept and later used for resources, the keyboard, and as an
     * AppCompatActivity in pickDate, so it must be that activity; initUi takes it from the host,
     * as a fragment the system recreates (rotation, process restore) gets none.
     */
    public static AddSeedAvailabilityFragment getInstance(Context context) {
        AddSeedAvailabilityFragment fragment = new AddSeedAvailabilityFragment();
        fragment.context = context;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Kept in the field as well as returned, because every other method here reads views
        // through binding.
        binding = FragmentAddSeedAvailabilityBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // Replaces the context passed to getInstance with the live host activity.
        context = requireActivity();
        addSeedAvailabilityFragmentVm = new ViewModelProvider(this).get(AddSeedAvailabilityFragmentVm.class);
        // Only culture category 1 (Nauplii and PL) uses brood providers and stages, so category 2
        // never fetches them and their dropdowns stay empty.
        if (PreferenceUtils.getInt("culture_category_id", 0) == 1) {
            addSeedAvailabilityFragmentVm.fetchBroodProviders();
            addSeedAvailabilityFragmentVm.fetchStages();
        }
        addSeedAvailabilityFragmentVm.fetchSpecies();
        // initEvents runs before the launcher is registered and before the seed list fetch. A
        // stage button click it triggers calls deleteAttachment, which only touches views and
        // fields.
        initEvents();
        // pickFile calls launch on this field, so it must be registered here before any upload
        // icon tap can reach it.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> parseFile(result)
        );
        // The fetched list arrives in seedDetails through observeUiChanges and feeds the
        // competitor price averages.
        addSeedAvailabilityFragmentVm.fetchSeedAvailability();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Disposed through compositeDisposable together with the other subscriptions this fragment
        // adds.
        Disposable disposable = RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof OnSeedDetailsSelected) {
                OnSeedDetailsSelected resp = (OnSeedDetailsSelected) event;
                // The record is loaded into the form first and then stored. clearForm inside the
                // load does not touch currentSeedDetails, so a later update still finds the id.
                viewOrEditSeedDetails(resp.getSeedDetails());
                currentSeedDetails = resp.getSeedDetails();
            } else if (event instanceof OnCultureChanged) {
                selectedCulture = ((OnCultureChanged) event).getCultureName();
                // Species are fetched again because setUpSpecies keeps only species of the
                // category in preferences. initEvents then resets the stage buttons and filters
                // for that category.
                addSeedAvailabilityFragmentVm.fetchSpecies();
                initEvents();
                // Unchecking runs the nursery listener, which shows button one again and clicks
                // it, so the form starts on the first stage.
                if (binding.toggleNursery.isChecked()) {
                    binding.toggleNursery.setChecked(false);
                }
                if (isFromEdit) {
                    // A record loaded under the old culture is cleared, so the next submit cannot
                    // update it under the new one.
                    clearForm();
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(addSeedAvailabilityFragmentVm.screenStateLive);
        // Each emission rebuilds the brood adapter, the breederListMap and the click handlers.
        addSeedAvailabilityFragmentVm.broodBreedersListLive.observe(this, this::setUpBroodProvider);
        addSeedAvailabilityFragmentVm.speciesListLive.observe(this, this::setUpSpecies);
        // Every success message shows the success panel, with the updated text when isFromEdit is
        // true. It also re-enables the submit button that createSeedAvailabilityRequest disabled.
        addSeedAvailabilityFragmentVm.addSeedMessageLive.observe(this, msg -> {
            showSuccessLayout(true, isFromEdit);
            BhUtils.btnEnabled(binding.submitButton, true);
        });
        // Caches the full list for calculateCompetitorValues; it is not filtered by culture here.
        addSeedAvailabilityFragmentVm.seedDetailsListLive.observe(this, seedDetails -> this.seedDetails = seedDetails);
        addSeedAvailabilityFragmentVm.stagesListLive.observe(this, stages -> {
            // Collects the stages offered in both stage dropdowns, renamed in place on the Stages
            // objects from the view model.
            List<Stages> postLarvelList = new ArrayList<>();
            for (int i = 0; i < stages.size(); i++) {
                // Names are dropped if null or if they contain "Zoya", "Naupli", "Nauplii" or
                // "Mysis". This test is case-sensitive, while the two below compare in lower case.
                if (stages.get(i).getName() != null && (!stages.get(i).getName().contains("Zoya")
                        && !stages.get(i).getName().contains("Naupli") && !stages.get(i).getName().contains("Nauplii")
                        && !stages.get(i).getName().contains("Mysis") )) {
                    if (stages.get(i).getName().toLowerCase().contains("postlarvel")) {
                        // Takes the text after the first hyphen, so "Postlarvel-15" becomes
                        // "PL-15". A matching name with no hyphen throws
                        // ArrayIndexOutOfBoundsException here.
                        String number = stages.get(i).getName().split("-")[1];
                        stages.get(i).setName("PL-" + number);
                        postLarvelList.add(stages.get(i));
                    } else if(stages.get(i).getName().toLowerCase().contains("nauplii") ||
                        stages.get(i).getName().toLowerCase().contains("naupli")){
                        postLarvelList.add(stages.get(i));
                    }
                }
            }
            setupStageFromAndTo(postLarvelList);
        });
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // The same message goes to an alert, and submit is enabled again so the user can retry
        // after a failed request.
        String message = ErrorParser.parseError(errorHolder);
        BhUtils.showAlert(binding.getRoot().getContext(), message);
        BhUtils.btnEnabled(binding.submitButton, true);
    }

    private void initEvents() {
        //Input filters
        binding.etPriceFrom.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.00")});
        binding.etPriceRupees.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "9999.00")});
        binding.etPriceTo.setFilters(new InputFilter[]{new InputFilterMinMax("1.00", "999.00")});
        binding.etSalinityFrom.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        binding.etSalinityTo.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        binding.etBonus.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "100.00")});
        binding.etWeight.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});
        binding.etLength.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "99.99")});
        binding.etNo.setFilters(new InputFilter[]{new InputFilterMinMax("1", "999")});


        // skipInitialValue ignores the text present at subscription. The hasFocus test means
        // setText from viewOrEditSeedDetails on an unfocused field neither shows the slash nor
        // checks the value.
        Disposable disposableWeight = RxTextView.textChanges(binding.etWeight)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    // Each change first clears the error and re-enables submit. A valid edit
                    // therefore undoes an earlier block, and the check below can disable submit
                    // again.
                    BhUtils.removeError(binding.etWeight, binding.txtInvalidSize);
                    BhUtils.btnEnabled(binding.submitButton, true);
                    if (binding.etWeight.hasFocus() && size.length() > 0) {
                        binding.txtSlashOne.setVisibility(View.VISIBLE);
                        // Typing "1..5" shows the invalid size error on txtInvalidSize, which
                        // etLength also uses, and disables submit until the text changes again.
                        if (size.toString().contains("..") || size.toString().contains("...") || size.toString().contains("--")) {
                            BhUtils.setError(getContext(), binding.etWeight, binding.txtInvalidSize, getString(R.string.invalid_fingerling_size));
                            BhUtils.btnEnabled(binding.submitButton, false);
                        } else {
                            BhUtils.removeError(binding.etWeight, binding.txtInvalidSize);
                            BhUtils.btnEnabled(binding.submitButton, true);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:size:: " + ErrorParser.parseError(state.getError()));
                }));

        // Applies the same double dot or double dash check to the nursery PL weight field, with
        // its own error view and message.
        RxTextView.textChanges(binding.etPlWeight)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    BhUtils.removeError(binding.etPlWeight, binding.txtErrorPlWeight);
                    BhUtils.btnEnabled(binding.submitButton, true);
                    if (binding.etPlWeight.hasFocus()) {
                        if (size.length() > 0) {
                            if (size.toString().contains("..") || size.toString().contains("...") || size.toString().contains("--")) {
                                BhUtils.setError(getContext(), binding.etPlWeight, binding.txtErrorPlWeight, getString(R.string.invalid_input));
                                BhUtils.btnEnabled(binding.submitButton, false);
                            } else {
                                BhUtils.removeError(binding.etPlWeight, binding.txtErrorPlWeight);
                                BhUtils.btnEnabled(binding.submitButton, true);
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:size:: " + ErrorParser.parseError(state.getError()));
                }));

        // Reports errors in the shared txtInvalidSize view, so fixing length also clears an error
        // shown for weight.
        Disposable disposableLength = RxTextView.textChanges(binding.etLength)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    BhUtils.removeError(binding.etLength, binding.txtInvalidSize);
                    BhUtils.btnEnabled(binding.submitButton, true);
                    if (binding.etLength.hasFocus()) {
                        if (size.length() > 0) {
                            binding.txtSlashTwo.setVisibility(View.VISIBLE);
                            if (size.toString().contains("..") || size.toString().contains("...") || size.toString().contains("--")) {
                                BhUtils.setError(getContext(), binding.etLength, binding.txtInvalidSize, getString(R.string.invalid_fingerling_size));
                                BhUtils.btnEnabled(binding.submitButton, false);
                            } else {
                                BhUtils.removeError(binding.etLength, binding.txtInvalidSize);
                                BhUtils.btnEnabled(binding.submitButton, true);
                            }
                        } else {
                            binding.etNo.getText().toString().length();
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:size:: " + ErrorParser.parseError(state.getError()));
                }));

        // When the From field has focus: emptying it hides the hyphen, the first character shows
        // it, and a second character moves focus to etPriceTo. For example, typing "45" lands the
        // cursor in the To field.
        Disposable disposablePriceFrom = RxTextView.textChanges(binding.etPriceFrom)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceFrom -> {
                    BhUtils.removeError(binding.etPriceFrom, binding.txtErrorPrice);
                    if (isFromView) {
                        //Edit mode
                    } else {
                        if (binding.etPriceFrom.hasFocus()) {
                            if (priceFrom.length() == 0) {
                                binding.txtHyphenPrice.setVisibility(View.GONE);
                            }
                            if (priceFrom.length() == 1) {
                                binding.txtHyphenPrice.setVisibility(View.VISIBLE);
                            }
                            if (priceFrom.length() == 2) {
                                binding.etPriceTo.requestFocus();
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:priceFrom:: " + ErrorParser.parseError(state.getError()));
                }));

        // Mirrors the price handling. Salinity is filtered to 1..99, so two digits fill the From
        // field and focus moves to etSalinityTo.
        Disposable disposableSalinityFrom = RxTextView.textChanges(binding.etSalinityFrom)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(salinityFrom -> {
                    BhUtils.removeError(binding.etSalinityFrom, binding.txtErrorSalinity);
                    if (isFromView) {
                        //Edit mode
                    } else {
                        if (binding.etSalinityFrom.hasFocus()) {
                            if (salinityFrom.length() == 0) {
                                binding.txtHyphen.setVisibility(View.GONE);
                            }
                            if (salinityFrom.length() == 1) {
                                binding.txtHyphen.setVisibility(View.VISIBLE);
                            }
                            if (salinityFrom.length() == 2) {
                                binding.etSalinityTo.requestFocus();
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:salinityFrom:: " + ErrorParser.parseError(state.getError()));
                }));


        // Clears the shared price error once the To field gets text while focused.
        Disposable disposablePriceTo = RxTextView.textChanges(binding.etPriceTo)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceTo -> {
                    if (isFromView) {
                        //Edit mode
                    } else {
                        if (binding.etPriceTo.hasFocus() && priceTo.length() > 0) {
                            BhUtils.removeError(binding.etPriceTo, binding.txtErrorPrice);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:priceTo:: " + ErrorParser.parseError(state.getError()));
                }));

        // Clears the shared salinity error once the To field gets text while focused.
        Disposable disposableSalinityTo = RxTextView.textChanges(binding.etSalinityTo)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(salinityTo -> {
                    if (isFromView) {
                        // Edit mode
                    } else {
                        if (binding.etSalinityTo.hasFocus() && salinityTo.length() > 0) {
                            BhUtils.removeError(binding.etSalinityTo, binding.txtErrorSalinity);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:SalinityTo:: " + ErrorParser.parseError(state.getError()));
                }));


        // Backspace in an empty To field moves focus back to From with the cursor at its end.
        // Returning false lets the key event continue to the field.
        binding.etPriceTo.setOnKeyListener((v, keyCode, event) -> {
            if (binding.etPriceTo.getText().length() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                binding.etPriceFrom.requestFocus();
                binding.etPriceFrom.setSelection(binding.etPriceFrom.getText().length());
            }
            return false;
        });

        binding.etSalinityTo.setOnKeyListener((v, keyCode, event) -> {
            if (binding.etSalinityTo.getText().length() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                binding.etSalinityFrom.requestFocus();
                binding.etSalinityFrom.setSelection(binding.etSalinityFrom.getText().length());
            }
            return false;
        });

        // When the To field gains focus while From is empty, focus goes to From with the keyboard,
        // so the range is filled left to right.
        binding.etPriceTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.etPriceFrom.getText().length() == 0) {
                    binding.etPriceFrom.requestFocus();
                    showSoftKeyboard(binding.etPriceFrom);
                }
                if (!binding.etPriceFrom.getText().toString().isEmpty()) {
                    binding.txtHyphenPrice.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etSalinityTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.etSalinityFrom.getText().length() == 0) {
                    binding.etSalinityFrom.requestFocus();
                    showSoftKeyboard(binding.etSalinityFrom);
                }
                if (!binding.etSalinityFrom.getText().toString().isEmpty()) {
                    binding.txtHyphen.setVisibility(View.VISIBLE);
                }
            }
        });

        // Backspace chains across the size fields: an empty count field goes back to length, and
        // an empty length field goes back to weight.
        binding.etNo.setOnKeyListener((v, keyCode, event) -> {
            if (binding.etNo.getText().length() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                binding.etLength.requestFocus();
                binding.etLength.setSelection(binding.etLength.getText().length());
            }
            return false;
        });

        binding.etLength.setOnKeyListener((v, keyCode, event) -> {
            if (binding.etLength.getText().length() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                binding.etWeight.requestFocus();
                binding.etWeight.setSelection(binding.etWeight.getText().length());
            }
            return false;
        });

        // Quantity allows three decimals because it is entered in lakhs or millions and scaled to
        // a whole count on submit.
        binding.etQuantity.setFilters(new InputFilter[]{new InputFilterMinMax("0.000", "999.999")});
        // isClickEnabled is false after setEnabled(false), so a read-only record opens no pickers.
        // pickDate casts the context passed here to AppCompatActivity.
        binding.ivImportedDate.setOnClickListener(v -> {
            if (isClickEnabled) {
                pickDate(binding.ivImportedDate.getContext());
            }
        });
        // Both estimated date icons open the same range picker, which fills From and To at once.
        binding.ivEstimatedDateFrom.setOnClickListener(v -> {
            if (isClickEnabled) {
                pickEstimatedDate();
            }
        });
        binding.ivEstimatedDate.setOnClickListener(v -> {
            if (isClickEnabled) {
                pickEstimatedDate();
            }
        });

        binding.ivUpload.setOnClickListener(v -> pickFile());

        // parseFile and onActivityResult later replace this listener after a file is picked.
        binding.ivDeleteAttachment.setOnClickListener(v -> deleteAttachment());

        binding.submitButton.setOnClickListener(v -> checkValidations());

        // Unlocks the fields for editing but keeps the nursery toggle unclickable and dimmed.
        // setEnabled(true) would make the toggle clickable again, so the order of these calls
        // matters.
        binding.ivEdit.setOnClickListener(v -> {
            setEnabled(true);
            binding.toggleNursery.setClickable(false);
            binding.toggleNursery.setAlpha(0.7f);
        });

        // Both the add icon and the success panel option return to an empty form in create mode.
        binding.ivAdd.setOnClickListener(v -> clearForm());
        binding.success.tvOption1.setOnClickListener(v -> clearForm());

        binding.ivReuploadAttachment.setOnClickListener(v -> pickFile());

        binding.showActivities.setVisibility(View.GONE);
        binding.txtMore.setOnClickListener(v -> {
            if (isMore) {
                binding.clMoreEntries.setVisibility(View.VISIBLE);
                binding.txtMore.setText(R.string.less);
            } else {
                binding.clMoreEntries.setVisibility(View.GONE);
                binding.txtMore.setText(R.string.more);
            }
            isMore = !isMore;
        });

        // Category 1: the buttons read Nauplii and PL, and the nursery row is visible.
        if (PreferenceUtils.getInt("culture_category_id", 0) == 1) {
            binding.btnOne.setText(getString(R.string.nauplii));
            binding.btnTwo.setText(getString(R.string.pl));
            setNaupliiViews();
            setButtonCustomColor(binding.btnOne, true);
            setButtonCustomColor(binding.btnTwo, false);
            binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                // A stage switch while a record is shown clears the form through the add icon.
                // viewOrEditSeedDetails clicks its stage button after clearForm has reset both
                // flags and before it sets isFromEdit, so a load does not clear itself.
                if (isFromView || isFromEdit) {
                    binding.ivAdd.performClick();
                }
                if (checkedId == R.id.btn_one) {
                    stageType = getString(R.string.nauplii);
                    setNaupliiViews();
                    setButtonCustomColor(binding.btnOne, true);
                    setButtonCustomColor(binding.btnTwo, false);
                } else if (checkedId == R.id.btn_two) {
                    setPlViews();
                    stageType = getString(R.string.pl);
                    setButtonCustomColor(binding.btnOne, false);
                    setButtonCustomColor(binding.btnTwo, true);
                }
            });

            // Clicking runs the listener above, so the form opens on the first stage with
            // stageType set to match.
            binding.btnOne.performClick();
            binding.clNurserySelection.setVisibility(View.VISIBLE);
        } else if (PreferenceUtils.getInt("culture_category_id", 0) == 2) {
            binding.clNurserySelection.setVisibility(View.GONE);
            binding.btnOne.setText(getString(R.string.spawn));
            binding.btnTwo.setText(getString(R.string.fish_fingerling));
            setSpawnViews();
            setButtonCustomColor(binding.btnOne, true);
            setButtonCustomColor(binding.btnTwo, false);
            binding.tgSpecies.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                if (isFromView || isFromEdit) {
                    binding.ivAdd.performClick();
                }
                if (checkedId == R.id.btn_one) {
                    setSpawnViews();
                    stageType = getString(R.string.spawn);
                    setButtonCustomColor(binding.btnOne, true);
                    setButtonCustomColor(binding.btnTwo, false);
                } else if (checkedId == R.id.btn_two) {
                    setFingerlingViews();
                    stageType = getString(R.string.fish_fingerling);
                    setButtonCustomColor(binding.btnOne, false);
                    setButtonCustomColor(binding.btnTwo, true);
                }
            });

            binding.btnOne.performClick();
            binding.clNurserySelection.setVisibility(View.GONE);
        }
        // Nursery on: shows the PL weight, hides button one and selects PL. Because performClick
        // runs the PL setup at once, the removeStageConstraints call after it overrides the stage
        // placement that setPlViews applied.
        binding.toggleNursery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isNursery = true;
                    hideWeight(false);
                    binding.btnOne.setVisibility(View.GONE);
                    binding.btnTwo.performClick();
                    removeStageConstraints();
                } else {
                    // Nursery off: hides the weight and returns to the first stage, showing its
                    // button again.
                    isNursery = false;
                    hideWeight(true);
                    binding.btnOne.setVisibility(View.VISIBLE);
                    binding.btnOne.performClick();
                }
            }
        });

        // Only these six subscriptions are added; the etPlWeight subscription above is kept in no
        // variable.
        compositeDisposable.add(disposableWeight);
        compositeDisposable.add(disposablePriceFrom);
        compositeDisposable.add(disposablePriceTo);
        compositeDisposable.add(disposableSalinityTo);
        compositeDisposable.add(disposableSalinityFrom);
        compositeDisposable.add(disposableLength);
    }

    /**
     * Active: blue stroke and text on the toggle shade. Inactive: grey stroke and text on white.
     * Each is read from resources through the button's own context.
     */
    private void setButtonCustomColor(MaterialButton btn, boolean isActive) {
        if (isActive) {
            btn.setStrokeColor(AppCompatResources.getColorStateList(btn.getContext(), R.color.blue));
            btn.setTextColor(AppCompatResources.getColorStateList(btn.getContext(), R.color.blue));
            btn.setBackgroundTintList(AppCompatResources.getColorStateList(btn.getContext(), R.color.toggle_button_shade));
        } else {
            btn.setStrokeColor(AppCompatResources.getColorStateList(btn.getContext(), R.color.gray_medium));
            btn.setTextColor(AppCompatResources.getColorStateList(btn.getContext(), R.color.gray_medium));
            btn.setBackgroundTintList(AppCompatResources.getColorStateList(btn.getContext(), R.color.white_color));
        }
    }

    /**
     * Spawn and Fingerling show the rupees field, and Nauplii and PL show the paise From-To
     * fields. Only Spawn is labelled per lakh; the others are per piece. A stageType matching none
     * of the four leaves the layout unchanged.
     */
    private void showRupeesOrPaise() {
        if (stageType.equalsIgnoreCase(getString(R.string.spawn))) {
            binding.layoutPricePaise.setVisibility(View.GONE);
            binding.layoutPriceRupees.setVisibility(View.VISIBLE);
            binding.txtPriceLabel.setText(R.string.price_per_lakh);
        } else if (stageType.equalsIgnoreCase(getString(R.string.fish_fingerling))) {
            binding.layoutPricePaise.setVisibility(View.GONE);
            binding.layoutPriceRupees.setVisibility(View.VISIBLE);
            binding.txtPriceLabel.setText(R.string.price_per_piece);
        } else if (stageType.equalsIgnoreCase(getString(R.string.nauplii))) {
            binding.layoutPricePaise.setVisibility(View.VISIBLE);
            binding.layoutPriceRupees.setVisibility(View.GONE);
            binding.txtPriceLabel.setText(R.string.price_per_piece);
        } else if (stageType.equalsIgnoreCase(getString(R.string.pl))) {
            binding.layoutPricePaise.setVisibility(View.VISIBLE);
            binding.layoutPriceRupees.setVisibility(View.GONE);
            binding.txtPriceLabel.setText(R.string.price_per_piece);
        }
    }

    private void setSpawnViews() {
        // stageType is set first because showRupeesOrPaise below reads it.
        stageType = getString(R.string.spawn);
        binding.clRowFingerling.setVisibility(View.GONE);
        binding.txtPhLabel.setVisibility(View.GONE);
        binding.rlPh.setVisibility(View.GONE);
        binding.etPhHint.setVisibility(View.GONE);
        binding.clRow5.setVisibility(View.GONE);
        binding.clRow5a.setVisibility(View.GONE);
        binding.clRow2.setVisibility(View.VISIBLE);
        binding.txtImportedDateLabel.setText(getString(R.string.spawning_day));
        // For fish stages the brood field is free text with no dropdown icon, and
        // createSeedAvailabilityRequest sends its text as the breeder name.
        binding.etBrood.setFocusableInTouchMode(true);
        binding.etBrood.setHint("");
        binding.ivDropBrood.setVisibility(View.GONE);
        // The lakhs unit matches the ×100000 scaling of the quantity for Spawn and Fingerling on
        // submit.
        binding.txtQuantityUom.setText(getString(R.string.lakhs));
        showRupeesOrPaise();
        hideWeight(true);
        hideStage(true);
        // Every stage switch drops a picked file and sets isAttachmentDelete.
        deleteAttachment();
    }

    private void setFingerlingViews() {
        stageType = getString(R.string.fish_fingerling);
        // Fingerling shows the size row (weight, length, count) and hides the spawning date row
        // clRow2.
        binding.clRowFingerling.setVisibility(View.VISIBLE);
        binding.txtPhLabel.setVisibility(View.GONE);
        binding.rlPh.setVisibility(View.GONE);
        binding.etPhHint.setVisibility(View.GONE);
        binding.clRow5.setVisibility(View.GONE);
        binding.clRow5a.setVisibility(View.GONE);
        binding.clRow2.setVisibility(View.GONE);
        binding.etBrood.setFocusableInTouchMode(true);
        binding.etBrood.setHint("");
        binding.ivDropBrood.setVisibility(View.GONE);
        binding.txtQuantityUom.setText(getString(R.string.lakhs));
        showRupeesOrPaise();
        hideWeight(true);
        hideStage(true);
        deleteAttachment();
    }

    private void setNaupliiViews() {
        stageType = getString(R.string.nauplii);
        binding.clRow5a.setVisibility(View.GONE);
        binding.txtPhLabel.setVisibility(View.GONE);
        binding.rlPh.setVisibility(View.GONE);
        binding.etPhHint.setVisibility(View.GONE);
        hideWeight(true);
        hideStage(true);
        // The brood field stops taking focus so the dropdown, opened by its click listener, is the
        // only way to set mBroodProviderId.
        binding.etBrood.setFocusableInTouchMode(false);
        binding.etBrood.setFocusable(false);
        binding.etBrood.setHint("Select Brood");
        binding.ivDropBrood.setVisibility(View.VISIBLE);


        ConstraintLayout clMoreEntries = binding.clMoreEntries;
        ConstraintSet set = new ConstraintSet();
        set.clone(clMoreEntries);

        // Places clRow5 top-aligned with clRow4 from the glMain guideline, with no top margin and
        // a 30 px end margin. setPlViews moves it back below clRow5a.
        set.connect(binding.clRow5.getId(), ConstraintSet.TOP, binding.clRow4.getId(), ConstraintSet.TOP, 0);
        set.connect(binding.clRow5.getId(), ConstraintSet.START, binding.glMain.getId(), ConstraintSet.START, 0);
        set.setMargin(binding.clRow5.getId(), ConstraintSet.TOP, 0);
        set.setMargin(binding.clRow5.getId(), ConstraintSet.END, 30);

        set.applyTo(clMoreEntries);

        // The million unit matches the ×1000000 quantity scaling for Nauplii and PL.
        binding.txtQuantityUom.setText(getString(R.string.million));
        showRupeesOrPaise();
        deleteAttachment();

    }

    private void setPlViews() {
        stageType = getString(R.string.pl);
        // PL adds the pH row and the clRow5a row, and shows the stage dropdown hidden for the
        // other stages.
        binding.clRow5a.setVisibility(View.VISIBLE);
        binding.txtPhLabel.setVisibility(View.VISIBLE);
        binding.rlPh.setVisibility(View.VISIBLE);
        binding.etPhHint.setVisibility(View.VISIBLE);
        binding.etBrood.setFocusableInTouchMode(false);
        binding.etBrood.setFocusable(false);
        hideStage(false);

        ConstraintLayout clMoreEntries = binding.clMoreEntries;
        ConstraintSet set = new ConstraintSet();
        set.clone(clMoreEntries);

        // Puts clRow5 under clRow5a at the parent's start, the reverse of the placement made in
        // setNaupliiViews.
        set.connect(binding.clRow5.getId(), ConstraintSet.TOP, binding.clRow5a.getId(), ConstraintSet.BOTTOM, 0);
        set.connect(binding.clRow5.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        // Needs the host activity, which initUi stores in context.
        set.setMargin(binding.clRow5.getId(), ConstraintSet.TOP, (int) context.getResources().getDimension(R.dimen.spacing_normal));
        set.setMargin(binding.clRow5.getId(), ConstraintSet.START, (int) context.getResources().getDimension(R.dimen._3sdp));

        set.applyTo(clMoreEntries);
        // Resets the stage box to its guideline position; the nursery toggle later overrides this
        // with removeStageConstraints.
        setStageConstraints();

        binding.txtQuantityUom.setText(getString(R.string.million));
        showRupeesOrPaise();
        if (isNursery) {
            hideWeight(false);
        }

        deleteAttachment();
    }

    /**
     * Used for nursery PL, where button one is hidden. It attaches the stage box to the end of the
     * quantity box with a normal spacing margin.
     */
    private void removeStageConstraints() {
        ConstraintLayout clMoreEntries = binding.clRow4;
        ConstraintSet set = new ConstraintSet();
        set.clone(clMoreEntries);

        set.connect(binding.clStage.getId(), ConstraintSet.START, binding.rlQuantity.getId(), ConstraintSet.END, 0);
        set.setMargin(binding.clStage.getId(), ConstraintSet.START, (int) context.getResources().getDimension(R.dimen.spacing_normal));

        set.applyTo(clMoreEntries);

    }

    /**
     * Default placement: the stage box starts at the glRowStage guideline with no margin.
     */
    private void setStageConstraints() {
        ConstraintLayout clMoreEntries = binding.clRow4;
        ConstraintSet set = new ConstraintSet();
        set.clone(clMoreEntries);

        set.connect(binding.clStage.getId(), ConstraintSet.START, binding.glRowStage.getId(), ConstraintSet.END, 0);
        set.setMargin(binding.clStage.getId(), ConstraintSet.START, 0);

        set.applyTo(clMoreEntries);
    }

    /**
     * Builds three parallel views of the stages: the name list for the adapter, the id list at the
     * same indexes, and stagesListMap for lookups by id.
     */
    private void setupStageFromAndTo(List<Stages> stages) {
        ArrayList<String> stageList = new ArrayList<>();
        ArrayList<Integer> stageIdList = new ArrayList<>();
        stagesListMap.clear();
        for (int i = 0; i < stages.size(); i++) {
            if (!stages.get(i).getName().equalsIgnoreCase("Nauplii") || !stages.get(i).getName().equalsIgnoreCase("Naupli")) {
                stageList.add(stages.get(i).getName());
                stageIdList.add(stages.get(i).getId());
                stagesListMap.put(stages.get(i).getId(), stages.get(i).getName());
            }
        }

        // One adapter serves both From and To, so both show the same list. A position picked in
        // either indexes stageIdList.
        ArrayAdapter<String> stagesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_stage_dropdown, stageList);
        // A threshold of 100 keeps typing from opening suggestions; the click listener shows the
        // whole list instead.
        binding.etStage.setThreshold(100);
        binding.etStage.setAdapter(stagesAdapter);
        binding.etStage.setOnClickListener(v -> {
            binding.txtSubmitError.setVisibility(View.GONE);
            binding.etStage.showDropDown();
        });
        binding.etStage.setOnItemClickListener((parent, view, position, id) -> {
            binding.etStage.setText(stagesAdapter.getItem(position));
            mStageFromId = stageIdList.get(position);
            // Choosing a stage shows the To field, unless the chosen name is "Naupli".
            if (!binding.etStage.getText().toString().equalsIgnoreCase("Naupli")) {
                binding.rlStageTo.setVisibility(View.VISIBLE);
            } else {
                binding.rlStageTo.setVisibility(View.GONE);
            }
        });

        binding.etStageTo.setThreshold(100);
        binding.etStageTo.setAdapter(stagesAdapter);
        binding.etStageTo.setOnClickListener(v -> {
            binding.txtSubmitError.setVisibility(View.GONE);
            binding.etStageTo.showDropDown();
        });
        binding.etStageTo.setOnItemClickListener((parent, view, position, id) -> {
            binding.etStageTo.setText(stagesAdapter.getItem(position));
            mStageToId = stageIdList.get(position);
        });
    }

    /**
     * Same pattern as the stage list: names for the adapter, ids at the same indexes, and
     * breederListMap. Picking a row sets mBroodProviderId.
     */
    private void setUpBroodProvider(List<BroodBreeder> breeders) {
        try {
            ArrayList<String> brublList = new ArrayList<>();
            ArrayList<Integer> broodProviderIds = new ArrayList<>();
            breederListMap.clear();
            for (int i = 0; i < breeders.size(); i++) {
                brublList.add(breeders.get(i).getName());
                broodProviderIds.add(breeders.get(i).getId());
                breederListMap.put(breeders.get(i).getId(), breeders.get(i).getName());
            }

            ArrayAdapter<String> broodAdapter = new ArrayAdapter<>(getContext(), R.layout.item_custom_dropdown, brublList);
            binding.etBrood.setThreshold(100);
            binding.etBrood.setAdapter(broodAdapter);
            binding.etBrood.setOnClickListener(v -> {
                binding.txtSubmitError.setVisibility(View.GONE);
                binding.etBrood.showDropDown();
            });
            binding.etBrood.setOnItemClickListener((parent, view, position, id) -> {
                binding.etBrood.setText(broodAdapter.getItem(position));
                mBroodProviderId = broodProviderIds.get(position);
            });
        } catch (Exception e) {
        }
    }

    private void setUpSpecies(List<Species> species) {
        ArrayList<String> speciesList = new ArrayList<>();
        ArrayList<Integer> speciesIdList = new ArrayList<>();
        speciesListMap.clear();
        for (int i = 0; i < species.size(); i++) {
            // Keeps only species whose category id equals the one in preferences. Species of
            // another culture never reach the dropdown or speciesListMap.
            if (species.get(i).getCultureCategoryId() == PreferenceUtils.getInt("culture_category_id", 0)) {
                speciesList.add(species.get(i).getName());
                speciesIdList.add(species.get(i).getId());
                speciesListMap.put(species.get(i).getId(), species.get(i).getName());
            }
        }

        ArrayAdapter<String> speciesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_custom_dropdown, speciesList);
        binding.etSpecies.setThreshold(100);
        binding.etSpecies.setAdapter(speciesAdapter);
        binding.etSpecies.setOnClickListener(v -> {
            binding.txtSubmitError.setVisibility(View.GONE);
            binding.etSpecies.showDropDown();
        });
        // Picking a row stores its id. Text set by viewOrEditSeedDetails does not pass through
        // here, so that method sets mSpeciesId itself.
        binding.etSpecies.setOnItemClickListener((parent, view, position, id) -> {
            binding.etSpecies.setText(speciesAdapter.getItem(position));
            mSpeciesId = speciesIdList.get(position);
        });
    }

    /**
     * Averages the price range and bonus over cached records with the same species, and with the
     * same breeder when both ids are above 0. The result goes into txtCompetitivePrice. A species
     * id of 0 or an empty list leaves the text unchanged.
     */
    private void calculateCompetitorValues(int mSpeciesId, int mBroodProvider) {
        DecimalFormat df2 = new DecimalFormat("#.00");
        if (seedDetails != null && seedDetails.size() > 0) {

            if (mSpeciesId > 0 && mBroodProvider > 0) {

                int priceFrom;
                int priceTo;
                int priceAvg;
                int priceCount = 0;
                int priceFromValue = 0;
                int priceToValue = 0;

                int bonusCount = 0;
                float bonus;
                float bonusAvg;
                float bonusValue = 0;

                for (int i = 0; i < seedDetails.size(); i++) {
                    if (seedDetails.get(i) != null && seedDetails.get(i).getSpeciesTypeId() != null &&
                            seedDetails.get(i).getSpeciesTypeId() == mSpeciesId &&
                            seedDetails.get(i).getBreederId() == mBroodProvider) {
                        // A record counts toward price only when both From and To are above 0.
                        // Bonus is counted on its own, so the two averages can rest on different
                        // records.
                        if ((seedDetails.get(i).getPriceFrom() != null && (Integer) seedDetails.get(i).getPriceFrom() > 0) &&
                                (seedDetails.get(i).getPriceTo() != null && seedDetails.get(i).getPriceTo() > 0)) {
                            priceCount++;
                            priceFrom = seedDetails.get(i).getPriceFrom() != null ? (Integer) seedDetails.get(i).getPriceFrom() : 0;
                            priceFromValue += priceFrom;

                            priceTo = seedDetails.get(i).getPriceTo() != null ? seedDetails.get(i).getPriceTo() : 0;
                            priceToValue += priceTo;
                        }

                        if ((seedDetails.get(i).getBonus() != null) && (seedDetails.get(i).getBonus() > 0)) {
                            bonusCount++;
                            bonus = seedDetails.get(i).getBonus() != null ? seedDetails.get(i).getBonus() : 0;
                            bonusValue += bonus;
                        }
                    }
                }

                if (priceCount > 0 && bonusCount > 0) {

                    // Integer division: Froms 41 and 50 with Tos 60 and 70 give 45 and 65, so
                    // priceAvg is 55. With bonuses 5 and 0, bonusCount is 1 and the text reads
                    // "Average competitor price 55 bonus 5.00%".
                    priceFrom = priceFromValue / priceCount;
                    priceTo = priceToValue / priceCount;
                    bonusAvg = bonusValue / bonusCount;
                    priceAvg = (priceFrom + priceTo) / 2;
                    if (priceAvg > 0 && bonusAvg > 0) {
                        // In the species and breeder case only, an average above 1000 hides the
                        // line; its text is still set.
                        if (priceAvg > 1000) {
                            binding.txtCompetitivePrice.setVisibility(View.GONE);
                        } else
                            binding.txtCompetitivePrice.setVisibility(View.VISIBLE);
                        binding.txtCompetitivePrice.setText("Average competitor price " + priceAvg + " bonus " + df2.format(bonusAvg) + "%");
                    } else {
                        binding.txtCompetitivePrice.setVisibility(View.GONE);
                    }
                } else if (priceCount > 0) {
                    priceFrom = priceFromValue / priceCount;
                    priceTo = priceToValue / priceCount;
                    priceAvg = (priceFrom + priceTo) / 2;
                    if (priceAvg > 0) {
                        binding.txtCompetitivePrice.setText("Average competitor price " + priceAvg);
                        binding.txtCompetitivePrice.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtCompetitivePrice.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtCompetitivePrice.setVisibility(View.GONE);
                }
            } else if (mSpeciesId > 0) {
                int priceFrom;
                int priceTo;
                int priceAvg;
                int priceCount = 0;
                int priceFromValue = 0;
                int priceToValue = 0;

                int bonusCount = 0;
                float bonus;
                float bonusAvg;
                float bonusValue = 0;

                for (int i = 0; i < seedDetails.size(); i++) {
                    if (seedDetails.get(i) != null && seedDetails.get(i).getSpeciesTypeId() != null &&
                            seedDetails.get(i).getSpeciesTypeId() == mSpeciesId) {
                        // In the species-only case a From value counts only if it is a Double,
                        // truncated to int, so 45.9 adds 45.
                        int priceFromParsed = (seedDetails.get(i).getPriceFrom() instanceof Double)
                                ? (int) Double.parseDouble(seedDetails.get(i).getPriceFrom().toString()) : 0;
                        if ((seedDetails.get(i).getPriceFrom() != null && priceFromParsed > 0) &&
                                (seedDetails.get(i).getPriceTo() != null && seedDetails.get(i).getPriceTo() > 0)) {
                            priceCount++;
                            priceFrom = seedDetails.get(i).getPriceFrom() != null ? priceFromParsed : 0;
                            priceFromValue += priceFrom;

                            priceTo = seedDetails.get(i).getPriceTo() != null ? seedDetails.get(i).getPriceTo() : 0;
                            priceToValue += priceTo;
                        }

                        if ((seedDetails.get(i).getBonus() != null) && (seedDetails.get(i).getBonus() > 0)) {
                            bonusCount++;
                            bonus = seedDetails.get(i).getBonus() != null ? seedDetails.get(i).getBonus() : 0;
                            bonusValue += bonus;
                        }
                    }
                }

                if (priceCount > 0 && bonusCount > 0) {

                    priceFrom = priceFromValue / priceCount;
                    priceTo = priceToValue / priceCount;
                    bonusAvg = bonusValue / bonusCount;
                    priceAvg = (priceFrom + priceTo) / 2;

                    if (priceAvg > 0 && bonusAvg > 0) {
                        binding.txtCompetitivePrice.setText("Average competitor price " + priceAvg + " bonus " + df2.format(bonusAvg) + "%");
                        binding.txtCompetitivePrice.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtCompetitivePrice.setVisibility(View.GONE);
                    }
                } else if (priceCount > 0) {
                    priceFrom = priceFromValue / priceCount;
                    priceTo = priceToValue / priceCount;
                    priceAvg = (priceFrom + priceTo) / 2;

                    if (priceAvg > 0) {
                        binding.txtCompetitivePrice.setText("Average competitor price " + priceAvg);
                        binding.txtCompetitivePrice.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtCompetitivePrice.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtCompetitivePrice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The selection is in milliseconds, formatted by DateArsenal as yyyy-MM-dd. That form is
     * stored for the request, and the field shows BhUtils.getDateWithNames of it.
     */
    private void pickDate(Context context) {
        BluhDatePicker bhDatePickerSingle =
                new BluhDatePicker()
                        .futureDateAllowed(false)
                        .inputMode(0);

        MaterialDatePicker<Long> mMaterialDatePickerSingle = bhDatePickerSingle.asDatePicker();

        if (mMaterialDatePickerSingle != null) {
            mMaterialDatePickerSingle.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "yyyy-MM-dd");
                binding.etImportedDate.setText(BhUtils.getDateWithNames(date));
                selectedImportedDate = date;
            });

            // Casts to AppCompatActivity to reach the activity's fragment manager, so the context
            // passed in must be that activity.
            mMaterialDatePickerSingle.show(((AppCompatActivity) context).getSupportFragmentManager(), "Select Date");
        }
        binding.txtSubmitError.setVisibility(View.GONE);
    }

    /**
     * The two range ends come back in milliseconds and are shown as dd-MMM-yyyy. Each is also
     * converted once for the server and stored in estimatedFromDate and estimatedToDate.
     */
    private void pickEstimatedDate() {
        BluhDatePicker timeline =
                new BluhDatePicker()
                        .futureDateAllowed(true)
                        .inputMode(0);

        MaterialDatePicker<Pair<Long, Long>> mTimeline = timeline.asDateRangePicker();
        if (mTimeline != null) {
            mTimeline.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) timelineSelection -> {
                String startDate = DateArsenal.parseDate(timelineSelection.first, "dd-MMM-yyyy");
                String endDate = DateArsenal.parseDate(timelineSelection.second, "dd-MMM-yyyy");
                binding.etEstimatedDateFrom.setText(startDate);
                binding.etEstimatedDate.setText(endDate);
                UtilArsenal.closeKeyboard(binding.etEstimatedDate);
                estimatedFromDate = BhUtils.returnDateFormatForServer(startDate);
                estimatedToDate = BhUtils.returnDateFormatForServer(endDate);
            });

            // Uses the child fragment manager, unlike pickDate, so it needs no activity cast.
            mTimeline.show(getChildFragmentManager(), "Date_picker");
        }
        binding.txtSubmitError.setVisibility(View.GONE);
    }


    /**
     * When storage permission is missing, EasyPermissions asks for it, and the annotation reruns
     * this method once RC_STORAGE is granted.
     */
    @AfterPermissionGranted(RC_STORAGE)
    private void pickFile() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(binding.ivUpload.getContext(), perms)) {
            //permission granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                    chooseFile.setType("*/*");
                    // Every branch launches the same chooser, limited to Word documents, plain
                    // text, PDF and images.
                    chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"});
                    Intent intent = Intent.createChooser(chooseFile, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(intent);
                } else {
                    Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                    chooseFile.setType("*/*");
                    chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"});
                    Intent intent = Intent.createChooser(chooseFile, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(intent);
                }
            } else {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFile.setType("*/*");
                chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/plain",
                        "application/pdf",
                        "image/*"});
                Intent intent = Intent.createChooser(chooseFile, getString(R.string.choose_a_file));
                activityResultLauncher.launch(intent);
            }
        } else {
            // Ask the permission
            EasyPermissions.requestPermissions(this,
                    getString(R.string.storage_permission_rationale),
                    RC_STORAGE, perms);
        }
    }

    /**
     * Handles the launcher's result. A cancel or a null intent does nothing, and a file over 1 MB
     * shows an alert and leaves any earlier selection in place.
     */
    private void parseFile(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            String fileName;
            File myfile = new File(data.getData().getPath());
            Uri fileUri = data.getData();
            // FileUtilsNew resolves a file path for the URI; the size check and the stored
            // FileDetails both use that path.
            String path = FileUtilsNew.getRealPathFromURI(fileUri, getContext());
            if (!BhUtils.isLessThan1Mb(path)) {
                BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                return;
            }

            fileName = myfile.getName();
            // Keeps only the subtype: "application/pdf" becomes "pdf" and "image/jpeg" becomes
            // "jpeg". A file of unknown type is not attached.
            String mimeType = getMimeType(fileUri);
            if (mimeType == null) return;
            mimeType = mimeType.split("/")[1];
            // The shown and stored name comes from DocumentFile, not from the URI path used for
            // myfile.
            DocumentFile docFile = DocumentFile.fromSingleUri(context, fileUri);

            selectedFile = new FileDetails(docFile.getName(), path, mimeType, null);
            binding.txtAttachmentName.setText(docFile.getName());
            binding.txtAttachmentName.setVisibility(View.VISIBLE);
            binding.ivDeleteAttachment.setVisibility(View.VISIBLE);
            binding.ivReuploadAttachment.setVisibility(View.VISIBLE);
            binding.txtAttachmentLabel.setVisibility(View.GONE);
            binding.ivUpload.setVisibility(View.GONE);
            // A new pick cancels an earlier delete, so an update sends the new file instead of
            // deleting the stored one.
            isAttachmentDelete = false;

            // Replaces the initEvents listener. This one resets the same views and flag as
            // deleteAttachment, but leaves the label text and the upload icon's enabled state as
            // they are.
            binding.ivDeleteAttachment.setOnClickListener(v -> {
                selectedFile = null;
                binding.txtAttachmentName.setText("");
                binding.txtAttachmentName.setVisibility(View.GONE);
                binding.ivDeleteAttachment.setVisibility(View.GONE);
                binding.ivReuploadAttachment.setVisibility(View.GONE);
                binding.txtAttachmentLabel.setVisibility(View.VISIBLE);
                binding.ivUpload.setVisibility(View.VISIBLE);
                isAttachmentDelete = true;
            });
        }
    }

    /**
     * Handles results delivered under PICKFILE_RESULT_CODE. Files picked through the launcher in
     * pickFile arrive in parseFile instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICKFILE_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String fileName;
                    File myfile = new File(data.getData().getPath());

                    Uri fileUri = data.getData();

                    String path = FileUtilsNew.getRealPathFromURI(fileUri, getContext());

                    if (!BhUtils.isLessThan1Mb(path)) {
                        BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                        return;
                    }

                    // Here the name is the last segment of the URI's path, not the DocumentFile
                    // display name.
                    fileName = myfile.getName();

                    String mimeType = getMimeType(fileUri);
                    if (mimeType == null) return;
                    mimeType = mimeType.split("/")[1];
                    selectedFile = new FileDetails(fileName, path, mimeType, null);
                    binding.txtAttachmentName.setText(fileName);
                    binding.txtAttachmentName.setVisibility(View.VISIBLE);
                    binding.ivDeleteAttachment.setVisibility(View.VISIBLE);
                    binding.ivReuploadAttachment.setVisibility(View.VISIBLE);
                    binding.txtAttachmentLabel.setVisibility(View.GONE);
                    binding.ivUpload.setVisibility(View.GONE);

                    binding.ivDeleteAttachment.setOnClickListener(v -> {
                        selectedFile = null;
                        binding.txtAttachmentName.setText("");
                        binding.txtAttachmentName.setVisibility(View.GONE);
                        binding.ivDeleteAttachment.setVisibility(View.GONE);
                        binding.ivReuploadAttachment.setVisibility(View.GONE);
                        binding.txtAttachmentLabel.setVisibility(View.VISIBLE);
                        binding.ivUpload.setVisibility(View.VISIBLE);
                    });
                }
                break;
        }
    }

    private void viewOrEditSeedDetails(SeedDetails mSeedDetails) {
        // Turning nursery on first makes its listener switch to the PL stage before the form is
        // cleared; any other record turns it off, which a nursery record viewed before left on.
        if (mSeedDetails != null && mSeedDetails.isNursery() != null && mSeedDetails.isNursery()) {
            binding.toggleNursery.setChecked(true);
        } else {
            binding.toggleNursery.setChecked(false);
        }
        // clearForm resets this through setEnabled(true), and setEnabled(false) leaves it false.
        // When the stage buttons are clicked below, both isFromView and isFromEdit are false.
        isFromView = true;
        clearForm();
        // Locks the fields and hides the submit button and date icons, so the user sees the record
        // until they tap the edit icon.
        setEnabled(false);
        binding.submitButton.setText(getString(R.string.update));
        binding.ivAdd.setVisibility(View.VISIBLE);
        binding.ivEdit.setVisibility(View.VISIBLE);
        if (mSeedDetails.getAvailableStage() != null) {
            // Either fingerling label selects button two, which stands for Fingerling in category
            // 2. Create sends "Fingerling" as the stage, so both spellings must match here.
            if (mSeedDetails.getAvailableStage().equalsIgnoreCase(getString(R.string.fingerling)) ||
                    mSeedDetails.getAvailableStage().equalsIgnoreCase(getString(R.string.fish_fingerling))) {
                binding.btnTwo.performClick();
                if (mSeedDetails.getRearedDay() != null) {
                    binding.etRearedDay.setText(String.valueOf(mSeedDetails.getRearedDay()));
                }
                if (mSeedDetails.getSizeWeight() != null) {
                    binding.etWeight.setText(String.valueOf(mSeedDetails.getSizeWeight()));
                }
                if (mSeedDetails.getSizeLength() != null) {
                    binding.etLength.setText(String.valueOf(mSeedDetails.getSizeLength()));
                }
                if (mSeedDetails.getSizeCount() != null) {
                    binding.etNo.setText(String.valueOf(mSeedDetails.getSizeCount()));
                }
                if (mSeedDetails.getBreederName() != null) {
                    binding.etBrood.setText(mSeedDetails.getBreederName());
                }
                if (mSeedDetails.getQuantity() != null) {
                    // Fish quantities are stored as counts and shown in lakhs: 250000 becomes
                    // "2.5".
                    double quantity = mSeedDetails.getQuantity() / 100000d;
                    binding.etQuantity.setText(String.valueOf(quantity));
                }
            } else if (mSeedDetails.getAvailableStage().equalsIgnoreCase(getString(R.string.spawn))) {
                binding.btnOne.performClick();
                if (mSeedDetails.getSpawningDate() != null) {
                    binding.etImportedDate.setText(BhUtils.getDateWithNames(mSeedDetails.getSpawningDate()));
                }
                selectedImportedDate = mSeedDetails.getSpawningDate();
                if (mSeedDetails.getBreederName() != null) {
                    binding.etBrood.setText(mSeedDetails.getBreederName());
                }
                if (mSeedDetails.getQuantity() != null) {
                    double quantity = mSeedDetails.getQuantity() / 100000d;
                    binding.etQuantity.setText(String.valueOf(quantity));
                }
            } else if (mSeedDetails.getAvailableStage().equalsIgnoreCase(getString(R.string.nauplii))) {
                binding.btnOne.performClick();
                if (mSeedDetails.getBroodImportedDate() != null) {
                    binding.etImportedDate.setText(BhUtils.getDateWithNames(mSeedDetails.getBroodImportedDate()));
                }
                selectedImportedDate = mSeedDetails.getBroodImportedDate();
                // Nauplii and PL records must carry broodBreeders, because its name is read with
                // no null check.
                binding.etBrood.setText(mSeedDetails.getBroodBreeders().getName());
                mBroodProviderId = mSeedDetails.getBreederId();
                if (mSeedDetails.getQuantity() != null) {
                    // Shrimp quantities are shown in millions: 3500000 becomes "3.5".
                    double quantity = mSeedDetails.getQuantity() / 1000000d;
                    binding.etQuantity.setText(String.valueOf(quantity));
                }
            } else {
                // Any other stage is handled as PL. The stage ids are shown through stagesListMap,
                // so the stage list must have loaded for names to appear.
                binding.btnTwo.performClick();
                if (mSeedDetails.getStageFrom() != null) {
                    binding.etStage.setText(stagesListMap.get(mSeedDetails.getStageFrom()));
                }
                if (mSeedDetails.getStageTo() != null) {
                    binding.rlStageTo.setVisibility(View.VISIBLE);
                    binding.etStageTo.setText(stagesListMap.get(mSeedDetails.getStageTo()));
                }
                if (mSeedDetails.getBroodImportedDate() != null) {
                    binding.etImportedDate.setText(BhUtils.getDateWithNames(mSeedDetails.getBroodImportedDate()));
                }
                selectedImportedDate = mSeedDetails.getBroodImportedDate();
                if (mSeedDetails.getSalinityFrom() != null && mSeedDetails.getSalinityFrom() > 0) {
                    binding.etSalinityFrom.setText(mSeedDetails.getSalinityFrom() + "");
                }
                if (mSeedDetails.getSalinityTo() != null && mSeedDetails.getSalinityTo() > 0) {
                    binding.etSalinityTo.setText(mSeedDetails.getSalinityTo() + "");
                    binding.txtHyphen.setVisibility(View.VISIBLE);
                }
                binding.etBrood.setText(mSeedDetails.getBroodBreeders().getName());
                mBroodProviderId = mSeedDetails.getBreederId();
                if (mSeedDetails.getQuantity() != null) {
                    double quantity = mSeedDetails.getQuantity() / 1000000d;
                    binding.etQuantity.setText(String.valueOf(quantity));
                }
                if (mSeedDetails.isNursery() != null && mSeedDetails.isNursery()){
                    hideWeight(false);
                    // A nursery record also shows its weight in the PL weight field.
                    binding.etPlWeight.setText(String.valueOf(mSeedDetails.getSizeWeight()));
                }
            }
        }
        // The record must have speciesType set. The id is copied directly because the species
        // dropdown's click handler is bypassed.
        binding.etSpecies.setText(mSeedDetails.getSpeciesType().getName());
        mSpeciesId = mSeedDetails.getSpeciesTypeId();
        if (mSeedDetails.getEstAvailableDateFrom() != null) {
            binding.etEstimatedDateFrom.setText(BhUtils.getDateWithNames(mSeedDetails.getEstAvailableDateFrom()));
        }
        estimatedFromDate = mSeedDetails.getEstAvailableDateFrom();
        estimatedToDate = mSeedDetails.getEstAvailableDateTo();

        binding.etEstimatedDateFrom.setVisibility(View.VISIBLE);

        if (mSeedDetails.getEstAvailableDateTo() != null) {
            binding.etEstimatedDate.setText(BhUtils.getDateWithNames(mSeedDetails.getEstAvailableDateTo()));
        }

        // clearForm left isMore true, so this click expands the extra entries when the record has
        // a stage or a quantity.
        if (mSeedDetails.getStageFrom() != null || mSeedDetails.getQuantity() != null) {
            binding.txtMore.performClick();
        }
        if (LocalDataStore.currentCulture() == 1) {
            // Category 1 shows From only when it is a Double above 0, truncated: 45.0 shows "45".
            // The hyphen appears only when To is above 0.
            int priceFromValue = ((mSeedDetails.getPriceFrom()) instanceof Double) ? (int) Double.parseDouble(mSeedDetails.getPriceFrom().toString()) : 0;
            if (mSeedDetails.getPriceFrom() != null && priceFromValue > 0) {
                binding.etPriceFrom.setText(priceFromValue + "");
            }
            if (mSeedDetails.getPriceTo() != null && mSeedDetails.getPriceTo() > 0) {
                binding.etPriceTo.setText(mSeedDetails.getPriceTo() + "");
                binding.txtHyphenPrice.setVisibility(View.VISIBLE);
            }
            if ((mSeedDetails.getPriceFrom() == null) && (mSeedDetails.getPriceTo() == null)) {
                binding.txtHyphenPrice.setVisibility(View.GONE);
            }
        } else if (LocalDataStore.currentCulture() == 2) {
            // Category 2 shows the single rupees price from priceFrom, cast to Double.
            if (mSeedDetails.getPriceFrom() != null && (Double) mSeedDetails.getPriceFrom() > 0) {
                binding.etPriceRupees.setText(mSeedDetails.getPriceFrom() + "");
            }
        }
        // Set last, after the stage clicks, so the stage listener's clear-on-switch does not fire
        // during the load. From here a stage switch clears the form and submit sends an update.
        isFromEdit = true;


        if (mSeedDetails.getFilePath() != null && !TextUtils.isEmpty(mSeedDetails.getFilePath())) {
            hasAttachment = true;
            // The stored file is kept unless the user removes it.
            isAttachmentDelete = false;
            String name = mSeedDetails.getFilePath();
            // Shows only the last path segment: "uploads/seed/report.pdf" shows "report.pdf".
            String fileNameWithExtension[] = name.split("/");
            binding.txtAttachmentName.setText(fileNameWithExtension[fileNameWithExtension.length - 1]);
            binding.txtAttachmentName.setVisibility(View.VISIBLE);
            binding.ivDeleteAttachment.setVisibility(View.VISIBLE);
            binding.ivReuploadAttachment.setVisibility(View.VISIBLE);
            binding.txtAttachmentLabel.setVisibility(View.GONE);
            binding.ivUpload.setVisibility(View.GONE);
        } else {
            hasAttachment = false;
        }

        if (mSeedDetails.getPH() != null) {
            binding.etPh.setText("" + mSeedDetails.getPH());
        }

        if (mSeedDetails.getBonus() != null) {
            // Values of 1 or more use "#.00", so 5 shows "5.00". Below 1, "0.00" keeps the leading
            // zero: 0.5 shows "0.50", not ".50".
            if (mSeedDetails.getBonus() >= 1) {
                DecimalFormat df2 = new DecimalFormat("#.00");
                binding.etBonus.setText("" + df2.format(mSeedDetails.getBonus()));
            } else {
                DecimalFormat df2 = new DecimalFormat("0.00");
                binding.etBonus.setText("" + df2.format(mSeedDetails.getBonus()));
            }
        }

        if (mSeedDetails.getNegotiableType() != null) {
            // Each checkbox is checked when the stored text contains its resource string. A
            // combined value such as the joined text built on submit checks both.
            if (mSeedDetails.getNegotiableType().contains(getString(R.string.discount_promo))) {
                binding.checkboxDiscount.setChecked(true);
            }
            if (mSeedDetails.getNegotiableType().contains(getString(R.string.negotiable))) {
                binding.checkboxNegotiable.setChecked(true);
            }
        }
    }

    /**
     * Content URIs ask the ContentResolver. Other URIs map their file extension through
     * MimeTypeMap in lower case, so ".PDF" gives "application/pdf". The result is null when
     * neither knows the type.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Reads the file in 10 KB chunks through a Base64 encoder with DEFAULT flags, which adds line
     * breaks. Closing the encoder flushes the final padding, so it must close before toString. Any
     * I/O failure returns an empty string.
     */
    public String getStringFile(String path) {
        try {
            InputStream inputStream = new FileInputStream(path);
            int bufferSize = 1024 * 10;
            byte[] buffer = new byte[bufferSize];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, len);
            }
            output64.close();

            return byteArrayOutputStream.toString();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resets the upload area and marks the attachment deleted. The stage setup methods call it
     * too, which is why viewOrEditSeedDetails sets isAttachmentDelete back after its stage click
     * when the record has a file.
     */
    private void deleteAttachment() {
        selectedFile = null;
        binding.ivUpload.setVisibility(View.VISIBLE);
        binding.ivUpload.setEnabled(true);
        binding.ivUpload.setClickable(true);
        binding.ivDeleteAttachment.setVisibility(View.GONE);
        binding.ivReuploadAttachment.setVisibility(View.GONE);
        binding.txtAttachmentName.setVisibility(View.GONE);
        binding.txtAttachmentLabel.setVisibility(View.VISIBLE);
        // Reads the label through context, so initUi must have run.
        binding.txtAttachmentLabel.setText(context.getString(R.string.upload_file_types));
        binding.txtAttachmentName.setText("");
        isAttachmentDelete = true;
    }

    private void createSeedAvailabilityRequest(boolean update) {
        AddSeedAvailabilityRequest seedAvailability = new AddSeedAvailabilityRequest();
        // Update sends the record id, if one is selected, and updatedBy; create sends createdBy.
        // Both are the current person id.
        if (update) {
            if (currentSeedDetails != null) {
                seedAvailability.setId(currentSeedDetails.getId());
            }
            seedAvailability.setUpdatedBy(LocalDataStore.currentPersonId());
        } else {
            seedAvailability.setCreatedBy(LocalDataStore.currentPersonId());
        }

        seedAvailability.setBusinessId(LocalDataStore.currentBusinessId());
        // A trial account takes hatchery and location names from preferences; others take them
        // from LocalDataStore.
        if (PreferenceUtils.getString("status", "").equalsIgnoreCase("trial")) {
            seedAvailability.setHatcheryName(PreferenceUtils.getString("farm_name", ""));
            seedAvailability.setLocationName(PreferenceUtils.getString("location", ""));
        } else {
            seedAvailability.setHatcheryName(LocalDataStore.currentBusinessName());
            seedAvailability.setLocationName(LocalDataStore.currentFarmLocation());
        }
        seedAvailability.setCreatedBy(PreferenceUtils.getString("person_name", ""));
        seedAvailability.setFarmSiteId(LocalDataStore.currentFarmSiteId());

        if (LocalDataStore.currentCulture() == 1) {
            // Category 1 parses both price fields as integers; category 2 parses the single rupees
            // field as a double into priceFrom.
            if (!TextUtils.isEmpty(binding.etPriceFrom.getText())) {
                seedAvailability.setPriceFrom(Integer.parseInt(binding.etPriceFrom.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etPriceTo.getText())) {
                seedAvailability.setPriceTo(Integer.parseInt(binding.etPriceTo.getText().toString()));
            }
        } else if (LocalDataStore.currentCulture() == 2) {
            if (!TextUtils.isEmpty(binding.etPriceRupees.getText())) {
                seedAvailability.setPriceFrom(Double.parseDouble(binding.etPriceRupees.getText().toString()));
            }
        }

        String negotiableType = null;
        // Joins the checked labels with ", ", and sends null when neither box is checked.
        if (binding.checkboxNegotiable.isChecked() && binding.checkboxDiscount.isChecked()) {
            negotiableType = binding.checkboxNegotiable.getText().toString() + ", " + binding.checkboxDiscount.getText().toString();
        } else if (binding.checkboxNegotiable.isChecked()) {
            negotiableType = binding.checkboxNegotiable.getText().toString();
        } else if (binding.checkboxDiscount.isChecked()) {
            negotiableType = binding.checkboxDiscount.getText().toString();
        }

        seedAvailability.setNegotiableType(negotiableType);

        // Scales the entered amount to a whole count: 2.5 lakhs of Spawn gives 250000, and 3.5
        // million Nauplii give 3500000. The int cast drops any fraction left.
        if (!TextUtils.isEmpty(binding.etQuantity.getText())) {
            if(stageType.equalsIgnoreCase(getString(R.string.fish_fingerling)) || stageType.equalsIgnoreCase(getString(R.string.spawn))){
                seedAvailability.setQuantity((int) (Double.parseDouble(binding.etQuantity.getText().toString()) * 100000));
            }else{
                seedAvailability.setQuantity((int) (Double.parseDouble(binding.etQuantity.getText().toString()) * 1000000));
            }
        }

        seedAvailability.setEstAvailableDateFrom(estimatedFromDate);
        seedAvailability.setEstAvailableDateTo(estimatedToDate);
        seedAvailability.setSpeciesTypeId(mSpeciesId);
        if (speciesListMap.size() > 0) {
            seedAvailability.setSpeciesName(speciesListMap.get(mSpeciesId));
        }
        if (!TextUtils.isEmpty(binding.etBonus.getText())) {
            seedAvailability.setBonus(Float.parseFloat(binding.etBonus.getText().toString()));
        }

        seedAvailability.setDiscount(binding.checkboxDiscount.isChecked());
        seedAvailability.setNegotiable(binding.checkboxNegotiable.isChecked());

        seedAvailability.setCultureCategoryId(PreferenceUtils.getInt("culture_category_id", 0));
        seedAvailability.setAvailableStage(stageType);

        // Each stage sends its own fields. Nauplii sends brood date and breeder, and PL adds
        // stages, pH, salinity and nursery data. Spawn sends its date and typed breeder, and
        // Fingerling sends size and reared day.
        if (stageType.equalsIgnoreCase(getString(R.string.nauplii))) {
            seedAvailability.setBroodImportedDate(selectedImportedDate);
            seedAvailability.setBreederId(mBroodProviderId);
            if (breederListMap.size() > 0) {
                seedAvailability.setBreederName(breederListMap.get(mBroodProviderId));
            }
            seedAvailability.setCultureName("Shrimp");
        } else if (stageType.equalsIgnoreCase(getString(R.string.pl))) {
            if (mStageFromId > 0) {
                seedAvailability.setStageFrom(mStageFromId);
            }
            if (mStageToId > 0) {
                seedAvailability.setStageTo(mStageToId);
            }
            if (!TextUtils.isEmpty(binding.etPh.getText())) {
                seedAvailability.setPH(Float.parseFloat(binding.etPh.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etSalinityFrom.getText())) {
                seedAvailability.setSalinityFrom(Integer.parseInt(binding.etSalinityFrom.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etSalinityTo.getText())) {
                seedAvailability.setSalinityTo(Integer.parseInt(binding.etSalinityTo.getText().toString()));
            }
            seedAvailability.setBroodImportedDate(selectedImportedDate);
            seedAvailability.setBreederId(mBroodProviderId);
            if (breederListMap.size() > 0) {
                seedAvailability.setBreederName(breederListMap.get(mBroodProviderId));
            }
            seedAvailability.setCultureName("Shrimp");
            // The PL weight is sent only in nursery mode and only when filled.
            if (isNursery && !TextUtils.isEmpty(binding.etPlWeight.getText())) {
                seedAvailability.setSizeWeight(Float.parseFloat(binding.etPlWeight.getText().toString()));
            }
            seedAvailability.setNursery(isNursery);
        } else if (stageType.equalsIgnoreCase(getString(R.string.spawn))) {
            seedAvailability.setSpawningDate(selectedImportedDate);
            seedAvailability.setBreederName(binding.etBrood.getText().toString());
            seedAvailability.setCultureName("Fish culture");
        } else if (stageType.equalsIgnoreCase(getString(R.string.fish_fingerling))) {
            seedAvailability.setCultureName("Fish culture");
            if (!TextUtils.isEmpty(binding.etWeight.getText().toString())) {
                seedAvailability.setSizeWeight(Float.parseFloat(binding.etWeight.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etLength.getText().toString())) {
                seedAvailability.setSizeLength(Float.parseFloat(binding.etLength.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etNo.getText().toString())) {
                seedAvailability.setSizeCount(Float.parseFloat(binding.etNo.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etRearedDay.getText())) {
                seedAvailability.setRearedDay(Integer.parseInt(binding.etRearedDay.getText().toString()));
            }

            // The stage goes out as "Fingerling", overriding the stageType text set above.
            seedAvailability.setAvailableStage("Fingerling");
            seedAvailability.setBreederName(binding.etBrood.getText().toString());
        }

        LogArsenal.debugLog("seedAvailabilityReq===> " + new Gson().toJson(seedAvailability));

        // For an update, a new file wins. Otherwise a stored file with the delete flag set removes
        // that file while updating, and anything else is a plain update. All three use
        // currentSeedDetails.getId().
        if (update) {
            if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
                addSeedAvailabilityFragmentVm.updateSeedAvailabilityWithAttachment(selectedFile, currentSeedDetails.getId(), seedAvailability);
            } else if (!TextUtils.isEmpty(currentSeedDetails.getFilePath()) && isAttachmentDelete) {
                addSeedAvailabilityFragmentVm.deleteAttachmentAndUpdateSeedAvailability(currentSeedDetails.getFilePath(), currentSeedDetails.getId(), seedAvailability);
            } else {
                addSeedAvailabilityFragmentVm.updateSeedAvailability(currentSeedDetails.getId(), seedAvailability);
            }
        } else {
            if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
                addSeedAvailabilityFragmentVm.addSeedAvailabilityWithAttachment(selectedFile, seedAvailability);
            } else {
                addSeedAvailabilityFragmentVm.addSeedAvailability(seedAvailability);
            }
        }
        // Stays disabled until the success observer or onErrorState enables it, which blocks a
        // second submit while a request is pending.
        BhUtils.btnEnabled(binding.submitButton, false);
    }

    /**
     * Returns the last character of s if it is not a digit, otherwise an empty string: "12-" gives
     * "-" and "1-2" gives "".
     */
    private String getHyphen(String s) {
        ArrayList<String> numbers = new ArrayList<>();
        String no = "";
        for (int i = 0; i <= 10; i++) {
            numbers.add("" + i);
        }
        for (int i = 0; i < s.length(); i++) {
            if (numbers.contains("" + s.charAt(i))) {
                no = "";
            } else {
                no = "" + s.charAt(i);
            }
        }

        return no;
    }

    /**
     * Checks run in order and only the first failure is shown. Species is required for all stages
     * and brood only for Nauplii and PL. Then To must be at least From for price and salinity:
     * From 50 with To 40 shows "should be greater or equal to 50" on the From field.
     */
    private void checkValidations() {
        if (mSpeciesId == 0) {
            binding.txtSubmitError.setVisibility(View.VISIBLE);
            binding.txtSubmitError.setText(R.string.please_select_species);
        } else if (!stageType.equalsIgnoreCase(getString(R.string.spawn)) &&
                !stageType.equalsIgnoreCase(getString(R.string.fish_fingerling)) && mBroodProviderId == 0) {
            binding.txtSubmitError.setVisibility(View.VISIBLE);
            binding.txtSubmitError.setText(R.string.please_select_brood);
        } else if (!TextUtils.isEmpty(binding.etPriceFrom.getText()) &&
                !TextUtils.isEmpty(binding.etPriceTo.getText()) && (Integer.parseInt(binding.etPriceTo.getText().toString()) <
                Integer.parseInt(binding.etPriceFrom.getText().toString()))) {
            BhUtils.setError(context, binding.etPriceFrom, binding.txtErrorPrice, getString(R.string.should_be_greater_equal_to) +
                    binding.etPriceFrom.getText().toString());
        } else if (!TextUtils.isEmpty(binding.etSalinityFrom.getText()) && !TextUtils.isEmpty(binding.etSalinityTo.getText()) &&
                (Integer.parseInt(binding.etSalinityTo.getText().toString()) <
                        Integer.parseInt(binding.etSalinityFrom.getText().toString()))) {
            BhUtils.setError(context, binding.etSalinityFrom, binding.txtErrorSalinity, getString(R.string.should_be_greater_equal_to) +
                    binding.etSalinityFrom.getText().toString());
        } else {
            binding.txtSubmitError.setVisibility(View.GONE);
            createSeedAvailabilityRequest(isFromEdit);
        }
    }

    /**
     * Shows or hides the PL weight row, its label, its hint and the "or" text together.
     */
    private void hideWeight(boolean hide) {
        binding.rlPlWeight.setVisibility(hide ? View.GONE : View.VISIBLE);
        binding.txtPlWeightLabel.setVisibility(hide ? View.GONE : View.VISIBLE);
        binding.etPlWeightHint.setVisibility(hide ? View.GONE : View.VISIBLE);
        binding.txtOr.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Hiding the stage row also hides the To row. Showing it leaves To hidden until a stage is
     * picked or a record sets it.
     */
    private void hideStage(boolean isGone) {
        binding.rlStage.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (isGone && binding.rlStageTo.getVisibility() == View.VISIBLE){
            binding.rlStageTo.setVisibility(View.GONE);
        }
        binding.txtStageLabel.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * Clearing a record also ends edit mode, so the next submit creates a new record. Stage ids go
     * back to 0 so they are left out of the request;
     * species and brood ids go back to 0 so the next submit asks for them.
     */
    private void clearForm() {
        setEnabled(true);
        // Brings the form back from the success panel, which is why the success option can call
        // clearForm.
        showSuccessLayout(false, false);
        isFromEdit = false;
        // invalidate only redraws; the texts are cleared further down.
        binding.etSpecies.invalidate();
        binding.etBrood.invalidate();
        binding.etImportedDate.setText("");
        binding.etWeight.setText("");
        binding.etNo.setText("");
        binding.etLength.setText("");
        binding.etRearedDay.setText("");
        binding.etSalinityFrom.setText("");
        binding.etSalinityFrom.clearFocus();
        binding.etSalinityTo.setText("");
        binding.etEstimatedDate.setText("");
        binding.etQuantity.setText("");
        binding.etPlWeight.setText("");
        // Also sets isAttachmentDelete and selectedFile to their no-file state.
        deleteAttachment();
        binding.submitButton.setText(getString(R.string.submit));
        binding.ivAdd.setVisibility(View.GONE);
        binding.ivEdit.setVisibility(View.GONE);
        binding.showActivities.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.etSpecies.setText("");
        binding.etBrood.setText("");
        binding.etStage.setText("");
        binding.etStageTo.setText("");
        binding.etEstimatedDateFrom.setText("");
        // Collapses the extra entries and resets isMore, so the next More tap expands again.
        binding.clMoreEntries.setVisibility(View.GONE);
        binding.txtMore.setText(context.getString(R.string.more));
        isMore = true;
        binding.txtSubmitError.setVisibility(View.GONE);
        hasAttachment = false;
        binding.txtHyphen.setVisibility(View.GONE);
        binding.txtHyphenPrice.setVisibility(View.GONE);
        binding.txtCompetitivePrice.setVisibility(View.GONE);
        binding.rlStageTo.setVisibility(View.GONE);

        binding.etPriceFrom.setText("");
        binding.etPriceTo.setText("");

        binding.etPriceRupees.setText("");
        binding.etBonus.setText("");
        binding.etPh.setText("");
        binding.checkboxDiscount.setChecked(false);
        binding.checkboxNegotiable.setChecked(false);

        mStageFromId = 0;
        mStageToId = 0;
        mSpeciesId = 0;
        mBroodProviderId = 0;
        if (PreferenceUtils.getInt("culture_category_id", 0) == 1) {
            binding.clNurserySelection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * false locks the inputs and hides submit and the date icons; true unlocks them. The nursery
     * toggle is dimmed while locked. isFromView is only cleared here, never set, and
     * isClickEnabled follows flag for all instances.
     */
    private void  setEnabled(boolean flag) {
        binding.toggleNursery.setClickable(flag);
        binding.toggleNursery.setAlpha(flag ? 1.0f : 0.7f);
        if (flag) {
            isFromView = false;
        }
        isClickEnabled = flag;
        binding.etPlWeight.setEnabled(flag);
        binding.etPlWeight.setFocusableInTouchMode(flag);
        binding.etSpecies.setEnabled(flag);
        binding.etStage.setEnabled(flag);
        binding.etStageTo.setEnabled(flag);
        binding.etBrood.setEnabled(flag);
        binding.ivImportedDate.setEnabled(flag);
        binding.ivImportedDate.setClickable(flag);
        binding.ivImportedDate.setFocusable(flag);
        binding.ivEstimatedDate.setClickable(flag);
        binding.ivEstimatedDate.setFocusable(flag);
        binding.etQuantity.setClickable(flag);
        binding.etQuantity.setFocusableInTouchMode(flag);
        binding.ivDeleteAttachment.setEnabled(flag);
        binding.ivDeleteAttachment.setClickable(flag);
        binding.ivReuploadAttachment.setEnabled(flag);
        binding.ivReuploadAttachment.setClickable(flag);
        binding.etSalinityFrom.setClickable(flag);
        binding.etSalinityFrom.setFocusableInTouchMode(flag);
        binding.etSalinityTo.setClickable(flag);
        binding.etSalinityTo.setFocusableInTouchMode(flag);

        binding.etPriceFrom.setClickable(flag);
        binding.etPriceFrom.setFocusableInTouchMode(flag);
        binding.etPriceTo.setClickable(flag);
        binding.etPriceTo.setFocusableInTouchMode(flag);

        binding.etPriceRupees.setClickable(flag);
        binding.etPriceRupees.setFocusableInTouchMode(flag);
        binding.etBonus.setClickable(flag);
        binding.etBonus.setFocusableInTouchMode(flag);
        binding.etPh.setClickable(flag);
        binding.etPh.setFocusableInTouchMode(flag);

        binding.checkboxNegotiable.setEnabled(flag);
        binding.checkboxDiscount.setEnabled(flag);

        binding.etWeight.setClickable(flag);
        binding.etWeight.setFocusableInTouchMode(flag);
        binding.etLength.setClickable(flag);
        binding.etLength.setFocusableInTouchMode(flag);
        binding.etNo.setClickable(flag);
        binding.etNo.setFocusableInTouchMode(flag);

        binding.submitButton.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.ivImportedDate.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.ivEstimatedDateFrom.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.ivEstimatedDate.setVisibility(flag ? View.VISIBLE : View.GONE);
        // With a stored file, the delete and reupload icons follow flag. Without one, only the
        // upload icon's enabled and clickable states change.
        if (hasAttachment) {
            binding.ivDeleteAttachment.setVisibility(flag ? View.VISIBLE : View.GONE);
            binding.ivReuploadAttachment.setVisibility(flag ? View.VISIBLE : View.GONE);
        } else {
            binding.ivUpload.setEnabled(flag);
            binding.ivUpload.setClickable(flag);
        }
    }

    /**
     * true replaces the form with the success panel and hides the stage buttons, using the updated
     * message when isEditMode is true. false shows the form and the stage buttons again.
     */
    private void showSuccessLayout(boolean isFromAdd, boolean isEditMode) {
        if (isFromAdd) {
            binding.clNurserySelection.setVisibility(View.GONE);
            binding.txtCompetitivePrice.setVisibility(View.GONE);
            binding.success.successLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivEdit.setVisibility(View.GONE);
            binding.success.goToHome.setVisibility(View.GONE);
            binding.success.tvSuccessMessaage.setText(getString(R.string.seed_availability_posted_successfully));
            if (isEditMode) {
                binding.success.tvSuccessMessaage.setText(getString(R.string.seed_availability_updated_successfully));
            }
            binding.success.tvOption1.setText(getString(R.string.post_seed_availability));
            binding.tgSpecies.setVisibility(View.GONE);
        } else {
            binding.success.successLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.tgSpecies.setVisibility(View.VISIBLE);
        }
    }

    private void showSoftKeyboard(AppCompatEditText view) {
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, used when focus is moved to
        // an empty From field.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the show_list preference and edit mode, and shows the form instead of the success
        // panel, when the fragment is destroyed.
        PreferenceUtils.putBoolean("show_list", false);
        isFromEdit = false;
        showSuccessLayout(false, false);
    }
}
