/*
 * Shows the dealer's hatchery businesses as a searchable list and, in the same layout, a form to
 * add a hatchery or edit the one tapped in the list. currentScreenType ("list" or "edit") is kept
 * in step with the visible half, and the base-class screen-state callbacks read it to pick which
 * spinner to drive and whether a data state means a save finished. Data flows from the view
 * model's list LiveData into setupRv; a tapped row goes back to the view model for person details,
 * and the result fills the form through setupEdit, which also snapshots the field values. The send
 * button validates the form and builds a HatcheryRequest from four sub-requests, either as an add
 * or as an update carrying the existing IDs. Text watchers compare the fields with the snapshot to
 * enable the button, and the search box and date picker both feed the view model's search.
 */
package com.telvidor.bluhatchapp.ui.dealer.hatchery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.ActivityHatcheriesBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessCategory;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Contract;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.FarmBusiness;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Provider;
import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest;
import com.telvidor.bluhatchapp.models.request.dealer.HatcheryRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ProductionUnitRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest;
import com.telvidor.bluhatchapp.models.response.dealer.FarmSiteBusinessEntity;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.farm.FarmSiteAddress;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HatcheriesActivity extends BaseActivity {
    private ActivityHatcheriesBinding binding;
    private HatcheriesActivityVm hatcheriesActivityVm;
    /**
     * Read from the launching intent. When true, the screen opens straight on the form, the first
     * list fetch waits until a save, and back leaves the activity instead of returning to the
     * list.
     */
    private boolean isFromCreate;
    /**
     * Either "list" or "edit". showFormOrList and the new-entry click keep it matched to the
     * visible half.
     */
    private String currentScreenType;
    /**
     * Set by setupEdit and read only on the update branch of the send handler, where it supplies
     * the business, person, farm-site and production-unit IDs.
     */
    private HatcheryBusinessDetails currentHatcheryBusiness;
    /**
     * Holds the search subscription and the seven form-field subscriptions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Every list the view model delivers is appended here. It is read only for its size, in
     * showFormOrList, to decide on the no-data text.
     */
    private List<HatcheryBusinessDetails> hatcheryBusinessDetails = new ArrayList<>();
    /**
     * Field text captured by setupEdit, keyed by field name. While a key is missing, get returns
     * null and equalsIgnoreCase(null) is false, so isAnyFieldUpdated reports a change and send
     * stays enabled.
     */
    private HashMap<String, String> validatorMap = new HashMap<>();

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        // The binding is kept in a field because every other method reaches its views through it.
        binding = ActivityHatcheriesBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void initUi() {
        super.initUi();
        setSupportActionBar(binding.toolbar);
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes while the activity is alive.
        hatcheriesActivityVm = new ViewModelProvider(this).get(HatcheriesActivityVm.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.hatcheries));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // textChanges emits the current text on subscription; skipInitialValue drops that first
        // emission so no search runs for the empty box at start. After that, every edit runs a
        // search with no debounce, including text written by the date picker.
        Disposable searchDisposable = RxTextView.textChanges(binding.searchEditText)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    LogArsenal.debugLog("Query changes "+ query);
                    hatcheriesActivityVm.search(query.toString());
                });

        compositeDisposable.add(searchDisposable);


    }

    @Override
    protected void setupUi() {
        super.setupUi();
        isFromCreate = getIntent().getBooleanExtra("isFromCreate", false);
        currentScreenType = "list";
        // The button starts in the enabled colour. Android's setOnClickListener on the next line
        // makes the view clickable again, so it responds in list mode despite setClickable(false).
        binding.txtNewOrder.setTextColor(getResources().getColor(R.color.maturation_info_color));
        binding.txtNewOrder.setClickable(false);
        // Switches to an empty add form. clearForm resets the send label to Add, so the next press
        // goes to createHatcheryRequest.
        binding.txtNewOrder.setOnClickListener((v) -> {
            clearForm();
            binding.searchBarLayout.setVisibility(View.GONE);
            binding.txtRecentlyAdded.setVisibility(View.GONE);
            binding.txtNewOrder.setTextColor(getResources().getColor(R.color.gray_1));
            binding.txtNewOrder.setClickable(false);
            binding.txtNoData.setVisibility(View.GONE);
            binding.clEditHatchery.setVisibility(View.VISIBLE);
            binding.rvHatcheries.setVisibility(View.GONE);
            // Set by hand because this path does not call showFormOrList.
            currentScreenType = "edit";
        });

        // Create mode opens on the form with the new-entry button greyed.
        if (isFromCreate) {
            showFormOrList(false);
            binding.txtNewOrder.setTextColor(getResources().getColor(R.color.gray_1));
        }

        // These watchers have no skipInitialValue, so each one runs once right away. With the
        // snapshot still empty, that first pass enables send.
        validateForms();

        // Checking stores the current production-unit text under the "etProductionUnit" preference
        // and then copies the location name into it. Unchecking restores the stored text, so a
        // value typed before checking comes back.
        binding.checkboxSameAsLocation.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                PreferenceUtils.putString("etProductionUnit", binding.etProductionUnit.getText().toString());
                binding.etProductionUnit.setText(binding.etLocationName.getText().toString());
            } else {
                binding.etProductionUnit.setText(PreferenceUtils.getString("etProductionUnit", ""));
            }
        });

        binding.send.setOnClickListener((view) -> {
            if (isFormValid()) {
                // setupEdit writes the literal "Update". This branch therefore depends on
                // R.string.update matching that text apart from case. Any other label, including
                // Add, creates a new hatchery.
                if(binding.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                    if(currentHatcheryBusiness != null) {
                        // An update with no changed field sends nothing and only logs.
                        if (isAnyFieldUpdated()) {
                            LogArsenal.debugLog("Some Fields Updated");
                            createHatcheryUpdateRequest(currentHatcheryBusiness);
                        } else {
                            LogArsenal.debugLog("Nothing is Updated");
                        }
                    }
                }else {
                    createHatcheryRequest();
                }
            }
        });

        binding.dateFilter.setOnClickListener((v) -> {
            pickDateAndSearch();
        });

        // The list is fetched here only when it is the first screen shown. In create mode, it is
        // fetched after a save instead.
        if (!isFromCreate) {
            hatcheriesActivityVm.fetchHatcheryBusinesses();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is written on every back press, before deciding whether to leave.
        PreferenceUtils.putBoolean("is_back_pressed_from_hatchery_activity",true);
        // Outside create mode, back from the form returns to the list. The list is refetched only
        // if a save set isNewHatcheryAdded, and the flag is then cleared so later back presses
        // skip the fetch.
        if(binding.clEditHatchery.getVisibility() == View.VISIBLE && !isFromCreate) {
            showFormOrList(true);
            if (PreferenceUtils.getBoolean("isNewHatcheryAdded",false)) {
                hatcheriesActivityVm.fetchHatcheryBusinesses();
                PreferenceUtils.putBoolean("isNewHatcheryAdded",false);
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // The base class turns these screen states into the onProgressState, onDataState,
        // onErrorState and onActionState callbacks below.
        observeScreenStates(hatcheriesActivityVm.screenStateLive);
        hatcheriesActivityVm.errorMessageLive.observe(this, message -> {
            BhUtils.showAlert(this, message);
            // Only the form spinner is hidden here. The list spinner is handled by onErrorState.
            showProgress(false);
        });

        hatcheriesActivityVm.hatcheryBusinessDetailsLive.observe(this, hatcheryBDetails -> {
            BhUtils.longInfo("businessDetailsMainList===>", new Gson().toJson(hatcheryBDetails));
            // The shared field grows with each delivery, while setupRv gets only this delivery.
            hatcheryBusinessDetails.addAll(hatcheryBDetails);
            if (hatcheryBDetails.size() > 0) {
                setupRv(hatcheryBDetails);
            } else {
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.rvHatcheries.setVisibility(View.GONE);
                binding.hatcheriesProgress.setVisibility(View.GONE);
            }

        });

        // Carries the result of fetchPersonDetail, requested when a list row is tapped.
        hatcheriesActivityVm.updatedHatcheryBusinessLive.observe(this, updatedHatcheryBusiness -> {
            if (updatedHatcheryBusiness != null) {
                setupEdit(updatedHatcheryBusiness);
            }
        });
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        // On the form, the send button is swapped for a spinner. On the list, the list spinner
        // shows and the no-data text is hidden while loading.
        if (currentScreenType.equalsIgnoreCase("edit")) {
            showProgress(true);
        } else if (currentScreenType.equalsIgnoreCase("list")) {
            showListProgress(true);
            binding.txtNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        // A data state while the form is showing is treated as a finished add or update. The form
        // is cleared, the flag for onBackPressed is set, and the list comes back. showFormOrList
        // runs before the fetch so the fetch's own progress and data states take the "list"
        // branch.
        if (currentScreenType.equalsIgnoreCase("edit")) {
            BhUtils.showAlert(this ,hatcheriesActivityVm.message);
            clearForm();
            showProgress(false);
            PreferenceUtils.putBoolean("isNewHatcheryAdded",true);
            showFormOrList(true);
            hatcheriesActivityVm.fetchHatcheryBusinesses();
        } else if (currentScreenType.equalsIgnoreCase("list")) {
            showListProgress(false);
        }
    }

    @Override
    protected void onErrorState() {
        super.onErrorState();
        // Both spinners are hidden because the state may come from either half.
        showProgress(false);
        showListProgress(false);
    }

    @Override
    protected void onActionState() {
        super.onActionState();
        showProgress(false);
        showListProgress(false);
    }

    private void pickDateAndSearch() {
        // BluhDatePicker blocks future dates. asDatePicker is null-checked, so a null picker shows
        // nothing.
        MaterialDatePicker<Long> picker = new BluhDatePicker()
                .futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        if (picker != null) {
            picker.addOnPositiveButtonClickListener(selections -> {
                // The chosen time value is formatted as "dd-MMM-yyyy". Writing it into the search
                // box fires the search watcher, so date filtering goes through the same vm.search
                // path as typed text.
                String selection = DateArsenal.parseDate(selections, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + selection);
                binding.searchEditText.setText(selection);
            });

            picker.show(getSupportFragmentManager(), "Select Date");
        }
    }

    /**
     * toList true shows search, the recently-added label, the list and an active new-entry button;
     * false shows only the form. The no-data text is turned on only when going to the list with
     * nothing accumulated.
     */
    private void showFormOrList(boolean toList) {
        if (toList && hatcheryBusinessDetails.size() == 0) {
            binding.txtNoData.setVisibility(View.VISIBLE);
        }

        binding.searchBarLayout.setVisibility(toList ? View.VISIBLE : View.GONE);
        binding.txtRecentlyAdded.setVisibility(toList ? View.VISIBLE : View.GONE);
        binding.txtNewOrder.setTextColor(getResources().getColor(toList ? R.color.maturation_info_color : R.color.gray_1));
        binding.txtNewOrder.setClickable(toList);
        binding.clEditHatchery.setVisibility(toList ? View.GONE : View.VISIBLE);
        binding.rvHatcheries.setVisibility(toList ? View.VISIBLE : View.GONE);

        // Screen-state callbacks after this point follow the new mode.
        if (toList) {
            currentScreenType = "list";
        } else {
            currentScreenType = "edit";
        }
    }

    private void setupRv(List<HatcheryBusinessDetails> detailsList) {
        // A new layout manager and adapter are attached on every delivery, so each delivery
        // replaces the shown rows.
        binding.rvHatcheries.setLayoutManager(new LinearLayoutManager(this));

        HatcheryBusinessDetailAdapter hatcheryBusinessDetailAdapter = new HatcheryBusinessDetailAdapter((businessDetail, position) -> {
            LogArsenal.debugLog("UpdatedBusiness====> " + new Gson().toJson(businessDetail));
            // The row is not opened here. The view model fetches its person details, and the
            // answer arrives through updatedHatcheryBusinessLive to setupEdit.
            hatcheriesActivityVm.fetchPersonDetail(businessDetail);
        });
        binding.txtNoData.setVisibility(View.GONE);
        binding.rvHatcheries.setAdapter(hatcheryBusinessDetailAdapter);
        binding.rvHatcheries.setVisibility(View.VISIBLE);
        hatcheryBusinessDetailAdapter.submitList(detailsList);
    }


    /**
     * Fills the form from a business record. Name, CAA ID and location come from the first
     * farm-site business entity, read as element 0 without a size check, and contact fields come
     * from the first person detail if present.
     */
    private void setupEdit(HatcheryBusinessDetails businessDetails) {
        currentHatcheryBusiness = businessDetails;
        showFormOrList(false);

        binding.etHatcheryName.setText(businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName());
        binding.etCaaId.setText(businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getCaaId());

        if (businessDetails.getFarmSiteBusinessEntity().size() > 0) {
            binding.etLocationName.setText(businessDetails.getFarmSiteBusinessEntity().get(0).getAddress().getVillage());
        }

        if (businessDetails.getPersonDetails().size() > 0) {
            binding.etContactPersonName.setText(businessDetails.getPersonDetails().get(0).getFirstName());
            binding.etMobileNumber.setText(businessDetails.getPersonDetails().get(0).getMobileNumber());
            binding.etEmail.setText(businessDetails.getPersonDetails().get(0).getEmail());
        }

        binding.etProductionUnit.setText(businessDetails.getUnitName());

        // Checking the box fires its listener, which stores the production unit (equal to the
        // location here) in the preference.
        if(binding.etLocationName.getText().toString().equalsIgnoreCase(binding.etProductionUnit.getText().toString())) {
            binding.checkboxSameAsLocation.setChecked(true);
        }

        // This label sends the next valid press down the update branch.
        binding.send.setText("Update");
        binding.txtNewOrder.setTextColor(getResources().getColor(R.color.maturation_info_color));
        binding.txtNewOrder.setClickable(true);

        // Each setText above fired a watcher that compared against the previous snapshot and could
        // enable send. Disabling it here resets that, and it stays off until a field differs from
        // the new snapshot.
        BhUtils.btnEnabled(binding.send, false);

        // The snapshot must come after the setText calls, so isAnyFieldUpdated compares later
        // edits against the values just loaded.
        validatorMap.put("etHatcheryName",binding.etHatcheryName.getText().toString());
        validatorMap.put("etCaaId",binding.etCaaId.getText().toString());
        validatorMap.put("etLocationName",binding.etLocationName.getText().toString());
        validatorMap.put("etProductionUnit",binding.etProductionUnit.getText().toString());
        validatorMap.put("etContactPersonName",binding.etContactPersonName.getText().toString());
        validatorMap.put("etMobileNumber",binding.etMobileNumber.getText().toString());
        validatorMap.put("etEmail",binding.etEmail.getText().toString());
    }

    /**
     * Builds an add request from the form. The business, person and farm site have null IDs, and
     * they are tied to the logged-in business and person from LocalDataStore. The category, type
     * and person role use the fixed names and ID strings written below.
     */
    private void createHatcheryRequest() {
        List<BusinessType> businessTypeList = new ArrayList<>();
        List<BusinessCategory> businessCategoryList = new ArrayList<>();
        List<PersonType> personTypeList = new ArrayList<>();
        List<Address> addressList = new ArrayList<>();
        BusinessCategory businessCategory = new BusinessCategory();
        businessCategory.setName("Hatchery");
        businessCategory.setbusinessCategoryID("61890daa27c16c001eb0d9a8");
        businessCategoryList.add(businessCategory);
        BusinessType businessType = new BusinessType();
        businessType.setName("Hatchery");
        businessType.setBusinessTypeID("618a18ac0f339c001e991b08");
        businessTypeList.add(businessType);
        Provider provider = new Provider();
        provider.setBusinessID(LocalDataStore.currentBusinessId());
        List<Provider> providerList = new ArrayList<>();
        providerList.add(provider);

        // Only the hatchery name, mobile, email and CAA ID come from the form; the other strings
        // are empty and the lists empty. The last argument is true exactly when the CAA ID box has
        // text.
        BuyerBusinessRequest buyerBusinessRequest = new BuyerBusinessRequest(null,
                "", "",
                "", "", 0,
                false, "",
                false, "", new ArrayList<>(), businessTypeList, new ArrayList(),
                binding.etHatcheryName.getText().toString(), binding.etMobileNumber.getText().toString(),
                binding.etEmail.getText().toString(), binding.etCaaId.getText().toString(), "",
                businessCategoryList, providerList, LocalDataStore.currentPersonId(),
                true, 1, !TextUtils.isEmpty(binding.etCaaId.getText().toString()));

        PersonType personType = new PersonType();
        personType.setName("Hatchery Owner");
        personType.setPersonRoleID("61763eaa50d069001e454db8");
        personTypeList.add(personType);

        // The location name goes in as the person's address city.
        Address address = new Address();
        address.setCity(binding.etLocationName.getText().toString());
        addressList.add(address);
        List<FarmBusiness> farmBusinessList = new ArrayList<>();
        farmBusinessList.add(new FarmBusiness(LocalDataStore.currentBusinessId()));

        // The contact person has the "Hatchery Owner" role, the form's name, mobile and email, and
        // the current business as the linked business. "bhApp" is passed as the final argument.
        BuyerPersonRequest buyerPersonRequest = new BuyerPersonRequest(null,
                "", binding.etEmail.getText().toString(),
                "", "", true, false,
                "", addressList, personTypeList,
                farmBusinessList, binding.etContactPersonName.getText().toString(), binding.etMobileNumber.getText().toString(),
                LocalDataStore.currentBusinessId(), "bhApp");

        List<FarmSiteAddress> farmSiteAddressList = new ArrayList<>();
        // The location name fills five of the address's string arguments and the rest are null.
        FarmSiteAddress farmSiteAddress = new FarmSiteAddress(binding.etLocationName.getText().toString(),
                binding.etLocationName.getText().toString(),null,binding.etLocationName.getText().toString(),
                binding.etLocationName.getText().toString(),binding.etLocationName.getText().toString(),null,
                null);
        farmSiteAddressList.add(farmSiteAddress);

        // Contract lists are null on add, while the update request sends one open contract in
        // each.
        FarmSiteRequest farmSiteRequest = new FarmSiteRequest(null,LocalDataStore.currentBusinessId(),
                binding.etLocationName.getText().toString(), farmSiteAddress,"Hatchery",LocalDataStore.currentPersonId(),
                null, null);

        // No ID is set, unlike the update path. Only the dealer flag and the unit name are filled.
        ProductionUnitRequest productionUnitRequest = new ProductionUnitRequest();
        productionUnitRequest.setDealer(true);
        productionUnitRequest.setUnitName(binding.etProductionUnit.getText().toString());

        HatcheryRequest hatcheryRequest = new HatcheryRequest(buyerBusinessRequest, buyerPersonRequest, farmSiteRequest,
                productionUnitRequest);

        LogArsenal.debugLog("hatcheryRequest=======> " + new Gson().toJson(hatcheryRequest));
        // The resulting progress and data states reach onProgressState and onDataState while
        // currentScreenType is "edit".
        hatcheriesActivityVm.addHatchery(hatcheryRequest);
    }

    /**
     * Same shape as createHatcheryRequest, but with existing IDs from businessDetails: the
     * business and farm-site IDs come from the first farm-site entity and the person ID from the
     * first person detail, so both lists need at least one entry. The person links to the edited
     * business rather than the logged-in one.
     */
    private void createHatcheryUpdateRequest(HatcheryBusinessDetails businessDetails) {
        List<BusinessType> businessTypeList = new ArrayList<>();
        List<BusinessCategory> businessCategoryList = new ArrayList<>();
        List<PersonType> personTypeList = new ArrayList<>();
        List<Address> addressList = new ArrayList<>();
        BusinessCategory businessCategory = new BusinessCategory();
        businessCategory.setName("Hatchery");
        businessCategory.setbusinessCategoryID("61890daa27c16c001eb0d9a8");
        businessCategoryList.add(businessCategory);
        BusinessType businessType = new BusinessType();
        businessType.setName("Hatchery");
        businessType.setBusinessTypeID("618a18ac0f339c001e991b08");
        businessTypeList.add(businessType);
        Provider provider = new Provider();
        provider.setBusinessID(LocalDataStore.currentBusinessId());
        List<Provider> providerList = new ArrayList<>();
        providerList.add(provider);

        BuyerBusinessRequest buyerBusinessRequest = new BuyerBusinessRequest(businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getId(), "",
                "", "", "", 0,
                false, "", false, "", new ArrayList<>(), businessTypeList,
                new ArrayList(),
                binding.etHatcheryName.getText().toString(), binding.etMobileNumber.getText().toString(), binding.etEmail.getText().toString(),
                binding.etCaaId.getText().toString(), "",
                businessCategoryList, providerList, LocalDataStore.currentPersonId(),
                true, 1, !TextUtils.isEmpty(binding.etCaaId.getText().toString()));

        PersonType personType = new PersonType();
        personType.setName("Hatchery Owner");
        personType.setPersonRoleID("61763eaa50d069001e454db8");
        personTypeList.add(personType);
        Address address = new Address();
        address.setCity(binding.etLocationName.getText().toString());
        addressList.add(address);
        List<FarmBusiness> farmBusinessList = new ArrayList<>();
        farmBusinessList.add(new FarmBusiness(businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getId()));

        BuyerPersonRequest buyerPersonRequest = new BuyerPersonRequest(businessDetails.getPersonDetails().get(0).getId(), "",
                binding.etEmail.getText().toString(), "", "", true,
                false, "",
                addressList, personTypeList,
                farmBusinessList, binding.etContactPersonName.getText().toString(),
                binding.etMobileNumber.getText().toString(),
                businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getId(), "bhApp");

        List<FarmSiteAddress> farmSiteAddressList = new ArrayList<>();
        FarmSiteAddress farmSiteAddress = new FarmSiteAddress(binding.etLocationName.getText().toString(),
                binding.etLocationName.getText().toString(),
                null, binding.etLocationName.getText().toString(),
                binding.etLocationName.getText().toString(), binding.etLocationName.getText().toString(),
                null,
                null);

        // A single Contract instance with isCompleted false is placed in both the delivery list
        // and the buying list.
        Contract contract = new Contract();
        contract.setIsCompleted(false);
        List<Contract> deliveryContractList = new ArrayList<>();
        List<Contract> buyingContractList = new ArrayList<>();
        deliveryContractList.add(contract);
        buyingContractList.add(contract);

        farmSiteAddressList.add(farmSiteAddress);

        FarmSiteRequest farmSiteRequest = new FarmSiteRequest(businessDetails.getFarmSiteBusinessEntity().get(0).getId(),
                businessDetails.getFarmSiteBusinessEntity().get(0).getBusinessID().getId(),
                binding.etLocationName.getText().toString(), farmSiteAddress,
                "Hatchery", LocalDataStore.currentPersonId(),
                deliveryContractList, buyingContractList);

        ProductionUnitRequest productionUnitRequest = new ProductionUnitRequest();
        // The production unit keeps the record's own ID and records the current person in
        // createdby.
        productionUnitRequest.setId(businessDetails.getId());
        productionUnitRequest.setDealer(true);
        productionUnitRequest.setUnitName(binding.etProductionUnit.getText().toString());
        productionUnitRequest.setCreatedby(LocalDataStore.currentPersonId());

        HatcheryRequest hatcheryRequest = new HatcheryRequest(buyerBusinessRequest, buyerPersonRequest,
                farmSiteRequest, productionUnitRequest);

        LogArsenal.debugLog("hatcheryRequest=======> " + new Gson().toJson(hatcheryRequest));
        hatcheriesActivityVm.updateHatcheryBusiness(hatcheryRequest);
    }

    /**
     * Each of the seven fields gets the same watcher. Text in the field clears that field's error
     * set by isFormValid, and send is re-enabled only if some field differs from the snapshot. An
     * emptied field keeps any error it already had.
     */
    private void validateForms() {
        Disposable etHatcheryNameDisposable = RxTextView.textChanges(binding.etHatcheryName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilHatcheryName.setError(null);
                        binding.tilHatcheryName.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etCaaIdDisposable = RxTextView.textChanges(binding.etCaaId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilCaaId.setError(null);
                        binding.tilCaaId.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etLocationNameDisposable = RxTextView.textChanges(binding.etLocationName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilLocation.setError(null);
                        binding.tilLocation.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etProductionUnitDisposable = RxTextView.textChanges(binding.etProductionUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilProductionUnit.setError(null);
                        binding.tilProductionUnit.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etPersonNameDisposable = RxTextView.textChanges(binding.etContactPersonName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilContactPersonName.setError(null);
                        binding.tilContactPersonName.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etEmailDisposable = RxTextView.textChanges(binding.etEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilEmail.setError(null);
                        binding.tilEmail.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        Disposable etPhoneDisposable = RxTextView.textChanges(binding.etMobileNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (text.length() > 0) {
                        binding.tilMobileNumber.setError(null);
                        binding.tilMobileNumber.setErrorEnabled(false);
                    }
                    BhUtils.btnEnabled(binding.send, isAnyFieldUpdated());
                });

        compositeDisposable.add(etHatcheryNameDisposable);
        compositeDisposable.add(etCaaIdDisposable);
        compositeDisposable.add(etLocationNameDisposable);
        compositeDisposable.add(etProductionUnitDisposable);
        compositeDisposable.add(etPersonNameDisposable);
        compositeDisposable.add(etEmailDisposable);
        compositeDisposable.add(etPhoneDisposable);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, setting an error on that one
     * field only. For example, with an empty hatchery name and a five-digit mobile number, only
     * the name error shows; the mobile error appears on a later press. Only the final email branch
     * returns true.
     */
    private boolean isFormValid() {
        // The CAA ID error is raised only when the email box has text and the CAA ID fails
        // isInputValid.
        if (!TextUtils.isEmpty(binding.etEmail.getText()) && !BhUtils.isInputValid(String.valueOf(binding.etCaaId.getText()))) {
            binding.tilCaaId.setError(getString(R.string.enter_valid_caa_id));
            binding.tilCaaId.setErrorIconDrawable(null);
        } else if (!BhUtils.isInputValid(String.valueOf(binding.etHatcheryName.getText())) || TextUtils.isEmpty(binding.etHatcheryName.getText())) {
            binding.tilHatcheryName.setError(getString(R.string.hatchery_name_is_required));
            binding.tilHatcheryName.setErrorIconDrawable(null);
        } else if (!BhUtils.isInputValid(String.valueOf(binding.etLocationName.getText())) || TextUtils.isEmpty(binding.etLocationName.getText())) {
            binding.tilLocation.setError(getString(R.string.location_is_required));
            binding.tilLocation.setErrorIconDrawable(null);
        } else if (!BhUtils.isInputValid(String.valueOf(binding.etProductionUnit.getText())) || TextUtils.isEmpty(binding.etProductionUnit.getText())) {
            binding.tilProductionUnit.setError(getString(R.string.production_unit_is_required));
            binding.tilProductionUnit.setErrorIconDrawable(null);
        } else if (!BhUtils.isInputValid(String.valueOf(binding.etContactPersonName.getText())) || TextUtils.isEmpty(binding.etContactPersonName.getText())) {
            binding.tilContactPersonName.setError(getString(R.string.contact_person_name_is_required));
            binding.tilContactPersonName.setErrorIconDrawable(null);
        } else if (!BhUtils.isInputValid(String.valueOf(binding.etContactPersonName.getText())) || TextUtils.isEmpty(binding.etMobileNumber.getText())
                || (TextUtils.getTrimmedLength(binding.etMobileNumber.getText()) != 10)) {
            if (TextUtils.getTrimmedLength(binding.etMobileNumber.getText()) != 10) {
                binding.tilMobileNumber.setError(getString(R.string.enter_valid_mobile_number));
            } else {
                binding.tilMobileNumber.setError(getString(R.string.mobile_number_is_required));
            }
            binding.tilMobileNumber.setErrorIconDrawable(null);
        } else if (TextUtils.isEmpty(binding.etEmail.getText()) ||
                ((BhUtils.isInputValid(String.valueOf(binding.etEmail.getText())))
                        && (BhUtils.isValidEmail(String.valueOf(binding.etEmail.getText()))))) {
            return true;
        } else {
            binding.tilEmail.setError(getString(R.string.enter_valid_email_id));
            binding.tilEmail.setErrorIconDrawable(null);
        }
        return false;
    }

    /**
     * Compares each field with its snapshot, ignoring case, and returns true at the first
     * difference. Changing "Alpha" to "ALPHA" counts as no change, so such an edit alone leaves
     * send disabled and is never sent.
     */
    private boolean isAnyFieldUpdated() {
        if(validatorMap != null) {
            if(!binding.etHatcheryName.getText().toString().equalsIgnoreCase(validatorMap.get("etHatcheryName"))) {
                return true;
            }
            if(!binding.etCaaId.getText().toString().equalsIgnoreCase(validatorMap.get("etCaaId"))) {
                return true;
            }
            if(!binding.etLocationName.getText().toString().equalsIgnoreCase(validatorMap.get("etLocationName"))) {
                return true;
            }
            if(!binding.etProductionUnit.getText().toString().equalsIgnoreCase(validatorMap.get("etProductionUnit"))) {
                return true;
            }
            if(!binding.etContactPersonName.getText().toString().equalsIgnoreCase(validatorMap.get("etContactPersonName"))) {
                return true;
            }
            if(!binding.etMobileNumber.getText().toString().equalsIgnoreCase(validatorMap.get("etMobileNumber"))) {
                return true;
            }
            if(!binding.etEmail.getText().toString().equalsIgnoreCase(validatorMap.get("etEmail"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Focus is cleared before the text is emptied. The checkbox is unchecked before the production
     * unit is cleared, so the text its listener restores is wiped again. validatorMap and
     * currentHatcheryBusiness are left untouched.
     */
    private void clearForm() {
        binding.etHatcheryName.clearFocus();
        binding.etLocationName.clearFocus();
        binding.etProductionUnit.clearFocus();
        binding.etContactPersonName.clearFocus();
        binding.etMobileNumber.clearFocus();
        binding.etCaaId.clearFocus();
        binding.etEmail.clearFocus();
        binding.etHatcheryName.setText("");
        binding.etLocationName.setText("");
        binding.checkboxSameAsLocation.setChecked(false);
        binding.etProductionUnit.setText("");
        binding.etContactPersonName.setText("");
        binding.etMobileNumber.setText("");
        binding.etCaaId.setText("");
        binding.etEmail.setText("");
        // The Add label sends the next press to createHatcheryRequest.
        binding.send.setText(getString(R.string.add));
    }

    /**
     * The spinner takes the send button's place, so the button cannot be pressed again while a
     * save is in progress.
     */
    private void showProgress(boolean show) {
        binding.send.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.switcherProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showListProgress(boolean show) {
        binding.hatcheriesProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
