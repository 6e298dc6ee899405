/*
 * Lets the user pick nauplii counts, in lakh, from the hatch batches of a source batch and record
 * them as a sale to a buyer, a shift to another farm site, an edit of a listed sale or a re-issue
 * of one. initUi starts the first fetches and wires the name filter and the sale button.
 * listenRxEvents reacts to bus events that move the screen between new, view, edit and re-issue
 * modes, held in the isFromViewItem, isFromEdit and isFromReIssue flags. observeUiChanges rebuilds
 * the list from view-model data and finishes submissions. A new sale or re-issue first sends a
 * SaleRequest through addSale; sale details later published on saleDetailsLive become per-batch
 * lines for addTankSale, while an edit goes through updateNaupliiSale.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.databinding.FragmentNaupliiSaleBinding;
import com.telvidor.bluhatchapp.events.OnCountsValid;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnEmpty;
import com.telvidor.bluhatchapp.events.OnHideSections;
import com.telvidor.bluhatchapp.events.OnNaupliiSalePickedCountChanged;
import com.telvidor.bluhatchapp.events.OnPlusClicked;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnReset;
import com.telvidor.bluhatchapp.events.OnResetNaupliiViews;
import com.telvidor.bluhatchapp.events.OnSaleFromHatchAction;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnShowOptions;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.OnSwipeToNauplii;
import com.telvidor.bluhatchapp.events.OnViewSale;
import com.telvidor.bluhatchapp.events.PersonSelectedEvent;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SubmitSale;
import com.telvidor.bluhatchapp.events.SubmitShift;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.PickedCountHolder;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.sale.HatchingSaleDetails;
import com.telvidor.bluhatchapp.models.request.sale.HatchingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.NaupliiSale;
import com.telvidor.bluhatchapp.models.request.sale.NaupliiSaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.SaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.Transaction;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.SaleBsFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NaupliiSaleFragment extends BaseFragment {

    private FragmentNaupliiSaleBinding binding;
    private Context context;
    private DecimalFormat decimalFormat;
    /**
     * Sum of the picked counts in lakh. It is recomputed from the adapter on every picked-count
     * event and feeds the header, the check in isFormValid, the success messages and the update
     * request total.
     */
    private double totalPickedCount = 0;
    /**
     * Buyer from the last PersonSelectedEvent. createSaleRequest reads it for a new sale and shows
     * an alert instead of sending when it is null or has no business id.
     */
    private LoginPersonResponse selectedBuyer;
    private NaupliiSaleFragmentVm naupliiSaleFragmentVm;
    //Flag for checking if current layout is loaded as from 'Edit Nauplii'
    private boolean isFromViewItem = false,isFromEdit = false;
    /**
     * Set by a re-issue event and cleared on reset or after an added sale succeeds. While set, the
     * header shows sold and re-issue totals and createTankSaleRequest uses the re-issue counts.
     */
    private boolean isFromReIssue = false;
    private NaupliiBatchAdapter naupliiBatchAdapter;
    /**
     * Last screen type published by the view model. The submission observer uses it to tell an
     * added sale from an updated one and sets it to NONE_TYPE once the result is handled.
     */
    private CurrentScreenType currentScreenType;
    /**
     * Sale opened from the list. It supplies the id for details fetches and updates, the buyer ids
     * and transaction kind for a re-issue, and the business shown in the sold-to tooltip.
     */
    private SaleDetails currentSaleDetails;
    private SaleBsFragment saleBsFragment;
    /**
     * Full list from the latest batch fetch. It is kept while a filtered subset is displayed so
     * that the name filter and the hatch-action filter always search every batch.
     */
    private ArrayList<NaupliiBatch> naupliiBatchesList = new ArrayList<>();
    /**
     * Shared buffer for the subsets shown after name or hatch-batch filtering; each filter pass
     * clears it before adding matches.
     */
    private ArrayList<NaupliiBatch> filteredNaupliiBatchesList = new ArrayList<>();
    /**
     * Card layout params captured in initUi before any resize; resetLayoutParams puts them back
     * after the re-issue layout has enlarged the card.
     */
    private ConstraintLayout.LayoutParams originalParams;
    /**
     * Lets the sale-details observer know that a success panel is up, so it can close the panel
     * before showing the rows of a listed sale.
     */
    private boolean isSuccessShowing = false;
    private String selectedDate = null;
    private boolean isPickedCountsValid = false;
    /**
     * Set when a listed sale is opened. The next batch list emission fetches that sale's details
     * again and clears it, and while set the details observer announces the sale instead of
     * showing its rows.
     */
    private boolean isViewSale = false;
    /**
     * Set by createTankSaleRequest when a batch is sold out; after an added sale succeeds, the
     * collected closure requests are sent through addMaturation and the flag is cleared.
     */
    boolean isFullSale = false;
    /**
     * Closure requests for sold-out batches, one per batch, rebuilt from scratch on each
     * createTankSaleRequest call.
     */
    private final List<MaturationRequest> maturationRequests = new ArrayList<>();
    private FarmSite selectedFarmSite = null;
    /**
     * Hatch data given at creation, read as a JSON string with a returnTankObj member when batches
     * arrive in hatch-sale mode. It is cleared on a source batch change, on reset and at pause,
     * stop and destroy, so the hatch filter is applied only to the first load.
     */
    private Object extras;
    /**
     * Source batch chosen through the last OnSourceBatchChanged; the reset methods refetch batches
     * for it. It stays empty until such an event arrives.
     */
    String currentSourceBatchNumber = "";
    /**
     * Place name for the sold-to tooltip, taken from the first address of the opened sale's
     * business.
     */
    String village = "";



    /**
     * Stores the caller's context and extras on the new instance; initUi replaces the context with
     * getContext() once the view is built.
     */
    public static NaupliiSaleFragment getInstance(Context context, Object extras) {
        NaupliiSaleFragment naupliiSaleFragment = new NaupliiSaleFragment();
        naupliiSaleFragment.context = context;
        naupliiSaleFragment.extras = extras;
        return naupliiSaleFragment;
    }


    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // The binding is kept for all later view access and also returned to the base class as
        // this screen's view binding.
        binding = FragmentNaupliiSaleBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        context = getContext();
        // A ViewModelProvider scoped to this fragment hands back the same view model for the life
        // of the fragment, so fetches and LiveData survive configuration changes.
        naupliiSaleFragmentVm = new ViewModelProvider(this).get(NaupliiSaleFragmentVm.class);

        //Fetching Source Batches
        if (PreferenceUtils.getBoolean("is_from_hatch_sale",false)){
            if (PreferenceUtils.getBoolean("show_production_unit_in_mtl",false)){
                naupliiSaleFragmentVm.fetchSourceBatches(PreferenceUtils.getInt("pu_id",0),false);
            }else {
                naupliiSaleFragmentVm.fetchSourceBatches(LocalDataStore.currentProductionUnitId(), true);//Fetch Source Batches
            }
        }

        // Batches load for the stored hatch batch number in hatch-sale mode and otherwise for the
        // current maturation source batch; the result arrives on naupliiBatchListLive.
        if (PreferenceUtils.getBoolean("is_from_hatch_sale",false)){
            naupliiSaleFragmentVm.fetchNaupliiBatches(PreferenceUtils.getString("current_batch_number",null));
        }else {
            naupliiSaleFragmentVm.fetchNaupliiBatches(LocalDataStore.currentMaturationBatchSourceNumber());
        }


        // Captured before any re-issue resize, so resetLayoutParams can restore the card exactly.
        originalParams =  (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();

        // Asks other bus listeners to hide their sections and move to the nauplii page as soon as
        // this screen is built.
        RxEventBus.send(new OnHideSections()); //Hide Sections Event
        RxEventBus.send(new OnSwipeToNauplii());

        binding.tahNaupliiSale.setSecondHeaderValue("0");
        // Totals are shown with two decimals, so 2.5 lakh appears as 2.50; createShiftRequest and
        // createSaleRequest parse the header text back with this same pattern.
        decimalFormat = new DecimalFormat("0.00");

        // Default text when nothing is picked; isFormValid replaces it only in edit or re-issue
        // mode.
        binding.txtSubmitError.setText("Pick Nauplii from at least one batch");

        // Records nauplii as the sale type in the shared store for other screens.
        LocalDataStore.currentSaleType = "nauplii";

        // The state view's action closes the activity and leaves a sale_back flag in preferences;
        // onEmptyState later swaps in a listener that closes without that flag.
        binding.vssNaupliiSale.setActionListener(action -> {
            if (getActivity() != null) {
                PreferenceUtils.putBoolean("sale_back",true);
                getActivity().finish();
            }
        });

        binding.tahNaupliiSale.setDateLabel(BhUtils.getDateWithNames(BhUtils.returnCurrentDate())); //Show Current Date

        // Filters the shown batches by hatch name as the user types, ignoring case, so typing "ab"
        // keeps a hatch named "HAB-2". skipInitialValue stops a pass when the subscription starts,
        // and the subscription is disposed with the fragment's others.
        Disposable disposable = RxTextView.textChanges(binding.etHatchNameFilter)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // A non-empty query rebuilds the subset from the full list, skipping null rows
                    // and rows without a hatch name; an empty query shows the full list again.
                    if (charSequence.length() > 0) {
                        filteredNaupliiBatchesList.clear();
                        if (naupliiBatchesList != null && naupliiBatchesList.size() > 0) {
                            if (naupliiBatchAdapter != null) {
                                for (int i = 0; i < naupliiBatchesList.size(); i++) {
                                    if (naupliiBatchesList.get(i) != null && naupliiBatchesList.get(i).getHatch_name() != null) {
                                        LogArsenal.debugLog("=======> charsequence:" + charSequence.toString());
                                        LogArsenal.debugLog("=======> tgankName:" + naupliiBatchesList.get(i).getHatch_name());
                                        if (naupliiBatchesList.get(i).getHatch_name().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                            filteredNaupliiBatchesList.add(naupliiBatchesList.get(i));
                                        }
                                    }
                                }
                                // The same list object is refilled and submitted again, so a full
                                // refresh of the adapter is also requested.
                                naupliiBatchAdapter.submitList(filteredNaupliiBatchesList);
                                naupliiBatchAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        naupliiBatchAdapter.submitList(naupliiBatchesList);
                    }
                });

        compositeDisposable.add(disposable);

        //Click Listener
        binding.btnSale.setOnClickListener(v -> {
            // The adapter's own count check must pass first. Then a viewed sale in edit mode sends
            // an update, a re-issue sends a shift or sale for the viewed sale, and any other case
            // opens the buyer sheet for a new sale.
            if (naupliiBatchAdapter.isCountsValid()) {
                if (isFromViewItem && isFromEdit && !isFromReIssue) {
                    // The button stays disabled while the request runs; the data, empty, action
                    // and error state handlers all enable it again.
                    BhUtils.btnEnabled(binding.btnSale,false);
                    createUpdateRequest();
                } else if (isFromEdit && isFromReIssue) {
                    if (isFormValid()) {
                        BhUtils.btnEnabled(binding.btnSale,false);
                        // During a re-issue, the sale being re-issued decides between a shift to
                        // its farm site and a sale to the original buyer.
                        if ("Shift".equals(currentSaleDetails.getTransaction())){
                            // Only the seller farm site id is filled in; createShiftRequest reads
                            // nothing else from the FarmSite.
                            createShiftRequest(new FarmSite(null, null, null, currentSaleDetails.getSellerFarmSiteId(), null));
                        }else {
                            // true makes createSaleRequest take the buyer ids from the viewed sale
                            // instead of the selected buyer.
                            createSaleRequest(true);
                        }
                    }
                } else {
                    openFarmerDetailsBs();
                }
            }
        });
        binding.tahNaupliiSale.setDateChangeListener(selectedDateString -> {
            LogArsenal.debugLog("selectedDate==> " + selectedDateString);
            selectedDate = selectedDateString;
        });

    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        // One subscription handles every bus event this screen uses, branching on the event type;
        // errors in the stream are logged through BluhErrorConsumer.
        Disposable disposable = RxEventBus.toObservable()
                .subscribe(event -> {
                    if (event instanceof OnSourceBatchChanged) {
                        // A new source batch reloads its hatch batches and drops the hatch extras,
                        // so the reloaded list is shown without the hatch filter.
                        naupliiSaleFragmentVm.fetchNaupliiBatches(((OnSourceBatchChanged) event).getSourceBatch().getSourceBatchNumber());
                        currentSourceBatchNumber = ((OnSourceBatchChanged) event).getSourceBatch().getSourceBatchNumber();
                        extras = null;

                    } else if (event instanceof OnNaupliiSalePickedCountChanged) { //Picked Count Event
                        // Each count change hides the submit error and reads the total again from
                        // the adapter instead of adding deltas. The header is updated only for a
                        // new sale or an edit, so in view mode it keeps the sold total from
                        // totalSaleCountLive.
                        binding.txtSubmitError.setVisibility(View.GONE);
                        totalPickedCount = naupliiBatchAdapter.getPickedCount(); //Total Count
                        if (!isFromViewItem) {
                            binding.tahNaupliiSale.setSecondHeaderValue(decimalFormat.format(totalPickedCount) + "");
                        } else if (isFromViewItem && isFromEdit) {
                            binding.tahNaupliiSale.setSecondHeaderValue(decimalFormat.format(totalPickedCount) + "");
                        }
                    } else if (event instanceof PersonSelectedEvent) { //Person Selected Event
                        // Only stored here; createSaleRequest reads it when the buyer sheet
                        // submits a sale.
                        selectedBuyer = ((PersonSelectedEvent) event).getPerson(); //Getting Person Details of the selected buyer

                    } else if (event instanceof SubmitSale) { //Submit Sale Event
                        // The picked total is checked again before the sale request is built, so a
                        // cleared pick shows the error instead of sending.
                        if (isFormValid()) {
                            createSaleRequest(false);
                        }
                    } else if (event instanceof SubmitShift) { //Submit Shift Event
                        if (isFormValid()) {
                            // The chosen farm site becomes the seller site of the shift request.
                            selectedFarmSite = ((SubmitShift) event).getFarmSite();
                            createShiftRequest(((SubmitShift) event).getFarmSite());
                        }

                    } else if (event instanceof OnProductionUnitChanged) {
                        LogArsenal.debugLog("Coming===> OnProductionUnitChanged From====> " + ((OnProductionUnitChanged) event).getReceivedFromScreen());


                    } else if (event instanceof OnSaleListItemClicked) { //View Sale Details Event

                        // Leaving an edit or re-issue for another listed sale restores the card
                        // layout before the new sale is shown.
                        if (isFromEdit || isFromReIssue) {
                            resetLayoutParams();
                        }
                        currentSaleDetails = ((OnSaleListItemClicked) event).getSaleDetails();
                        Log.d("currentSaleDetail:===",currentSaleDetails.toString());
                        // Enters view mode. isViewSale makes the next batch list and details
                        // emissions reload data for this sale, and the edit and re-issue flags
                        // start cleared.
                        isFromViewItem = true; //true
                        isViewSale = true; //true
                        isFromReIssue = false; //false
                        isFromEdit = false; //false
                        RxEventBus.send(new OnShowOptions(true)); //Option Menu(Edit,Re-Issue)

                        // The label is prepared for a later edit; the button itself stays hidden
                        // until OnEditClicked shows it.
                        binding.btnSale.setText(getString(R.string.update));

                        binding.btnSale.setVisibility(View.GONE);
                        binding.tahNaupliiSale.setHeaderLabel("");
                        binding.tahNaupliiSale.setSoldCountHeaderTxt("");
                        binding.tahNaupliiSale.showSoldUnit(false);
                        binding.tahNaupliiSale.setSecondHeaderLabel(getString(R.string.total_count_colon));

                        // The details arrive on naupliiSaleDetailsListLive, where isViewSale makes
                        // the observer announce the sale and reload its source batch data.
                        naupliiSaleFragmentVm.fetchNaupliiDetails(currentSaleDetails.getId());

                        // Sets the start margin of the second header label inside the header's own
                        // constraint layout; the re-issue branch reattaches the same label after
                        // the sold unit.
                        ConstraintLayout saleHeaderParent = binding.tahNaupliiSale.findViewById(R.id.sale_header_parent);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(saleHeaderParent);
                        constraintSet.setMargin(binding.tahNaupliiSale.findViewById(R.id.txt_second_header_label).getId(), ConstraintSet.START, (int) context.getResources().getDimension(R.dimen.spacing_small));
                        constraintSet.applyTo(saleHeaderParent);


                    } else if (event instanceof OnPlusClicked) { //Plus Event
                        // The plus action starts a new sale: the adapter leaves edit mode, then
                        // invalidateAll resets the header, flags and layout and refetches batches.
                        isFromViewItem = false;
                        if (naupliiBatchAdapter != null) {
                            naupliiBatchAdapter.isFromEditItem(false, null);
                        }
                        invalidateAll();


                    } else if (event instanceof OnReIssueClicked) { //Re Issue Event
                        // A re-issue needs edit mode, so the edit event is sent when edit is not
                        // yet active; its handler sets isFromEdit and shows the sale button.
                        if (!isFromEdit) { //Checks if Not already Edit Portion Enabled
                            RxEventBus.send(new OnEditClicked()); //Enable Edit Portion
                        }
                        isFromReIssue = true; //true

                        // Header changes apply only when an adapter exists: the header shows the
                        // total already sold and labels the second value as the re-issue amount.
                        if (naupliiBatchAdapter != null) {
                            naupliiBatchAdapter.isFromReIssue(true);

                            binding.tahNaupliiSale.setSecondHeaderLabel(getString(R.string.reissue_colon));
                            binding.tahNaupliiSale.setHeaderLabel(getString(R.string.sold_colon));
                            binding.tahNaupliiSale.showSoldUnit(true);

                            ConstraintLayout saleHeaderParent = binding.tahNaupliiSale.findViewById(R.id.sale_header_parent);

                            ConstraintSet constraintSet = new ConstraintSet();

                            constraintSet.clone(saleHeaderParent);
                            constraintSet.connect(binding.tahNaupliiSale.findViewById(R.id.txt_second_header_label).getId(),
                                    ConstraintSet.START, binding.tahNaupliiSale.findViewById(R.id.sold_count_unit).getId(), ConstraintSet.END, 0);
                            constraintSet.setMargin(binding.tahNaupliiSale.findViewById(R.id.txt_second_header_label).getId(), ConstraintSet.START, (int) context.getResources().getDimension(R.dimen.spacing_normal));
                            constraintSet.applyTo(saleHeaderParent);



                            // The sold total is read from the adapter rows of the viewed sale.
                            binding.tahNaupliiSale.setSoldCountHeaderTxt("" + naupliiBatchAdapter.getTotalSoldCount());
                            binding.btnSale.setText(context.getString(R.string.reissue));
                        }
                        // Remarks fields appear only during a re-issue; resetLayoutParams hides
                        // them again.
                        binding.txtRemarks.setVisibility(View.VISIBLE);
                        binding.etRemarks.setVisibility(View.VISIBLE);


                        // The card gets a fixed height with small margins to leave room for the
                        // remarks; resetLayoutParams later restores originalParams.
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        params.setMargins(10, 10, 10, 10);
                        params.height = (int) getActivity().getResources().getDimension(R.dimen._360sdp);

                        binding.cardView.setLayoutParams(params);
                        binding.soldTo.setVisibility(View.GONE);


                    } else if (event instanceof OnEditClicked) { //Edit Event
                        // Makes the sale button visible; its click checks isFromEdit together with
                        // isFromViewItem and isFromReIssue to choose update or re-issue.
                        isFromEdit = true; //true
                        binding.btnSale.setVisibility(View.VISIBLE);
                        binding.soldTo.setVisibility(View.GONE);

                    } else if (event instanceof OnCountsValid) {
                        isPickedCountsValid = ((OnCountsValid) event).isCountsValid();

                    } else if (event instanceof OnSaleFromHatchAction) {
                        // Narrows the shown list to rows whose hatch batch number matches the
                        // hatch in the event, ignoring case; the full list stays intact for the
                        // name filter.
                        LogArsenal.debugLog("=====> Coming in NaupliiSale from OnSaleFromHatchAction======");
                        String hatchData;

                        hatchData=((OnSaleFromHatchAction) event).getHatchData();

                        HatchListItemModel hatchListItem=new Gson().fromJson(hatchData, new TypeToken<HatchListItemModel>() {}.getType());
                        if (hatchListItem!=null){
                            filteredNaupliiBatchesList.clear();
                            for (int i=0;i<naupliiBatchesList.size();i++)
                            {
                                if (naupliiBatchesList.get(i).getHatchBatchNumber().equalsIgnoreCase(hatchListItem.getHatchBatchNumber())){
                                    filteredNaupliiBatchesList.add(naupliiBatchesList.get(i));
                                    naupliiBatchAdapter.submitList(filteredNaupliiBatchesList);
                                }
                            }
                        }
                    } else if (event instanceof OnEmpty){
                        // An empty result shows the no-data state and hides the list, button,
                        // filter and header total.
                        binding.vssNaupliiSale.setInfo(2, "", getString(R.string.no_data_found_for_this_source_batch));
                        binding.vssNaupliiSale.showState(2);
                        showEmptyViews(true);
                    }

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));
        compositeDisposable.add(disposable);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();

        // The base class watches the view model's screen states; a second observer further down on
        // the same LiveData handles submission results.
        observeScreenStates(naupliiSaleFragmentVm.screenStateLive);

        // Each batch list goes to a new adapter, either whole or, in hatch-sale mode with extras
        // present, only the rows matching the hatch in the extras' returnTankObj. For example,
        // extras holding hatch batch HB-7 keep only rows whose hatch batch number equals hb-7 in
        // any case.
        naupliiSaleFragmentVm.naupliiBatchListLive.observe(this, tanks -> {
            // An empty list leaves the screen as it is.
            if (tanks.size() > 0) {
                if (extras !=null && PreferenceUtils.getBoolean("is_from_hatch_sale",false))
                {
                    String hatchDataFromExtras;
                    hatchDataFromExtras=(String) extras;
                    HatchListItemModel hatchListItem;

                    LogArsenal.debugLog("nauplii Sale Fragment===hatchData_From_Extras==> "+hatchDataFromExtras);
                    // On a JSON error the trace is printed and no adapter is set up for this list.
                    try {
                        JSONObject jsonObject=new JSONObject(hatchDataFromExtras);
                        String hatchDataObject=jsonObject.getString("returnTankObj");
                        LogArsenal.debugLog("nauplii Sale Fragment===hatchObject==> "+hatchDataObject);
                        hatchListItem=new Gson().fromJson(hatchDataObject, new TypeToken<HatchListItemModel>() {}.getType());
                        LogArsenal.debugLog("nauplii Sale Fragment===isFromHatch"+
                                " and Hatch Data==> "+hatchListItem);
                        if (hatchListItem!=null){
                            filteredNaupliiBatchesList.clear();
                            for (int i=0;i<tanks.size();i++)
                            {
                                if (tanks.get(i).getHatchBatchNumber().equalsIgnoreCase(hatchListItem.getHatchBatchNumber())){
                                    LogArsenal.debugLog("======> Batch Found ===== "+
                                            (tanks.get(i).getHatchBatchNumber())+" model's :"+hatchListItem.getHatchBatchNumber());
                                    filteredNaupliiBatchesList.add(tanks.get(i));
                                }
                            }
                            // No match shows a not-found state with its action relabelled to go
                            // back; the state view's action listener closes the activity.
                            if (filteredNaupliiBatchesList.size()>0){
                                setUpAdapter(filteredNaupliiBatchesList);
                            } else {
                                binding.vssNaupliiSale.setInfo(2, "", "Hatch batch not found");
                                binding.vssNaupliiSale.showState(2);
                                binding.vssNaupliiSale.setActionButtonTitle("GO BACK");
                                showEmptyViews(true);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                }else {
                    setUpAdapter(tanks);
                }
                // The full list is kept for the name filter even when only a filtered subset is
                // displayed. The list is replaced on each fetch, so repeated fetches do not add
                // entries on top of the earlier ones.
                naupliiBatchesList.clear();
                naupliiBatchesList.addAll(tanks);
                // After a listed sale is opened, its details are fetched once more when its
                // batches arrive, and clearing isViewSale makes this happen once per opened sale.
                if (isViewSale) { //Validation for Setting "isViewSale"
                    isViewSale = false;
                    naupliiSaleFragmentVm.fetchNaupliiDetails(currentSaleDetails.getId());
                }

            }

        });
        // While isViewSale is set, the first row announces the sale's production unit and source
        // batch, shown by alias when present or else by number, and reloads them. Otherwise the
        // rows replace the adapter, are tied to the viewed sale for editing, and the sold-to
        // control appears.
        naupliiSaleFragmentVm.naupliiSaleDetailsListLive.observe(this, tanks -> {
            if (tanks.size() > 0) {
                if (isViewSale) {// Validation for setting Sale Details
                    if (tanks.get(0)!=null){
                        RxEventBus.send(new OnViewSale(tanks.get(0).getProduction_unit_id(),
                                tanks.get(0).getSource_batch_number(),
                                tanks.get(0).getSource_batch_alias() == null ? tanks.get(0).getSource_batch_number() : tanks.get(0).getSource_batch_alias()));
                        naupliiSaleFragmentVm.fetchSourceBatches(tanks.get(0).getProduction_unit_id(), false);
                        naupliiSaleFragmentVm.fetchNaupliiBatches(tanks.get(0).getSource_batch_number());
                    }

                } else {
                    if (naupliiBatchAdapter != null) {
                        // A success panel still showing from the last submission is closed before
                        // the sale's rows are shown.
                        if (isSuccessShowing) {
                            showSuccessLayout(false, "", "", "");
                        }
                        setUpAdapter(tanks); // Setting the Adapter
                        // setUpAdapter made a fresh adapter, so the edit link to the viewed sale
                        // must be set again.
                        if (isFromViewItem) {
                            naupliiBatchAdapter.isFromEditItem(true, currentSaleDetails);
                        }
                    }

                    binding.soldTo.setVisibility(View.VISIBLE);
                    binding.btnSale.setVisibility(View.GONE);

                    //Tool Tip For TextView in the Bottom End of the List For showing "SoldTo"  Business Name
                    if (currentSaleDetails!=null && currentSaleDetails.getBusinessDetail()!=null &&
                            currentSaleDetails.getBusinessDetail().getAddress().size()>0){
                        LogArsenal.debugLog("=====Address====="+new Gson().toJson(currentSaleDetails.getBusinessDetail().getAddress()));
                        if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getCity()!=null){
                            village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getCity();
                        } else if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getStreet()!=null){
                            village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getStreet();
                        } else if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getDistrict()!=null){
                            village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getDistrict();
                        }
                    }
                    // The tooltip shows the business name and place; nothing opens when the sale
                    // has no business details.
                    binding.soldTo.setOnClickListener(soldToBtn -> {
                        if (currentSaleDetails != null && currentSaleDetails.getBusinessDetail() != null) {
                            showSoldToolTip(currentSaleDetails.getBusinessDetail().getBusinessName(), village);
                        }
                    });

                }
            }
        });

        naupliiSaleFragmentVm.screenTypeLive.observe(this, screenType -> {
            currentScreenType = screenType;
        });

        // Sale details from the view model start the second step of a submission: per-batch lines
        // for that sale, in re-issue form while isFromReIssue is set.
        naupliiSaleFragmentVm.saleDetailsLive.observe(this, saleDetails -> {
            if (saleDetails != null) {
                createTankSaleRequest(saleDetails, isFromReIssue);
            }

        });
        // Only DATA_STATE is handled here, for ADD_TYPE or UPDATE_TYPE. Setting the type to
        // NONE_TYPE afterwards means a later DATA_STATE shows no success unless the view model
        // publishes a type again.
        naupliiSaleFragmentVm.screenStateLive.observe(this, screenState -> {
            if (currentScreenType == CurrentScreenType.ADD_TYPE) { //Add Type
                if (screenState == ScreenState.DATA_STATE) {

                    List<MaturationRequest> maturationRequestList = new ArrayList<>();
                    // After a sale that sold out a batch, the closure requests collected by
                    // createTankSaleRequest are sent through addMaturation and the flag is
                    // cleared.
                    if (isFullSale) {
                        for (MaturationRequest request : maturationRequests) {
                            maturationRequestList.add(request);
                            MaturationRequestList requestList = new MaturationRequestList();
                            requestList.setMaturationRequestsList(maturationRequestList);
                            naupliiSaleFragmentVm.addMaturation(requestList);
                        }
                        isFullSale = false;
                    }
                    // The message begins with the raw double total, so 2.5 lakh reads as 2.5
                    // followed by the sold-text resource.
                    showSuccessLayout(true, totalPickedCount + getString(R.string.lakh_nauplii_sold_successfully), getString(R.string.another_sale_transaction), ""); //Showing Success Layout
                    // The buyer sheet is closed and its submit button re-enabled for the next time
                    // it opens.
                    if (saleBsFragment != null) { //Dismissing SaleBsFragment
                        saleBsFragment.dismiss();
                        saleBsFragment.enableSubmitBtn();
                    }
                    currentScreenType = CurrentScreenType.NONE_TYPE;
                    if (isFromReIssue) {
                        isFromReIssue = false;
                    }
                    if (isFromReIssue || isFromEdit) {
                        resetLayoutParams();
                    }

                    BhUtils.btnEnabled(binding.btnSale,true);
                }
            } else if (currentScreenType == CurrentScreenType.UPDATE_TYPE) {
                if (screenState == ScreenState.DATA_STATE) {
                    // The update message shows the total with two decimals, so 3.75 lakh reads as
                    // 3.75 followed by the lakh label.
                    showSuccessLayout(true, getString(R.string
                                    .sale_transaction_updated_sucessfully_total_nauplii_sold)
                            +decimalFormat.format(totalPickedCount) +" "+ getString(R.string.lakh), getString(R.string.another_sale_transaction), "");
                    currentScreenType = CurrentScreenType.NONE_TYPE;
                    // Leaves view mode and hides the edit and re-issue options, then restores the
                    // card.
                    isFromViewItem = false;
                    RxEventBus.send(new OnShowOptions(false));
                    resetLayoutParams();

                    BhUtils.btnEnabled(binding.btnSale,true);
                }
            }
        });
        // In view mode without editing, the header shows the sale's sold total converted from
        // units to lakh: 350000 becomes 3.50.
        naupliiSaleFragmentVm.totalSaleCountLive.observe(this, count -> {
            if (isFromViewItem && !isFromEdit) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                binding.tahNaupliiSale.setSecondHeaderValue("" + decimalFormat.format(count / 100000d));
            }
        });

    }

    @Override
    protected void onDataState() {
        super.onDataState();
        // Shows the list, filter, button and header total and enables the button for the next
        // submission.
        binding.vssNaupliiSale.showState(0);
        binding.rvNaupliiBatches.setVisibility(View.VISIBLE);
        binding.btnSale.setVisibility(View.VISIBLE);
        binding.tankFilterLayout.setVisibility(View.VISIBLE);
        binding.tahNaupliiSale.hideTotalCount(false);
        BhUtils.btnEnabled(binding.btnSale,true);
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // Shows the no-data state and replaces the action listener from initUi with one that
        // closes the activity without setting sale_back.
        binding.vssNaupliiSale.setInfo(2, "", getString(R.string.no_data_found_for_this_source_batch));
        binding.vssNaupliiSale.showState(2);
        binding.rvNaupliiBatches.setVisibility(View.GONE);
        binding.btnSale.setVisibility(View.GONE);
        binding.vssNaupliiSale.setActionListener(action -> {
            getActivity().finish();
        });
        binding.tahNaupliiSale.hideTotalCount(true);
        binding.tankFilterLayout.setVisibility(View.GONE);
        BhUtils.btnEnabled(binding.btnSale,true);
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        // The progress state hides the filter while loading; the list and button keep their
        // visibility.
        binding.vssNaupliiSale.showState(3);
        binding.tankFilterLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // Action failures show a toast and re-enable both the sale button and the sheet's submit
        // button, leaving the list in place.
        Toast.makeText(getContext(), ErrorParser.parseError(errorHolder), Toast.LENGTH_SHORT).show();
        BhUtils.btnEnabled(binding.btnSale,true);
        if (saleBsFragment != null) {
            saleBsFragment.enableSubmitBtn();
        }
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // The sheet's submit button is re-enabled in every case, so a failed submission can be
        // sent again.
        String errorMsg = ErrorParser.parseError(errorHolder);
        if (saleBsFragment != null) {
            saleBsFragment.enableSubmitBtn();
        }

        if (isFromEdit || isFromReIssue || isFromViewItem) { //While viewing, editing or re-issuing show a toast, otherwise the error state
            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            binding.vssNaupliiSale.setInfo(1, "", errorMsg);
            binding.vssNaupliiSale.showState(1);
            binding.btnSale.setVisibility(View.GONE);
            binding.rvNaupliiBatches.setVisibility(View.GONE);
            binding.tankFilterLayout.setVisibility(View.GONE);
            binding.tahNaupliiSale.hideTotalCount(true);
        }
        BhUtils.btnEnabled(binding.btnSale,true);
    }

    //Resetting All Views and variables
    private void invalidateAll() {
        // Returns to a fresh new-sale screen: totals and labels reset, options hidden, mode flags
        // cleared, card restored, hatch extras dropped and batches refetched. The refetch uses the
        // last chosen source batch, or the current maturation source batch when none was chosen;
        // OnReset tells other listeners.
        totalPickedCount = 0;
        binding.tahNaupliiSale.setSecondHeaderValue("0.0");
        binding.tahNaupliiSale.setSecondHeaderLabel(getString(R.string.total_picked_colon));
        binding.tahNaupliiSale.setHeaderLabel("");
        binding.tahNaupliiSale.setSoldCountHeaderTxt("");
        binding.tahNaupliiSale.showSoldUnit(false);
        RxEventBus.send(new OnShowOptions(false));
        binding.btnSale.setText(getString(R.string.sale));

        if (currentSourceBatchNumber!=null && !TextUtils.isEmpty(currentSourceBatchNumber))
        {
            naupliiSaleFragmentVm.fetchNaupliiBatches(currentSourceBatchNumber);
        }else {
            naupliiSaleFragmentVm.fetchNaupliiBatches(LocalDataStore.currentMaturationBatchSourceNumber());
        }

        isFromReIssue = false;
        isFromViewItem = false;
        isFromEdit = false;
        resetLayoutParams();
        binding.soldTo.setVisibility(View.GONE);
        binding.btnSale.setVisibility(View.VISIBLE);
        binding.tankFilterLayout.setVisibility(View.VISIBLE);
        BhUtils.btnEnabled(binding.btnSale,true);
        extras = null;
        RxEventBus.send(new OnReset());
    }
    private void invalidateNaupliiViews() {
        // Same reset as invalidateAll, reached from the success panel, but it refetches with
        // currentSourceBatchNumber without the maturation fallback and sends OnResetNaupliiViews
        // instead of OnReset.
        totalPickedCount = 0;
        binding.tahNaupliiSale.setSecondHeaderValue("0.0");
        binding.tahNaupliiSale.setSecondHeaderLabel(getString(R.string.total_picked_colon));
        binding.tahNaupliiSale.setHeaderLabel("");
        binding.tahNaupliiSale.setSoldCountHeaderTxt("");
        binding.tahNaupliiSale.showSoldUnit(false);
        RxEventBus.send(new OnShowOptions(false));
        binding.btnSale.setText(getString(R.string.sale));
        LogArsenal.debugLog("CheckCurrentSourceBatch===> "+currentSourceBatchNumber);
        naupliiSaleFragmentVm.fetchNaupliiBatches(currentSourceBatchNumber);
        isFromReIssue = false;
        isFromViewItem = false;
        isFromEdit = false;
        resetLayoutParams();
        binding.soldTo.setVisibility(View.GONE);
        binding.btnSale.setVisibility(View.VISIBLE);
        binding.tankFilterLayout.setVisibility(View.VISIBLE);
        BhUtils.btnEnabled(binding.btnSale,true);
        extras = null;
        RxEventBus.send(new OnResetNaupliiViews());
    }
    private void showEmptyViews(boolean show) {
        // true hides the list, button, filter and header total; false shows them.
        binding.rvNaupliiBatches.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.btnSale.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.tankFilterLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.tankFilterLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.tahNaupliiSale.hideTotalCount(show);
    }


    private void setUpAdapter(List<NaupliiBatch> naupliiBatches) {
        // Each call builds a new adapter, so picked counts and modes of the earlier one are gone;
        // callers set edit mode again after this when needed.
        naupliiBatchAdapter = new NaupliiBatchAdapter(getContext());
        // The adapter's row subscriptions end with this view.
        compositeDisposable.add(naupliiBatchAdapter.compositeDisposable);
        binding.rvNaupliiBatches.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNaupliiBatches.setAdapter(naupliiBatchAdapter);
        binding.rvNaupliiBatches.setVisibility(View.VISIBLE);
        naupliiBatchAdapter.submitList(naupliiBatches);

    }

    private boolean isFormValid() {
        boolean isValid = false;


            // Only the picked total is checked, so any total above zero passes. Otherwise the
            // error is shown, worded for re-issue or edit, and a new sale keeps the text set in
            // initUi.
            if (totalPickedCount > 0) { //Valid Pick Count
                isValid = true;
            } else { //Invalid Pick Count
                if (isFromReIssue) {
                    binding.txtSubmitError.setText(UtilArsenal.setStringValue(context, getString(R.string.pick_nauplii_to_reissue)));
                } else if (isFromEdit) {
                    binding.txtSubmitError.setText(UtilArsenal.setStringValue(context, getString(R.string.pick_nauplii_from_atleast_one_tank)));
                }
                binding.txtSubmitError.setVisibility(View.VISIBLE);

            }


        return isValid;
    }


    private void resetLayoutParams() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 10, 10, 10);
        params.height = (int) getResources().getDimension(R.dimen._420sdp);
        // Restores the card to the params captured in initUi and hides the remarks fields shown
        // for a re-issue.
        binding.cardView.setLayoutParams(originalParams);
        binding.etRemarks.setVisibility(View.GONE);
        binding.txtRemarks.setVisibility(View.GONE);
    }

    private void openFarmerDetailsBs() {
        // The buyer sheet opens only after the picked total passes isFormValid; keeping it in
        // saleBsFragment lets the success and error handlers close it or re-enable its submit
        // button.
        if (isFormValid()) {
            saleBsFragment = new SaleBsFragment(getContext(), "Farmer", "618a18ac0f339c001e991b08", "nauplii");
            saleBsFragment.show(getChildFragmentManager(), "SaleBsFragment");
        }
    }

    private void showSoldToolTip(String organizationName, String villageName) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tool_tip, null);

        MaterialTextView txtBuyerName = view.findViewById(R.id.txt_buyer_name);
        txtBuyerName.setText(organizationName);

        MaterialTextView txtVillageName = view.findViewById(R.id.txt_village_name);
        // A missing place name shows "NA" so the tooltip never has an empty line.
        if (!TextUtils.isEmpty(villageName)) {
            txtVillageName.setText(villageName);
        } else {
            txtVillageName.setText("NA");
        }
        // The cast needs the context to be an AppCompatActivity; the tooltip sits right of the
        // sold-to control and hides itself after 6000 ms.
        ViewTooltip.on((AppCompatActivity) context, binding.soldTo)
                .autoHide(true, 6000)
                .corner(10)
                .padding(5, 5, 5, 10)
                .customView(view)
                .position(ViewTooltip.Position.RIGHT)
                .show();

    }

    private void createShiftRequest(FarmSite farmSite) {
        SaleRequest saleRequest = new SaleRequest();
        // A shift names the current user and business on both sides; the buyer side uses the
        // current farm site and the seller side the given one.
        saleRequest.setBuyer_person_id(LocalDataStore.currentPersonId());
        saleRequest.setBuyerBusinessId(LocalDataStore.currentBusinessId());
        saleRequest.setSeller_person_id(LocalDataStore.currentPersonId());
        saleRequest.setSellerBusinessId(LocalDataStore.currentBusinessId());
        saleRequest.setBuyerFarmSiteId(LocalDataStore.currentFarmSiteId());
        saleRequest.setSellerFarmSiteId(farmSite.getId());
        saleRequest.setTransaction("Shift");
        // The header total in lakh becomes units: "2.50" parses to 2.5 and 2.5 times 100000 rounds
        // to 250000.
        saleRequest.setSale_quantity(Math.round(decimalFormat.parse(binding.tahNaupliiSale.getTotalCount(), new ParsePosition(0)).doubleValue() * (100000.0)));

        // The header date is converted from the dd-MMM-yyyy shown to the yyyy-MM-dd the request
        // carries.
        saleRequest.setDate(DateArsenal.changeDateFormat(binding.tahNaupliiSale.getSelectedDate(),"dd-MMM-yyyy","yyyy-MM-dd"));
        saleRequest.setTime(BhUtils.returnCurrentTime());
        saleRequest.setTime(BhUtils.returnCurrentTime());
        saleRequest.setCreatedby(LocalDataStore.currentPersonId());
        saleRequest.setUpdatedby(LocalDataStore.currentPersonId());
        LogArsenal.debugLog("==============> Request ===========" + new Gson().toJson(saleRequest));
        naupliiSaleFragmentVm.addSale(saleRequest);
    }

    private void createSaleRequest(boolean isFromReIssued) {
        String buyerBusinessId = null, buyerPersonId = null;

        // A re-issue goes to the buyer of the viewed sale; a new sale goes to the buyer chosen in
        // the sheet, and only when that buyer has a business id.
        if (isFromReIssued) {
            buyerBusinessId = currentSaleDetails.getBuyerBusinessId();
            buyerPersonId = currentSaleDetails.getBuyerPersonId();
        } else {
            if (selectedBuyer!=null && selectedBuyer.getBusinessID()!=null){
                buyerBusinessId = selectedBuyer.getBusinessID();
                buyerPersonId = selectedBuyer.getId();
            }

        }
        LogArsenal.debugLog("====> Check ids buyerBusinessId: "+buyerBusinessId);
        LogArsenal.debugLog("====> Check ids buyerPersonId: "+buyerPersonId);

        SaleRequest saleRequest = new SaleRequest();
        // Without a buyer business id an alert is shown and nothing is sent; the quantity and date
        // follow the same conversions as createShiftRequest.
        if (buyerBusinessId != null) {
            saleRequest.setBuyer_person_id(buyerPersonId);
            saleRequest.setBuyerBusinessId(buyerBusinessId);
            saleRequest.setSeller_person_id(LocalDataStore.currentPersonId());
            saleRequest.setSellerBusinessId(LocalDataStore.currentBusinessId());
            saleRequest.setSale_quantity(Math.round(decimalFormat.parse(binding.tahNaupliiSale.getTotalCount(), new ParsePosition(0)).doubleValue() * (100000.0)));
            saleRequest.setDate(DateArsenal.changeDateFormat(binding.tahNaupliiSale.getSelectedDate(),"dd-MMM-yyyy","yyyy-MM-dd"));
            saleRequest.setTime(BhUtils.returnCurrentTime());
            saleRequest.setTime(BhUtils.returnCurrentTime());
            saleRequest.setCreatedby(LocalDataStore.currentPersonId());
            saleRequest.setUpdatedby(LocalDataStore.currentPersonId());
            saleRequest.setTransaction("Sale");
            LogArsenal.debugLog("==============> Request ===========" + new Gson().toJson(saleRequest));
            naupliiSaleFragmentVm.addSale(saleRequest);
        } else {
            BhUtils.showAlert(getContext(),getString(R.string.business_or_person_details_do_not_exist));
        }
    }

    private void createTankSaleRequest(SaleDetails saleDetails, boolean isFromReIssue) {
        // Builds one NaupliiSale line per holder whose count changed, tied to the sale just
        // created, and sends them all with addTankSale; untouched rows are left out.
        List<NaupliiSale> nauplii = new ArrayList<>();
        maturationRequests.clear();
        for (Map.Entry<Integer, PickedCountHolder> entry : naupliiBatchAdapter.getPickedCounts().entrySet()) {
            PickedCountHolder pickedCountHolder = entry.getValue();
            if (pickedCountHolder != null && pickedCountHolder.isCountChanged()) {
                NaupliiSale naupliiSale = new NaupliiSale();
                // Re-issue uses the re-issue count and a new sale the picked count, both in lakh,
                // multiplied to units and truncated. For example, 1.25 lakh gives 125000, and with
                // 50000 sold before, the total sold becomes 175000.
                if (isFromReIssue) {
                    if (pickedCountHolder.getReIssueCount() != null) {
                        naupliiSale.setSaleCount((long) (pickedCountHolder.getReIssueCount() * 100000));
                        naupliiSale.setTotalSaleCount(pickedCountHolder.getPrevSoldCount().intValue() + naupliiSale.getSaleCount());
                    }
                } else {
                    if (pickedCountHolder.getPickedCount() != null) {
                        naupliiSale.setSaleCount((long) (pickedCountHolder.getPickedCount() * 100000));
                        naupliiSale.setTotalSaleCount(pickedCountHolder.getPrevSoldCount().intValue() + naupliiSale.getSaleCount());
                    }
                }
                // A positive rearing available value keeps the batch in force; zero or less closes
                // it below.
                if (pickedCountHolder.getRearingAvailable() != null) {
                    naupliiSale.setHatchingAvailable((long) (pickedCountHolder.getRearingAvailable() * 100000));
                    if (pickedCountHolder.getRearingAvailable() > 0) {
                        naupliiSale.setStatus("inForce");
                        HatchListItemModel hatchListItem;

                        // When a pending hatch is stored in hatch_data and this row is that hatch,
                        // its stored nauplii count is set to the rearing available value in units.
                        if(PreferenceUtils.getString("hatch_data", null)!=null){
                            String hatchData;
                            hatchData=PreferenceUtils.getString("hatch_data", null);
                            hatchListItem=new Gson().fromJson(hatchData, new TypeToken<HatchListItemModel>() {}.getType());

                            LogArsenal.debugLog("ComingInside-->");
                            LogArsenal.debugLog("pickedCountHolder.getHatchBatchNumber()-->"+pickedCountHolder.getHatchBatchNumber());
                            LogArsenal.debugLog("hatchData.getHatchBatchNumber()-->"+hatchListItem.getHatchBatchNumber());
                            if (pickedCountHolder.getHatchBatchNumber().equalsIgnoreCase(hatchListItem.getHatchBatchNumber())){
                                hatchListItem.setNaupli_count((int) (pickedCountHolder.getRearingAvailable() * 100000));
                                String updatedPendingNaupliiData;
                                updatedPendingNaupliiData=new Gson().toJson(hatchListItem);
                                LogArsenal.debugLog("updatedPendingNaupliiData-->"+updatedPendingNaupliiData);
                                PreferenceUtils.putString("hatch_data",updatedPendingNaupliiData);

                            }
                        }

                    }
                    // A batch with nothing available clears the pending-hatch preferences and
                    // queues one closure request covering its mating, spawning and hatching
                    // batches, sent after the sale succeeds.
                    if (pickedCountHolder.getRearingAvailable() <= 0) {
                        isFullSale = true;
                        naupliiSale.setStatus("inForce");
                        PreferenceUtils.putBoolean("is_from_pending_nauplii",false);
                        PreferenceUtils.putString("hatch_data", null);

                        MaturationRequest maturationRequest = new MaturationRequest();

                        MatingRequest matingRequest = new MatingRequest();
                        matingRequest.setBatchNumber(pickedCountHolder.getMatingBatchNuber());
                        matingRequest.setMarkedForClosure("2");
                        matingRequest.setStatus("Sold");
                        matingRequest.setTransactions(new ArrayList<>());

                        SpawningRequest spawningRequest = new SpawningRequest();
                        spawningRequest.setSpawningBatchNumber(pickedCountHolder.getSpawningBatchNumber());
                        spawningRequest.setMarkedForClosure("2");
                        spawningRequest.setStatus("Sold");
                        spawningRequest.setProcessId(3L);
                        spawningRequest.setTransactions(new ArrayList<>());

                        HatchingRequest hatchingRequest = new HatchingRequest();
                        hatchingRequest.setHatchBatchNumber(pickedCountHolder.getHatchBatchNumber());
                        hatchingRequest.setMarkedForClosure("2");
                        hatchingRequest.setStatus("Created");
                        hatchingRequest.setProcessId(11L);
                        hatchingRequest.setTransactions(new ArrayList<>());

                        maturationRequest.setMating(matingRequest);
                        maturationRequest.setSpawning(spawningRequest);
                        maturationRequest.setHatching(hatchingRequest);

                        maturationRequests.add(maturationRequest);

                    } else {
                        // A batch with stock left keeps isFullSale true only if an earlier row in
                        // this loop already queued a closure.
                        isFullSale = !maturationRequests.isEmpty();
                        naupliiSale.setMarkedForClosure("1");

                    }
                }
                // Date, time and sale id come from the created sale, so every line joins that
                // sale.
                naupliiSale.setDate(saleDetails.getDate());
                naupliiSale.setTime(saleDetails.getTime());
                naupliiSale.setProcessId(11L);
                naupliiSale.setSaleId(saleDetails.getId());
                naupliiSale.setHatchBatchNumber(pickedCountHolder.getHatchBatchNumber());
                naupliiSale.setCreatedby(LocalDataStore.currentPersonId());
                naupliiSale.setUpdatedby(LocalDataStore.currentPersonId());
                if (pickedCountHolder.getRearingAvailable() != null)
                    naupliiSale.setHatchingAvailable((long) (pickedCountHolder.getRearingAvailable() * 100000));
                nauplii.add(naupliiSale);
            }
        }

        NaupliiSaleRequest naupliiSaleRequest = new NaupliiSaleRequest(nauplii);
        LogArsenal.debugLog("==========> Sale Request======> " + new Gson().toJson(naupliiSaleRequest));
        LogArsenal.debugLog("==========> Maturation Closure Request======> " + PreferenceUtils.getString("current_maturation_request",null));

        naupliiSaleFragmentVm.addTankSale(naupliiSaleRequest);
    }

    /**
     * Sends the viewed sale's edit: one HatchingSaleDetails per row of the adapter's current list,
     * paired with the counts holder stored under the same position, plus the sale total in units.
     */
    private void createUpdateRequest() { //For updating the Sale Transactions

        if (currentSaleDetails != null) {
            HashMap<Integer, PickedCountHolder> counts = naupliiBatchAdapter.getPickedCounts();
            List<NaupliiBatch> naupliiBatches = naupliiBatchAdapter.getCurrentList();
            List<HatchingSaleDetails> saleDetails = new ArrayList<>();


            for (int i = 0; i < naupliiBatches.size(); i++) {
                HatchingSaleDetails hatchingSaleDetails = new HatchingSaleDetails();


                // The counts map is read with the row's position as key, so each position in the
                // current list needs a holder.
                hatchingSaleDetails.setId(naupliiBatches.get(i).getId());

                // The change for one row is the signed difference between the newly picked
                // count, converted from lakh to units, and the count held before picking. For
                // example, a pick of 1.2 lakh gives 120000 units; with 100000 before picking, the
                // difference is 20000. That difference is added to the row's previously sold
                // count (a lowered pick lowers it).
                long diff = (long) (counts.get(i).getPickedCount() * 100000) - counts.get(i).getCountBeforePicking().intValue();

                // The change for one row is the signed difference between the newly picked count
                // in units and the count held before picking. For example, a pick of 1.2 lakh
                // gives 120000 units; with 100000 before picking the difference is 20000, which is
                // added to the row's previously sold count, and a lowered pick lowers it.
                hatchingSaleDetails.setSaleCount(counts.get(i).getPrevSoldCount().intValue() + diff);
                hatchingSaleDetails.setCount((long) (counts.get(i).getRearingAvailable() * 100000));
                hatchingSaleDetails.setStatus("inForce");
                hatchingSaleDetails.setProcessId(11L);
                hatchingSaleDetails.setUpdatedby(LocalDataStore.currentPersonId());
                // When the row has transactions, the first one's id is sent with the new picked
                // count in units.
                if (naupliiBatches.get(i).getTransactions() != null){
                    hatchingSaleDetails.setTransaction(new Transaction(naupliiBatches.get(i).getTransactions().get(0).getId(),(int) (counts.get(i).getPickedCount()*100000),(int)0));
                }

                saleDetails.add(hatchingSaleDetails);
            }

            // The sale total is the picked total in lakh times 100000, truncated: 3.75 lakh gives
            // 375000.
            HatchingSaleUpdateRequest hatchingSaleUpdateRequest = new HatchingSaleUpdateRequest(currentSaleDetails.getId(), (long) (totalPickedCount * 100000), saleDetails);

            LogArsenal.debugLog("===========> updateRequest ==> " + new Gson().toJson(hatchingSaleUpdateRequest));

            naupliiSaleFragmentVm.updateNaupliiSale(currentSaleDetails.getId(), hatchingSaleUpdateRequest);
        }
    }

    private void showSuccessLayout(boolean isShow, String successMessage, String option1Text, String option2Text) {
        // true hides the card and sale button and shows the message with its options, where the
        // first option resets to a new sale through invalidateNaupliiViews. false restores the
        // card and shows the sale button only outside view mode.
        if (isShow) {
            isSuccessShowing = true;
            binding.success.successLayout.setVisibility(View.VISIBLE);
            binding.btnSale.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            binding.success.tvSuccessMessaage.setText(UtilArsenal.setStringValue(context, successMessage));
            binding.success.tvOption1.setText(UtilArsenal.setStringValue(context, option1Text));
            binding.success.tvOption1.setOnClickListener(v -> {
                showSuccessLayout(false, "", "", "");
                invalidateNaupliiViews();

            });
            binding.success.goToHome.setOnClickListener(v -> {

                // Both branches finish the SaleActivity; the ism flag is cleared when it was set.
                if (PreferenceUtils.getBoolean("ism", false)) {
                    if (getContext() != null && getContext() instanceof SaleActivity) {
                        ((SaleActivity) getContext()).finish();
                    }
                    PreferenceUtils.putBoolean("ism", false);
                } else {
                    if (getContext() != null && getContext() instanceof SaleActivity) {
                        ((SaleActivity) getContext()).finish();
                    }
                }

            });
            RxEventBus.send(new OnShowOptions(false));
        } else {
            isSuccessShowing = false;
            binding.success.successLayout.setVisibility(View.GONE);

            if (!isFromViewItem) {
                binding.btnSale.setVisibility(View.VISIBLE);
            }
            binding.cardView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the options, tells listeners to reset and turns hatch-sale mode
        // off, so the next start loads the maturation source batch rather than the hatch batch.
        RxEventBus.send(new OnShowOptions(false));
        RxEventBus.send(new OnReset());
        extras = null;
        PreferenceUtils.putBoolean("is_from_hatch_sale",false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the clearing of hatch extras and hatch-sale mode when the fragment is destroyed,
        // and hides the options.
        RxEventBus.send(new OnShowOptions(false));
        extras = null;
        PreferenceUtils.putBoolean("is_from_hatch_sale",false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the hatch extras and hatch-sale mode again when the screen stops.
        extras = null;
        PreferenceUtils.putBoolean("is_from_hatch_sale",false);
    }
}
