/*
 * Collects the buyer or the target farm site of a sale in a bottom sheet and hands the choice to
 * the sale screen over RxEventBus. onViewCreated wires the views and shows the shift option only
 * for a nauplii sale. It also fills the farm-site drop-down from LocalDataStore and starts the
 * request for buyers of the person type, whose display names key the map behind the search
 * drop-down. submit takes one of three paths: SubmitShift for the picked site, a chained create of
 * business then person for a new buyer, or PersonSelectedEvent then SubmitSale for a picked buyer.
 * Each path that sends disables the submit button, and enableSubmitBtn enables it again; a failed
 * buyer creation also calls it.
 */
package com.telvidor.bluhatchapp.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutSaleBinding;
import com.telvidor.bluhatchapp.events.PersonSelectedEvent;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SubmitSale;
import com.telvidor.bluhatchapp.events.SubmitShift;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.FarmBusiness;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Provider;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.SaleApi;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Buyer sheet of a sale: an existing buyer of the given person type, a new buyer (business and
 * person created here), or, for nauplii, a shift to another farm site of this business. Submitting
 * sends PersonSelectedEvent and SubmitSale, or SubmitShift, to the sale screen.
 */
public class SaleBsFragment extends BottomSheetDialogFragment {

    /**
     * Needed for the two drop-down adapters; it is null only in a sheet built by the no-argument
     * constructor, which onCreateView closes before any adapter is made.
     */
    private final Context context;
    /** Person type of the buyers, e.g. "Farmer". */
    private final String personType;
    /**
     * Used only as the single business type of a business created for a new buyer.
     */
    private final String businessTypeId;
    /** "nauplii" or "PL"; only nauplii can be shifted. */
    private final String saleType;
    /**
     * Set in onViewCreated; before that it is null, which is why enableSubmitBtn checks it.
     */
    private LayoutSaleBinding binding;
    /**
     * Holds every request subscription; clear() in onDestroyView disposes them so no answer
     * reaches the views after they are gone, and the container stays usable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Display name to person, filled from the fetched list; insertion order is kept so the
     * drop-down shows the server's order, and buyerName makes each key unique.
     */
    private final Map<String, LoginPersonResponse> buyers = new LinkedHashMap<>();
    /**
     * Farm name (or id when the name is null) to site; two sites with the same name leave one
     * entry, the later one.
     */
    private final Map<String, FarmSite> farmSites = new LinkedHashMap<>();
    /**
     * Set only by picking from the drop-down and cleared by the clear icon; text typed without a
     * pick leaves it unchanged.
     */
    private LoginPersonResponse selectedBuyer;
    /**
     * Set only from the location drop-down and never reset, so unchecking and checking shift again
     * keeps the earlier pick.
     */
    private FarmSite selectedFarmSite;
    /**
     * Last buyer tab chosen; it is kept while shift is checked so showShift(false) can restore the
     * right panel.
     */
    private boolean isNewBuyer = false;

    /**
     * For the system, which recreates the sheet (rotation, process restore) without what the sale
     * screen gives it; such a sheet closes, see onCreateView.
     */
    public SaleBsFragment() {
        this(null, null, null, null);
    }

    public SaleBsFragment(Context context, String personType, String businessTypeId, String saleType) {
        this.context = context;
        this.personType = personType;
        this.businessTypeId = businessTypeId;
        this.saleType = saleType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null context means the sheet was rebuilt by the system; returning null also means
        // onViewCreated is not called, so nothing below runs with null arguments.
        if (context == null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.layout_sale, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the background of the sheet container once the dialog shows, so only the layout's
        // own background is drawn.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) bottomSheet.setBackground(null);
        });
        binding = LayoutSaleBinding.bind(view);
        binding.txtExistingBuyer.setOnClickListener(v -> showBuyerMode(false));
        binding.txtNewBuyer.setOnClickListener(v -> showBuyerMode(true));
        binding.ivSearch.setOnClickListener(v -> binding.txtSearch.showDropDown());
        // Resets the pick and the shown business; the loaded buyer list stays in the adapter.
        binding.ivClear.setOnClickListener(v -> {
            selectedBuyer = null;
            binding.txtSearch.setText("");
            binding.txtBusinessValue.setText("");
        });
        // The clicked item text is a key of buyers, so the lookup returns the person behind it.
        binding.txtSearch.setOnItemClickListener((parent, v, position, id) -> selectBuyer(buyers.get((String) parent.getItemAtPosition(position))));
        binding.ivLocationSearch.setOnClickListener(v -> binding.txtLocationSearch.showDropDown());
        binding.txtLocationSearch.setOnItemClickListener((parent, v, position, id) -> selectedFarmSite = farmSites.get((String) parent.getItemAtPosition(position)));
        // Case-insensitive and null-tolerant: "NAUPLII" enables shift, a null saleType does not.
        boolean canShift = "nauplii".equalsIgnoreCase(saleType);
        binding.chkShift.setVisibility(canShift ? View.VISIBLE : View.GONE);
        binding.txtShift.setVisibility(canShift ? View.VISIBLE : View.GONE);
        binding.chkShift.setOnCheckedChangeListener((buttonView, isChecked) -> showShift(isChecked));
        binding.applyButtonSale.setOnClickListener(v -> submit());
        // Initial state: no shift, existing-buyer panel; binding must be set before these and the
        // two loaders below.
        showShift(false);
        showBuyerMode(false);
        setupFarmSites();
        fetchBuyers();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending buyer, business and new-buyer requests before the view is torn down.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * The sale screen calls this when its request ends, so the sheet can be submitted again.
     */
    public void enableSubmitBtn() {
        // Only the view's button is touched; before onViewCreated, or in a sheet that closed
        // itself, nothing happens.
        if (binding != null) BhUtils.btnEnabled(binding.applyButtonSale, true);
    }

    /**
     * The mode is stored before the early return, so choosing a tab while shift is checked takes
     * effect later: pick new buyer, then uncheck shift, and showShift shows the new-buyer panel.
     */
    private void showBuyerMode(boolean isNew) {
        isNewBuyer = isNew;
        binding.txtError.setVisibility(View.GONE);
        if (binding.chkShift.isChecked()) return;
        binding.clBuyer.setVisibility(isNew ? View.GONE : View.VISIBLE);
        binding.clNewBuyer.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    /**
     * Shift hides both buyer tabs and panels and shows the location picker; unchecking shows the
     * panel chosen by isNewBuyer.
     */
    private void showShift(boolean isShift) {
        binding.txtError.setVisibility(View.GONE);
        binding.clShiftLayout.setVisibility(isShift ? View.VISIBLE : View.GONE);
        binding.rlLocation.setVisibility(isShift ? View.VISIBLE : View.GONE);
        binding.txtExistingBuyer.setVisibility(isShift ? View.GONE : View.VISIBLE);
        binding.txtNewBuyer.setVisibility(isShift ? View.GONE : View.VISIBLE);
        binding.clBuyer.setVisibility(!isShift && !isNewBuyer ? View.VISIBLE : View.GONE);
        binding.clNewBuyer.setVisibility(!isShift && isNewBuyer ? View.VISIBLE : View.GONE);
    }

    /** Shift targets are the business's other farm sites. */
    private void setupFarmSites() {
        // Cleared first so a second call does not add the same sites twice.
        farmSites.clear();
        if (LocalDataStore.farmSites != null) {
            for (FarmSite farmSite : LocalDataStore.farmSites) {
                // Skips sites without an id and the site now in use; if the current id is null,
                // every site with an id is offered.
                if (farmSite.getId() != null && !farmSite.getId().equals(LocalDataStore.currentFarmSiteId())) {
                    farmSites.put(farmSite.getFarmName() != null ? farmSite.getFarmName() : farmSite.getId(), farmSite);
                }
            }
        }
        // The adapter gets a copy of the keys, so later map changes do not reach the list shown.
        binding.txtLocationSearch.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(farmSites.keySet())));
    }

    private void fetchBuyers() {
        SaleApi saleApi = BluhRestService.createSaleApi();
        // Runs on the io scheduler and answers on the main thread; a failure shows the parsed
        // message in txtError and leaves the list as it was.
        compositeDisposable.add(saleApi.fetchPersonsByPersonType(personType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(persons -> {
                    // Cleared before refill, and each name is made while the earlier persons are
                    // already in the map, which is what buyerName's duplicate check relies on.
                    buyers.clear();
                    for (LoginPersonResponse person : persons) buyers.put(buyerName(person), person);
                    binding.txtSearch.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(buyers.keySet())));
                }, new BluhErrorConsumer<>(new BluhError(), state -> showError(ErrorParser.parseError(state.getError())))));
    }

    private String buyerName(LoginPersonResponse person) {
        // First name, then a space and last name when present; trim drops the leading space when
        // the first name is null, e.g. null and "K" give "K", and both null give an empty key.
        String name = (person.getFirstName() != null ? person.getFirstName() : "")
                + (person.getLastName() != null ? " " + person.getLastName() : "");
        // Names are keys of the list, so a repeated name carries the id to stay apart.
        return buyers.containsKey(name.trim()) ? name.trim() + " (" + person.getId() + ")" : name.trim();
    }

    /**
     * Stored even when null, so a failed lookup also clears the pick; a person without a business
     * id gets no business name and is refused by submit.
     */
    private void selectBuyer(LoginPersonResponse person) {
        selectedBuyer = person;
        binding.txtError.setVisibility(View.GONE);
        if (person == null || person.getBusinessID() == null) return;
        // The business name is shown on success; a failed fetch blanks it but keeps the pick.
        compositeDisposable.add(SaleRepository.getInstance().fetchBusinessDetails(person.getBusinessID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(business -> binding.txtBusinessValue.setText(business.getBusinessName()),
                        new BluhErrorConsumer<>(new BluhError(), state -> binding.txtBusinessValue.setText(""))));
    }

    private void showError(String message) {
        binding.txtError.setText(message);
        binding.txtError.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses shift first, then new buyer, then existing buyer, so a checked shift ignores both
     * buyer tabs.
     */
    private void submit() {
        binding.txtError.setVisibility(View.GONE);
        boolean isShift = binding.chkShift.isChecked();
        // Read back by the sale screen when a sale is re-issued.
        PreferenceUtils.putBoolean("is_shift", isShift);
        if (isShift) {
            if (selectedFarmSite == null) {
                showError("Please select a farm site");
                return;
            }
            // Disabled before sending; only enableSubmitBtn turns it back on.
            BhUtils.btnEnabled(binding.applyButtonSale, false);
            RxEventBus.send(new SubmitShift(selectedFarmSite));
        } else if (isNewBuyer) {
            addNewBuyer();
        } else if (selectedBuyer == null || selectedBuyer.getBusinessID() == null) {
            // Without a pick, or with a buyer lacking a business id, nothing is sent.
            showError(getString(R.string.business_or_person_details_do_not_exist));
        } else {
            submitSale(selectedBuyer);
        }
    }

    /**
     * The buyer event goes out on the bus before SubmitSale, in that order each time.
     */
    private void submitSale(LoginPersonResponse buyer) {
        BhUtils.btnEnabled(binding.applyButtonSale, false);
        RxEventBus.send(new PersonSelectedEvent(buyer));
        RxEventBus.send(new SubmitSale());
    }

    /**
     * Creates the buyer's business and then its person, and sells to that person.
     */
    private void addNewBuyer() {
        // The same name becomes both the business name and the person name.
        String name = binding.etBussCompanyName.getText().toString().trim();
        String mobile = binding.etMobileBusiness.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showError(getString(R.string.business_or_person_details_do_not_exist));
            return;
        }
        // Exactly ten digits after trimming: "98765 4321" fails on the space, a number with a
        // leading "+" or country code fails on length or digits.
        if (mobile.length() != 10 || !TextUtils.isDigitsOnly(mobile)) {
            showError(getString(R.string.enter_valid_mobile_number));
            return;
        }
        // Optional; whether it is empty sets the last flag of the business request.
        String caa = binding.etCaa.getText().toString().trim();
        List<BusinessType> businessTypes = new ArrayList<>();
        BusinessType businessType = new BusinessType();
        businessType.setBusinessTypeID(businessTypeId);
        businessTypes.add(businessType);
        // The business making the sale is recorded as provider of the new buyer's business.
        List<Provider> providers = new ArrayList<>();
        Provider provider = new Provider();
        provider.setBusinessID(LocalDataStore.currentBusinessId());
        providers.add(provider);
        // Positional fields: the name, mobile, caa and mpeda entered, the provider list, the
        // current person id, and a final flag true only when caa was given.
        BuyerBusinessRequest businessRequest = new BuyerBusinessRequest(null, "", "", "", "", 0, true, "", false, "",
                new ArrayList<>(), businessTypes, new ArrayList<>(), name, mobile, "", caa,
                binding.etMpeda.getText().toString().trim(), null, providers, LocalDataStore.currentPersonId(),
                false, 1, !TextUtils.isEmpty(caa));
        List<PersonType> personTypes = new ArrayList<>();
        PersonType type = new PersonType();
        type.setName(personType);
        personTypes.add(type);
        List<FarmBusiness> farmBusinesses = new ArrayList<>();
        // Links the new person to the current business as well.
        farmBusinesses.add(new FarmBusiness(LocalDataStore.currentBusinessId()));
        List<Address> addresses = new ArrayList<>();
        addresses.add(new Address());
        BuyerPersonRequest personRequest = new BuyerPersonRequest(null, "", "", "", "", false, true, "",
                addresses, personTypes, farmBusinesses, name, mobile, "", "bhApp");
        CommonRepository repository = CommonRepository.getInstance();
        BhUtils.btnEnabled(binding.applyButtonSale, false);
        // The person is created only after the business succeeds, using the returned business id;
        // if the person request fails, the business already made is not removed here.
        compositeDisposable.add(repository.addBuyerBusiness(businessRequest)
                .flatMap(business -> {
                    // Mutates the request built above, so it must run before addBuyerPerson sends
                    // it.
                    personRequest.setBusinessID(business.getId());
                    return repository.addBuyerPerson(personRequest);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::submitSale, new BluhErrorConsumer<>(new BluhError(), state -> {
                    // On either failure the button comes back and the parsed server message is
                    // shown; on success submitSale runs with the created person.
                    enableSubmitBtn();
                    showError(ErrorParser.parseError(state.getError()));
                })));
    }
}
