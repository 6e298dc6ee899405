/*
 * Runs the PL sale screen: it loads the production unit's sections and rearing tanks through
 * PLSaleFragmentVm, lists the tanks in a RearingTanksAdapter, and lets the user narrow them by
 * stage, tank name or section. Bus events set three mode flags (view, edit, reissue), and btnSale
 * reads them to start a new sale, update an opened sale, or reissue against it. A new or reissued
 * sale runs as a chain: addSale answers on saleDetailsLive, which builds the tank sale. Its
 * transactions then turn entered bubble details into sale details, and those into individual
 * bubbles. A second observer matches the view model's screen state with the stored screen type to
 * show the success panel.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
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
import com.telvidor.bluhatchapp.databinding.FragmentPlSaleBinding;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnEmptyPL;
import com.telvidor.bluhatchapp.events.OnPlSalePickedCountChanged;
import com.telvidor.bluhatchapp.events.OnPlusClicked;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnSectionsSelectedFilters;
import com.telvidor.bluhatchapp.events.OnShowOptions;
import com.telvidor.bluhatchapp.events.OnShowSections;
import com.telvidor.bluhatchapp.events.OnSuccess;
import com.telvidor.bluhatchapp.events.OnSwipeToPostLarvel;
import com.telvidor.bluhatchapp.events.OnViewPLSale;
import com.telvidor.bluhatchapp.events.PersonSelectedEvent;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SaveCurrentBubblesDetails;
import com.telvidor.bluhatchapp.events.SubmitSale;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.BubblesDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.PickedCountHolder;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.request.sale.Bubble;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.request.sale.PLSaleTransactionDetails;
import com.telvidor.bluhatchapp.models.request.sale.RearingRequest;
import com.telvidor.bluhatchapp.models.request.sale.RearingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.SaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.StageDetail;
import com.telvidor.bluhatchapp.models.request.sale.TankSale;
import com.telvidor.bluhatchapp.models.request.sale.TankSaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.Transaction;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sale.BubbleSaleTransaction;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.SaleBsFragment;
import com.telvidor.bluhatchapp.ui.sale.bubbles.BagsBubblesBsFragment;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PLSaleFragment extends BaseFragment {
    private Context context;
    private FragmentPlSaleBinding binding;
    private RearingTanksAdapter rearingTanksAdapter;
    private PLSaleFragmentVm plSaleFragmentVm;
    /**
     * Total picked, in the same decimal units the adapter and header show. It is replaced on every
     * OnPlSalePickedCountChanged, set to 0 by invalidateAll, and must be above 0 for isFormValid
     * and the bubbles button. Request code multiplies it by 100000, so 1.25 becomes 125000.
     */
    private double totalPickedCount = 0;
    /**
     * isFromViewItem is set when a listed sale is opened, isFromEdit by OnEditClicked and
     * isFromReIssue by OnReIssueClicked, and the combination picks btnSale's action.
     * isSuccessShowing records whether the success panel is up, so a later sale-detail load can
     * hide it.
     */
    private boolean isFromViewItem = false, isFromReIssue = false, isFromEdit = false, isSuccessShowing = false;
    private SaleBsFragment saleBsFragment;
    /**
     * Captured in initUi before reissue mode replaces the card's params; resetLayoutParams puts
     * these back.
     */
    private ConstraintLayout.LayoutParams originalParams;
    private CurrentScreenType currentScreenType;
    /**
     * rearingDetailsList holds the full list from the latest load, and the filters restore it when
     * their text is cleared. filteredRearingDetailsList is one shared buffer for the tank-name,
     * section and hatch-tank filters, and each of them clears it before filling.
     */
    private ArrayList<RearingDetails> rearingDetailsList = new ArrayList<>();
    private ArrayList<RearingDetails> filteredRearingDetailsList = new ArrayList<>();
    /**
     * Sections are appended on every sectionsLive emission, not replaced; sectionsMap maps id to
     * name for getSectionNamesFromId, and a repeated id just overwrites its entry.
     */
    private ArrayList<SectionAndShed> sectionAndShedArrayList = new ArrayList<>();
    /**
     * Written by the header's date listener, but createSaleRequest reads the date from
     * tahPlsale.getSelectedDate() instead.
     */
    private String selectedDate = null;
    /**
     * Pattern "0.00" both formats totals for display (1.5 shows as "1.50") and parses the header
     * total back in createSaleRequest.
     */
    private DecimalFormat format;
    /**
     * The sale opened from the list. Update requests, the reissue buyer and reference id, the
     * sold-to tooltip and the adapter's edit mode all read it, so those paths need
     * OnSaleListItemClicked to have arrived first.
     */
    private SaleDetails currentSaleDetails;
    private boolean isFromSale = false;
    private String village = "";
    /**
     * Expected to be a JSON string when the screen is opened from a hatchery tank. onPause,
     * onDestroy and invalidateAll set it to null, so only the tank load that runs before any of
     * them uses it.
     */
    private Object extras;
    /**
     * Per-tank bag and bubble details. A count change clears and rebuilds it from the changed
     * picked counts, SaveCurrentBubblesDetails replaces it with the sheet's list, and
     * createBubbleSaleRequest reads it once the tank sale returns its transactions.
     */
    private ArrayList<BubblesDetails> bubblesDetails = new ArrayList<>();
    private HashMap<Integer, String> sectionsMap = new HashMap<>();
    /**
     * Set by PersonSelectedEvent; a normal (non-reissue) sale cannot be sent unless it carries a
     * business ID.
     */
    private LoginPersonResponse selectedBuyer;
    private BagsBubblesBsFragment bagsBubblesBsFragment;

    /**
     * Stores context and extras directly on the new instance, not in fragment arguments; initUi
     * later replaces context with getContext().
     */
    public static PLSaleFragment getInstance(Context context, Object extras) {
        PLSaleFragment plSaleFragment = new PLSaleFragment();
        plSaleFragment.context = context;
        plSaleFragment.extras = extras;
        return plSaleFragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentPlSaleBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        context = getContext();
        // The view model is scoped to this fragment. Both fetches use the current production unit,
        // and their results arrive through sectionsLive and rearingTanksListLive in
        // observeUiChanges.
        plSaleFragmentVm = new ViewModelProvider(this).get(PLSaleFragmentVm.class);
        plSaleFragmentVm.fetchSections(LocalDataStore.currentProductionUnitId());
        plSaleFragmentVm.fetchRearingTanks((long) LocalDataStore.currentProductionUnitId());

        // Set default value to Total Count
        binding.tahPlsale.setSecondHeaderValue(CurrencyUtils.formatValue(0d, 0, false));
        format = new DecimalFormat("0.00");

        // Kept by reference so resetLayoutParams can restore the card after reissue mode gives it
        // a fixed height.
        originalParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        RxEventBus.send(new OnSwipeToPostLarvel());

        // Nothing happens unless the adapter reports valid counts. Viewing plus editing without
        // reissue disables the button and sends an update. Editing plus reissue validates the
        // total, then sends a sale that references the opened one. Every other case opens the
        // buyer sheet, which also validates first. OnReIssueClicked sends OnEditClicked when edit
        // mode is off, so reissue is meant to reach this point with isFromEdit set. The state
        // callbacks re-enable the button.
        binding.btnSale.setOnClickListener(v -> {
            // 1.First check if details entered are valid
            // 2.If From ViewSale ---> update PLSale
            // 3.else Normal Sale

            if (rearingTanksAdapter.isCountsValid()){
                if (isFromViewItem && isFromEdit && !isFromReIssue) {
                    BhUtils.btnEnabled(binding.btnSale, false);
                    createUpdateRequest();
                } else if (isFromEdit && isFromReIssue) {
                    if (isFormValid()) {
                        BhUtils.btnEnabled(binding.btnSale, false);
                        createSaleRequest(true);
                    }
                } else {
                    openFarmerDetailsBs();
                }
            }
        });

        // The state view's action stores "sale_back" as true in preferences and then finishes the
        // host activity instead of retrying the load.
        binding.vssPlsale.setActionListener(reload->{
            if (getActivity() != null){
                PreferenceUtils.putBoolean("sale_back", true);
                getActivity().finish();
            }
        });

        binding.tahPlsale.setDateChangeListener(selectedDate -> {
            LogArsenal.debugLog("selectedDate==> " + selectedDate);
            this.selectedDate = selectedDate;
        });

        // Header starts on today's date in the named format that createSaleRequest later converts
        // with the "dd-MMM-yyyy" pattern.
        binding.tahPlsale.setDateLabel(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));

        // Written to the shared LocalDataStore, so other code reading currentSaleType sees "PL"
        // once this screen's UI has been set up.
        LocalDataStore.currentSaleType = "PL";

        // Stage filter. skipInitialValue stops it from running on subscription. Each tank matches
        // if the stage name of its first stage entry contains "PL-" followed by the typed text, so
        // typing "1" matches "PL-1", "PL-10" and "PL-12". Empty text resubmits the full list.
        // Nothing is filtered while the adapter is null or the list is empty.
        Disposable stageFilterDisposable = RxTextView.textChanges(binding.etStageFilter).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            if(charSequence.length() > 0){
                ArrayList<RearingDetails> filteredStageList = new ArrayList<>();
                if(rearingDetailsList != null && rearingDetailsList.size() > 0 && rearingTanksAdapter != null){
                    for (int i=0; i<rearingDetailsList.size(); i++){
                        LogArsenal.debugLog("=====> rearingDetails" + rearingDetailsList.get(i));

                        List<StageDetails> stageDetails = rearingDetailsList.get(i).getStageDetails();

                        // On API 24 and up, the stage entries are ordered by id descending so
                        // index 0 holds the highest id; on older versions index 0 is the first
                        // entry as loaded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Collections.sort(stageDetails, Comparator.comparing(StageDetails::getId));
                            Collections.reverse(stageDetails);
                        }

                        // The stage id is passed as a string; stageDetails.get(0) needs at least
                        // one stage entry per tank.
                        String currentStageString = LocalDataStore.getStageById(stageDetails.get(0).getStage_id()+"");
                        LogArsenal.debugLog("=======> getStageById:"+LocalDataStore.getStageById(stageDetails.get(0).getStage_id()+""));
                        LogArsenal.debugLog("=======> getStageById:Charsq:PL-"+charSequence.toString());

                        if(currentStageString.contains("PL-"+charSequence.toString())){
                            filteredStageList.add(rearingDetailsList.get(i));
                        }
                    }
                    // A new list object is submitted on each keystroke, unlike the tank-name
                    // filter, which reuses its buffer.
                    rearingTanksAdapter.submitList(filteredStageList);
                }
            }else{
                rearingTanksAdapter.submitList(rearingDetailsList);
            }
        });

        // Tank name filter, case-insensitive. It checks both the tank's own process name and the
        // destination tank of its first transaction. A tank that matches both is added once.
        Disposable tankNameFilterDisposable = RxTextView.textChanges(binding.etTankNameFilter).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe( charSequence -> {
            if (charSequence.length() > 0) {
                filteredRearingDetailsList.clear();
                if (rearingDetailsList != null && rearingDetailsList.size()>0 && rearingTanksAdapter != null) {
                    for (int i = 0; i < rearingDetailsList.size(); i++) {
                        if (rearingDetailsList.get(i).getTankProcess()!=null  && rearingDetailsList.get(i).getTankProcess().getTankName() != null){
                            LogArsenal.debugLog("=======> charsequence:"+charSequence.toString());
                            LogArsenal.debugLog("=======> tgankName:"+rearingDetailsList.get(i).getTankProcess().getTankName());
                            if (rearingDetailsList.get(i).getTankProcess().getTankName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                filteredRearingDetailsList.add(rearingDetailsList.get(i));
                                LogArsenal.debugLog("=======> charsequence: found"+rearingDetailsList.get(i).getTankProcess().getTankName());
                            }
                        }

                        // An empty transactions list, a null first element and a null
                        // toTankProcess are skipped.
                        if(rearingDetailsList.get(i).getTransactions()!=null && !rearingDetailsList.get(i).getTransactions().isEmpty() && rearingDetailsList.get(i).getTransactions().get(0) != null && rearingDetailsList.get(i).getTransactions().get(0).getToTankProcess() != null){
                            if (!filteredRearingDetailsList.contains(rearingDetailsList.get(i)) && rearingDetailsList.get(i).getTransactions().get(0).getToTankProcess().getTank_name().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                filteredRearingDetailsList.add(rearingDetailsList.get(i));
                                LogArsenal.debugLog("=======> charsequenceTrans: found"+rearingDetailsList.get(i).getTransactions().get(0).getToTankProcess().getTank_name());
                            }
                        }
                    }
                    // The same buffer object is submitted on every change, and
                    // notifyDataSetChanged follows it so the rows are redrawn.
                    rearingTanksAdapter.submitList(filteredRearingDetailsList);
                    rearingTanksAdapter.notifyDataSetChanged();
                }
            }else{
                rearingTanksAdapter.submitList(rearingDetailsList);
            }
        });

        // Both filter subscriptions go into the same compositeDisposable as the bus subscription
        // and the adapter's disposables.
        compositeDisposable.add(stageFilterDisposable);
        compositeDisposable.add(tankNameFilterDisposable);

        // Opens the bags/bubbles sheet only when something is picked; otherwise it shows
        // txtSubmitError. Details already entered are passed back in. Otherwise a fresh list is
        // built from the changed picked counts. The sheet returns its result through
        // SaveCurrentBubblesDetails.
        binding.txtAddBubbles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalPickedCount > 0) {
                    if (getContext() != null) {
                        if (bubblesDetails.size() > 0) {
                            bagsBubblesBsFragment = new BagsBubblesBsFragment(getContext(), bubblesDetails, totalPickedCount);
                        } else {
                            // Call created list
                            bagsBubblesBsFragment = new BagsBubblesBsFragment(getContext(), createListWithPickedCounts(), totalPickedCount);
                        }
                        bagsBubblesBsFragment.show(getChildFragmentManager(), "BagsBubblesBsFragment");
                    }
                } else {
                    binding.txtSubmitError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // A single bus subscription handles all screen events. It is added to
        // compositeDisposable, the same as the filter subscriptions.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event ->{
            // In reissue mode the total comes from the adapter's reissue count; otherwise it comes
            // from the picked count. In that case the header is updated only for a new sale or
            // while editing an opened one, so a view-only sale keeps the total set by
            // totalSaleCountLive. totalPickedCount and txtTotalPicked follow the new value in both
            // branches.
            if (event instanceof OnPlSalePickedCountChanged) {
                binding.txtSubmitError.setVisibility(View.GONE);
                if (isFromReIssue){
                    if (rearingTanksAdapter != null && rearingTanksAdapter.getReIssueCount() != null){
                        double updatedTotalReIssueCount = rearingTanksAdapter.getReIssueCount();
                        totalPickedCount = updatedTotalReIssueCount;
                        binding.tahPlsale.setSecondHeaderValue(format.format(updatedTotalReIssueCount)+"");
                        binding.txtTotalPicked.setText(format.format(updatedTotalReIssueCount)+"");
                    }

                }else if (rearingTanksAdapter != null && rearingTanksAdapter.getPickedCount() != null) {
                    double newPickedCount = rearingTanksAdapter.getPickedCount();
                    if (!isFromViewItem){
                        binding.tahPlsale.setSecondHeaderValue(format.format(newPickedCount)+"");
                    }else if (isFromViewItem && isFromEdit){
                        binding.tahPlsale.setSecondHeaderValue(format.format(newPickedCount)+"");
                    }
                    totalPickedCount = newPickedCount;
                    binding.txtTotalPicked.setText(format.format(newPickedCount)+"");
                }

                // Because the list was just cleared, bubble rows entered earlier are dropped on
                // any count change. Each changed entry whose key is at or past the current size is
                // appended with its count times 100000 (1.25 gives 125000). An entry with a
                // smaller key updates the item at that index, but only if the tank names match.
                bubblesDetails.clear(); // Clear BubblesList if there is any count change

                if (rearingTanksAdapter != null && rearingTanksAdapter.getPickedCounts() != null){
                    for (Map.Entry<Integer, PickedCountHolder> entry : rearingTanksAdapter.getPickedCounts().entrySet()) {
                        if (entry.getValue().isCountChanged()){
                            if (entry.getKey() >= bubblesDetails.size()){
                               BubblesDetails updatedItem=new BubblesDetails();
                               updatedItem.setAnimalCount((long) (entry.getValue().getPickedCount()*100000.0));
                               updatedItem.setTankName(entry.getValue().getTankName());
                               updatedItem.setTankId(entry.getValue().getTankId());
                               bubblesDetails.add(updatedItem);
                            }else if (bubblesDetails != null && bubblesDetails.size() > 0){
                                // 1.Check if Tank is same or not
                                // 2.Then change the count.
                                if ( bubblesDetails.get(entry.getKey()).getTankName().equalsIgnoreCase(entry.getValue().getTankName())){
                                   if (bubblesDetails.get(entry.getKey()).getAnimalCount() != (long)(entry.getValue().getPickedCount()*100000.0)){
                                       bubblesDetails.get(entry.getKey()).setAnimalCount((long) (entry.getValue().getPickedCount()*100000.0));
                                   }
                                }
                            }
                        }
                    }
                }

            }
            else if(event instanceof PersonSelectedEvent){
                PersonSelectedEvent personSelectedEvent = (PersonSelectedEvent) event;
                this.selectedBuyer=personSelectedEvent.getPerson();
            }else if (event instanceof SubmitSale) {
                // The buyer sheet's submit arrives here. It is only sent when the total is valid,
                // and only as a plain sale (no reference sale id).
                if (isFormValid()) createSaleRequest(false);
            }else if (event instanceof OnProductionUnitChanged) {
                // A production unit change drops every mode and reloads tanks and sections for the
                // new unit.
                invalidateAll();
            } else if (event instanceof OnSaleListItemClicked) {
                // Enters view-only mode for the tapped sale. The card is restored first if edit or
                // reissue had changed it. isFromSale makes the sale-detail observer reload rearing
                // tanks before it shows the sale's own tanks. The button gets the update label but
                // stays hidden until OnEditClicked shows it. Filters and the bubbles section are
                // hidden.
                if (isFromEdit || isFromReIssue) resetLayoutParams();
                currentSaleDetails = ((OnSaleListItemClicked) event).getSaleDetails();
                isFromViewItem = true;
                isFromReIssue = false;
                isFromEdit = false;
                isFromSale = true;

                RxEventBus.send(new OnShowOptions(true));
                binding.btnSale.setText(getString(R.string.update));
                binding.btnSale.setVisibility(View.GONE);
                binding.tahPlsale.setHeaderLabel("");
                binding.tahPlsale.setSoldCountHeaderTxt("");
                binding.tahPlsale.showSoldUnit(false);
                binding.tahPlsale.setSecondHeaderLabel(getString(R.string.total_count_colon));
                binding.stageFilterCardview.setVisibility(View.GONE);
                binding.labelPlSearch.setVisibility(View.GONE);
                binding.tankFilterLayout.setVisibility(View.GONE);
                binding.layoutBubbles.setVisibility(View.GONE);

                plSaleFragmentVm.fetchPLSaleDetails(currentSaleDetails.getId());

                // Gives the second header label a spacing_small start margin inside the header's
                // own ConstraintLayout.
                ConstraintLayout plSaleHeader = binding.tahPlsale.findViewById(R.id.sale_header_parent);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(plSaleHeader);
                // Uses the stored context, set again in initUi.
                int margin = (int) context.getResources().getDimension(R.dimen.spacing_small);
                constraintSet.setMargin(binding.tahPlsale.findViewById(R.id.txt_second_header_label).getId(), ConstraintSet.START, margin);
                constraintSet.applyTo(plSaleHeader);

            }else if(event instanceof OnPlusClicked){
                // Plus returns to a new sale: the adapter leaves edit-item mode with no sale, and
                // invalidateAll resets flags, header and bubbles, then reloads.
                isFromViewItem = false;
                if (rearingTanksAdapter !=null){
                    rearingTanksAdapter.isFromEditItem(false,null);
                }
                invalidateAll();
            }else if(event instanceof OnReIssueClicked){
                // Edit mode is turned on through the bus so that OnEditClicked's handler sets
                // isFromEdit and shows the button. With an adapter present, it switches to reissue
                // counts. The header then shows the sold count, and the reissue label is anchored
                // after the sold unit with a spacing_normal margin.
                if (!isFromEdit) RxEventBus.send(new OnEditClicked());
                isFromReIssue = true;
                if (rearingTanksAdapter != null ) {
                    rearingTanksAdapter.isFromReIssue(true);
                    binding.tahPlsale.setSecondHeaderLabel(getString(R.string.reissue_colon));
                    binding.tahPlsale.setHeaderLabel(getString(R.string.sold_colon));
                    binding.tahPlsale.showSoldUnit(true);
                    binding.tahPlsale.setSoldCountHeaderTxt(""+rearingTanksAdapter.getTotalSoldCount());
                    binding.btnSale.setText(context.getString(R.string.reissue));

                    // Set Constraints for Reissue.
                    ConstraintLayout plSaleHeader = binding.tahPlsale.findViewById(R.id.sale_header_parent);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(plSaleHeader);
                    constraintSet.connect(binding.tahPlsale.findViewById(R.id.txt_second_header_label).getId(), ConstraintSet.START,binding.tahPlsale.findViewById(R.id.sold_count_unit).getId(),ConstraintSet.END,0);
                    int margin = (int) context.getResources().getDimension(R.dimen.spacing_normal);
                    constraintSet.setMargin(binding.tahPlsale.findViewById(R.id.txt_second_header_label).getId(), ConstraintSet.START, margin);
                    constraintSet.applyTo(plSaleHeader);
                }

                // For ReIssue
                binding.txtRemarks.setVisibility(View.VISIBLE);
                binding.etRemarks.setVisibility(View.VISIBLE);

                // The card gets a fixed height of _360sdp with 10px margins; the cast requires the
                // stored context to be an AppCompatActivity. resetLayoutParams later puts
                // originalParams back.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(10, 10, 10, 10);
                int heightInPixels = (int) (((AppCompatActivity) context).getResources().getDimension(R.dimen._360sdp));
                params.height = heightInPixels;
                binding.cardView.setLayoutParams(params);

                binding.soldTo.setVisibility(View.GONE);

                // Reset Bubbles Data & visibility
                binding.layoutBubbles.setVisibility(View.VISIBLE);
                binding.txtTotalPicked.setText("0");
                binding.txtAddBubbles.setText(getString(R.string.add_bags_bubbles_details));
                binding.txtBubbleCount.setText("0");
                bubblesDetails.clear();

            }else if(event instanceof OnEditClicked){
                // Edit shows the action button. With view mode still set, btnSale then sends an
                // update, or a reissue sale once reissue is set.
                isFromEdit = true;
                binding.btnSale.setVisibility(View.VISIBLE);
                binding.soldTo.setVisibility(View.GONE);
            }else if (event instanceof OnSectionsSelectedFilters){
                // Selected names are matched to section ids without regard to case, each id kept
                // once. If "None" is the first selected name, the full list goes to a new adapter.
                // Otherwise only tanks in a selected section are submitted. Selecting "A" and "B"
                // with ids 4 and 7 keeps tanks whose section_id is 4 or 7. An empty selection
                // leaves the list unchanged.
                ArrayList<String> selectedSectionList = ((OnSectionsSelectedFilters) event).getSectionFilters();
                ArrayList<Integer> selectedSectionIds = new ArrayList<>();
                for(int i=0; i<sectionAndShedArrayList.size(); i++){
                    for(int j=0; j<selectedSectionList.size(); j++){
                        if (sectionAndShedArrayList.get(i).getName().equalsIgnoreCase(selectedSectionList.get(j))){
                            if (!selectedSectionIds.contains(sectionAndShedArrayList.get(i).getId())){
                                selectedSectionIds.add(sectionAndShedArrayList.get(i).getId());
                            }
                        }
                    }
                }
                LogArsenal.debugLog(":===SelecteFilters--"+new Gson().toJson(selectedSectionList));
                LogArsenal.debugLog(":===SelecteFilters--Ids"+new Gson().toJson(selectedSectionIds));

                if (selectedSectionList.size() > 0){
                    if (selectedSectionList.get(0).equalsIgnoreCase("None")){
                        setupAdapter(rearingDetailsList);
                    }else{
                        filteredRearingDetailsList.clear();
                        for (int i=0; i<rearingDetailsList.size(); i++) {
                            for (int j=0; j<selectedSectionIds.size(); j++) {
                                // Because selectedSectionIds holds no repeats, a tank matches at
                                // most one id and is added once.
                                if (rearingDetailsList.get(i).getSection_id() == selectedSectionIds.get(j)) {
                                    filteredRearingDetailsList.add(rearingDetailsList.get(i));
                                    LogArsenal.debugLog(":===SelecteFilters--===>filteredSectionId."+rearingDetailsList.get(i).getSection_id());
                                }
                            }
                        }

                        if (rearingTanksAdapter !=null){
                            rearingTanksAdapter.submitList(filteredRearingDetailsList);
                            rearingTanksAdapter.notifyDataSetChanged();
                            LogArsenal.debugLog(":===SelecteFilters--===>submitingList.rearingTanksAdapter--Size:"+filteredRearingDetailsList.size());
                        }
                    }
                }
            }else if (event instanceof SaveCurrentBubblesDetails){
                // The list is replaced by the event's own list object. Its label switches to
                // "edit" when non-empty. The bubble count sums every row of every tank: rows of 3
                // and 2 bubbles on one tank plus 4 on another give 9.
                bubblesDetails = ((SaveCurrentBubblesDetails) event).getCurrentBubblesDetails();
                LogArsenal.debugLog("Bubbles Details in Fragment ===> "+new Gson().toJson(bubblesDetails));

                // Update Bubbles Details Info in UI
                if (bubblesDetails.size() > 0){
                    binding.txtAddBubbles.setText(getString(R.string.edit_bags_bubbles_details));
                }

                // Bubble Count
                int bubbleCount = 0;
                for (int i=0; i<bubblesDetails.size(); i++){
                    if (bubblesDetails.get(i) != null){
                        for (Map.Entry<Integer, BubbleCounts> entry : bubblesDetails.get(i).getBubblesCountsList().entrySet()){
                            bubbleCount = (int) (bubbleCount+entry.getValue().getBubbleCount());
                        }
                    }
                }

                binding.txtBubbleCount.setText(""+bubbleCount);

            }
        },new BluhErrorConsumer(new BluhError(), errorHolder ->
                LogArsenal.debugLog("Exception (or) Error ::"+ErrorParser.parseError(errorHolder.getError())))));
    }

    /**
     * Builds one entry per changed picked count, with the count times 100000 truncated to a long.
     * Each entry is seeded with a single empty BubbleCounts at key 0. Returns an empty list when
     * there is no adapter or no picked counts.
     */
    private ArrayList<BubblesDetails> createListWithPickedCounts() {
        ArrayList<BubblesDetails> finalList = new ArrayList<>();
        if(rearingTanksAdapter != null && rearingTanksAdapter.getPickedCounts() != null){
            for (Map.Entry<Integer, PickedCountHolder> entry : rearingTanksAdapter.getPickedCounts().entrySet()) {
                PickedCountHolder pickedCountHolder = entry.getValue();
                if (pickedCountHolder != null && pickedCountHolder.isCountChanged()){
                    BubblesDetails bubblesDetails = new BubblesDetails();
                    bubblesDetails.setTankName(pickedCountHolder.getTankName());
                    bubblesDetails.setTankId(pickedCountHolder.getTankId());
                    bubblesDetails.setAnimalCount((long) (pickedCountHolder.getPickedCount()*100000.0));
                    Map<Integer, BubbleCounts> bubbleCountsList = new HashMap<>();
                    bubbleCountsList.put(0, new BubbleCounts());
                    bubblesDetails.setBubblesCountsList((HashMap<Integer, BubbleCounts>) bubbleCountsList);
                    finalList.add(bubblesDetails);
                }
            }
        }

        return finalList;
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // The same screenStateLive gets a second observer further down, which shows the success
        // panel based on currentScreenType.
        observeScreenStates(plSaleFragmentVm.screenStateLive);
        // The production unit is taken from the destination tank of the first record's first
        // transaction, falling back to the current unit; this reads index 0, so the list and its
        // transactions must be non-empty. Section names are collected once each, with "" for
        // unknown ids.
        plSaleFragmentVm.plSaleDetailsListLive.observe(this,plSaleDetailsList->{
            long productionUnitId = plSaleDetailsList.get(0).getTransactions().get(0) !=null && plSaleDetailsList.get(0).getTransactions().get(0).getToTankProcess() != null ?plSaleDetailsList.get(0).getTransactions().get(0).getToTankProcess().getProduction_unit_id() : LocalDataStore.currentProductionUnitId();
            plSaleFragmentVm.fetchSections((int) productionUnitId);
            List<String> sectionStringList = new ArrayList<>();
            for (int i=0; i<plSaleDetailsList.size(); i++) {
                LogArsenal.debugLog("====>SectionId:" + plSaleDetailsList.get(i).getSection_id() + ", ====> Section Name: " + getSectionNamesFromId(plSaleDetailsList.get(i).getSection_id()));
                if (!sectionStringList.contains(getSectionNamesFromId(plSaleDetailsList.get(i).getSection_id()))) {
                    sectionStringList.add(getSectionNamesFromId(plSaleDetailsList.get(i).getSection_id()));
                }
            }

            // First pass after a list tap. OnViewPLSale is sent from a Timer thread 3000 ms later.
            // Rearing tanks are reloaded for the sale's unit. The rearing observer then clears
            // isFromSale and fetches the details again, so this observer runs a second time and
            // takes the else branch.
            if(isFromSale){
                // Send the sections list after a delay
                TimerTask repeatedTask = new TimerTask() {
                    public void run() {
                        RxEventBus.send(new OnViewPLSale(productionUnitId, sectionStringList));
                        LogArsenal.debugLog("=====>SectionsStringInsideTimer-====> "+new Gson().toJson(sectionStringList));
                    }
                };
                Timer timer = new Timer();
                long delay = 3000L;
                timer.schedule(repeatedTask, delay);

                LogArsenal.debugLog("=====>SectionsString-====> "+new Gson().toJson(sectionStringList));

                plSaleFragmentVm.fetchRearingTanks(productionUnitId);
            } else {
                // Second pass: the sale's own tanks go to an adapter in edit-item mode, since
                // isFromViewItem is set. They also replace rearingDetailsList, so the filters act
                // on them. The sold-to label replaces the button.
                if (isSuccessShowing) showSuccessLayout(false, "", "", "");
                setupAdapter(plSaleDetailsList);
                rearingDetailsList.clear();
                rearingDetailsList.addAll(plSaleDetailsList);

                binding.soldTo.setVisibility(View.VISIBLE);
                binding.btnSale.setVisibility(View.GONE);

                //Set a Tooltip on Sold To Text Click
                if (currentSaleDetails.getBusinessDetail() != null && currentSaleDetails.getBusinessDetail().getAddress().size() > 0) {
                    if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getCity() != null) {
                        village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getCity();
                    } else if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getStreet() != null) {
                        village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getStreet();
                    } else if (currentSaleDetails.getBusinessDetail().getAddress().get(0).getDistrict() != null) {
                        village = currentSaleDetails.getBusinessDetail().getAddress().get(0).getDistrict();
                    }
                }
                binding.soldTo.setOnClickListener(view -> {
                    if (currentSaleDetails.getBusinessDetail() != null) {
                        showSoldToolTip(currentSaleDetails.getBusinessDetail().getBusinessName(), village);
                    }
                });
            }
        });


        // Replaces the full list with the new load before the hatchery check runs, so the
        // tank-name match below searches the fresh list.
        plSaleFragmentVm.rearingTanksListLive.observe(this,rearingDetailList->{
            rearingDetailsList.clear();
            rearingDetailsList.addAll(rearingDetailList);
            // 1.Check if this Fragment opened from Hatcheries Tanks Screen
            // 2.Get extras & Display that Particular Tank
            if ((extras !=null) && PreferenceUtils.getBoolean("is_from_hatch_sale", false)){
                String plSaleData=(String) extras;

                RearingTankDetails pl_tank = null;
                JSONObject plSaleJson = null;
                String tankDetailsData = "";
                try {
                    plSaleJson=new JSONObject(plSaleData);
                    tankDetailsData = plSaleJson.getString("rearingDetails");
                    LogArsenal.debugLog("PLSale Sale Fragment===isFromPLSale and PLSale Data==> "+tankDetailsData );
                    Gson gson = new Gson();
                    pl_tank = gson.fromJson(tankDetailsData, new TypeToken<RearingTankDetails>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (pl_tank != null){
                    filteredRearingDetailsList.clear();
                    for (int i=0; i<rearingDetailsList.size(); i++ ){
                        if (rearingDetailsList.get(i).getTankProcess().getTankName().equalsIgnoreCase(pl_tank.getTank_name())){
                            filteredRearingDetailsList.add(rearingDetailsList.get(i));
                            setupAdapter(filteredRearingDetailsList);
                        }
                    }
                }

                PreferenceUtils.putBoolean("is_from_hatch_sale", false);
            } else{
                setupAdapter(rearingDetailList);
            }
            // Second step of opening a listed sale: isFromSale is cleared first, so the details
            // observer takes its display branch this time.
            if (isFromSale) {
                isFromSale = false;
                plSaleFragmentVm.fetchPLSaleDetails(currentSaleDetails.getId());
            }
        });

        plSaleFragmentVm.saleDetailsLive.observe(this, saleDetails -> {
            // The saved sale's id, date and time feed the per-tank sale, with reissue counts used
            // when reissue mode is on.
            if(saleDetails!=null) createTankSaleRequest(saleDetails, isFromReIssue);
        });

        plSaleFragmentVm.screenTypeLive.observe(this, screenType ->  currentScreenType = screenType);

        // An ADD_TYPE data state shows the success panel with the total, for example 2.5 as "2.50"
        // plus the sold text, and dismisses the buyer sheet. Setting the type to NONE_TYPE keeps
        // later data states, such as list reloads, from showing it again. UPDATE_TYPE also leaves
        // view mode and restores the card.
        plSaleFragmentVm.screenStateLive.observe(this, screenState ->{
            if (currentScreenType == CurrentScreenType.ADD_TYPE){
                if (screenState == ScreenState.DATA_STATE){
                    showSuccessLayout(true,format.format(totalPickedCount) + getString(R.string.lakh_animals_sold_successfully), getString(R.string.another_sale_transaction), "");
                    if (saleBsFragment !=null) saleBsFragment.dismiss();
                    currentScreenType = CurrentScreenType.NONE_TYPE;
                    if (isFromReIssue) isFromReIssue = false;
                    if (isFromReIssue ||  isFromEdit) resetLayoutParams();
                    BhUtils.btnEnabled(binding.btnSale, true);
                }

            }else if(currentScreenType == CurrentScreenType.UPDATE_TYPE && screenState == ScreenState.DATA_STATE){
                showSuccessLayout(true, getString(R.string.sale_transaction_updated_successfully_total_animals_sold) + format.format(totalPickedCount)+ " "+ getString(R.string.lakh), getString(R.string.another_sale_transaction), "");
                currentScreenType = CurrentScreenType.NONE_TYPE;
                isFromViewItem = false;
                RxEventBus.send(new OnShowOptions(false));
                resetLayoutParams();
                BhUtils.btnEnabled(binding.btnSale, true);
            }
        });

        // Only in view-only mode does the server total replace the header value, divided by
        // 100000: 250000 shows as "2.50".
        plSaleFragmentVm.totalSaleCountLive.observe(this, totalSaleCount -> {
            if (isFromViewItem && !isFromEdit) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                binding.tahPlsale.setSecondHeaderValue((decimalFormat.format((double) totalSaleCount/100000.0))+"");
            }
        });

        plSaleFragmentVm.sectionsLive.observe(this, sectionList ->{
            // An empty emission changes nothing. Otherwise the sections are appended and mapped by
            // id, and the filter's section list is sent again for the tanks the adapter holds now.
            if (sectionList.size() > 0){
                sectionAndShedArrayList.addAll(sectionList);
                for (int i = 0; i < sectionAndShedArrayList.size(); i++) {
                    sectionsMap.put(sectionAndShedArrayList.get(i).getId(), sectionAndShedArrayList.get(i).getName());
                }
                if (rearingTanksAdapter != null) showSections(rearingTanksAdapter.getCurrentList());
            }
        });


        // Creating Bubbles
        plSaleFragmentVm.plSaleTransactionDetails.observe(this, plSaleTransactionDetails -> {
            // Create List of Bubbles Details first
            // Call Create Bubbles Sale Request --> To know the Bubble Count & animal per Bubble

            if (plSaleTransactionDetails.size() > 0 && bubblesDetails.size() > 0){
                createBubbleSaleRequest(plSaleTransactionDetails);
            }
        });

        plSaleFragmentVm.bubbleSaleTransactionsLive.observe(this, bubblesSaleTransactionsList -> {
            // Step two: the saved sale-detail rows are expanded into individual bubbles.
            if (bubblesSaleTransactionsList.size() > 0){
                createBubblesRequest(bubblesSaleTransactionsList);
            }
        });

        plSaleFragmentVm.bubblesSaleSuccessLive.observe(this, bubblesSalesResponse -> {
            // After bubbles are saved, the bubble UI and list go back to zero, the same as
            // invalidateAll does for them.
            if (bubblesSalesResponse){
                // Reset BubblesData & Bubbles------>
                bubblesDetails.clear();
                binding.txtTotalPicked.setText("0");
                binding.txtAddBubbles.setText(getString(R.string.add_bags_bubbles_details));
                binding.txtBubbleCount.setText("0");
            }
        });

    }

    /**
     * Linear scan of sectionsMap; returns "" when the id is not loaded, which the sale-detail
     * observer then collects as a section name.
     */
    private String getSectionNamesFromId(int id){
        for (Map.Entry<Integer, String> entry : sectionsMap.entrySet()) {
            if (entry.getKey() == id){
                return entry.getValue();
            }
        }
        return "";
    }

    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // Action errors keep the screen as it is: a toast shows the parsed message, and both the
        // sale button and the buyer sheet's submit are enabled again.
        Toast.makeText(getContext(), ErrorParser.parseError(errorHolder), Toast.LENGTH_SHORT).show();
        BhUtils.btnEnabled(binding.btnSale, true);
        if(saleBsFragment != null){
            saleBsFragment.enableSubmitBtn();
        }
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        binding.vssPlsale.showState(3);
        // The bubbles section is hidden while loading and only comes back in onDataState when not
        // viewing a sale.
        binding.layoutBubbles.setVisibility(View.GONE);
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        LogArsenal.debugLog("======EMPTY STATE======");
        // With no tanks, the list, button, filters and bubbles section are hidden, and OnEmptyPL
        // tells other listeners.
        binding.vssPlsale.setInfo(2, "",getContext().getString(R.string.no_tanks_associated_for_this_production_unit));
        binding.vssPlsale.showState(2);
        binding.rvRearingTanks.setVisibility(View.GONE);
        binding.layoutBubbles.setVisibility(View.GONE);
        binding.btnSale.setVisibility(View.GONE);
        binding.tankFilterLayout.setVisibility(View.GONE);
        BhUtils.btnEnabled(binding.btnSale, true);
        RxEventBus.send(new OnEmptyPL());
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        binding.vssPlsale.showState(0);
        binding.rvRearingTanks.setVisibility(View.VISIBLE);
        binding.btnSale.setVisibility(View.VISIBLE);
        BhUtils.btnEnabled(binding.btnSale, true);
        binding.tahPlsale.hideTotalCount(false);
        // Bubbles are shown only for new sales. Viewing a sale hides them, and reissue turns them
        // back on in its own handler.
        if(!isFromViewItem){
            binding.layoutBubbles.setVisibility(View.VISIBLE);
        }else{
            binding.layoutBubbles.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        LogArsenal.debugLog("======ERROR STATE======");
        final String errorMessage = ErrorParser.parseError(errorHolder);
        BhUtils.btnEnabled(binding.btnSale, true);
        if(saleBsFragment != null){
            saleBsFragment.enableSubmitBtn();
        }
        // In view, edit or reissue mode the error appears as an alert so the opened sale stays on
        // screen. A plain sale screen switches to the full error state and hides the list, button,
        // filters and total.
        if(isFromEdit || isFromReIssue || isFromViewItem){
            BhUtils.showAlert(context, errorMessage);
        }else{
            binding.vssPlsale.setInfo(1, "", errorMessage);
            binding.vssPlsale.showState(1);
            binding.btnSale.setVisibility(View.GONE);
            binding.rvRearingTanks.setVisibility(View.GONE);
            binding.tankFilterLayout.setVisibility(View.GONE);
            binding.tahPlsale.hideTotalCount(true);
        }
    }

    /**
     * Returns the screen to a fresh sale: it clears the total and mode flags, shows the filters,
     * restores the card and button, drops extras and the bubble data, and reloads tanks and
     * sections. The reload builds a new adapter, so picked counts are lost.
     */
    private void invalidateAll() {
        totalPickedCount = 0.0;
        binding.tahPlsale.setSecondHeaderValue(CurrencyUtils.formatValue(0d, 0, false));
        binding.tahPlsale.setSecondHeaderLabel(getString(R.string.total_picked_colon));
        binding.tahPlsale.setHeaderLabel("");
        binding.tahPlsale.setSoldCountHeaderTxt("");
        binding.tahPlsale.showSoldUnit(false);
        RxEventBus.send(new OnShowOptions(false));
        binding.tankFilterLayout.setVisibility(View.VISIBLE);
        binding.labelPlSearch.setVisibility(View.VISIBLE);
        binding.stageFilterCardview.setVisibility(View.VISIBLE);
        binding.btnSale.setText(getString(R.string.sale));
        plSaleFragmentVm.fetchRearingTanks((long) LocalDataStore.currentProductionUnitId());
        plSaleFragmentVm.fetchSections(LocalDataStore.currentProductionUnitId());
        isFromReIssue = false;
        isFromViewItem = false;
        isFromEdit = false;
        resetLayoutParams();
        binding.soldTo.setVisibility(View.GONE);
        binding.btnSale.setVisibility(View.VISIBLE);
        BhUtils.btnEnabled(binding.btnSale, true);
        extras = null;

        // Reset Bubbles Data & Bubbles------>
        binding.txtTotalPicked.setText("0");
        binding.txtBubbleCount.setText("0");
        binding.txtAddBubbles.setText(getString(R.string.add_bags_bubbles_details));
        bubblesDetails.clear();
    }

    /**
     * Each call creates a new adapter, so picked counts held by the previous one are discarded.
     * Its disposables join the fragment's. The view cache is sized to the row count, so that many
     * offscreen rows are kept rather than rebound. Edit-item mode is applied before the list is
     * submitted.
     */
    private void setupAdapter(List<RearingDetails> rearingDetails) {
        binding.rvRearingTanks.setLayoutManager(new LinearLayoutManager(getContext()));
        rearingTanksAdapter = new RearingTanksAdapter(getContext());
        // The adapter's row subscriptions end with this view.
        compositeDisposable.add(rearingTanksAdapter.compositeDisposable);
        binding.rvRearingTanks.setAdapter(rearingTanksAdapter);
        binding.rvRearingTanks.setItemViewCacheSize(rearingDetails.size());
        binding.rvRearingTanks.setVisibility(View.VISIBLE);
        if(isFromViewItem) {
            rearingTanksAdapter.isFromEditItem(true, currentSaleDetails);
        }
        rearingTanksAdapter.submitList(rearingDetails);
        showSections(rearingDetails);
    }

    private void showSections(List<RearingDetails> rearingDetails) {
        List<SectionAndShed> selectedSectionAndShedList = new ArrayList<>();
        LogArsenal.debugLog("====> CheckSectionsList ===> "+sectionAndShedArrayList.size());
        // Only sections that contain at least one listed tank are sent to the filter. Nothing is
        // sent while sections are not loaded yet; their answer sends it then.
        if (sectionAndShedArrayList.size() > 0){
            for (int i=0; i<sectionAndShedArrayList.size(); i++){
                for (int j=0; j<rearingDetails.size(); j++){
                    if (sectionAndShedArrayList.get(i).getId() == rearingDetails.get(j).getSection_id()){
                        if (!selectedSectionAndShedList.contains(sectionAndShedArrayList.get(i)))
                            selectedSectionAndShedList.add(sectionAndShedArrayList.get(i));
                    }
                }
            }
            RxEventBus.send(new OnShowSections(selectedSectionAndShedList));
        }

    }

    /**
     * Showing hides the button and card, clears the option bar and sends OnSuccess(true). Option 1
     * hides the panel and starts a new sale. Home finishes the activity only when the context is a
     * SaleActivity. Hiding brings the button back only outside view mode.
     */
    private void showSuccessLayout(boolean show, String message, String option1, String option2) {
        if (show) {
            isSuccessShowing = true;
            binding.success.successLayout.setVisibility(View.VISIBLE);
            binding.btnSale.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            binding.success.tvSuccessMessaage.setText(UtilArsenal.setStringValue(context, message));
            binding.success.tvOption1.setText(UtilArsenal.setStringValue(context, option1));
            RxEventBus.send(new OnShowOptions(false));
            RxEventBus.send(new OnSuccess(true));
            binding.success.tvOption1.setOnClickListener(view -> {
                showSuccessLayout(false, "", "", "");
                invalidateAll();
            });
            binding.success.goToHome.setOnClickListener(view -> {
                if (getContext() != null && getContext() instanceof SaleActivity) {
                  ((SaleActivity) getContext()).finish();
                }
            });
        } else {
            isSuccessShowing = false;
            binding.success.successLayout.setVisibility(View.GONE);
            if (!isFromViewItem) binding.btnSale.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.VISIBLE);
            RxEventBus.send(new OnSuccess(false));
        }
    }


    /**
     * Valid only when something is picked. Otherwise the error is shown: reissue and edit set
     * their own message first, and a plain sale shows whatever text txtSubmitError already has.
     */
    private boolean isFormValid(){
        boolean isValid = false;
        if (totalPickedCount > 0){
            isValid = true;
        }else{
            if (isFromReIssue){
                binding.txtSubmitError.setText(UtilArsenal.setStringValue(context,getString(R.string.pick_animals_to_reissue)));
            }else if (isFromEdit){
                binding.txtSubmitError.setText(UtilArsenal.setStringValue(context,getString(R.string.pick_animals_from_at_least_one_tank)));
            }
            binding.txtSubmitError.setVisibility(View.VISIBLE);
        }
        return isValid;
    }

    /**
     * The card goes back to the params captured in initUi, and the remarks field and its label are
     * hidden again.
     */
    private void resetLayoutParams() {
        ConstraintLayout.LayoutParams defaultParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        defaultParams.setMargins(10, 10, 10, 10);
        int heightInPixels = (int) context.getResources().getDimension(R.dimen._420sdp);
        defaultParams.height = heightInPixels;
        binding.cardView.setLayoutParams(originalParams);
        binding.etRemarks.setVisibility(View.GONE);
        binding.txtRemarks.setVisibility(View.GONE);
    }

    /**
     * The sheet is opened only with a valid total, using fixed type arguments "Farmer" and "PL".
     * Its result comes back as PersonSelectedEvent, then SubmitSale.
     */
    private void openFarmerDetailsBs(){
        if (isFormValid()){
            saleBsFragment = new SaleBsFragment(getContext(), "Farmer", "618916f2b4391c6d48137e3d", "PL");
            saleBsFragment.show(getChildFragmentManager(), "SaleBsFragment");
        }
    }

    /**
     * Shows the buyer name and place next to the sold-to label, with "NA" when the place is empty,
     * and hides it after 6000 ms. The context must be an AppCompatActivity.
     */
    private void showSoldToolTip(String buyerName, String villageName) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_tool_tip, null);
        final MaterialTextView txtBuyerName = customView.findViewById(R.id.txt_buyer_name);
        txtBuyerName.setText(buyerName);
        final MaterialTextView txtVillageName = customView.findViewById(R.id.txt_village_name);
        if (!TextUtils.isEmpty(villageName)) {
            txtVillageName.setText(villageName);
        }else{
            txtVillageName.setText("NA");
        }

        ViewTooltip
                .on(((AppCompatActivity) context), binding.soldTo)
                .autoHide(true, 6000L)
                .corner(10)
                .padding(5,5,5,10)
                .customView(customView)
                .position(ViewTooltip.Position.RIGHT)
                .show();
    }

    /**
     * Reissue bills the opened sale's buyer. A plain sale uses the selected person's business and
     * person IDs. With no business ID an alert is shown and nothing is sent.
     */
    private void createSaleRequest(boolean isFromReIssue) {
        String buyerBusinessId = null;
        String buyerPersonId = null;

        if(isFromReIssue){
            // Reissue goes to the buyer of the current sale
            buyerBusinessId = currentSaleDetails.getBuyerBusinessId();
            buyerPersonId = currentSaleDetails.getBuyerPersonId();
        }else{
            // 1.BuyerBusinessId of the sale should be selected Person buyerBusinessId
            // 2.BuyerId of the sale should be selected Person ID
            if(selectedBuyer != null && selectedBuyer.getBusinessID() != null){
                buyerBusinessId = selectedBuyer.getBusinessID();
                buyerPersonId = selectedBuyer.getId();
            }
        }

        LogArsenal.debugLog("====> Check ids buyerBusinessId: "+buyerBusinessId);
        LogArsenal.debugLog("====> Check ids buyerPersonId: "+buyerPersonId);
        SaleRequest saleRequest = new SaleRequest();

        if (buyerBusinessId != null) {
            saleRequest.setBuyer_person_id(buyerPersonId);
            saleRequest.setBuyerBusinessId(buyerBusinessId);
            saleRequest.setSeller_person_id(LocalDataStore.currentPersonId());
            saleRequest.setSellerBusinessId(LocalDataStore.currentBusinessId());
            // The quantity is the header total parsed with the "0.00" pattern, times 100000 and
            // rounded: "1.25" becomes 125000. The date is converted from "dd-MMM-yyyy" to
            // "yyyy-MM-dd", and reissue adds the reference sale id. The saved sale returns through
            // saleDetailsLive.
            saleRequest.setSale_quantity(Math.round(format.parse(binding.tahPlsale.getTotalCount(), new ParsePosition(0)).doubleValue()*100000.0));
            if (isFromReIssue)
                saleRequest.setRef_sale_id(currentSaleDetails.getId());
            saleRequest.setDate(DateArsenal.changeDateFormat(binding.tahPlsale.getSelectedDate(), "dd-MMM-yyyy", "yyyy-MM-dd"));
            saleRequest.setTime(BhUtils.returnCurrentTime());
            saleRequest.setCreatedby(LocalDataStore.currentPersonId());
            saleRequest.setUpdatedby(LocalDataStore.currentPersonId());
            plSaleFragmentVm.addSale(saleRequest);
        }else{
            BhUtils.showAlert( getContext(),getString(R.string.business_or_person_details_do_not_exist));
        }
    }

    /**
     * One TankSale per changed picked count, read from the current adapter, so a setupAdapter call
     * before the answer arrives would leave the new adapter's counts here. Counts are scaled by
     * 100000 and truncated.
     */
    private void createTankSaleRequest(SaleDetails saleDetails, boolean isFromReIssue) {
        List<TankSale> tankSaleList = new ArrayList<>();
        for(Map.Entry<Integer, PickedCountHolder> entry : rearingTanksAdapter.getPickedCounts().entrySet()) {
            PickedCountHolder pickedCountHolder = entry.getValue();
            if (pickedCountHolder != null && pickedCountHolder.isCountChanged()) {
                TankSale tankSales = new TankSale();
                if (isFromReIssue) {
                    if (pickedCountHolder.getReIssueCount() != null){
                        tankSales.setSaleCount((long) (pickedCountHolder.getReIssueCount()*100000.0));
                        // The running total adds this sale to what the tank sold before: 300000
                        // plus 125000 gives 425000.
                        tankSales.setTotalSaleCount(pickedCountHolder.getPrevSoldCount() + tankSales.getSaleCount());
                    }
                } else {
                    if (pickedCountHolder.getPickedCount() != null){
                        tankSales.setSaleCount((long) (pickedCountHolder.getPickedCount()*100000.0));
                        tankSales.setTotalSaleCount(pickedCountHolder.getPrevSoldCount() + tankSales.getSaleCount());
                    }
                }

                if (pickedCountHolder.getRearingAvailable() != null){
                    tankSales.setRearingAvailable((long) (pickedCountHolder.getRearingAvailable()*100000.0));
                    // A tank with nothing left, available 0 or less, is marked "Sold".
                    if (pickedCountHolder.getRearingAvailable() <= 0) tankSales.setStatus("Sold");
                }
                tankSales.setDate(saleDetails.getDate());
                tankSales.setTime(saleDetails.getTime());
                tankSales.setProcessId(12L);
                tankSales.setTankId(pickedCountHolder.getTankId());
                tankSales.setSaleId(saleDetails.getId());
                tankSales.setCreatedby(LocalDataStore.currentPersonId());
                tankSales.setUpdatedby(LocalDataStore.currentPersonId());
                tankSales.setSaleId(saleDetails.getId());
                tankSales.setBonus((long) (pickedCountHolder.getBonus()*100000.0));
                tankSales.setTankStageId((long) pickedCountHolder.getStageId());
                if (pickedCountHolder.getRearingAvailable() != null){
                    tankSales.setRearingAvailable((long) (pickedCountHolder.getRearingAvailable()*100000.0));
                }
                tankSaleList.add(tankSales);
            }
        }

        // Create Request
        TankSaleRequest tankSaleRequest = new TankSaleRequest(tankSaleList);
        LogArsenal.debugLog("==========> Sale Request======> " + new Gson().toJson(tankSaleRequest));
        plSaleFragmentVm.addTankSale(tankSaleRequest);
    }

    // PLSale - Update Functionality
    private void createUpdateRequest() {
        // 1.Check whether Selected SaleDetails is NULL or Not.
        // 2.Create Request For UpdatePLSale

        if (currentSaleDetails != null) {
            // Each row index i is looked up in pickedCounts, so the adapter must hold a holder for
            // every row from 0 to the list size minus 1.
            HashMap<Integer, PickedCountHolder> pickedCounts = rearingTanksAdapter.getPickedCounts();
            List<RearingDetails> updatedRearingList = rearingTanksAdapter.getCurrentList();
            List<RearingRequest> updatedRearingRequest = new ArrayList<>();

            // Create List of RearingRequest
            for (int i = 0; i < updatedRearingList.size(); i++) {
                RearingRequest rearingRequest = new RearingRequest();
                rearingRequest.setId(updatedRearingList.get(i).getId());

                long updatedCount = (long) (pickedCounts.get(i).getPickedCount() * 100000.0);
                long countBeforePicking = pickedCounts.get(i).getCountBeforePicking();
                // The signed difference between the new count and the count before picking is
                // added to the previous sold count.
                long saleCountPl = updatedCount - countBeforePicking;
                rearingRequest.setSaleCount(pickedCounts.get(i).getPrevSoldCount() + saleCountPl);
                rearingRequest.setSourceBatchNumber(updatedRearingList.get(i).getSource_batch_number());
                rearingRequest.setMatingBatchNumber(updatedRearingList.get(i).getMating_batch_number());
                rearingRequest.setSectionId(updatedRearingList.get(i).getSection_id());
                rearingRequest.setTankId((long) updatedRearingList.get(i).getTank_id());
                rearingRequest.setHatcherySpeciesId(3L);
                rearingRequest.setProcessId(12L);
                rearingRequest.setTankStageId((long) pickedCounts.get(i).getStageId());
                rearingRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
                rearingRequest.setUpdatedby(LocalDataStore.currentPersonId());
                List<StageDetails> stageDetails = updatedRearingList.get(i).getStageDetails();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(stageDetails, Comparator.comparing(StageDetails::getId));
                    Collections.reverse(stageDetails);
                }

                // Uses the stage entry with the highest id on API 24 and up, taking its id and
                // actual count.
                StageDetail stageDetail = new StageDetail(stageDetails.get(0).getId(), stageDetails.get(0).getActual_count());
                rearingRequest.setStageDetail(stageDetail);
                rearingRequest.setCount((long) (pickedCounts.get(i).getRearingAvailable()*100000.0));

                // Set Transaction also
                if (updatedRearingList.get(i).getTransactions() != null) {
                    Transaction transaction = new Transaction(updatedRearingList.get(i).getTransactions().get(0).getId(), (int) (pickedCounts.get(i).getPickedCount() * 100000.0), (int) (pickedCounts.get(i).getBonus() * 100000.0));
                    rearingRequest.setTransaction(transaction);

                    // Set TankStageID
                    rearingRequest.setTankStageId((long) updatedRearingList.get(i).getTransactions().get(0).getToTankProcess().getTank_stage_id());

                    // Set State Id
                    rearingRequest.setStateId((long) updatedRearingList.get(i).getTransactions().get(0).getToTankProcess().getState_id());

                }
                updatedRearingRequest.add(rearingRequest);
            }


            // UpdataRequest Created
            RearingSaleUpdateRequest rearingSaleUpdateRequest = new RearingSaleUpdateRequest(currentSaleDetails.getId(), (long) (totalPickedCount*100000.0), updatedRearingRequest);
            LogArsenal.debugLog("===========> updateRequest ==> " + new Gson().toJson(rearingSaleUpdateRequest));
            plSaleFragmentVm.updatePLSale(currentSaleDetails.getId(), rearingSaleUpdateRequest);
        }
    }

    // -------------------------Bubbles------------------
    private void createBubbleSaleRequest(List<PLSaleTransactionDetails> plSaleTransactionDetailsList) {
        List<BubbleSaleDetails> bubbleSaleDetailsList = new ArrayList<>();

        // 1.Read Bubbles Details List & Transactions List
        // 2.Match Tanks by tankId in both the above items and create a sale detail per bubble count entry

        for (int i=0; i<bubblesDetails.size(); i++){
            for (int j=0; j<plSaleTransactionDetailsList.size(); j++ ){
                if (bubblesDetails.get(i).getTankId() == plSaleTransactionDetailsList.get(j).getTo().longValue()){
                    HashMap<Integer, BubbleCounts> storedBubbleCounts = bubblesDetails.get(i).getBubblesCountsList();
                    if (storedBubbleCounts != null && storedBubbleCounts.size() > 0){
                        for (Map.Entry<Integer, BubbleCounts> entry : storedBubbleCounts.entrySet()) {
                            BubbleSaleDetails bubbleSaleDetails = new BubbleSaleDetails();
                            bubbleSaleDetails.setNoOfBubbles(entry.getValue().getBubbleCount());
                            bubbleSaleDetails.setAnimalsPerBubble(entry.getValue().getAnimalCount());
                            bubbleSaleDetails.setSaleId(plSaleTransactionDetailsList.get(j).getSaleId());
                            bubbleSaleDetails.setTransactionId(plSaleTransactionDetailsList.get(j).getId());
                            bubbleSaleDetails.setTankId(plSaleTransactionDetailsList.get(j).getTo());
                            bubbleSaleDetails.setCreatedby(LocalDataStore.currentPersonId());
                            bubbleSaleDetails.setUpdatedby(LocalDataStore.currentPersonId());
                            bubbleSaleDetails.setTankId(plSaleTransactionDetailsList.get(j).getTo());
                            bubbleSaleDetailsList.add(bubbleSaleDetails);
                        }
                       }
                }
            }
        }
        LogArsenal.debugLog("BubbleSaleRequest====> "+new Gson().toJson(bubbleSaleDetailsList));
        if (bubbleSaleDetailsList.size() > 0)  plSaleFragmentVm.addSaleDetails(bubbleSaleDetailsList);
    }

    /**
     * Expands each saved sale detail into noOfBubbles bubbles numbered from 1, each with that
     * detail's animal count: 3 bubbles give bubbles 1, 2 and 3. A detail with 0 bubbles adds no
     * bubble, and its id is not listed. Each id is listed once.
     */
    private void createBubblesRequest(List<BubbleSaleTransaction> bubbleSaleTransactionList) {
        BubbleDetailsRequest bubbleDetailsRequest = new BubbleDetailsRequest();

        List<Bubble> bubblesList = new ArrayList<>();
        List<Integer> saleDetailIdsList = new ArrayList<>();

        for (int i=0; i<bubbleSaleTransactionList.size(); i++) {
            // Creating Bubble Request for no. of Bubbles specified
            // Creating SaleDetailIDs
            for (int j=0; j<bubbleSaleTransactionList.get(i).getNoOfBubbles(); j++) {
                Bubble bubble = new Bubble();
                bubble.setAnimalCount(bubbleSaleTransactionList.get(i).getAnimalsPerBubble());
                bubble.setBubble(j + 1);
                bubble.setSaleDetailId(bubbleSaleTransactionList.get(i).getId());
                bubble.setCreatedby(LocalDataStore.currentPersonId());
                bubble.setUpdatedby(LocalDataStore.currentPersonId());
                if (!saleDetailIdsList.contains(bubbleSaleTransactionList.get(i).getId())){
                    saleDetailIdsList.add(bubbleSaleTransactionList.get(i).getId());
                }
                bubblesList.add(bubble);
            }
        }
        bubbleDetailsRequest.setBubbleDetails(bubblesList);
        bubbleDetailsRequest.setSaleDetailIds(saleDetailIdsList);

        LogArsenal.debugLog("BubblesRequest====> "+ new Gson().toJson(bubblesList));
        plSaleFragmentVm.addBubbles(bubbleDetailsRequest);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Dropping extras here means a tank reload after the user returns no longer narrows the
        // list to the hatchery tank.
        extras = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the mode flags and extras so no mode outlives the fragment's destruction.
        isFromReIssue = false;
        isFromEdit = false;
        isFromViewItem = false;
        extras = null;
    }
}
