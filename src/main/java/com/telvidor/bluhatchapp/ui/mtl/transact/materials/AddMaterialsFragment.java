/*
 * Records a material transaction through a form. The selected transaction type decides which field
 * groups are shown, and the user fills item rows, a vendor and paid amount, a date, tanks for a
 * section and source batch, and an image attachment. The form reads from three view models: one
 * holds the selections and builds the request, one supplies the petty cash balance, and one
 * reloads source batches when the production unit changes. Events from the shared Rx bus keep the
 * running total and the petty cash checkbox up to date. Screen state callbacks swap the submit
 * button and progress bar, and a successful save clears the form.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.materials;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.FragmentMaterialsAddBinding;
import com.telvidor.bluhatchapp.events.OnFarmSiteChanged;
import com.telvidor.bluhatchapp.events.OnMaterialItemUnitCostChanged;
import com.telvidor.bluhatchapp.events.OnMaterialItemUnitCostIsZero;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddMaterialItemHolder;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.response.reports.TransactionType;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Vendor;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis.HatcherySpendAnalysisVm;
import com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash.PettyCashFragmentVm;
import com.telvidor.bluhatchapp.utils.CalculationUtils;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.utils.ContentUriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The view models are created in initUi and then dereferenced by setupUi, listenRxEvents and
 * observeUiChanges, so those hooks rely on initUi having run first. Rows, tank selections, the
 * chosen vendor, date and type live in the transaction view model. The fragment itself holds only
 * the running total, the petty cash state, the current section and the attachment.
 */
public class AddMaterialsFragment extends BaseFragment {

    private FragmentMaterialsAddBinding binding;
    private AddMaterialsTransactionVm materialsTransactionVm;
    private AddMaterialItemAdapter itemAdapter;
    private PettyCashFragmentVm pettyCashFragmentVm;
    private HatcherySpendAnalysisVm spendAnalysisVm;
    /**
     * Sum of quantity times unit cost over rows where both are non-zero. It is compared with
     * currentBalance to decide whether deducting from petty cash is offered.
     */
    private double totalAmount=0;
    /**
     * Petty cash balance taken from the first entry of the petty cash view model's balance list.
     * It stays zero until that observer fires, and a zero balance keeps the petty cash option
     * hidden when a purchase type is chosen.
     */
    private Integer currentBalance=0;
    /**
     * True after a purchase type (id 1 or 2) is selected while the balance is positive, and false
     * after types 3, 4, 5 or 6. Rows being removed or cost changes re-show the checkbox only while
     * this holds.
     */
    private boolean isDeductPettyCashEligible=false;
    /**
     * Either "Maturation" or "Rearing". It picks which batch list feeds the spinner and whether
     * maturation or rearing tanks are fetched for the chosen batch.
     */
    private String mSelectedSection="";
    /**
     * Attachment passed to createTransactionRequest on submit. It is null until a file under the
     * size limit is picked, and again after it is cleared.
     */
    private FileDetails selectedFile;
    private boolean isAttachmentDelete=false;

    /**
     * Returns a new fragment with no arguments; all state is built in the lifecycle hooks.
     */
    public static AddMaterialsFragment getInstance() {
        return new AddMaterialsFragment();
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // The binding is kept in a field because every later hook and listener reaches views
        // through it.
        binding = FragmentMaterialsAddBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View rootView) {
        super.initUi(rootView);

        //Default is Maturation section.
        mSelectedSection="Maturation";
        // ViewModelProvider(this) scopes each view model to this fragment, so they outlive
        // configuration changes but are not shared with the host activity.
        materialsTransactionVm = new ViewModelProvider(this).get(AddMaterialsTransactionVm.class);
        pettyCashFragmentVm = new ViewModelProvider(this).get(PettyCashFragmentVm.class);
        spendAnalysisVm = new ViewModelProvider(this).get(HatcherySpendAnalysisVm.class);
    }

    @Override
    protected void setupUi() {
        super.setupUi();

        // Seeds both batch lists from local storage, so the spinner has content before any fresh
        // source batch result arrives.
        maturationBatches = LocalDataStore.maturationBatches();
        rearingBatches = LocalDataStore.rearingBatches();
        // The date field is filled from the view model rather than from today's date, so a chosen
        // date survives recreation.
        binding.txtDate.setText(materialsTransactionVm.selectedDate);
        binding.txtDate.setOnClickListener(v -> openCalendar());
        binding.txtSelectAttachment.setOnClickListener(v -> selectFile());
        binding.txtSelectTank.setOnClickListener(v -> showTanksDialog());
        binding.btnSubmit.setOnClickListener(v -> saveForm());

        // A view holds a single click listener, so this one replaces the one set above and a tap
        // on the attachment field goes through pickFile and its permission check. The reupload
        // icon takes the same path.
        binding.txtSelectAttachment.setOnClickListener(v -> pickFile());
        binding.ivReuploadAttachment.setOnClickListener(v -> pickFile());
        binding.ivDeleteAttachment.setOnClickListener(v -> clearSelectedFile());


        binding.ivClearVendor.setOnClickListener(v -> clearVendorSelection());

        // Appends an empty row. Once there is more than one row, the petty cash checkbox is
        // unchecked and hidden, which ties deductions to single-row transactions. The remove
        // callback in setupMultiItemAddRecyclerView shows it again when the rows drop back to one.
        binding.ivAddNewItem.setOnClickListener(v->{
            materialsTransactionVm.selectedItemList.add(addNewMaterialItem());
            itemAdapter.notifyDataSetChanged();
            if(materialsTransactionVm.selectedItemList.size()>1){
                binding.checkboxPettyCash.setChecked(false);
                binding.checkboxPettyCash.setVisibility(View.GONE);
                binding.txtPettyCashBalance.setVisibility(View.GONE);
            }
        });
        setupMultiItemAddRecyclerView();

        // skipInitialValue ignores the text present at subscription, and a lone "." is filtered
        // out. Any other non-empty text sets the hint colour back to black. The subscription is
        // held in compositeDisposable so it is disposed with the other subscriptions.
        compositeDisposable.add(RxTextView.textChanges(binding.etPaidAmount)
                .skipInitialValue()
                .filter(charSequence -> !charSequence.toString().equalsIgnoreCase("."))
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence)) {
                        binding.etPaidAmount.setHintTextColor(
                                ContextCompat.getColor(binding.etPaidAmount.getContext(),
                                        R.color.black_color)
                        );
                    }
                }));


        // Requests petty cash data for the current farm site and production unit. The balance
        // reaches this screen later through the pettyCashBalanceInMaterials observer.
        pettyCashFragmentVm.fetchPettyCashTransactions(LocalDataStore.currentFarmSiteId(), LocalDataStore.currentProductionUnitId());
        // The checkbox state is copied straight into the view model flag, so unchecking it
        // anywhere in this class also clears the deduction request.
        binding.checkboxPettyCash.setOnCheckedChangeListener((buttonView, isChecked) -> {
            materialsTransactionVm.isDeductFromPettyCash = isChecked;
        });

        // The first spinner build uses the maturation list, which matches the default section set
        // in initUi.
        setupSourceBatchSpinner(maturationBatches);

        // Each toggle event sets the section from the button id. Any id other than the maturation
        // button counts as Rearing. The spinner is then rebuilt, which also reselects the first
        // batch and refetches tanks for that section.
        binding.tgSection.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if(checkedId==R.id.btn_maturation_section){
                    mSelectedSection="Maturation";
                    setupSourceBatchSpinner(maturationBatches);
                }else {
                    mSelectedSection="Rearing";
                    setupSourceBatchSpinner(rearingBatches);
                }
            }
        });
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Unit cost changes recompute the total and re-decide petty cash visibility, and a zero
        // cost resets the total. A farm site change invalidates the spend analysis data. A
        // production unit change starts a source batch fetch, whose result arrives in the
        // sourceBatchesLive observer below.
        compositeDisposable.add(RxEventBus
                .toObservable().subscribe(
                        event -> {
                            if (event instanceof OnMaterialItemUnitCostChanged) {
                                reCalculateTotalAmount();
                                if(isDeductPettyCashEligible) {
                                    // Example: with a balance of 500, a total of 600 unchecks and
                                    // hides the option. A total of 400 with a single row shows it
                                    // again. A zero balance never enters the hide branch.
                                    if (currentBalance > 0 && totalAmount > currentBalance) {
                                        binding.checkboxPettyCash.setChecked(false);
                                        binding.txtPettyCashBalance.setVisibility(View.GONE);
                                        binding.checkboxPettyCash.setVisibility(View.GONE);
                                    } else {
                                        if(materialsTransactionVm.selectedItemList.size()==1) {
                                            binding.txtPettyCashBalance.setVisibility(View.VISIBLE);
                                            binding.checkboxPettyCash.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else if(event instanceof OnMaterialItemUnitCostIsZero){
                                // Sets the total to zero directly instead of summing the other
                                // rows again.
                                resetTotalAmount();
                            }else if (event instanceof OnFarmSiteChanged) {
                                spendAnalysisVm.invalidateAll();
                            }else if(event instanceof OnProductionUnitChanged){
                                // The unit is stored on the view model before the fetch that uses
                                // it.
                                spendAnalysisVm.selectedProductionUnit = ((OnProductionUnitChanged) event).getProductionUnit();
                                spendAnalysisVm.fetchSourceBatch(((OnProductionUnitChanged)event).getProductionUnit());
                            }
                        }
                )
        );
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(materialsTransactionVm.screenStateLive);

        // Once types arrive the spinner is built and the first type becomes the selection. The
        // observer is bound to the fragment's own lifecycle.
        materialsTransactionVm.transactionTypesLive.observe(this, (List<TransactionType> transactionTypes) -> {
            if (transactionTypes != null) {
                setupTransactionTypeSpinner(transactionTypes);
            }
        });

        materialsTransactionVm.itemsLive.observe(this,
                items -> {
                    if (items != null) {
                        // Gives the adapter the list of choosable items for its rows.
                        itemAdapter.items = items;
                    }
                }
        );

        materialsTransactionVm.uomsLive.observe(this,
                uoms -> {
                    if (uoms != null) {
                        // Pushes the unit-of-measure list into the adapter for its row pickers.
                        itemAdapter.updateUomList(uoms);
                    }
                }
        );

        materialsTransactionVm.vendorsLive.observe(this,
                (List<Vendor> vendors) -> {
                    if (vendors != null) {
                        // Vendors feed the autocomplete field, not a spinner.
                        setupVendorSpinner(vendors);
                    }
                }
        );
        // The emitted value itself is not read. The balance comes from the first entry of
        // listForBalance and is stored both here, for the visibility checks, and on the
        // transaction view model. It is shown formatted as currency.
        pettyCashFragmentVm.pettyCashBalanceInMaterials.observe(this,(pettyCashDetails)->{
            if(pettyCashFragmentVm.listForBalance.get(0)!=null){
                currentBalance=pettyCashFragmentVm.listForBalance.get(0).getBalance();
                materialsTransactionVm.currentPettyCashBalance = pettyCashFragmentVm.listForBalance.get(0).getBalance();
                binding.txtPettyCashBalance.setText(CurrencyUtils.getCurrencyFormat(0D,currentBalance,true));
            }
        });

        spendAnalysisVm.sourceBatchesLive.observe(this,(sourceBatches)->{
            // Both lists are cleared before being refilled, so batches from a previous production
            // unit do not linger.
            maturationBatches.clear();
            rearingBatches.clear();
            LogArsenal.debugLog("gettingSource batches===> "+new Gson().toJson(sourceBatches));

            // Species types 1 and 2 go to the maturation list and type 3 to the rearing list;
            // other types are dropped. The spinner is rebuilt once, after the last batch is
            // sorted, and shows the batches of the selected section.
            if(sourceBatches!=null && sourceBatches.size()>0){
                for (int i = 0; i < sourceBatches.size(); i++) {
                    // Example: for species ids 1, 3, 2, 4 the maturation list gets the first and
                    // third batches, the rearing list gets the second, and the fourth is skipped.
                    if(sourceBatches.get(i).getSpeciesTypeId()==1 || sourceBatches.get(i).getSpeciesTypeId()==2){
                        maturationBatches.add(sourceBatches.get(i));
                    }else if(sourceBatches.get(i).getSpeciesTypeId()==3){
                        rearingBatches.add(sourceBatches.get(i));
                    }
                    if(i==sourceBatches.size()-1){
                        setupSourceBatchSpinner(mSelectedSection.equalsIgnoreCase("Maturation") ? maturationBatches : rearingBatches);
                    }
                }

            }else{
                // With no batches the spinner loses its adapter and no tank fetch is made.
                binding.spnSourceBatch.setAdapter(null);
            }

        });
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        // Hides submit and shows the progress bar while the request runs.
        showProgress(true);
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        // On success the form is cleared, a confirmation toast is shown, and petty cash is fetched
        // again so the displayed balance reflects any deduction just made.
        super.onActionState(errorHolder);
        showProgress(false);
        clearForm();
        Toast.makeText(getContext(), R.string.material_transaction_added, Toast.LENGTH_SHORT).show();
        pettyCashFragmentVm.fetchPettyCashTransactions(LocalDataStore.currentFarmSiteId(), LocalDataStore.currentProductionUnitId());
    }

    @Override
    protected void doOnNoInternet() {
        super.doOnNoInternet();
        showProgress(false);
        // The snackbar is anchored on the section toggle group because it is always part of the
        // layout, even when hidden.
        Snackbar.make(binding.tgSection, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        showProgress(false);
        // The error holder is turned into a user-facing message before being shown.
        String errMsg = ErrorParser.parseError(errorHolder);
        Snackbar.make(binding.tgSection, errMsg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Swaps the submit button and progress bar, so the button cannot be tapped again while a
     * request is in flight.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            binding.btnSubmit.setVisibility(View.GONE);
            binding.pbMaterialTransaction.setVisibility(View.VISIBLE);
        } else {
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.pbMaterialTransaction.setVisibility(View.GONE);
        }
    }

    private List<SourceBatch> maturationBatches=new ArrayList<>();
    private List<SourceBatch> rearingBatches=new ArrayList<>();

    /**
     * Builds an adapter over the given list object and preselects its first batch, fetching tanks
     * for the current section. An empty list leaves the view model's previous batch in place and
     * fetches nothing. Android also reports a selection once the new adapter is laid out, so the
     * first batch can be stored and fetched a second time through the listener.
     */
    private void setupSourceBatchSpinner(List<SourceBatch> batches) {
        ArrayAdapter adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                batches
        );
        binding.spnSourceBatch.setAdapter(adapter);
        //Select the first item.
        if(batches.size()>0){
            materialsTransactionVm.selectedSourceBatch=batches.get(0);
            if(mSelectedSection.equalsIgnoreCase("Maturation"))
                materialsTransactionVm.fetchMaturationTanks();
            else materialsTransactionVm.fetchRearingTanks();

        }

        binding.spnSourceBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A failed cast or lookup is printed, and the previous batch stays selected.
                try {
                    materialsTransactionVm.selectedSourceBatch=(SourceBatch) adapter.getItem(position);
                    if(mSelectedSection.equalsIgnoreCase("Maturation"))
                        materialsTransactionVm.fetchMaturationTanks();
                    else materialsTransactionVm.fetchRearingTanks();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The first type is written to the view model straight away. The field toggling in
     * toggleViewByTransactionType happens only when the spinner reports a selection through the
     * listener.
     */
    private void setupTransactionTypeSpinner(List<TransactionType> transactionTypes) {
        ArrayAdapter adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                transactionTypes
        );
        binding.spnMaterialTransactionType.setAdapter(adapter);
        //Select the first item.
        materialsTransactionVm.selectedTransactionType = transactionTypes.get(0);
        binding.spnMaterialTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                materialsTransactionVm.selectedTransactionType = (TransactionType) adapter.getItem(position);
                toggleViewByTransactionType((TransactionType) adapter.getItem(position));
                // Unchecking petty cash on every type change stops a deduction choice from
                // carrying over to a different type.
                binding.checkboxPettyCash.setChecked(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A threshold of 1 starts suggestions from the first typed character, and a click opens the
     * full list. Only picking a suggestion sets selectedVendor, turns the hint black and shows the
     * clear icon. Free text that matches no vendor leaves selectedVendor as it was.
     */
    private void setupVendorSpinner(List<Vendor> vendors) {
        ArrayAdapter adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                vendors
        );
        //For autocomplete search - An alternative to spinner
        binding.etVendorName.setThreshold(1);//will start working from first character
        binding.etVendorName.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        binding.etVendorName.setOnClickListener(v -> {
            binding.etVendorName.showDropDown();
        });
        binding.etVendorName.setOnItemClickListener((parent, view, position, id) -> {
            materialsTransactionVm.selectedVendor = (Vendor) adapter.getItem(position);
            binding.etVendorName.setHintTextColor(
                    ContextCompat.getColor(binding.txtSelectTank.getContext(),
                            R.color.black_color)
            );
            binding.ivClearVendor.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Nested scrolling is disabled so the list scrolls with its parent. The remove callback drops
     * the row from the view model list, restores the petty cash option when one row is left and
     * purchase eligibility holds, and recomputes the total.
     */
    private void setupMultiItemAddRecyclerView() {
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvItems.setItemAnimator(new DefaultItemAnimator());
        ViewCompat.setNestedScrollingEnabled(binding.rvItems, false);

        itemAdapter = new AddMaterialItemAdapter((AddMaterialItemHolder holder) -> {
            materialsTransactionVm.selectedItemList.remove(holder);
            itemAdapter.notifyDataSetChanged();
            if(materialsTransactionVm.selectedItemList.size()==1 && isDeductPettyCashEligible){
                binding.checkboxPettyCash.setVisibility(View.VISIBLE);
                binding.txtPettyCashBalance.setVisibility(View.VISIBLE);
            }
            reCalculateTotalAmount();
        });
        binding.rvItems.setAdapter(itemAdapter);
    }

    /**
     * Types 3 and 6 show the section, batch and tank fields. Types 1 and 2 show the purchase
     * fields and the add-row button, and also the petty cash option when the balance is positive.
     * Types 4 and 5 hide all of these. Each branch clears the vendor and resets to a single empty
     * row. Other ids only update the adapter's type id, and a null type changes nothing.
     */
    private void toggleViewByTransactionType(TransactionType type) {
        if (type != null) {
            // The adapter is told the type id before the rows are reset, so the new empty row is
            // drawn for this type.
            itemAdapter.transactionTypeId = type.getId();
            if (type.getId() == 3 || type.getId() == 6) {//Show section and tank fields.
                binding.tgSection.setVisibility(View.VISIBLE);
                binding.spnSourceBatch.setVisibility(View.VISIBLE);
                binding.txtSourceBatchTypeLabel.setVisibility(View.VISIBLE);
                binding.dividerSourceBatch.setVisibility(View.VISIBLE);
                binding.grpTanks.setVisibility(View.VISIBLE);

                binding.grpPurchaseBm.setVisibility(View.GONE);
                binding.ivAddNewItem.setVisibility(View.GONE);

                materialsTransactionVm.selectedVendor = null;
                binding.checkboxPettyCash.setVisibility(View.GONE);
                binding.txtPettyCashBalance.setVisibility(View.GONE);
                isDeductPettyCashEligible = false;

                resetAddItemRv();
            } else if (type.getId() == 1 || type.getId() == 2) {//Show purchase fields.
                binding.tgSection.setVisibility(View.GONE);
                binding.spnSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchTypeLabel.setVisibility(View.GONE);
                binding.dividerSourceBatch.setVisibility(View.GONE);

                binding.grpPurchaseBm.setVisibility(View.VISIBLE);
                binding.grpTanks.setVisibility(View.GONE);
                binding.cgTankList.setVisibility(View.GONE);

                binding.ivAddNewItem.setVisibility(View.VISIBLE);
                // A zero balance leaves the eligibility flag as the previous type set it.
                if(currentBalance>0){
                    binding.checkboxPettyCash.setVisibility(View.VISIBLE);
                    binding.txtPettyCashBalance.setVisibility(View.VISIBLE);
                    isDeductPettyCashEligible=true;
                }
                materialsTransactionVm.selectedVendor = null;
                resetAddItemRv();
            } else if(type.getId()==4 || type.getId()==5){//Hide section, tank and purchase fields.
                binding.tgSection.setVisibility(View.GONE);
                binding.spnSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchTypeLabel.setVisibility(View.GONE);
                binding.dividerSourceBatch.setVisibility(View.GONE);
                binding.grpTanks.setVisibility(View.GONE);
                binding.cgTankList.setVisibility(View.GONE);
                binding.grpPurchaseBm.setVisibility(View.GONE);
                binding.ivAddNewItem.setVisibility(View.GONE);
                materialsTransactionVm.selectedVendor = null;
                binding.checkboxPettyCash.setVisibility(View.GONE);
                binding.txtPettyCashBalance.setVisibility(View.GONE);
                isDeductPettyCashEligible=false;
                resetAddItemRv();
            }
        }
    }

    /**
     * Submitting null first is needed because a ListAdapter ignores a second submit of the same
     * list instance. The reset view model list is then submitted as new, with one blank row, and
     * the total goes back to zero.
     */
    private void resetAddItemRv() {
        materialsTransactionVm.selectedItemList.clear();
        itemAdapter.submitList(null);
        materialsTransactionVm.selectedItemList.add(addNewMaterialItem());
        itemAdapter.submitList(materialsTransactionVm.selectedItemList);
        itemAdapter.notifyDataSetChanged();
        resetTotalAmount();
    }

    /**
     * Each row gets an id drawn from the whole int range, with no check against existing rows.
     */
    private AddMaterialItemHolder addNewMaterialItem() {
        AddMaterialItemHolder holder = new AddMaterialItemHolder();
        holder.setId(new Random().nextInt());
        return holder;
    }

    /**
     * The tank list follows the checked section button rather than mSelectedSection. Boxes are
     * pre-ticked for tanks already in selectedTanks using list contains. Ticks go into a local
     * array and are applied only on OK, so Cancel keeps the old selection.
     */
    private void showTanksDialog() {

        List<TankDetail> combinedTanks;

        if(binding.btnMaturationSection.isChecked()){
             combinedTanks = materialsTransactionVm.maturationTanks;

        }else {
            combinedTanks = materialsTransactionVm.rearingTanks;

        }

        String[] tanks = new String[combinedTanks.size()];
        boolean[] selections = new boolean[combinedTanks.size()];
        for (int i = 0; i < combinedTanks.size(); i++) {
            tanks[i] = combinedTanks.get(i).getName();
            selections[i] = materialsTransactionVm.selectedTanks.contains(combinedTanks.get(i));

        }
        List<TankDetail> finalCombinedTanks = combinedTanks;
        new MaterialAlertDialogBuilder(binding.txtSelectTank.getContext())
                .setMultiChoiceItems(tanks, selections, (dialog, which, isChecked) -> {
                    selections[which] = isChecked;
                })
                .setTitle(getString(R.string.select_tanks))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    List<TankDetail> selectedTanks = new ArrayList<>();

                    for (int i = 0; i < selections.length; i++) {
                        if (selections[i]) {
                            selectedTanks.add(finalCombinedTanks.get(i));
                        }
                    }
                    // The view model's list is cleared and refilled in place rather than replaced,
                    // keeping its reference shared with removeTankSelection and submission.
                    materialsTransactionVm.selectedTanks.clear();

                    materialsTransactionVm.selectedTanks.addAll(selectedTanks);
                    LogArsenal.debugLog("Selected Tanks===> "+materialsTransactionVm.selectedTanks.toString());

                    populateTankChips();

                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * When tanks are selected, the label turns black and existing chips are removed before one
     * chip per tank is added. The group becomes visible once a chip is added.
     */
    private void populateTankChips() {
        if (!materialsTransactionVm.selectedTanks.isEmpty()) {
            binding.txtSelectTank.setTextColor(
                    ContextCompat.getColor(binding.txtSelectTank.getContext(),
                            R.color.black_color)
            );
            binding.cgTankList.removeAllViews();
        }

        for (TankDetail tank : materialsTransactionVm.selectedTanks){
            // Chips are only built while the fragment is attached to a context.
            if(getContext()!=null){
                Chip chip = new Chip(binding.cgTankList.getContext());
                // The chip id is the tank id narrowed to int.
                chip.setId((int) tank.getId());
                chip.setText(tank.getName());
                chip.setCloseIconVisible(true);
                // Closing a chip removes the tank from the view model and the chip from the group.
                // The group is hidden once its last chip is gone.
                chip.setOnCloseIconClickListener((v) -> {
                    materialsTransactionVm.removeTankSelection(tank);
                    binding.cgTankList.removeView(chip);
                    if (binding.cgTankList.getChildCount() == 0) {
                        binding.cgTankList.setVisibility(View.GONE);
                    }
                });
                if (binding.cgTankList.getVisibility() != View.VISIBLE) {
                    binding.cgTankList.setVisibility(View.VISIBLE);
                }
                binding.cgTankList.addView(chip);
            }
        }
    }

    /**
     * Future dates are blocked. The picked value is formatted as day, short month name and
     * four-digit year, and is written to both the field and the view model.
     */
    private void openCalendar() {
        MaterialDatePicker<Long> datePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        // asDatePicker can return null, in which case nothing is shown.
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener(
                    (MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                        String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                        binding.txtDate.setText(date);
                        materialsTransactionVm.selectedDate = date;
                    });
            datePicker.show(getChildFragmentManager(), "Date_picker");
        }
    }

    private void saveForm() {
        if (isValidForm()) {
            String section="Maturation";
            // Any state other than the maturation button being checked sends "Rearing", including
            // no button checked at all.
            if(binding.tgSection.getCheckedButtonId()==R.id.btn_maturation_section)
                section="Maturation";
            else section="Rearing";
            Editable comment = binding.etComments.getText();
            Editable invoiceNumber = binding.etInvoiceNumber.getText();
            Editable paidAmount = binding.etPaidAmount.getText();

            String commentText = comment != null && !TextUtils.isEmpty(comment) ? comment.toString() : "";
            // A blank invoice number is sent as null, a blank comment as an empty string, and a
            // blank or partial (".") paid amount as "0".
            String invoiceText = invoiceNumber != null && !TextUtils.isEmpty(invoiceNumber) ? invoiceNumber.toString() : null;
            // Example: "12.5" is sent as typed, while "" or any text
            // CalculationUtils.isValidDecimalNumber rejects becomes "0".
            String paidAmountText = paidAmount != null && CalculationUtils.isValidDecimalNumber(paidAmount.toString()) ? paidAmount.toString() : "0";

            // Rows come from the adapter's current list, and selectedFile is null when there is no
            // attachment.
            materialsTransactionVm.createTransactionRequest(
                    commentText,
                    invoiceText,
                    paidAmountText,
                    section,
                    itemAdapter.getCurrentList(),selectedFile
            );
        }
    }

    /**
     * Both checks always run, so tank errors and row errors appear together. Types 3 and 6 need at
     * least one tank. Every row needs an item, a quantity above zero and a unit. When the
     * is_show_unit_cost preference is on, a unit cost above zero is also required. Example:
     * quantity 2 with a unit but a null cost fails only while that preference is on.
     */
    private boolean isValidForm() {
        boolean isMainCategoriesValid = false;
        boolean isItemsValid = false;
        // Without a selected type the form is invalid, and no message is shown for it.
        if (materialsTransactionVm.selectedTransactionType != null) {
            TransactionType transType = materialsTransactionVm.selectedTransactionType;
            if (transType.getId() == 3 || transType.getId() == 6) {
                //Tanks must be selected for these transaction types.
                if (materialsTransactionVm.selectedTanks.isEmpty()) {
                    binding.txtSelectTank.setTextColor(
                            ContextCompat.getColor(binding.txtSelectTank.getContext(),
                                    R.color.warning_red)
                    );
                    Toast.makeText(binding.txtSelectTank.getContext(), getString(R.string.error_select_tanks), Toast.LENGTH_SHORT).show();
                } else {
                    isMainCategoriesValid = true;
                }
            } else {
                isMainCategoriesValid = true;
            }
        }

        List<AddMaterialItemHolder> currentList = itemAdapter.getCurrentList();

        if (currentList.isEmpty()) {
            Toast.makeText(binding.etVendorName.getContext(), getString(R.string.error_no_items_added), Toast.LENGTH_SHORT).show();
            isItemsValid = false;
        }else {
            isItemsValid = true;
            for (AddMaterialItemHolder item : itemAdapter.getCurrentList()) {
                if (item.getItem() == null || item.getQty() <= 0 || item.getUom() == null) {
                    // Marks the row so the adapter draws its error state on the next redraw.
                    item.setShowError(true);
                    isItemsValid = false;
                } else {
                    if (PreferenceUtils.getSharedPreference().getBoolean("is_show_unit_cost", false)) {
                        if (item.getItem() == null
                                || item.getQty() <= 0
                                || item.getUom() == null
                                || item.getUnitCost() == null
                                || item.getUnitCost() <= 0) {
                            item.setShowError(true);
                            isItemsValid = false;
                        }
                    }
                }
            }
        }
        // Redraws the rows only when at least one failed, so the error flags become visible.
        if(isItemsValid==false)itemAdapter.notifyDataSetChanged();

        return isMainCategoriesValid && isItemsValid;
    }

    /**
     * The view model is cleared first so the date field below shows its reset date. resetAddItemRv
     * then rebuilds a single empty row, and the type spinner is moved back to the first entry.
     */
    private void clearForm() {
        materialsTransactionVm.clearForm();
        resetTotalAmount();
        binding.txtDate.setText(materialsTransactionVm.selectedDate);
        binding.cgTankList.removeAllViews();
        binding.cgTankList.setVisibility(View.GONE);
        binding.etComments.setText("");
        binding.etPaidAmount.setText("");
        // Passing false sets the text without filtering, so the suggestion list does not pop open.
        binding.etVendorName.setText("",false);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.pbMaterialTransaction.setVisibility(View.GONE);
        resetAddItemRv();
        clearSelectedFile();
        binding.spnMaterialTransactionType.setSelection(0);
    }

    /**
     * The paid amount is cleared along with the vendor.
     */
    private void clearVendorSelection() {
        materialsTransactionVm.selectedVendor = null;
        binding.etVendorName.setText("");
        binding.etPaidAmount.setText("");
        binding.ivClearVendor.setVisibility(View.GONE);
    }

    /**
     * Example: rows with quantity 3 at cost 2.5 and quantity 2 with no cost give 7.5, shown as
     * "7.5". An empty list goes through resetTotalAmount.
     */
    private void reCalculateTotalAmount(){
        if(itemAdapter.getCurrentList().isEmpty()){
            resetTotalAmount();
        }else{
            totalAmount = 0;
            for (AddMaterialItemHolder item : itemAdapter.getCurrentList()) {
                // Rows with a zero quantity, a null cost or a zero cost add nothing.
                if (item.getQty() != 0 && item.getUnitCost() != null && item.getUnitCost() != 0) {
                    totalAmount += ((item.getQty() * item.getUnitCost()));
                }
            }
            binding.txtTotalAmount.setText(totalAmount+"");
        }

    }

    private void resetTotalAmount() {
        totalAmount = 0;
        binding.txtTotalAmount.setText("0");
    }

    /**
     * If the storage permission is missing, it is requested under RC_STORAGE. The annotation makes
     * EasyPermissions call this method again once that request is granted. The picker returns one
     * photo without camera support, and the result arrives in onActivityResult.
     */
    @AfterPermissionGranted(RC_STORAGE)
    private void pickFile() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(binding.txtSelectAttachment.getContext(),
                permissions)) {
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .enableCameraSupport(false)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickPhoto(this);
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.storage_permission_rationale), RC_STORAGE, permissions);
        }

    }

    /**
     * Restores the default label and hides the delete and reupload icons, so the next submit goes
     * without an attachment.
     */
    private void clearSelectedFile() {
        binding.txtSelectAttachment.setText(getString(R.string.select_file));
        binding.ivDeleteAttachment.setVisibility(View.GONE);
        binding.ivReuploadAttachment.setVisibility(View.GONE);
        selectedFile = null;
        isAttachmentDelete = true;
    }


    /**
     * Forwarding to EasyPermissions is what lets the AfterPermissionGranted method run again after
     * a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private static final int PICKFILE_RESULT_CODE = 12;
    /**
     * Request code that links the permission request in pickFile to its AfterPermissionGranted
     * handler.
     */
    private static final int RC_STORAGE = 13;

    private void selectFile() {
    }

    /**
     * For each returned photo URI, the file path is resolved and the file must be under 1 MB. Its
     * MIME subtype becomes the file type, for example "image/png" gives "png". A file that is too
     * large shows a dialog and stops processing any remaining URIs. URIs with no known MIME type
     * are skipped, and a path resolution failure is printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> selected = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                if (selected != null) {
                    for (Uri file : selected) {
                        try {
                            String path = ContentUriUtils.INSTANCE.getFilePath(binding.txtSelectAttachment.getContext(), file);

                            if (BhUtils.isLessThan1Mb(path)) {
                                String mimeType = getMimeType(file);
                                // Without a MIME type there is no subtype to split out, so that
                                // URI is skipped.
                                if (mimeType == null) continue;
                                mimeType = mimeType.split("/")[1];
                                String fileName = new File(path).getName();
                                selectedFile = new FileDetails(fileName, path, mimeType, null);
                                binding.txtSelectAttachment.setText(fileName);
                                binding.ivDeleteAttachment.setVisibility(View.VISIBLE);
                                binding.ivReuploadAttachment.setVisibility(View.VISIBLE);
                                isAttachmentDelete = false;
                            } else {
                                BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                                return;
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * Content URIs are asked of the content resolver. Other URIs are mapped from their lowercased
     * extension, so "photo.JPG" gives "jpg" and then "image/jpeg". A null result means the type is
     * unknown.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Streams the file in 10240-byte chunks through a Base64 encoder with default flags, which
     * adds line breaks to the output. A missing or unreadable file returns an empty string.
     */
    public String getStringFile(String file) {
        InputStream inputStream;
        String encodedFile = "";
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the Base64 stream writes the final padding, so it must happen before the
            // output is read.
            output64.close();
            encodedFile = output.toString();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedFile;
    }

}
