/*
 * Records a sourcing batch from one form. In male/female mode it sends a pair of brood batches,
 * and in nauplii mode it sends a single nauplii batch, which can be typed in or copied from a
 * hatch record kept in preferences. initUi builds the view model, the views and the text-change
 * checks, loads any hatch record, and asks for the provider list; LiveData observers then fill the
 * provider and line dropdowns and turn server replies into a success panel. The submit button goes
 * to checkValidations for a new batch or checkValidationsForUpdate for a selected one, and these
 * build SourceRequest objects and pass them to the view model. The text watchers set the fields
 * hasError, showingBatchAliasError and showingRemarksError, and the checks read them before
 * sending; an OnSourceBatchSelected event on the bus sets isFromEditSourceBatch. A male/female add
 * keeps femaleBroodRequest, so a reply with species type 1 can send the female request with the
 * male batch number.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.constants.StringConstants;
import com.telvidor.bluhatchapp.databinding.FragmentBroodStockBinding;
import com.telvidor.bluhatchapp.events.OnResetNaupliiStock;
import com.telvidor.bluhatchapp.events.OnSourceBatchSelected;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveBroodLine;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.BroodLineRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.MiscellaneousRepository;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click and date-set listener. onClick works out which control was tapped
 * by comparing the view with the binding's views, and onDateSet writes either the arrival date or
 * the ablation date, as chosen by isAblationDate.
 */
public class BroodStockFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private FragmentBroodStockBinding binding;
    private BroodStockFragmentVm broodStockFragmentVm;
    /**
     * Built next to the male request in addBroodSourceNew and kept here so that
     * addFemaleBroodSource can reuse it when the single-batch reply has species type 1. It is null
     * until the first add has run.
     */
    private SourceRequest femaleBroodRequest;
    /**
     * Set by the source-reference and batch-alias watchers when they find disallowed characters or
     * a name already in use. Whichever watcher ran last decides the value, and both check paths
     * refuse to send anything while it is true.
     */
    private boolean hasError;

    //Date
    private String selectedDate;
    private DatePickerDialog datePickerDialog;
    Calendar now;

    /**
     * Character-check results for the alias and remarks fields, kept by their watchers and read
     * before any submit. An alias that is emptied clears its flag.
     */
    private boolean showingBatchAliasError;
    private boolean showingRemarksError;

    //check for naupli view
    private boolean isFromNaupli;
    /**
     * Hatch record decoded from the preference JSON when the screen opens from a hatch batch or
     * from pending nauplii. While it is set, a nauplii add copies its count, score and batch
     * numbers instead of reading the form.
     */
    private HatchListItemModel hatchData;
    /**
     * Becomes true in setHatchDataToviews. It makes checkValidations send a nauplii add from the
     * hatch data, and it makes a nauplii success first post a hatch status update before the
     * success panel is shown.
     */
    private boolean isFromHatch;
    /**
     * Pattern for the remarks and alias fields: letters, digits, space and . _ & * @ # , -.
     * String.matches must cover the whole text, so one other character anywhere makes the field
     * fail.
     */
    private String regex = "[a-zA-Z0-9._&*@#,\\- ]+";

    //Add Brood Line
    private int mBroodProviderId = 0;
    /**
     * The provider and line ids the user has picked, which go into add requests. A value of 0
     * means nothing is picked; a zero line id is left out of add requests, while the provider id
     * is always sent.
     */
    private int mBroodLineId = 0;
    private int broodLineSelectionPosition = 0;
    /**
     * Added as the last entry of the line dropdown. Picking it opens the add-line sheet instead of
     * choosing a line.
     */
    private final String ADD_NEW_BROOD_LINE_OPTION = "Add New";

    /**
     * The flag goes into a field rather than the arguments bundle. initViews reads it to show
     * either the nauplii section or the male and female section.
     */
    public static BroodStockFragment newInstance(boolean isFromNaupli) {
        BroodStockFragment broodStockFragment = new BroodStockFragment();
        broodStockFragment.isFromNaupli = isFromNaupli;
        return broodStockFragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentBroodStockBinding.inflate(inflater); // initialize view binding
        return binding;
    }

    @Override
    protected void initUi(View rootView) {
        super.initUi(rootView);
        // The view model must exist before initViews, initEvents and the provider fetch below use
        // it. Hatch data is applied after initViews, so the clearData call inside initViews does
        // not wipe the copied remarks and date.
        broodStockFragmentVm = new ViewModelProvider(this).get(BroodStockFragmentVm.class); // initialize fragment view model
        initViews();
        initEvents();

        // Opened from a hatch batch: the JSON under hatch_batch_data is copied to hatch_data so
        // later code and the pending-nauplii path can read one key, and then it is decoded as
        // HatchListItemModel.
        if (PreferenceUtils.getBoolean("is_from_hatch_batch", false)) {
            String value = PreferenceUtils.getString("hatch_batch_data", null);
            PreferenceUtils.putString("hatch_data", value);
            Gson gson = new Gson();
            Type type = new TypeToken<HatchListItemModel>() {
            }.getType();
            hatchData = gson.fromJson(value, type);

            Log.d("hatchItemData-->", " inFragment:" + hatchData);
            setHatchDataToviews(hatchData);
        } else if (PreferenceUtils.getBoolean("is_from_pending_nauplii", false)) {
            String value = PreferenceUtils.getString("hatch_data", null);
            Gson gson = new Gson();
            Type type = new TypeToken<HatchListItemModel>() {
            }.getType();
            hatchData = gson.fromJson(value, type);
            Log.d("hatchItemData-->", " inFragment:" + hatchData);
            setHatchDataToviews(hatchData);
        }

        // Observed with the activity as lifecycle owner, so the observer lives on past this
        // fragment's view. A true value clears both hatch entry flags and the remarks, then posts
        // false back so the reset runs once for each signal.
        MutableDataHelper.isBroodStockView.observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    PreferenceUtils.putBoolean("is_from_hatch_batch", false);
                    PreferenceUtils.putBoolean("is_from_pending_nauplii", false);
                    MutableDataHelper.isBroodStockView.postValue(false);
                    binding.remarks.setText("");
                }
            }
        });

        // The root view has to be focusable and focused to receive key events. Back then closes
        // the whole ProcessesActivity instead of returning to an earlier fragment.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((ProcessesActivity) getActivity()).finish();
                    return true;
                }
                return false;
            }
        });

        // The reply arrives on broodBreedersListLive, which calls setUpBroodProvider to fill the
        // provider dropdown.
        broodStockFragmentVm.fetchBroodProviders();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // SaveBroodLine comes from the add-line sheet and creates the line for the chosen
        // provider. OnSourceBatchSelected switches the form into view mode for a batch picked from
        // the list.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof SaveBroodLine) {
                SaveBroodLine saveBroodLine = (SaveBroodLine) event;
                addNewBroodLine(saveBroodLine.getName(), saveBroodLine.getDescription());
            } else if (event instanceof OnSourceBatchSelected) {
                ProcessesActivity.hideList();
                binding.rlOptions.setVisibility(View.VISIBLE);
                // While this is true, submit goes to checkValidationsForUpdate and the
                // duplicate-name checks in the watchers are skipped, so the batch's own name does
                // not count as taken.
                isFromEditSourceBatch = true;
                // Edit unlocks the fields and renames the button Update. Add clears the form,
                // hides the options row and leaves edit mode, so the next submit creates a new
                // batch.
                binding.ivEdit.setOnClickListener(v -> {
                    setViewsEnabled(true);
                    binding.btnAddNaupliSource.setText(getString(R.string.update));
                });
                binding.ivAdd.setOnClickListener(v -> {
                    setViewsEnabled(true);
                    clearData();
                    binding.rlOptions.setVisibility(View.GONE);
                    isFromEditSourceBatch = false;
                });
                // Male/female mode keeps both batches, because updateBrood needs their ids and
                // arrival times; nauplii mode keeps the single nauplii batch.
                if (!isFromNaupli) {
                    SourceBatch sourceBatch = ((OnSourceBatchSelected) event).getSourceBatch();
                    maleSourceBatchForEdit = ((OnSourceBatchSelected) event).getSourceBatch();

                    SourceBatch femaleSourceBatch = ((OnSourceBatchSelected) event).getFemaleSourceBatch();
                    femaleSourceBatchForEdit = ((OnSourceBatchSelected) event).getFemaleSourceBatch();
                    setViewsForListItem(sourceBatch, femaleSourceBatch, null);
                } else {
                    SourceBatch naupliiSourceBatch = ((OnSourceBatchSelected) event).getNaupliiSourceBatch();
                    naupliiSourceBatchForEdit = ((OnSourceBatchSelected) event).getNaupliiSourceBatch();
                    setViewsForListItem(null, null, naupliiSourceBatch);
                }
            }
        }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog("ErrorInDisposable:" + ErrorParser.parseError(errorHolder.getError())))));
    }

    /**
     * Line dropdown data, rebuilt each time breederDetailsListLive sends a list. The name and id
     * lists share indexes until setUpBroodLine adds "Add New" to the names only, and the map from
     * id to name is used to fill in a saved line when editing.
     */
    ArrayList<String> lineList = new ArrayList<>();
    ArrayList<Integer> lineIdList = new ArrayList<>();
    HashMap<Integer, String> lineIdListMap = new HashMap<>();
    /**
     * Batch number and alias taken from the latest addBrood reply and used in the success message.
     * With several entries, the last non-null entry's values remain.
     */
    String incomingSourceBatchNumber = "";
    String incomingSourceBatchAlias = "";
    List<BroodNaupliDetails> list = new ArrayList<>();

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(broodStockFragmentVm.screenStateLive);
        broodStockFragmentVm.broodBreedersListLive.observe(this, this::setUpBroodProvider);
        // Every update reply shows the generic "updated" panel and turns the button back on after
        // updateBrood turned it off. A male/female update sends two requests, so this runs twice.
        broodStockFragmentVm.updatedMessage.observe(this, o -> {
            setSuccessLayout(true);
            BhUtils.btnEnabled(binding.btnAddNaupliSource, true);
        });

        // After a new line is saved, the lines for the current provider are loaded again.
        // isNewBroodLine then makes setUpBroodLine select the line at the second-to-last position,
        // just before "Add New".
        broodStockFragmentVm.broodLineAddedMessage.observe(this, s -> {
            broodStockFragmentVm.fetchBroodLinesById(mBroodProviderId);
            isNewBroodLine = true;
        });
        broodStockFragmentVm.breederDetailsListLive.observe(this, broodBreederDetails -> {
            // A null list leaves the previous dropdown entries and ids as they were.
            if (null != broodBreederDetails) {
                lineList.clear();
                lineIdList.clear();
                lineIdListMap.clear();

                for (int i = 0; i < broodBreederDetails.size(); i++) {
                    lineList.add(broodBreederDetails.get(i).getName());
                    lineIdList.add(broodBreederDetails.get(i).getId());
                    lineIdListMap.put(broodBreederDetails.get(i).getId(), broodBreederDetails.get(i).getName());
                }
                setUpBroodLine();
            }
        });
        // Reply to addBrood: a nested list with the same shape as the request, one inner list per
        // batch group. Species 3 (nauplii) and species other than 1 each show a message; entries
        // with species 1 (male) are skipped here.
        broodStockFragmentVm.broodSourceResponseNewLive.observe(this, response -> {
            LogArsenal.debugLog("checking=====> " + new Gson().toJson(response));
            if (response.size() > 0) {
                for (int i = 0; i < response.size(); i++) {
                    for (int j = 0; j < response.get(i).size(); j++) {
                        SourceRequest broodNaupliDetail = response.get(i).get(j);
                        LogArsenal.debugLog("checking==broodNaupliiDetail===> " + new Gson().toJson(broodNaupliDetail));

                        if (broodNaupliDetail != null) {
                            incomingSourceBatchNumber = broodNaupliDetail.getSourceBatchNumber();
                            incomingSourceBatchAlias = broodNaupliDetail.getSourceBatchAlias();
                            // Species 3 is the nauplii request. When the form came from a hatch,
                            // the message waits for the hatch status update to succeed; otherwise
                            // it shows at once.
                            if (broodNaupliDetail.getHatcherySpeciesId() == 3L) {
                                if (isFromHatch) {
                                    updateNaupliBatchStatus(hatchData, (result, data) -> {
                                        if (result) {
                                            // The message is msg1 + msg2 + a batch label. With the
                                            // alias field empty the label is number + msg3;
                                            // otherwise it is alias + msg4 + number. For example,
                                            // alias A1 and number SB12 give "…A1" + msg4 + "SB12".
                                            String naupli = getString(R.string.broodstock_nauplii_source_msg1) + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? incomingSourceBatchNumber + getString(R.string.broodstock_nauplii_source_msg3) : incomingSourceBatchAlias + getString(R.string.broodstock_nauplii_source_msg4) + incomingSourceBatchNumber);
                                            binding.successLayout.tvSuccessMessaage.setText(naupli);
                                            setSuccessLayout(false);
                                            // hatch_data is cleared only after the hatch update
                                            // has succeeded, so a later open does not pick up the
                                            // same hatch record again.
                                            PreferenceUtils.putString("hatch_data", null);
                                        }
                                    });
                                } else {
                                    String naupli = getString(R.string.broodstock_nauplii_source_msg1) + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? incomingSourceBatchNumber + getString(R.string.broodstock_nauplii_source_msg3) : incomingSourceBatchAlias + getString(R.string.broodstock_nauplii_source_msg4) + incomingSourceBatchNumber);
                                    binding.successLayout.tvSuccessMessaage.setText(naupli);
                                    setSuccessLayout(false);
                                }
                                // The button is turned back on straight away, even while a hatch
                                // status update is still waiting.
                                BhUtils.btnEnabled(binding.btnAddNaupliSource, true);
                            } else if (broodNaupliDetail.getHatcherySpeciesId() != 1L) {
                                // The prefix is the nauplii text in nauplii mode and the
                                // brood-source text otherwise, followed by the same batch label as
                                // the nauplii message.
                                String type = isFromNaupli ? getString(R.string.broodstock_nauplii_source_msg1) : getString(R.string.brood_source);
                                String broodSourceMsg = type + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? incomingSourceBatchNumber + getString(R.string.broodstock_nauplii_source_msg3) : incomingSourceBatchAlias + getString(R.string.broodstock_nauplii_source_msg4) + incomingSourceBatchNumber);
                                binding.successLayout.tvSuccessMessaage.setText(broodSourceMsg);
                                setSuccessLayout(false);
                            }
                        }
                    }
                }

                // Set whenever the reply has at least one entry, whatever the species.
                PreferenceUtils.putBoolean("isFromAddBrood", true);
            }
        });
        // Reply to a single-batch add made through addBroodStockSource. Species type 1 sends the
        // female request next, so the pair shares the male batch number; type 3 follows the
        // nauplii path above.
        broodStockFragmentVm.broodSourceResponseLive.observe(this, response -> {
            if (response != null) {
                if (response.getSpecies_type_id() == 3) {
                    if (isFromHatch) {
                        updateNaupliBatchStatus(hatchData, (result, data) -> {
                            if (result) {
                                String naupli = getString(R.string.broodstock_nauplii_source_msg1) + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? response.getSource_batch_number() + getString(R.string.broodstock_nauplii_source_msg3) : response.getSource_batch_alias() + getString(R.string.broodstock_nauplii_source_msg4) + response.getSource_batch_number());
                                binding.successLayout.tvSuccessMessaage.setText(naupli);
                                setSuccessLayout(false);
                                PreferenceUtils.putString("hatch_data", null);
                            }
                        });
                    } else {
                        String naupli = getString(R.string.broodstock_nauplii_source_msg1) + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? response.getSource_batch_number() + getString(R.string.broodstock_nauplii_source_msg3) : response.getSource_batch_alias() + getString(R.string.broodstock_nauplii_source_msg4) + response.getSource_batch_number());
                        binding.successLayout.tvSuccessMessaage.setText(naupli);
                        setSuccessLayout(false);
                    }

                    BhUtils.btnEnabled(binding.btnAddNaupliSource, true);

                } else if (response.getSpecies_type_id() == 1) {
                    // addFemaleBroodSource depends on femaleBroodRequest, which addBroodSourceNew
                    // built earlier in the same submit.
                    addFemaleBroodSource(response);
                } else {
                    String type = isFromNaupli ? getString(R.string.broodstock_nauplii_source_msg1) : getString(R.string.brood_source);
                    String broodSourceMsg = type + getString(R.string.broodstock_nauplii_source_msg2) + (binding.batchAlias.getText().toString().equalsIgnoreCase("") ? response.getSource_batch_number() + getString(R.string.broodstock_nauplii_source_msg3) : response.getSource_batch_alias() + getString(R.string.broodstock_nauplii_source_msg4) + response.getSource_batch_number());
                    binding.successLayout.tvSuccessMessaage.setText(broodSourceMsg);
                    setSuccessLayout(false);
                }
                PreferenceUtils.putBoolean("isFromAddBrood", true);
            }
        });
    }

    /**
     * Any request error shows the parsed message and turns the submit button back on, because
     * every send turns it off first, so the user can try again.
     */
    @Override
    protected void onErrorState(ErrorHolder error) {
        super.onErrorState(error);
        BhUtils.showAlert(getContext(), ErrorParser.parseError(error));
        BhUtils.btnEnabled(binding.btnAddNaupliSource, true);
    }

    private void initViews() {
        // The arrival and ablation dates both start at today. Later, clearData resets only the
        // arrival date.
        binding.dateValue.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        binding.dateValueAblation.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        binding.tvBatchType.setText(BhUtils.getSmallCapsString(getString(R.string.sourced_externally)));
        // Both modes unlock the fields and clear them; only the visible section differs. Nauplii
        // mode also hides a success panel that may still be showing.
        if (isFromNaupli) {
            setViewsEnabled(true);
            clearData();
            binding.naupliLayout.setVisibility(View.VISIBLE);
            binding.maleFemaleLayout.setVisibility(View.GONE);
            if (binding.successLayout.successLayout.getVisibility() == View.VISIBLE)
                removeSuccessLayout();
        } else {
            setViewsEnabled(true);
            clearData();
            binding.naupliLayout.setVisibility(View.GONE);
            binding.maleFemaleLayout.setVisibility(View.VISIBLE);
        }
    }

    SourceBatch maleSourceBatchForEdit = null;
    SourceBatch femaleSourceBatchForEdit = null;
    SourceBatch naupliiSourceBatchForEdit = null;

    boolean isFromEdit = false;
    int broodLineId = 0;

    /**
     * Fills the form from a chosen batch and then locks it. Asking for the provider's lines while
     * isFromEdit and broodLineId are set lets setUpBroodLine show the saved line name once the
     * lines arrive.
     */
    private void setViewsForListItem(SourceBatch sourceBatch, SourceBatch femaleSourceBatch, SourceBatch naupliiSourceBatch) {
        clearData();
        if (isFromNaupli) {
            if (null != naupliiSourceBatch) {
                binding.sourceReference.setText(naupliiSourceBatch.getSourceTxRef());
                // Nauplii balance is stored as a raw count but shown in millions, so 2,500,000
                // appears as "2.5".
                binding.naupliCount.setText("" + naupliiSourceBatch.getBalanceCount() / 1000000D);
                binding.scoreNaupli.setText(String.valueOf(naupliiSourceBatch.getConditionScore()));
                binding.remarks.setText(naupliiSourceBatch.getRemarks());
                binding.batchAlias.setText(naupliiSourceBatch.getSourceBatchAlias());
                binding.dateValue.setText(BhUtils.getDateWithNames(naupliiSourceBatch.getArrivalDate()));
                // The provider name comes from breederListMap, so it shows only once the provider
                // list has loaded. An unknown id gives null, which the text field shows as empty.
                binding.etBroodProvider.setText(breederListMap.get(naupliiSourceBatch.getBreederId()));
                if (naupliiSourceBatch.getBreederId() != null) {
                    broodStockFragmentVm.fetchBroodLinesById(naupliiSourceBatch.getBreederId());
                    mBroodProviderId = naupliiSourceBatch.getBreederId();
                }
                isFromEdit = true;
                if (naupliiSourceBatch.getLineId() != null)
                    broodLineId = naupliiSourceBatch.getLineId();
            }

        } else {
            // This branch reads both the male batch (sourceBatch) and the female batch. Ordered
            // counts are shown as absolute integer values, so a stored -40 appears as 40.
            binding.sourceReference.setText(sourceBatch.getSourceTxRef());
            binding.femaleCount.setText("" + femaleSourceBatch.getBalanceCount());
            binding.scoreFemale.setText(String.valueOf(femaleSourceBatch.getConditionScore()));
            binding.maleCount.setText("" + sourceBatch.getBalanceCount());
            binding.scoreMale.setText(String.valueOf(sourceBatch.getConditionScore()));
            binding.remarks.setText(sourceBatch.getRemarks());
            binding.batchAlias.setText(sourceBatch.getSourceBatchAlias());
            binding.orderedMaleCount.setText(String.valueOf(Math.abs(sourceBatch.getOrderedQty().intValue())));
            binding.orderedFemaleCount.setText(String.valueOf(Math.abs(femaleSourceBatch.getOrderedQty().intValue())));
            if (sourceBatch.isAblation() != null)
                binding.chkAblation.setChecked(sourceBatch.isAblation());
            binding.dateValue.setText(BhUtils.getDateWithNames(sourceBatch.getArrivalDate()));
            binding.etBroodProvider.setText(breederListMap.get(sourceBatch.getBreederId()));
            if (sourceBatch.getBreederId() != null) {
                broodStockFragmentVm.fetchBroodLinesById(sourceBatch.getBreederId());
                mBroodProviderId = sourceBatch.getBreederId();
            }
            isFromEdit = true;
            if (sourceBatch.getLineId() != null)
                broodLineId = sourceBatch.getLineId();
            if (sourceBatch.getAblationDate() != null) {
                // Keeps only the text before the first space of the formatted ablation date.
                String date = BhUtils.getFormattedDate(sourceBatch.getAblationDate()).split(" ")[0];
                binding.dateValueAblation.setText(date);
            }
        }

        setViewsEnabled(false);
    }

    /**
     * Hiding the submit button when fields are locked is what makes view mode read-only. The
     * arrival date control is turned off through setClickable and the ablation control through
     * setEnabled.
     */
    private void setViewsEnabled(boolean enable) {
        binding.orderedMaleCount.setEnabled(enable);
        binding.orderedFemaleCount.setEnabled(enable);
        binding.femaleCount.setEnabled(enable);
        binding.maleCount.setEnabled(enable);
        binding.scoreFemale.setEnabled(enable);
        binding.scoreMale.setEnabled(enable);
        binding.scoreNaupli.setEnabled(enable);
        binding.naupliCount.setEnabled(enable);
        binding.remarks.setEnabled(enable);
        binding.batchAlias.setEnabled(enable);
        binding.sourceReference.setEnabled(enable);
        binding.datePick.setClickable(enable);
        binding.chkAblation.setEnabled(enable);
        binding.datePickAblation.setEnabled(enable);
        binding.etBroodProvider.setEnabled(enable);
        binding.etBroodLine.setEnabled(enable);
        binding.btnAddNaupliSource.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Hatch layout: the nauplii count shows as fixed text in rlNaupliCount instead of the editable
     * field, the male, female and score inputs are hidden, and the stock batch number label is
     * shown.
     */
    private void setHatchViews() {
        binding.sourceReference.setVisibility(View.VISIBLE);
        binding.naupliLayout.setVisibility(View.VISIBLE);
        binding.tvNaupliCount.setVisibility(View.VISIBLE);
        binding.rlNaupliCount.setVisibility(View.VISIBLE);
        binding.naupliCount.setVisibility(View.GONE);
        binding.maleLayout.setVisibility(View.GONE);
        binding.femaleLayout.setVisibility(View.GONE);
        binding.tvNaupliUom.setVisibility(View.GONE);
        binding.stockBatchNumber.setVisibility(View.VISIBLE);
        binding.llSourceRef.setVisibility(View.GONE);
        binding.scoreNaupli.setVisibility(View.GONE);
        binding.scoreRangeHint.setVisibility(View.GONE);
    }

    /**
     * Undoes setHatchViews for a new typed nauplii add. It also drops hatchData and isFromHatch so
     * that the checks and addBroodSourceNew read the typed values again; only the
     * is_from_hatch_batch preference is cleared.
     */
    private void resetHatchViews() {
        clearData();
        binding.naupliLayout.setVisibility(View.VISIBLE);
        binding.sourceReference.setVisibility(View.VISIBLE);
        binding.scoreNaupli.setVisibility(View.VISIBLE);
        binding.naupliCount.setVisibility(View.VISIBLE);
        binding.tvNaupliUom.setVisibility(View.VISIBLE);
        binding.tvNaupliScoreLab.setVisibility(View.VISIBLE);
        binding.tvNaupliScoreLab.setText(getContext().getString(R.string.score));
        binding.scoreNaupli.setVisibility(View.VISIBLE);
        binding.scoreRangeHint.setVisibility(View.VISIBLE);
        binding.rlNaupliCount.setVisibility(View.GONE);
        binding.stockBatchNumber.setVisibility(View.GONE);
        binding.llSourceRef.setVisibility(View.VISIBLE);
        binding.scoreRangeHint.setVisibility(View.GONE);
        PreferenceUtils.putBoolean("is_from_hatch_batch", false);
        hatchData = null;
        isFromHatch = false;
    }

    /**
     * Brings back the male and female layout and hides every nauplii count view. It starts by
     * clearing the form.
     */
    private void resetBroodViews() {
        clearData();
        binding.sourceReference.setVisibility(View.VISIBLE);
        binding.naupliLayout.setVisibility(View.GONE);
        binding.tvNaupliCount.setVisibility(View.GONE);
        binding.rlNaupliCount.setVisibility(View.GONE);
        binding.stockBatchNumber.setVisibility(View.GONE);
        binding.naupliCount.setVisibility(View.GONE);
        binding.maleLayout.setVisibility(View.VISIBLE);
        binding.femaleLayout.setVisibility(View.VISIBLE);
        binding.tvNaupliUom.setVisibility(View.GONE);
        binding.llSourceRef.setVisibility(View.VISIBLE);
        binding.scoreNaupli.setVisibility(View.GONE);
        binding.scoreRangeHint.setVisibility(View.GONE);
    }

    private void setHatchDataToviews(HatchListItemModel hatchItemData) {
        if (hatchItemData != null) {
            try {
                // isFromHatch is set before any field is read, so it stays true even when filling
                // a field throws and the exception is caught below.
                isFromHatch = true;
                setHatchViews();

                DecimalFormat df = new DecimalFormat("0.00");
                if (hatchItemData.getDate() != null)
                    binding.dateValue.setText(BhUtils.getDateWithNames(hatchItemData.getDate()));
                // Raw count shown in millions with a trailing space, so 3,000,000 appears as "3.0
                // ".
                binding.tvNaupliCount.setText((hatchItemData.getNaupli_count() / 1000000d) + " ");
                binding.remarks.setText(hatchItemData.getRemarks());
                binding.tvBatchType.setText(BhUtils.getSmallCapsString(getString(R.string.sourced_internally)));
                // The batch label uses the alias when there is one and falls back to the batch
                // number.
                if (hatchItemData.getSource_batch_alias() != null) {
                    binding.stockBatchNumber.setText(getString(R.string.batch_number_colon) + hatchItemData.getSource_batch_alias());
                } else {
                    binding.stockBatchNumber.setText(getString(R.string.batch_number_colon) + hatchItemData.getSource_batch_number());
                }
                // The score goes into the label text because the score input is hidden in hatch
                // layout.
                binding.tvNaupliScoreLab.setText(getString(R.string.score) + " " + hatchItemData.getCondition_score());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initEvents() {
        binding.btnAddNaupliSource.setOnClickListener(this);
        binding.successLayout.tvOption1.setOnClickListener(this);
        binding.successLayout.goToHome.setOnClickListener(this);
        binding.orderedFemaleCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.orderedMaleCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.maleCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.femaleCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Nauplii count is typed in millions, with the given bounds "0.00" and "999.99". The add
        // and update paths multiply it by 1,000,000.
        binding.naupliCount.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});
        binding.datePick.setOnClickListener(this);
        binding.datePickAblation.setOnClickListener(this);
        // Flags the actual male count when it is above a positive ordered count. For example,
        // ordered 50 and typed 60 shows the error; an ordered value that is empty or 0 skips the
        // check. A lone "." is ignored.
        Disposable disposableMaleCount = RxTextView.textChanges(binding.maleCount)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.maleCount, binding.tvInvalidMale);
                    if (charSequence.length() > 0 && !charSequence.toString().equalsIgnoreCase(".") && !TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && Integer.parseInt(binding.orderedMaleCount.getText().toString()) > 0) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(binding.orderedMaleCount.getText().toString())) {
                            BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, getString(R.string.less_than_equal_to_ordered));
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog("ErrorInDisposable: " + ErrorParser.parseError(errorHolder.getError()))));

        // Turns the button back on, then turns it off again while ordered is below actual. For
        // example, male 30 and ordered 20 turns it off, while ordered 30 leaves it on.
        Disposable disposableOrderedMaleCount = RxTextView.textChanges(binding.orderedMaleCount)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.orderedMaleCount, binding.tvInvalidOrderedMale);
                    BhUtils.btnEnabled(binding.btnAddNaupliSource, true);

                    if (charSequence.length() > 0 && !TextUtils.isEmpty(binding.maleCount.getText().toString()) && Integer.parseInt(charSequence.toString()) < Integer.parseInt(binding.maleCount.getText().toString())) {
                        BhUtils.setError(binding.orderedMaleCount.getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, getString(R.string.should_be_greater_than_equal_to_male));
                        BhUtils.btnEnabled(binding.btnAddNaupliSource, false);
                    }
                });


        Disposable disposableFemaleCount = RxTextView.textChanges(binding.femaleCount)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Checks only while the female field has focus, so text set by code during
                    // prefill or clearData does not raise the error.
                    if (binding.femaleCount.hasFocus()) {
                        BhUtils.removeError(binding.femaleCount, binding.tvInvalidFemale);
                        if (charSequence.length() > 0 && !charSequence.toString().equalsIgnoreCase(".") && !TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString()) && Integer.parseInt(binding.orderedFemaleCount.getText().toString()) > 0) {
                            if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(binding.orderedFemaleCount.getText().toString())) {
                                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, getString(R.string.less_than_equal_to_ordered));
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog("ErrorInDisposable: " + ErrorParser.parseError(errorHolder.getError()))));

        // The same rule as the ordered male watcher: ordered female below actual female turns the
        // submit button off.
        Disposable disposableOrderedFemaleCount = RxTextView.textChanges(binding.orderedFemaleCount)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.orderedFemaleCount, binding.tvInvalidOrderedFemale);
                    BhUtils.btnEnabled(binding.btnAddNaupliSource, true);
                    if (charSequence.length() > 0 && !TextUtils.isEmpty(binding.femaleCount.getText().toString()) && Integer.parseInt(charSequence.toString()) < Integer.parseInt(binding.femaleCount.getText().toString())) {
                        BhUtils.setError(binding.orderedFemaleCount.getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, getString(R.string.should_be_greater_equal_to_female));
                        BhUtils.btnEnabled(binding.btnAddNaupliSource, false);
                    }
                });

        // Typing in the nauplii count only removes an earlier error mark; the checks run at
        // submit.
        Disposable disposableNaupliCount = RxTextView.textChanges(binding.naupliCount)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.naupliCount, binding.tvInvalidNaupli);
                });


        // The character check runs first. In add mode the duplicate check then compares the text
        // with the dashboard's brood name list, or its rearing list in nauplii mode, and sets
        // hasError and the error text again, so its result is the one that stays. Empty text
        // leaves hasError unchanged.
        Disposable disposableSourceRefText = RxTextView.textChanges(binding.sourceReference)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.sourceReference, binding.invalidSourceRef);
                    if (charSequence != null && charSequence.length() > 0) {
                        if (!charSequence.toString().matches("[a-zA-Z0-9.&*@#_,\\- ]+")) {
                            hasError = true;
                            BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            hasError = false;
                            BhUtils.removeError(binding.sourceReference, binding.invalidSourceRef);
                        }
                        if (!isFromNaupli) {
                            if (HatcheryDashboardFragment.sourceBatchNamesList != null && HatcheryDashboardFragment.sourceBatchNamesList.size() > 0) {
                                if (HatcheryDashboardFragment.sourceBatchNamesList.contains(charSequence.toString())) {
                                    if (!isFromEditSourceBatch) {
                                        hasError = true;
                                        BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, getString(R.string.name_already_exists));
                                    }
                                } else {
                                    if (!isFromEditSourceBatch) {
                                        hasError = false;
                                        BhUtils.removeError(binding.sourceReference, binding.invalidSourceRef);
                                    }
                                }
                            }
                        } else {
                            if (HatcheryDashboardFragment.rearingSourceBatchNamesList != null && HatcheryDashboardFragment.rearingSourceBatchNamesList.size() > 0) {
                                if (HatcheryDashboardFragment.rearingSourceBatchNamesList.contains(charSequence.toString())) {
                                    if (!isFromEditSourceBatch) {
                                        hasError = true;
                                        BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, getString(R.string.name_already_exists));
                                    }
                                } else {
                                    if (!isFromEditSourceBatch) {
                                        hasError = false;
                                        BhUtils.removeError(binding.sourceReference, binding.invalidSourceRef);
                                    }
                                }
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog("ErrorInDisposable: " + ErrorParser.parseError(errorHolder.getError()))));

        // Same pattern as the alias. Emptying the remarks removes the error mark but leaves
        // showingRemarksError as it was.
        Disposable disposableRemarks = RxTextView.textChanges(binding.remarks)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.remarks, binding.invalidRemarks);
                    if (charSequence != null && charSequence.length() > 0) {
                        if (!charSequence.toString().matches(regex)) {
                            showingRemarksError = true;
                            BhUtils.setError(getContext(), binding.remarks, binding.invalidRemarks, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            showingRemarksError = false;
                            BhUtils.removeError(binding.remarks, binding.invalidRemarks);
                        }
                    }
                });

        Disposable disposableBatchAlias = RxTextView.textChanges(binding.batchAlias)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    BhUtils.removeError(binding.batchAlias, binding.invalidBatchAlias);
                    if (charSequence != null && charSequence.length() > 0) {
                        if (!charSequence.toString().matches(regex)) {
                            showingBatchAliasError = true;
                            BhUtils.setError(getContext(), binding.batchAlias, binding.invalidBatchAlias, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            showingBatchAliasError = false;
                            BhUtils.removeError(binding.batchAlias, binding.invalidBatchAlias);
                        }
                    }
                    // An empty alias is optional, so its character flag is cleared.
                    if (charSequence.toString().equalsIgnoreCase("")) {
                        showingBatchAliasError = false;
                    }

                    // Duplicate alias check against the same dashboard lists as the source
                    // reference. In add mode it writes the shared hasError flag.
                    if (!isFromNaupli) {
                        if (HatcheryDashboardFragment.sourceBatchNamesList != null && HatcheryDashboardFragment.sourceBatchNamesList.size() > 0) {
                            if (HatcheryDashboardFragment.sourceBatchNamesList.contains(charSequence.toString())) {
                                if (!isFromEditSourceBatch) {
                                    hasError = true;
                                    BhUtils.setError(getContext(), binding.batchAlias, binding.invalidBatchAlias, getString(R.string.alias_name_already_exists));
                                }
                            } else {
                                if (!isFromEditSourceBatch) {
                                    hasError = false;
                                    BhUtils.removeError(binding.batchAlias, binding.invalidBatchAlias);
                                }
                            }
                        }
                    } else {
                        if (HatcheryDashboardFragment.rearingSourceBatchNamesList != null && HatcheryDashboardFragment.rearingSourceBatchNamesList.size() > 0) {
                            if (HatcheryDashboardFragment.rearingSourceBatchNamesList.contains(charSequence.toString())) {
                                if (!isFromEditSourceBatch) {
                                    hasError = true;
                                    BhUtils.setError(getContext(), binding.batchAlias, binding.invalidBatchAlias, getString(R.string.alias_name_already_exists));
                                }
                            } else {
                                if (!isFromEditSourceBatch) {
                                    hasError = false;
                                    BhUtils.removeError(binding.batchAlias, binding.invalidBatchAlias);
                                }
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog("ErrorInDisposable: " + ErrorParser.parseError(errorHolder.getError()))));

        compositeDisposable.add(disposableMaleCount);
        compositeDisposable.add(disposableFemaleCount);
        compositeDisposable.add(disposableNaupliCount);
        compositeDisposable.add(disposableSourceRefText);
        compositeDisposable.add(disposableRemarks);
        compositeDisposable.add(disposableBatchAlias);
        compositeDisposable.add(disposableOrderedFemaleCount);
        compositeDisposable.add(disposableOrderedMaleCount);

        // One helper watches all three score fields; each is checked the same way.
        addTextWatcherForScore(binding.scoreNaupli, binding.invalidScoreNaupli);
        addTextWatcherForScore(binding.scoreMale, binding.invalidScoreMale);
        addTextWatcherForScore(binding.scoreFemale, binding.invalidScoreFemale);
    }

    /**
     * Scores above 10 mark the field with an empty message; for example 11 is marked and 10
     * passes. The submit checks test the same limit again, because this watcher does not stop a
     * send.
     */
    void addTextWatcherForScore(EditText scoreEt, TextView errorTv) {
        Disposable scoreNaupliDisposable = RxTextView.textChanges(scoreEt)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                    if (charSequence.toString().length() > 0 && Integer.parseInt(charSequence.toString()) > 10) {
                        BhUtils.setError(getContext(), scoreEt, errorTv, "");
                    } else {
                        BhUtils.removeError(scoreEt, errorTv);
                    }
                });
        compositeDisposable.add(scoreNaupliDisposable);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnAddNaupliSource) {
            // The submit button sends an update while a selected batch is being edited and an add
            // otherwise.
            if (isFromEditSourceBatch) {
                checkValidationsForUpdate();
            } else {
                checkValidations();
            }
        } else if (v == binding.datePick) {
            showDatePicker();
        } else if (v == binding.datePickAblation) {
            // Tells onDateSet to fill the ablation date. onDateSet resets the flag after one date
            // has been set.
            isAblationDate = true;
            showDatePicker();
        } else if (v == binding.successLayout.tvOption1) {
            // "Add another" clears the form and unlocks it. Nauplii mode also restores the
            // editable nauplii layout, drops hatch state and posts OnResetNaupliiStock.
            removeSuccessLayout();
            clearData();
            setViewsEnabled(true);
            if (isFromNaupli) {
                resetHatchViews();
                RxEventBus.send(new OnResetNaupliiStock());
            }
        } else if (v == binding.successLayout.goToHome) {
            // The "ism" preference decides whether to close the whole task (finishAffinity) or
            // only this activity. The flag is cleared after it is used.
            if (PreferenceUtils.getBoolean("ism", false)) {
                if (getContext() != null) {
                    ((ProcessesActivity) getContext()).finishAffinity();
                    PreferenceUtils.putBoolean("ism", false);
                }
            } else {
                if (getContext() != null) {
                    ((ProcessesActivity) getContext()).finish();
                }
            }
        }
    }

    /**
     * The checks form one else-if chain, so only the first failing condition marks its fields.
     * Only the last branch, with no flag errors, sends the update.
     */
    private void checkValidationsForUpdate() {
        if (isFromNaupli) {
            // Nauplii edit needs a source reference and a count; a score above 10 also blocks the
            // update.
            if (TextUtils.isEmpty(binding.naupliCount.getText().toString()) && TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
                BhUtils.setError(getContext(), binding.naupliCount, binding.tvInvalidNaupli, "");

            } else if (TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");

            } else if (TextUtils.isEmpty(binding.naupliCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.naupliCount, binding.tvInvalidNaupli, "");

            }
            // to handle check on score
            else if (!TextUtils.isEmpty(binding.scoreNaupli.getText().toString()) && Integer.parseInt(binding.scoreNaupli.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreNaupli, binding.invalidScoreNaupli, "");
            } else if (!(hasError) && !(showingBatchAliasError)) {
                updateBrood(maleSourceBatchForEdit, femaleSourceBatchForEdit, naupliiSourceBatchForEdit, false, true);
            }
        } else {
            // Brood edit requires the source reference and all four counts. When all five are
            // empty, every field is marked at once.
            if (TextUtils.isEmpty(binding.sourceReference.getText().toString()) && TextUtils.isEmpty(binding.maleCount.getText().toString()) && TextUtils.isEmpty(binding.femaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
                BhUtils.setError(getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, "");
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
                BhUtils.setError(getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, "");
            } else if (TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
            } else if (TextUtils.isEmpty(binding.maleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
            } else if (TextUtils.isEmpty(binding.orderedMaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, "");
            } else if (TextUtils.isEmpty(binding.femaleCount.getText().toString()) && TextUtils.isEmpty(binding.maleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
            } else if (TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedMaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, "");
                BhUtils.setError(getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, "");
            } else if (TextUtils.isEmpty(binding.femaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
            } else if (TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, "");
            }
            //to handle check on score
            else if (!binding.scoreMale.getText().toString().equalsIgnoreCase("") && Integer.parseInt(binding.scoreMale.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreMale, binding.invalidScoreMale, "");
            } else if (!binding.scoreFemale.getText().toString().equalsIgnoreCase("") && Integer.parseInt(binding.scoreFemale.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreFemale, binding.invalidScoreFemale, "");
            } else if (!(hasError) && !(showingBatchAliasError) && !(showingRemarksError)) {
                // Sends two requests in order: male first (updateMale true), then female (both
                // flags false). Each reply shows the success panel on its own.
                updateBrood(maleSourceBatchForEdit, femaleSourceBatchForEdit, naupliiSourceBatchForEdit, true, false);
                updateBrood(maleSourceBatchForEdit, femaleSourceBatchForEdit, naupliiSourceBatchForEdit, false, false);

            }
        }
    }

    /*----------------------------------checking validations------------------------------------------------*/
    private void checkValidations() {
        // A typed nauplii add happens only when the form did not come from a hatch. The hatch case
        // is sent by the block at the end of this method.
        if (isFromNaupli && !isFromHatch) {
            // The count must be positive: "0" or "0.00" is flagged "Cannot be 0" before the empty
            // checks run.
            if (!TextUtils.isEmpty(binding.naupliCount.getText().toString()) && Double.parseDouble(binding.naupliCount.getText().toString()) <= 0) {
                BhUtils.setError(binding.naupliCount.getContext(), binding.naupliCount, binding.tvInvalidNaupli, "Cannot be 0");
            } else if (TextUtils.isEmpty(binding.naupliCount.getText().toString()) && TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
                BhUtils.setError(getContext(), binding.naupliCount, binding.tvInvalidNaupli, "");

            } else if (TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");

            } else if (TextUtils.isEmpty(binding.naupliCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.naupliCount, binding.tvInvalidNaupli, "");

            }
            // to handle check on score
            else if (!TextUtils.isEmpty(binding.scoreNaupli.getText().toString()) && Integer.parseInt(binding.scoreNaupli.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreNaupli, binding.invalidScoreNaupli, "");
            } else if (!(hasError) && !(showingBatchAliasError)) {
                addBroodSourceNew(true);
            }

        } else {
            // Zero counts end the method at once. A non-empty zero male or female count is
            // flagged, and nothing is sent.
            if (!TextUtils.isEmpty(binding.maleCount.getText().toString()) && Integer.parseInt(binding.maleCount.getText().toString()) <= 0) {
                BhUtils.setError(binding.maleCount.getContext(), binding.maleCount, binding.tvInvalidMale, "Cannot be 0");
                return;
            }
            if (!TextUtils.isEmpty(binding.femaleCount.getText().toString()) && Integer.parseInt(binding.femaleCount.getText().toString()) <= 0) {
                BhUtils.setError(binding.femaleCount.getContext(), binding.femaleCount, binding.tvInvalidFemale, "Cannot be 0");
                return;
            }
            if (TextUtils.isEmpty(binding.sourceReference.getText().toString()) && TextUtils.isEmpty(binding.maleCount.getText().toString()) && TextUtils.isEmpty(binding.femaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
                BhUtils.setError(getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, "");
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
                BhUtils.setError(getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, "");
            } else if (TextUtils.isEmpty(binding.sourceReference.getText().toString())) {
                BhUtils.setError(getContext(), binding.sourceReference, binding.invalidSourceRef, "");
            } else if (TextUtils.isEmpty(binding.maleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
            } else if (TextUtils.isEmpty(binding.femaleCount.getText().toString()) && TextUtils.isEmpty(binding.maleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "");
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
            } else if (TextUtils.isEmpty(binding.femaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "");
            }
            //to handle check on score
            else if (!binding.scoreMale.getText().toString().equalsIgnoreCase("") && Integer.parseInt(binding.scoreMale.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreMale, binding.invalidScoreMale, "");
            } else if (!binding.scoreFemale.getText().toString().equalsIgnoreCase("") && Integer.parseInt(binding.scoreFemale.getText().toString()) > 10) {
                BhUtils.setError(getContext(), binding.scoreFemale, binding.invalidScoreFemale, "");
            } else if (!TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.orderedFemaleCount, binding.tvInvalidOrderedFemale, "");
            } else if (TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && !TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.orderedMaleCount, binding.tvInvalidOrderedMale, "");
            } else if (!TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()) && Integer.parseInt(binding.orderedMaleCount.getText().toString()) < Integer.parseInt(binding.maleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.maleCount, binding.tvInvalidMale, "<=Ordered");
            } else if (!TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString()) && Integer.parseInt(binding.orderedFemaleCount.getText().toString()) < Integer.parseInt(binding.femaleCount.getText().toString())) {
                BhUtils.setError(getContext(), binding.femaleCount, binding.tvInvalidFemale, "<=Ordered");
            } else if (!(hasError) && !(showingBatchAliasError) && !(showingRemarksError)) {
                addBroodSourceNew(false);
            }
        }

        // With hatch data present, a nauplii add is sent here once the alias has no character
        // error, whatever errors the branches above have marked.
        if (isFromHatch && !showingBatchAliasError) {
            addBroodSourceNew(true);
        }
    }

    /**
     * Provider id mapped to name, so setViewsForListItem can show the provider name of a selected
     * batch.
     */
    HashMap<Integer, String> breederListMap = new HashMap<>();

    /**
     * Providers that are null or have no name are skipped, so name list, id list and adapter
     * positions keep the same index. A threshold of 100 typed characters means the dropdown is
     * opened by tapping, not by typing.
     */
    private void setUpBroodProvider(List<BroodBreeder> broodBreedersList) {
        try {
            ArrayList<String> broodLinesList = new ArrayList<String>();
            ArrayList<Integer> broodLinesListId = new ArrayList<>();

            breederListMap.clear();
            for (int i = 0; i < broodBreedersList.size(); i++) {
                if (broodBreedersList.get(i) != null && broodBreedersList.get(i).getName() != null) {
                    broodLinesList.add(broodBreedersList.get(i).getName());
                    broodLinesListId.add(broodBreedersList.get(i).getId());
                    breederListMap.put(broodBreedersList.get(i).getId(), broodBreedersList.get(i).getName());
                }
            }
            ArrayAdapter<String> addAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, broodLinesList);
            binding.etBroodProvider.setThreshold(100);
            binding.etBroodProvider.setAdapter(addAdapter);
            binding.etBroodProvider.setOnClickListener((View v) -> {
                binding.etBroodProvider.showDropDown();
            });
            // Picking a provider loads its lines and resets the line to "none", so a line from the
            // previous provider is not sent.
            binding.etBroodProvider.setOnItemClickListener((parent, view, position, id) -> {
                binding.etBroodProvider.setText(addAdapter.getItem(position));
                broodStockFragmentVm.fetchBroodLinesById(broodLinesListId.get(position));
                mBroodProviderId = broodLinesListId.get(position);
                mBroodLineId = 0;
                binding.etBroodLine.setText(getString(R.string.select_brood_line));
                LogArsenal.debugLog("checkIds===> " + mBroodProviderId);
            });
        } catch (Exception e) {
            LogArsenal.debugLog("BroodProviderError::" + e.getLocalizedMessage());
        }
    }

    /**
     * The "Add New" entry is added to lineList here, after the observer has filled it, so the last
     * index is the add option and every lower index matches lineIdList.
     */
    private void setUpBroodLine() {
        ArrayAdapter<String> addAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, lineList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The result of super is thrown away; each row is inflated fresh, and the last
                // position uses the add-new layout with no name text set.
                super.getView(position, convertView, parent);
                View view;
                // the last entry is the "Add New" option
                if (position == lineList.size() - 1) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_dropdown_add_new, parent, false);

                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_dropdown, parent, false);
                    MaterialTextView tv = view.findViewById(R.id.name);
                    tv.setText(lineList.get(position));
                }
                return view;
            }
        };
        lineList.add(ADD_NEW_BROOD_LINE_OPTION);
        binding.etBroodLine.setThreshold(100);
        binding.etBroodLine.setAdapter(addAdapter);
        binding.etBroodLine.setOnClickListener((View v) -> {
            binding.etBroodLine.showDropDown();
        });
        binding.etBroodLine.setOnItemClickListener((parent, view, position, id) -> {
            // Picking "Add New" resets the text to the placeholder and opens the add-line sheet
            // with the provider name. Its SaveBroodLine event then leads to addNewBroodLine.
            if (addAdapter.getItem(position).equalsIgnoreCase(ADD_NEW_BROOD_LINE_OPTION)) {
                binding.etBroodLine.setText("Select Brood Line");
                AddBroodLineBsFragment.newInstance(getContext(), binding.etBroodProvider.getText().toString()).show(getChildFragmentManager(), "AddBroodLineBsFragment");
            } else {
                binding.etBroodLine.setText(addAdapter.getItem(position));
                mBroodLineId = lineIdList.get(position);
                broodLineSelectionPosition = position;
                LogArsenal.debugLog("checkIds===> " + mBroodLineId);
            }
        });
        // After a line is added, the entry just before "Add New" is selected, which is the last
        // line in the reloaded list. For example, [A, B, Add New] selects index 1, B. With no
        // lines the index is -1, which throws and is caught.
        if (isNewBroodLine) {
            try {
                binding.etBroodLine.setText(addAdapter.getItem(lineList.size() - 2));
                mBroodLineId = lineIdList.get(lineList.size() - 2);
                broodLineSelectionPosition = lineList.size() - 2;
                isNewBroodLine = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Edit prefill: the saved line's name is looked up in the id map. An id missing from the
        // map leaves the field blank, but mBroodLineId still becomes the saved id.
        if (isFromEdit) {
            LogArsenal.debugLog("checking===>lineIdListSize: " + lineIdList.size());
            LogArsenal.debugLog("checking===> " + broodLineId);
            LogArsenal.debugLog("checking===> " + broodLineId);
            LogArsenal.debugLog("checking===lineList " + new Gson().toJson(lineList));
            LogArsenal.debugLog("checking===> " + new Gson().toJson(lineIdList));
            String name = "";
            for (Map.Entry<Integer,
                    String> entry : lineIdListMap.entrySet()) {
                if (broodLineId == entry.getKey()) {
                    name = entry.getValue();
                }
            }
            binding.etBroodLine.setText(name);
            mBroodLineId = broodLineId;
            isFromEdit = false;
        }
    }

    private boolean isNewBroodLine = false;

    /**
     * The new line goes to the provider picked at the moment (mBroodProviderId, 0 if none has been
     * picked).
     */
    private void addNewBroodLine(String name, String description) {
        BroodLineRequest newBroodLineRequest = new BroodLineRequest(name, description, mBroodProviderId);
        broodStockFragmentVm.addNewBroodLine(newBroodLineRequest);
    }

    /**
     * Builds a male request and a female request from the same shared form fields. For nauplii,
     * the male request becomes species 3 and is sent alone; otherwise both are sent in one inner
     * list inside an outer list, the shape addBrood takes. The button stays off until a reply or
     * an error turns it back on.
     */
    private void addBroodSourceNew(boolean isNaupli) {
        BhUtils.btnEnabled(binding.btnAddNaupliSource, false);
        SourceRequest maleBroodRequest = new SourceRequest();
        // Empty text is sent as null, so blank optional fields reach the server as null.
        maleBroodRequest.setSourceTxRef(binding.sourceReference.getText().toString().equalsIgnoreCase("") ? null : binding.sourceReference.getText().toString());
        maleBroodRequest.setArrivalDate(BhUtils.returnDateFormatForServer(binding.dateValue.getText().toString()));
        maleBroodRequest.setArrivalTime(BhUtils.returnCurrentTime());
        maleBroodRequest.setSourceBatchAlias(binding.batchAlias.getText().toString().equalsIgnoreCase("") ? null : binding.batchAlias.getText().toString());
        maleBroodRequest.setBusinessId(LocalDataStore.currentBusinessId());
        maleBroodRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        maleBroodRequest.setActive(true);
        maleBroodRequest.setRemarks(binding.remarks.getText().toString().equalsIgnoreCase("") ? null : binding.remarks.getText().toString());
        maleBroodRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        maleBroodRequest.setHatcherySpeciesId(1L);
        maleBroodRequest.setName(null);
        maleBroodRequest.setCode(null);
        maleBroodRequest.setSourcedFrom(null);
        maleBroodRequest.setCountUom(null);
        maleBroodRequest.setStatus(null);
        maleBroodRequest.setAblation(binding.chkAblation.isChecked());
        maleBroodRequest.setAblationDate(BhUtils.returnDateFormatForServer(binding.dateValueAblation.getText().toString()));
        maleBroodRequest.setBreederId(mBroodProviderId);
        // A line id is set only when one has been picked; otherwise the request keeps its default.
        if (mBroodLineId != 0)
            maleBroodRequest.setLineId(mBroodLineId);
        maleBroodRequest.setCreatedby(LocalDataStore.currentPersonId());
        if (isNaupli) {
            LocalDataStore.isNaupliiBatchAlreadyRunning();
            maleBroodRequest.setHatcherySpeciesId(3L);

            // Typed path, used when there is no hatch data or neither hatch flag is set. The count
            // in millions is multiplied by 1,000,000 and cast, so 12.5 becomes 12,500,000. An
            // empty count falls back to the hatch count when hatchData exists.
            if (hatchData == null || (!PreferenceUtils.getBoolean("is_from_hatch_batch", false) && !PreferenceUtils.getBoolean("is_from_pending_nauplii", false))) {
                if (binding.naupliCount.getText().toString().isEmpty()) {
                    if (hatchData != null)
                        maleBroodRequest.setArrivalCount((long) hatchData.getNaupli_count());
                } else {
                    maleBroodRequest.setArrivalCount((long) (Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000));
                }
                // An empty score is sent as 0.
                maleBroodRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreNaupli.getText().toString()) ? 0 : Integer.parseInt(binding.scoreNaupli.getText().toString())));
            } else {
                // Hatch path: batch number, hatch name, count and score all come from the stored
                // hatch record, not from the form.
                maleBroodRequest.setReferenceBatchNumber(hatchData.getSource_batch_number());
                maleBroodRequest.setHatchName(hatchData.getHatch_name() == null ? null : hatchData.getHatch_name());
                maleBroodRequest.setArrivalCount((long) hatchData.getNaupli_count());
                maleBroodRequest.setConditionScore((long) hatchData.getCondition_score());
            }
        } else {
            LocalDataStore.isBroodBatchAlreadyRunning();
            // checkValidations has already required a non-empty, positive male count before a
            // brood add reaches this line.
            maleBroodRequest.setArrivalCount((long) Integer.parseInt(binding.maleCount.getText().toString()));
            if (!TextUtils.isEmpty(binding.orderedMaleCount.getText().toString()))
                maleBroodRequest.setOrderedQuantity((long) Integer.parseInt(binding.orderedMaleCount.getText().toString()));
            maleBroodRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreMale.getText().toString()) ? 0 : Integer.parseInt(binding.scoreMale.getText().toString())));
        }

        femaleBroodRequest = new SourceRequest();
        femaleBroodRequest.setSourceTxRef(binding.sourceReference.getText().toString().equalsIgnoreCase("") ? null : binding.sourceReference.getText().toString());
        femaleBroodRequest.setArrivalDate(BhUtils.returnDateFormatForServer(binding.dateValue.getText().toString()));
        femaleBroodRequest.setArrivalTime(BhUtils.returnCurrentTime());
        femaleBroodRequest.setSourceBatchAlias(binding.batchAlias.getText().toString().equalsIgnoreCase("") ? null : binding.batchAlias.getText().toString());
        femaleBroodRequest.setBusinessId(LocalDataStore.currentBusinessId());
        femaleBroodRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        femaleBroodRequest.setActive(true);
        femaleBroodRequest.setRemarks(binding.remarks.getText().toString().equalsIgnoreCase("") ? null : binding.remarks.getText().toString());
        femaleBroodRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        femaleBroodRequest.setHatcherySpeciesId(2L);
        femaleBroodRequest.setName(null);
        femaleBroodRequest.setCode(null);
        femaleBroodRequest.setSourcedFrom(null);
        femaleBroodRequest.setCountUom(null);
        femaleBroodRequest.setStatus(null);
        femaleBroodRequest.setAblation(binding.chkAblation.isChecked());
        femaleBroodRequest.setAblationDate(BhUtils.returnDateFormatForServer(binding.dateValueAblation.getText().toString()));
        femaleBroodRequest.setBreederId(mBroodProviderId);
        if (mBroodLineId != 0)
            femaleBroodRequest.setLineId(mBroodLineId);
        femaleBroodRequest.setCreatedby(LocalDataStore.currentPersonId());
        // The female request gets its counts only in brood mode. In nauplii mode it is still built
        // and stored but is never sent.
        if (!isNaupli) {
            femaleBroodRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreFemale.getText().toString()) ? 0 : Integer.parseInt(binding.scoreFemale.getText().toString())));
            femaleBroodRequest.setArrivalCount((long) Integer.parseInt(binding.femaleCount.getText().toString()));
            if (!TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString()))
                femaleBroodRequest.setOrderedQuantity((long) Integer.parseInt(binding.orderedFemaleCount.getText().toString()));
            femaleBroodRequest.setHatcherySpeciesId(2L);
        }

        List<List<SourceRequest>> broodStockRequestList = new ArrayList<>();
        List<SourceRequest> broodRequestList = new ArrayList<>();
        if (isNaupli) {
            broodRequestList.add(maleBroodRequest);
        } else {
            broodRequestList.add(maleBroodRequest);
            broodRequestList.add(femaleBroodRequest);
        }
        broodStockRequestList.add(broodRequestList);
        LogArsenal.debugLog("checkRequest====> " + new Gson().toJson(broodRequestList));
        broodStockFragmentVm.addBrood(broodStockRequestList);
    }

    /**
     * Fills femaleBroodRequest again from the current female fields and links it to the batch
     * number returned for the male batch before sending it on its own.
     */
    private void addFemaleBroodSource(BroodNaupliDetails response) {
        femaleBroodRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreFemale.getText().toString()) ? 0 : Integer.parseInt(binding.scoreFemale.getText().toString())));
        femaleBroodRequest.setArrivalCount((long) Integer.parseInt(binding.femaleCount.getText().toString()));
        if (!TextUtils.isEmpty(binding.orderedFemaleCount.getText().toString()))
            femaleBroodRequest.setOrderedQuantity((long) Integer.parseInt(binding.orderedFemaleCount.getText().toString()));
        femaleBroodRequest.setHatcherySpeciesId(2L);
        femaleBroodRequest.setSourceBatchNumber(response.getSource_batch_number());
        LogArsenal.debugLog("AddBroodParamsFemale-->" + new Gson().toJson(femaleBroodRequest));
        broodStockFragmentVm.addBroodStockSource(femaleBroodRequest);
    }

    /**
     * Posts {"hatch_batch_number": …, "Hatching": [{"status": "created"}]}. On success the
     * caller's listener runs first; then, if either hatch flag is still set, a maturation update
     * is rebuilt from current_maturation_request. A failed result calls nothing.
     */
    private void updateNaupliBatchStatus(HatchListItemModel hatchItemData, ResultListener listener) {
        try {
            JSONObject params = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject statusObj = new JSONObject();
            statusObj.put("status", "created");
            jsonArray.put(statusObj);
            params.put("hatch_batch_number", hatchItemData.getHatchBatchNumber());
            params.put("Hatching", jsonArray);
            Log.d("requestParams-->", "" + params);
            // The body is the JSON object's string form, sent with a UTF-8 JSON media type.
            MiscellaneousRepository.getUpdateHatchingResponse(getContext(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString()), new ResultListener() {
                @Override
                public void getResult(boolean state, Object data) {
                    if (state) {
                        listener.getResult(true, null);
                        if (PreferenceUtils.getBoolean("is_from_hatch_batch", false) || PreferenceUtils.getBoolean("is_from_pending_nauplii", false)) {
                            MaturationRequest storedRequest = new Gson().fromJson(PreferenceUtils.getString("current_maturation_request", null), MaturationRequest.class);
                            // Mating, spawning and hatching copy their batch numbers from the
                            // stored request and get status Created, an empty transaction list and
                            // the literal process and closure values used here.
                            MaturationRequest maturationRequest = new MaturationRequest();

                            MatingRequest matingRequest = new MatingRequest();
                            matingRequest.setBatchNumber(storedRequest.getMating().getBatchNumber());
                            matingRequest.setSourceBatchNumber(storedRequest.getMating().getSourceBatchNumber());
                            matingRequest.setMarkedForClosure("2");
                            matingRequest.setProcessId(2L);
                            matingRequest.setStatus("Created");
                            matingRequest.setTransactions(new ArrayList<>());

                            SpawningRequest spawningRequest = new SpawningRequest();
                            spawningRequest.setSpawningBatchNumber(storedRequest.getSpawning().getSpawningBatchNumber());
                            spawningRequest.setMarkedForClosure("2");
                            spawningRequest.setStatus("Created");
                            spawningRequest.setProcessId(3L);
                            spawningRequest.setSourceBatchNumber(storedRequest.getSpawning().getSourceBatchNumber());
                            spawningRequest.setMatingBatchNumber(storedRequest.getSpawning().getMatingBatchNumber());
                            spawningRequest.setTransactions(new ArrayList<>());

                            HatchingRequest hatchingRequest = new HatchingRequest();
                            // The hatch batch number comes from the stored request when it is
                            // non-empty and from the hatch item otherwise.
                            if (storedRequest.getHatching().getHatchBatchNumber() != null && !TextUtils.isEmpty(storedRequest.getHatching().getHatchBatchNumber())) {
                                hatchingRequest.setHatchBatchNumber(storedRequest.getHatching().getHatchBatchNumber());
                            } else {
                                hatchingRequest.setHatchBatchNumber(hatchItemData.getHatchBatchNumber());
                            }
                            hatchingRequest.setMarkedForClosure("2");
                            hatchingRequest.setStatus("Created");
                            hatchingRequest.setProcessId(11L);
                            hatchingRequest.setSourceBatchNumber(storedRequest.getHatching().getSourceBatchNumber());
                            hatchingRequest.setSpawningBatchNumber(storedRequest.getHatching().getSpawningBatchNumber());
                            hatchingRequest.setTransactions(new ArrayList<>());

                            maturationRequest.setMating(matingRequest);
                            maturationRequest.setSpawning(spawningRequest);
                            maturationRequest.setHatching(hatchingRequest);

                            List<MaturationRequest> maturationRequests = new ArrayList<>();
                            MaturationRequestList maturationRequestList = new MaturationRequestList();
                            maturationRequests.add(maturationRequest);
                            maturationRequestList.setMaturationRequestsList(maturationRequests);
                            broodStockFragmentVm.addMaturation(maturationRequestList);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one update per call, and the flags decide which batch: updateMale uses the male batch
     * id and species 1, updateNaupli the nauplii batch and species 3, and neither flag the female
     * batch and species 2. Arrival and balance counts both take the typed value.
     */
    private void updateBrood(SourceBatch maleSourceBatch, SourceBatch femaleSourceBatch, SourceBatch naupliiSourceBatch, boolean updateMale, boolean updateNaupli) {
        BhUtils.btnEnabled(binding.btnAddNaupliSource, false);
        SourceRequest sourceRequest = new SourceRequest();
        sourceRequest.setSourceTxRef(binding.sourceReference.getText().toString().equalsIgnoreCase("") ? null : binding.sourceReference.getText().toString());
        sourceRequest.setArrivalDate(BhUtils.returnDateFormatForServer(binding.dateValue.getText().toString()));
        sourceRequest.setSourceBatchAlias(binding.batchAlias.getText().toString().equalsIgnoreCase("") ? null : binding.batchAlias.getText().toString());
        sourceRequest.setBusinessId(LocalDataStore.currentBusinessId());
        sourceRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        sourceRequest.setActive(true);
        sourceRequest.setRemarks(binding.remarks.getText().toString().equalsIgnoreCase("") ? null : binding.remarks.getText().toString());
        sourceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        sourceRequest.setUpdatedby(LocalDataStore.currentPersonId());
        int id = 0;
        if (updateMale) {
            id = maleSourceBatch.getId();
            sourceRequest.setArrivalCount((long) Integer.parseInt(binding.maleCount.getText().toString()));
            sourceRequest.setBalanceCount((long) Integer.parseInt(binding.maleCount.getText().toString()));
            sourceRequest.setHatcherySpeciesId(1L);
            sourceRequest.setBreederId(maleSourceBatch.getBreederId());
            sourceRequest.setLineId(mBroodLineId);

            sourceRequest.setArrivalTime(maleSourceBatch.getArrivalTime());
            sourceRequest.setAblation(binding.chkAblation.isChecked());
            sourceRequest.setAblationDate(BhUtils.returnDateFormatForServer(binding.dateValueAblation.getText().toString()));
            sourceRequest.setOrderedQuantity((long) Integer.parseInt(binding.orderedMaleCount.getText().toString()));
            sourceRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreMale.getText().toString()) ? 0 : Integer.parseInt(binding.scoreMale.getText().toString())));
        }
        if (updateNaupli) {
            id = naupliiSourceBatch.getId();
            sourceRequest.setHatcherySpeciesId(3L);
            sourceRequest.setArrivalTime(naupliiSourceBatch.getArrivalTime());
            sourceRequest.setBreederId(naupliiSourceBatch.getBreederId());
            sourceRequest.setLineId(mBroodLineId);
            // Counts between 0 and 1 million use Math.round, so a product like 289999.9999 becomes
            // 290000 instead of the 289999 a cast would give. Larger counts are cast, which drops
            // the fraction.
            if (Double.parseDouble(binding.naupliCount.getText().toString()) < 1 && Double.parseDouble(binding.naupliCount.getText().toString()) > 0) {
                String naupliStr = binding.naupliCount.getText().toString().replace(".", "");
                LogArsenal.debugLog("checkSingleCount==> " + new Gson().toJson(naupliStr));
                LogArsenal.debugLog("checkSingleCount==>textviewvalue " + binding.naupliCount.getText().toString());

                sourceRequest.setArrivalCount(Math.round(Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000));
                sourceRequest.setBalanceCount(Math.round(Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000));
            } else {
                LogArsenal.debugLog("checkNaupliiCount==>parsedDouble " + Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000);
                LogArsenal.debugLog("checkNaupliiCount==>textViewValueDouble " + Double.parseDouble(binding.naupliCount.getText().toString()));
                LogArsenal.debugLog("checkNaupliiCount==>textViewValueOnly " + binding.naupliCount.getText().toString());
                sourceRequest.setArrivalCount((long) (Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000));
                sourceRequest.setBalanceCount((long) (Double.parseDouble(binding.naupliCount.getText().toString()) * 1000000));
            }
            sourceRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreNaupli.getText().toString()) ? 0 : Integer.parseInt(binding.scoreNaupli.getText().toString())));
        }
        if (!updateMale && !updateNaupli) {
            // The female update takes its arrival time and breeder from the male batch, while the
            // id is the female batch's.
            id = femaleSourceBatch.getId();
            sourceRequest.setArrivalTime(maleSourceBatch.getArrivalTime());
            sourceRequest.setAblation(binding.chkAblation.isChecked());
            sourceRequest.setAblationDate(BhUtils.returnDateFormatForServer(binding.dateValueAblation.getText().toString()));
            sourceRequest.setBreederId(maleSourceBatch.getBreederId());
            sourceRequest.setLineId(mBroodLineId);
            sourceRequest.setBalanceCount((long) Integer.parseInt(binding.femaleCount.getText().toString()));
            sourceRequest.setConditionScore((long) (TextUtils.isEmpty(binding.scoreFemale.getText().toString()) ? 0 : Integer.parseInt(binding.scoreFemale.getText().toString())));
            sourceRequest.setArrivalCount((long) Integer.parseInt(binding.femaleCount.getText().toString()));
            sourceRequest.setOrderedQuantity((long) Integer.parseInt(binding.orderedFemaleCount.getText().toString()));
            sourceRequest.setHatcherySpeciesId(2L);
        }
        LogArsenal.debugLog("request===>" + new Gson().toJson(sourceRequest));
        broodStockFragmentVm.updateBroodStockSource(id, sourceRequest);
    }

    /**
     * Resets every field and puts the placeholder text back in both dropdowns. The line id is
     * reset but the provider id is kept. It also clears the sourcingModel and source-click
     * preferences, hides the success panel and sets the button back to an enabled Add. Setting
     * empty text fires the watchers, which mostly just remove error marks.
     */
    private void clearData() {
        binding.sourceReference.setText("");
        binding.batchAlias.setText("");
        binding.maleCount.setText("");
        binding.maleCount.getText().clear();
        binding.femaleCount.getText().clear();
        binding.scoreMale.getText().clear();
        binding.scoreFemale.getText().clear();
        binding.femaleCount.setText("");
        binding.orderedMaleCount.setText("");
        binding.orderedFemaleCount.setText("");
        binding.femaleCount.setText("");
        binding.scoreMale.setText("");
        binding.scoreFemale.setText("");
        binding.remarks.setText("");
        binding.naupliCount.setText("");
        binding.scoreNaupli.setText("");
        binding.batchAlias.clearFocus();
        binding.etBroodLine.setText(getString(R.string.select_brood_line));
        binding.etBroodProvider.setText(getString(R.string.select_provider));
        mBroodLineId = 0;
        binding.chkAblation.setChecked(false);
        binding.dateValue.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        PreferenceUtils.putString("sourcingModel", null);
        PreferenceUtils.putBoolean(StringConstants.IS_FROM_SOURCE_CLICK, false);
        removeSuccessLayout();
        binding.btnAddNaupliSource.setText(getString(R.string.add));
        BhUtils.btnEnabled(binding.btnAddNaupliSource, true);
    }

    /**
     * Swaps the form for the success panel and hides the activity's icons. With isUpdate the
     * generic "updated" text is set; otherwise the caller has already set the message. A hatch add
     * outside nauplii mode hides "add another".
     */
    private void setSuccessLayout(boolean isUpdate) {
        binding.successLayout.successLayout.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.btnAddNaupliSource.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.rlOptions.setVisibility(View.GONE);
        ((ProcessesActivity) getContext()).hideIcons(true);
        if (isUpdate) {
            binding.successLayout.tvSuccessMessaage.setText(getString(R.string.updated_successfully));
            if (isFromNaupli) {
                binding.successLayout.tvOption1.setText(getContext().getString(R.string.add_another));
            } else {
                binding.successLayout.tvOption1.setText(getContext().getString(R.string.add_another));
            }
        } else {
            if (isFromNaupli) {
                binding.successLayout.tvOption1.setText(getContext().getString(R.string.add_another));
            } else if (isFromHatch) {
                binding.successLayout.tvOption1.setText(getContext().getString(R.string.add_another));
                binding.successLayout.tvOption1.setVisibility(View.GONE);
            } else {
                binding.successLayout.tvOption1.setText(getContext().getString(R.string.add_another));
            }
        }
    }

    /**
     * Brings the form and submit button back. It does not change the "add another" visibility or
     * the message text.
     */
    private void removeSuccessLayout() {
        binding.successLayout.successLayout.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.btnAddNaupliSource.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based. After adding 1, month and day are padded to two digits, so year
        // Y, month index 2 and day 5 give "Y-03-05" before formatting with names.
        selectedDate = monthOfYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        monthOfYear += 1;
        String formated_month = monthOfYear <= 9 ? "0" + monthOfYear : "" + monthOfYear;
        String formated_day = dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth;
        String mainDate = year + "-" + formated_month + "-" + formated_day;
        if (isAblationDate) {
            binding.dateValueAblation.setText(BhUtils.getDateWithNames(mainDate));
            isAblationDate = false;
        } else
            binding.dateValue.setText(BhUtils.getDateWithNames(mainDate));
    }

    /**
     * Opens on today and allows no later date. It always starts on today, not on the date already
     * in the field.
     */
    public void showDatePicker() {
        now = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(BroodStockFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getChildFragmentManager(), "Select Date");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("onStart", "called--> onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // In brood mode, any nauplii count view still showing (from a hatch layout applied
        // earlier) switches back to the male and female layout, which also clears the form.
        if (!isFromNaupli) {
            if (binding.naupliCount.getVisibility() == View.VISIBLE || binding.rlNaupliCount.getVisibility() == View.VISIBLE)
                resetBroodViews();
        }
        Log.d("onResume", "called--> onResume");
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("onDetach", "called--> onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "called--> onPause");
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d("onStop", "called--> onStop");
        // Leaving edit mode on stop clears the prefilled batch, so coming back starts a fresh add;
        // the success panel is hidden either way.
        if (isFromEditSourceBatch) {
            clearData();
            isFromEditSourceBatch = false;
        }
        removeSuccessLayout();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("onDestroy", "called--> onDestroy");
        // Clears the hatch-batch entry and the shared flags so the next open does not start in
        // hatch mode, stops the activity-scoped isNavigating observers, and clears the form.
        PreferenceUtils.putBoolean("is_from_hatch_batch", false);
        PreferenceUtils.putString("hatch_batch_data", null);
        PreferenceUtils.putString("sourcingModel", null);
        PreferenceUtils.putBoolean(StringConstants.IS_FROM_SOURCE_CLICK, false);
        MutableDataHelper.isBroodStockView.postValue(false);
        MutableDataHelper.isNavigating.removeObservers(getActivity());
        PreferenceUtils.putBoolean("ism", false);
        clearData();
    }

    /**
     * Edit mode for a batch chosen from the list. It is set by OnSourceBatchSelected and reset by
     * the Add icon or onStop.
     */
    boolean isFromEditSourceBatch = false;
    boolean isAblationDate = false;
}
