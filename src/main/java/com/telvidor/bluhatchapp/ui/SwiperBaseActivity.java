/*
 * Abstract base activity for report and sale screens. It shows a snapping row of swipe handles
 * that switches fragments, and a header of dropdowns for culture, farm site, production unit,
 * source batch and sections. Subclasses supply the handles, the title and the fragment switching,
 * and override boolean hooks to choose which header controls appear. Two activity-scoped view
 * models feed lists through LiveData. Picks are written back to those view models, LocalDataStore
 * and preferences, then announced on RxEventBus, while bus events adjust the header's visibility
 * and texts. The binding and both view models must exist before setupUi and observeUiChanges run,
 * since every later step goes through them.
 */
package com.telvidor.bluhatchapp.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.OnSnapPositionChangeListener;
import com.telvidor.bluhatchapp.custom.SnapOnScrollListener;
import com.telvidor.bluhatchapp.databinding.ActivityReportsWithDrawerBinding;
import com.telvidor.bluhatchapp.events.OnCultureChanged;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnEmpty;
import com.telvidor.bluhatchapp.events.OnEmptyPL;
import com.telvidor.bluhatchapp.events.OnFarmSiteChanged;
import com.telvidor.bluhatchapp.events.OnHideSections;
import com.telvidor.bluhatchapp.events.OnIdentifyCulture;
import com.telvidor.bluhatchapp.events.OnLeadsDisplayed;
import com.telvidor.bluhatchapp.events.OnOpenListClicked;
import com.telvidor.bluhatchapp.events.OnPlusClicked;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnRefreshBatch;
import com.telvidor.bluhatchapp.events.OnReset;
import com.telvidor.bluhatchapp.events.OnResetNaupliiViews;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.OnSectionSelected;
import com.telvidor.bluhatchapp.events.OnSectionsSelectedFilters;
import com.telvidor.bluhatchapp.events.OnSeedDetailsSelected;
import com.telvidor.bluhatchapp.events.OnShowOptions;
import com.telvidor.bluhatchapp.events.OnShowSections;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.OnSuccess;
import com.telvidor.bluhatchapp.events.OnSwipe;
import com.telvidor.bluhatchapp.events.OnSwipeToNauplii;
import com.telvidor.bluhatchapp.events.OnSwipeToPosition;
import com.telvidor.bluhatchapp.events.OnSwipeToPostLarvel;
import com.telvidor.bluhatchapp.events.OnUpdatePettyCashBalance;
import com.telvidor.bluhatchapp.events.OnViewPLSale;
import com.telvidor.bluhatchapp.events.OnViewSale;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.StateVO;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.mtl.MaterialTransactionReportVm;
import com.telvidor.bluhatchapp.ui.mtl.reports.SwipeHandleAdapter;
import com.telvidor.bluhatchapp.ui.sale.FiltersMenu;
import com.telvidor.bluhatchapp.ui.sale.PLSaleListFragment;
import com.telvidor.bluhatchapp.ui.sale.SectionFiltersAdapter;
import com.telvidor.bluhatchapp.ui.seedAvailability.MarketConnectListFragment;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public abstract class SwiperBaseActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Last balance received through OnUpdatePettyCashBalance, kept only to be formatted into the
     * "petty_cash" preference.
     */
    private Integer currentPettyCashBalance = 0;
    private boolean isSetProductionUnitForFirstTime = false;
    /**
     * Production unit last chosen, either automatically by setUpProductionUnit or by the user.
     * OnReset fetches source batches for it, and falls back to the LocalDataStore id while it is
     * still null.
     */
    private ProductionUnit currentProductionUnit = null;

    /**
     * Set in currentViewBinding. All view access goes through it, so it is null until that call
     * has run.
     */
    private ActivityReportsWithDrawerBinding binding;

    /**
     * Built in setupSwipeHandleViews. Event handlers null-check it because a bus event can arrive
     * before setupUi has created it.
     */
    private SwipeHandleAdapter adapter;
    private MaterialTransactionReportVm materialTransactionReportVm;
    private SwiperBaseActivityVm swiperBaseActivityVm;

    /**
     * Backing list shared by both source batch dropdowns. It is replaced each time
     * setupSourceBatchEt runs.
     */
    private List<SourceBatch> sourceBatchList =null;
    private SectionFiltersAdapter myAdapter;
    /**
     * Sections collected from sectionsLive. Each emission appends rather than replaces, so
     * setUpSections removes duplicates by name and id.
     */
    private ArrayList<SectionAndShed> sectionsList = new ArrayList<>();

    private boolean isRefresh = false;

    /**
     * Turns true the first time the user picks a production unit different from the current one.
     * No code here sets it back to false. Once set, setupSourceBatchEt takes batches from
     * swiperBaseActivityVm and auto-selects the first batch.
     */
    private boolean isProductionUnitChanged = false;
    /**
     * Inflates the layout once and keeps the binding so the rest of the class can reach its views.
     * This runs before initUi, which already uses binding.toolbar.
     */
    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = ActivityReportsWithDrawerBinding.inflate(inflater);
        return binding;
    }

    /**
     * The toolbar must become the support action bar before getSupportActionBar() returns it. Both
     * view models come from an activity-scoped ViewModelProvider, so every later call in this
     * class reaches the same instances.
     */
    @Override
    protected void initUi() {
        super.initUi();

        setSupportActionBar(binding.toolbar);
        materialTransactionReportVm = new ViewModelProvider(this).get(MaterialTransactionReportVm.class);
        swiperBaseActivityVm = new ViewModelProvider(this).get(SwiperBaseActivityVm.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(screenTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(isShowBackArrow());
            getSupportActionBar().setDisplayShowHomeEnabled(isShowBackArrow());
        }

        // In drawer mode the drawer toggle ties the hamburger icon to the drawer, and syncState
        // makes the icon match the drawer's current open or closed state. The title then moves to
        // the custom toolbarTitle view beside the business logo, in upper case.
        if (isReportsWithDrawer()) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            binding.drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            binding.businessLogoDashboard.setVisibility(View.VISIBLE);
            binding.toolbarTitle.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                // Clearing the action bar title keeps the screen name from appearing twice, once
                // in the bar and once in toolbarTitle.
                getSupportActionBar().setTitle("");
                binding.toolbarTitle.setText(screenTitle().toUpperCase(Locale.ROOT));
            }
        } else {
            binding.toolbarTitle.setVisibility(View.GONE);
            binding.businessLogoDashboard.setVisibility(View.GONE);
        }
    }

    /**
     * Gives subclasses and their fragments direct access to the shared header and container views.
     */
    public ActivityReportsWithDrawerBinding getBinding() {
        return binding;
    }

    /**
     * The order matters here. The swipe handles are built first, then each header control is shown
     * or hidden according to the hooks. setUpProductionUnit can run up to three times when several
     * conditions hold. Each run rebuilds the dropdown adapter, and with
     * "show_production_unit_in_mtl" on each run also re-selects the first unit and fetches its
     * batches.
     */
    @Override
    protected void setupUi() {
        super.setupUi();
        // Call the method which is used to setup the swipe handle according the cases
        setupSwipeHandleViews(canShowSaleOptions(),isSeedAvailability());

        if (canShowCulture()) {
            binding.clCulture.setVisibility(View.VISIBLE);
            setupCultureSelection();
        } else {
            binding.clCulture.setVisibility(View.GONE);
        }

        if (canShowSourceBatch()) {
            setupSourceBatchEt("Calling from setupUi");
            // Sale screens pick the batch through txtSourceBatch in the sale panel. The separate
            // source batch field that setupSourceBatchEt just made visible is therefore hidden
            // again.
            if (canShowSaleOptions()) {
                binding.tilSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
            }
        }
        // The unit name comes from LocalDataStore. When the subclass does not show production
        // units, the whole container is hidden, not only the text.
        if (canShowProductionUnit()) {
            binding.txtProductionUnit.setVisibility(View.VISIBLE);
            binding.txtProductionUnit.setText(LocalDataStore.currentProductionUnitName());
        } else {
            binding.clProductionUnit.setVisibility(View.GONE);
        }

        if (canShowLocation()) {
            binding.llLocation.setVisibility(View.VISIBLE);

        }
        if(isSeedAvailability()){
                binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                setUpProductionUnit("isSeedAvailability");
        }
        if(PreferenceUtils.getBoolean("show_production_unit_in_mtl",false) && canShowProductionUnit()){
            binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
            setUpProductionUnit("Inside SetupUI");
        }

        if (canShowSaleOptions()) {
            // sectionType 1 makes batch picks in setupSourceBatchEt save their index under
            // "batch_pos" rather than "rear_batch_pos".
            LocalDataStore.sectionType=1;
            binding.clSale.setVisibility(View.VISIBLE);
            binding.txtBatchChangeLabel.setTypeface(null, Typeface.ITALIC);
            binding.txtFarmSiteChangeLabel.setTypeface(null, Typeface.ITALIC);
            binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
            setUpProductionUnit("canShowSaleOptions");
            // On sale screens with sections, the section selector takes the place of the batch
            // picker.
            if (canShowSection()) {
                binding.txtBatchChangeLabel.setVisibility(View.GONE);
                binding.clBatch.setVisibility(View.GONE);
                binding.sectionSpinner.setVisibility(View.VISIBLE);
                binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
            }
        }
        // Starts the swipe row on the handle at index 1 instead of index 0.
        if(scrollToPL()){
            binding.rvSwipeTabs.scrollToPosition(1);
        }


    }

    /**
     * Closes the list overlay every time the activity resumes, so returning to the screen never
     * shows an overlay left open earlier.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.customDialog.setVisibility(View.GONE);
    }

    /**
     * One bus subscription, held in compositeDisposable, dispatches on the event's type, and event
     * types not listed here are ignored. Only the OnViewPLSale branch posts its view work through
     * runOnUiThread. The other branches touch views directly and rely on the event being delivered
     * on the main thread.
     */
    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof OnOpenListClicked) {
                showListDialog(((OnOpenListClicked) event).getCurrentSaleType());


            } else if (event instanceof OnSaleListItemClicked) {
                // Picking a sale item or seed details closes the list overlay that showListDialog
                // opened.
                binding.customDialog.setVisibility(View.GONE);

            } else if (event instanceof OnSeedDetailsSelected) {
                binding.customDialog.setVisibility(View.GONE);
            }
            else if(event instanceof OnShowOptions) {
                showOptions(((OnShowOptions) event).getShowOptions());
            }else if (event instanceof OnShowSections) {
                // Replaces the batch picker with the section selector, then fills the selector
                // from the section list carried by the event.
                binding.txtBatchChangeLabel.setVisibility(View.GONE);
                binding.clBatch.setVisibility(View.GONE);
                binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
                binding.sectionSpinner.setVisibility(View.VISIBLE);
                setUpSectionFilters(((OnShowSections) event).getSectionsIdsList());
            }else if(event instanceof OnHideSections){
                // Reverses OnShowSections. It restores the batch picker and hides every section
                // control, including the filter field and its selection text.
                binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                binding.clBatch.setVisibility(View.VISIBLE);
                binding.tilSectionFilter.setVisibility(View.GONE);
                binding.txtSectionSelection.setVisibility(View.GONE);
                binding.txtSectionChangeLabel.setVisibility(View.GONE);
                binding.sectionSpinner.setVisibility(View.GONE);
            }else if (event instanceof OnRefreshBatch){
                isRefresh=true;
                // Rebuilds both batch dropdowns from the current lists. It then hides the field
                // and label that setupSourceBatchEt has just made visible, leaving only
                // txtSourceBatch in view.
                setupSourceBatchEt("OnRefreshBatch");
                binding.etSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);

            }else if (event instanceof OnIdentifyCulture) {
                // Culture id "1" maps to shrimp and any other id to fish, the same mapping
                // setupCultureSelection uses. Passing false to setText stops the
                // AutoCompleteTextView from filtering and popping open its dropdown.
                if (((OnIdentifyCulture) event).getCultureId().equalsIgnoreCase("1")) {
                    binding.etCulture.setText("Shrimp Culture", false);
                }else{
                    binding.etCulture.setText("Fish Culture", false);
                }
            } else if (event instanceof OnSwipeToPosition) {
                binding.rvSwipeTabs.scrollToPosition(((OnSwipeToPosition) event).getPosition());
            } else if (event instanceof OnViewSale) {
                // Shows a viewed sale as read-only by hiding the change links. The unit text is
                // replaced only when the sale's unit is found in allProductinUnits and differs
                // from the current unit, and the batch text always shows the sale's alias.
                binding.txtProductionUnitChange.setVisibility(View.GONE);
                if(!canShowSection()) {
                    binding.txtSectionChangeLabel.setVisibility(View.GONE);
                    binding.txtSectionSelection.setVisibility(View.GONE);
                }
                for (int index = 0; index < LocalDataStore.allProductinUnits.size(); index++) {
                    if(LocalDataStore.allProductinUnits.get(index).getId()==((OnViewSale) event).getPuId().intValue()
                    && ((OnViewSale) event).getPuId().intValue()!=LocalDataStore.currentProductionUnitId()
                    ){
                        binding.txtProductionUnitChange.setVisibility(View.GONE);
                        binding.txtProductionUnit.setText(LocalDataStore.allProductinUnits.get(index).getUnitName(),false);
                    }
                }
                binding.txtBatchChangeLabel.setVisibility(View.GONE);
                binding.txtSourceBatch.setText(((OnViewSale) event).getSourceBatchAlias(), false);


            }  else if (event instanceof OnReset) {
                // Brings back the unit change link. Without sections and with
                // "show_production_unit_in_mtl" on, setUpProductionUnit is skipped, because in
                // that mode it would snap the selection back to the first unit. Batches are then
                // refetched for currentProductionUnit, or for the LocalDataStore id when no unit
                // has been chosen yet.
                binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                if (canShowSaleOptions()) {
                    binding.tilSourceBatch.setVisibility(View.GONE);
                    binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                    if(canShowSection()) {
                        setUpProductionUnit("instanceof OnReset ---1");
                    }else{
                        binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                        if(!PreferenceUtils.getBoolean("show_production_unit_in_mtl",false)){
                            setUpProductionUnit("instanceof OnReset ---2");
                        }
                        // Fetch source batches of the current production unit on reset
                        if(currentProductionUnit!=null) {
                            LogArsenal.debugLog("CheckHere====> ");
                            swiperBaseActivityVm.fetchSourceBatches(currentProductionUnit.getId());
                        }
                        else{
                            swiperBaseActivityVm.fetchSourceBatches((long) LocalDataStore.currentProductionUnitId());

                        }
                    }
                }
            } else if (event instanceof OnResetNaupliiViews) {
                // Same view restoration as OnReset for sale screens, but nothing is refetched.
                binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                if (canShowSaleOptions()) {
                    binding.tilSourceBatch.setVisibility(View.GONE);
                    binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                    if(!canShowSection()) {
                        binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if (event instanceof OnViewPLSale) {
                // This local variable hides the field of the same name. The loop joins the section
                // ids with ", ", so ["S1", "S2", "S3"] gives "S1, S2, S3". An empty list leaves
                // the current selection text untouched.
                String sectionsList = "";
                for (int index = 0; index < ((OnViewPLSale) event).getSectionIds().size(); index++) {
                    if(index==0) {
                        sectionsList = ((OnViewPLSale) event).getSectionIds().get(index);
                    }else{
                        sectionsList = sectionsList + ", " + ((OnViewPLSale) event).getSectionIds().get(index);
                    }
                }
                LogArsenal.debugLog("=======>OnViewPLSale" + ((OnViewPLSale) event).getSectionIds());
                // Copied into a final variable so the Runnable below can capture it.
                String finalSections = sectionsList;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.txtSectionChangeLabel.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(finalSections)){
                        binding.txtSectionSelection.setText(finalSections,false);
                        }

                        binding.txtProductionUnitChange.setVisibility(View.GONE);
                        List<ProductionUnit> productionUnits = LocalDataStore.allProductinUnits;
                        for (int index = 0; index < productionUnits.size(); index++) {
                            // Unlike OnViewSale, this matches the sale's unit by id alone, even
                            // when it equals the current unit.
                            if (productionUnits.get(index).getId() == ((OnViewPLSale) event).getPuId()) {
                                binding.txtProductionUnitChange.setVisibility(View.GONE);
                                binding.txtProductionUnit.setText(productionUnits.get(index).getUnitName(), false);
                            }
                        }
                    }
                });


            } else if (event instanceof OnSwipeToPostLarvel) {
                // On the post-larvae tab the batch pickers are hidden. The farm-site label follows
                // the "show_location_in_sale" preference.
                binding.txtBatchChangeLabel.setVisibility(View.GONE);
                binding.txtSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                binding.txtFarmSiteChangeLabel.setVisibility(PreferenceUtils.getBoolean("show_location_in_sale",false)?View.VISIBLE:View.GONE);
                binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                List<ProductionUnit> productionUnits = LocalDataStore.allProductinUnits;
                for (int index = 0; index < productionUnits.size(); index++) {
                    // Looks up the current unit in allProductinUnits, shows its name and
                    // broadcasts OnProductionUnitChanged again, so subscribers receive the current
                    // unit when this tab is reached. When no entry matches, nothing is sent.
                    if (productionUnits.get(index).getId() == LocalDataStore.currentProductionUnitId()) {
                        binding.txtProductionUnit.setText(productionUnits.get(index).getUnitName(), false);
                        RxEventBus.send(new OnProductionUnitChanged(productionUnits.get(index), "OnSwipeToPostLarvel"));
                    }
                }
            } else if (event instanceof OnSwipeToNauplii) {
                // Restores the batch picker hidden by OnSwipeToPostLarvel, apart from the separate
                // source batch label.
                binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                binding.txtSourceBatch.setVisibility(View.VISIBLE);
                binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                binding.txtFarmSiteChangeLabel.setVisibility(PreferenceUtils.getBoolean("show_location_in_sale",false)?View.VISIBLE:View.GONE);
            } else if (event instanceof OnSuccess) {
                // On screens with sections, the section selection is hidden after a successful
                // save and shown again after a failed one.
                if(canShowSection()) {
                    binding.txtSectionSelection.setVisibility(((OnSuccess) event).isSuccess() ? View.GONE : View.VISIBLE);
                    binding.txtSectionChangeLabel.setVisibility(((OnSuccess) event).isSuccess() ? View.GONE : View.VISIBLE);
                }
            }else if(event instanceof OnLeadsDisplayed){
                // Stores the buyer count under "num_of_leads", then redraws the swipe handles.
                PreferenceUtils.putInt("num_of_leads",((OnLeadsDisplayed) event).getBuyerCount());
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            } else if(event instanceof OnUpdatePettyCashBalance){
                // The Integer is turned into text and parsed back to a double, so 1500 becomes
                // 1500.0 before formatting. A zero balance then overwrites the stored value with a
                // second call whose last argument is true.
                currentPettyCashBalance =  ((OnUpdatePettyCashBalance) event).getPettyCashBalance();
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                LogArsenal.debugLog("OnUpdatePettyCashbal===> " + currentPettyCashBalance);

                PreferenceUtils.putString("petty_cash", CurrencyUtils.getCurrencyFormat(Double.parseDouble(""+currentPettyCashBalance),0,false) );
                if(currentPettyCashBalance==0){
                    PreferenceUtils.putString("petty_cash",CurrencyUtils.getCurrencyFormat(Double.parseDouble(""+0.00),0,true));
                }
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (event instanceof OnSwipe) {
                // Applies only with "show_production_unit_in_mtl" on. The unit row is shown on the
                // add-materials screen and hidden on the payment-dues and petty-cash screens, and
                // any other screen name leaves it as it is.
                if (PreferenceUtils.getBoolean("show_production_unit_in_mtl", false)) {
                    if (((OnSwipe) event).getScreenName().equalsIgnoreCase("AddMaterialsFragment")) {
                        binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                        binding.clProductionUnit.setVisibility(View.VISIBLE);
                    } else if (((OnSwipe) event).getScreenName().equalsIgnoreCase("PaymentDuesFragment")) {
                        binding.clProductionUnit.setVisibility(View.GONE);
                    } else if (((OnSwipe) event).getScreenName().equalsIgnoreCase("PettyCashFragment")) {
                        binding.clProductionUnit.setVisibility(View.GONE);
                    }
                }
            }
            else if(event instanceof OnEmptyPL){
                binding.sectionSpinner.setVisibility(View.GONE);
            }

        }));
    }

    /**
     * Supplies the handles that setupSwipeHandleViews submits to the adapter. Their order fixes
     * the positions passed to changeFragment.
     */
    protected abstract List<SwipeHandle> currentSwipeHandles();

    protected abstract String screenTitle();

    /**
     * The hooks from here on are overridden to choose which header controls appear. By default
     * only the back arrow, the location row and farm-site changes are enabled.
     */
    protected boolean isSeedAvailability(){return false;}
    protected boolean scrollToPL(){return false;}
    protected boolean isShowBackArrow() {
        return true;
    }

    protected boolean isReportsWithDrawer() {
        return false;
    }

    protected boolean canChangeFarmSite() {
        return true;
    }

    protected boolean canShowSaleOptions() {
        return false;
    }

    protected boolean canShowCulture() {
        return false;
    }

    protected boolean canShowProductionUnit() {
        return false;
    }

    protected boolean canShowSourceBatch() {
        return false;
    }

    protected boolean canShowLocation() {
        return true;
    }

    protected boolean canShowSection() {
        return false;
    }

    /**
     * Called with the adapter position of the handle that has just snapped into place.
     */
    protected abstract void changeFragment(int position);

    /**
     * Wires the view models' LiveData to the header. Production units and source batches come from
     * swiperBaseActivityVm, while farm sites and sections come from materialTransactionReportVm.
     */
    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(materialTransactionReportVm.screenStateLive);
        // With the "show_production_unit_in_mtl" preference on, the first farm site is made
        // current before production units are fetched, so that those units belong to that site.
        // An empty list skips this step.
        materialTransactionReportVm.farmSitesLive.observe(this, farmSites -> {
            if (farmSites != null) {
                if (canShowLocation()) {
                    if(PreferenceUtils.getBoolean("show_production_unit_in_mtl",false) && !farmSites.isEmpty()){
                        LocalDataStore.updateCurrentFarm(farmSites.get(0));
                        swiperBaseActivityVm.fetchProductionUnits();
                    }
                    LogArsenal.debugLog("CheckCurrentFarmSites===> "+ new Gson().toJson(farmSites));
                    setupFarmSiteEt(farmSites);
                }
            }
        });
        // Appends every emission without clearing first, so repeated emissions grow sectionsList.
        materialTransactionReportVm.sectionsLive.observe(this, sectionAndSheds -> {
            if (sectionAndSheds != null)
                sectionsList.addAll(sectionAndSheds);
        });
        swiperBaseActivityVm.productionUnitsLive.observe(this, productionUnits -> {
            // Rebuilds the unit dropdown only for a non-empty emission. setUpProductionUnit reads
            // the view model's productionUnits field, not the list emitted here.
            if(productionUnits.size()>0){
                setUpProductionUnit("productionUnitsLive");
            }
        });
        swiperBaseActivityVm.sourceBatchesLive.observe(this, sourceBatches -> {
            LogArsenal.debugLog("SourceBnatchSize===> " + sourceBatches.size());
            // A non-empty result rebuilds both batch dropdowns. On screens that do not show the
            // source batch, the field that setupSourceBatchEt made visible is hidden again.
            if (sourceBatches.size() > 0) {
                setupSourceBatchEt("swiperBaseActivityVm.sourceBatchesLive");
                if(!canShowSourceBatch()) {
                    binding.tilSourceBatch.setVisibility(View.GONE);
                    binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                }
            }
            else{
                // An empty result clears both dropdowns and their texts, so no stale batch stays
                // selectable, and OnEmpty tells subscribers that no batch exists.
                binding.etSourceBatch.setAdapter(null);
                binding.txtSourceBatch.setAdapter(null);
                binding.etSourceBatch.setText("");
                binding.txtSourceBatch.setText("");
                RxEventBus.send(new OnEmpty());
            }
        });
    }

    /**
     * Shows or hides the add, edit and reissue icons together. Their click listeners are set again
     * on every call, and each click only sends its event on the bus. The add icon also brings back
     * the unit change link.
     */
    private void showOptions(boolean showOptions) {

        binding.ivAdd.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivEdit.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivReissue.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivAdd.setOnClickListener(v->{
            RxEventBus.send(new OnPlusClicked());
            binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
        });
        binding.ivEdit.setOnClickListener(v -> {
            RxEventBus.send(new OnEditClicked());

        });
        binding.ivReissue.setOnClickListener(v->{

            RxEventBus.send(new OnReIssueClicked());
        });



    }

    /**
     * Offers two fixed cultures. The stored culture_category_id maps 1 to index 0 (shrimp) and any
     * other value to index 1 (fish), and a pick writes position 0 back as 1 and position 1 as 2.
     * The threshold of 100 characters means typing hardly ever opens suggestions, so the list
     * opens through txtChangeProductionUnitLabel.
     */
    private void setupCultureSelection() {
        List<String> cultureList = new ArrayList<>();
        cultureList.add("Shrimp Culture");
        cultureList.add("Fish Culture");
        ArrayAdapter mCultureAdapter = new ArrayAdapter(this, R.layout.item_custom_dropdown, cultureList);

        binding.etCulture.setThreshold(100);
        binding.etCulture.setAdapter(mCultureAdapter);
        binding.etCulture.setText(cultureList.get(PreferenceUtils.getInt("culture_category_id", 1) == 1 ? 0 : 1), false);
        binding.txtChangeProductionUnitLabel.setOnClickListener(v -> binding.etCulture.showDropDown());
        binding.etCulture.setOnItemClickListener((parent, view, position, id) -> {
            binding.etCulture.setText((CharSequence) mCultureAdapter.getItem(position));
            PreferenceUtils.putInt("culture_category_id", (position == 0 ? 1 : 2));
            RxEventBus.send(new OnCultureChanged((String) mCultureAdapter.getItem(position)));

        });
    }

    /**
     * comingFrom is used only in log lines. With "show_production_unit_in_mtl" on and units
     * loaded, the first unit becomes current in five places: the text, LocalDataStore, a bus
     * event, a batch fetch and currentProductionUnit. The adapter always wraps the view model's
     * list, so each item's toString is what the dropdown shows.
     */
    private void setUpProductionUnit(String comingFrom){

        LogArsenal.debugLog("CheckPus===> " + new Gson().toJson(swiperBaseActivityVm.productionUnits));
        LogArsenal.debugLog("CheckPuComingFrom====> " + comingFrom);
        if (swiperBaseActivityVm.productionUnits.size() > 0 && PreferenceUtils.getBoolean("show_production_unit_in_mtl", false)) {
            binding.txtProductionUnit.setText(swiperBaseActivityVm.productionUnits.get(0).getUnitName());
            LocalDataStore.updateCurrentProductionUnitId((int) swiperBaseActivityVm.productionUnits.get(0).getId());
            RxEventBus.send(new OnProductionUnitChanged(swiperBaseActivityVm.productionUnits.get(0), "setUpProductionUnitMethod"));
            swiperBaseActivityVm.fetchSourceBatch(swiperBaseActivityVm.productionUnits.get(0));
            currentProductionUnit = swiperBaseActivityVm.productionUnits.get(0);
        }

        ArrayAdapter mProductionUnitAdapter = new ArrayAdapter<ProductionUnit>(this, android.R.layout.simple_list_item_1, swiperBaseActivityVm.productionUnits);
        binding.txtProductionUnit.setThreshold(1);
        binding.txtProductionUnit.setAdapter(mProductionUnitAdapter);

        binding.txtProductionUnitChange.setOnClickListener(v -> binding.txtProductionUnit.showDropDown());
        binding.txtProductionUnit.setOnItemClickListener((parent, view, position, id) -> {
            // Picking the unit that is already current does nothing. Any other unit updates
            // LocalDataStore, is broadcast, sets isProductionUnitChanged and triggers a batch
            // fetch. Because the flag is set here, later setupSourceBatchEt runs take batches from
            // swiperBaseActivityVm and auto-select the first one.
            if (((ProductionUnit) mProductionUnitAdapter.getItem(position)).getId() != LocalDataStore.currentProductionUnitId()) {
                LocalDataStore.updateCurrentProductionUnitId((int) ((ProductionUnit) mProductionUnitAdapter.getItem(position)).getId());
                LogArsenal.debugLog("CheckPu====> SendingFromSelection====> ");
            RxEventBus.send(new OnProductionUnitChanged( ((ProductionUnit) mProductionUnitAdapter.getItem(position)), "FromSelection:setUpProductionUnitMethod"));
                isProductionUnitChanged = true;
                // Uses the adapter's item at the position, which follows any filtering of the
                // dropdown.
                swiperBaseActivityVm.fetchSourceBatch((ProductionUnit) mProductionUnitAdapter.getItem(position));
                currentProductionUnit = (ProductionUnit) mProductionUnitAdapter.getItem(position);
        }
        });
    }

    /**
     * Collects the section names, and the name count decides the UI. Two or more names open a
     * multi-select popup with all sections preselected. One name is shown fixed with no change
     * link. Zero names show an empty field.
     */
    private void setUpSectionFilters(List<SectionAndShed> sectionIds) {
        List<String> sections = new ArrayList<>();
        if(sectionIds!=null && sectionIds.size()>0){
            for(int i=0; i< sectionIds.size(); i++){
                sections.add(sectionIds.get(i).getName());
            }
        }

        if (sections.size() > 1) {

            binding.tilSectionFilter.setVisibility(View.VISIBLE);
            binding.txtSectionSelection.setVisibility(View.VISIBLE);
            binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
            binding.sectionSpinner.setVisibility(View.GONE);
            // Every entry starts selected, which is why the initial text reads "all sections".
            binding.txtSectionSelection.setText(getString(R.string.all_sections),false);
            ArrayList<StateVO> listVOs = new ArrayList<>();

            for (int i = 0; i < sections.size(); i++) {
                StateVO stateVO = new StateVO();
                stateVO.setTitle(sections.get(i));
                stateVO.setSelected(true);
                listVOs.add(stateVO);
            }
            FiltersMenu filtersMenu = FiltersMenu.getInstance();

            filtersMenu.initPopupMenu(this, binding.txtSectionChangeLabel, binding.txtSectionSelection,listVOs, new ResultListener() {
                @Override
                public void getResult(boolean isSuccess, Object result) {
                    if(isSuccess){
                        ArrayList resultList = (ArrayList) result;
                        ArrayList<String> selectedSecIds = new ArrayList<>();
                        String finalSections = "";
                        // For a partial, non-empty selection the names are joined and sent. For
                        // example, three sections with "A" and "C" picked give "A, C" and the list
                        // ["A", "C"]. Picking all of them or none shows "all sections" and sends
                        // the single R.string.none entry instead. The list sent holds section
                        // names, not numeric ids.
                        if (resultList.size() != listVOs.size() && resultList.size()!=0) {
                            for (int index = 0; index < resultList.size(); index++) {
                                if (index == 0) {
                                    finalSections = (String) resultList.get(index);
                                }else{
                                    finalSections = finalSections + ", " + (String) resultList.get(index);
                                }
                                selectedSecIds.add((String) resultList.get(index));
                            }
                        }
                        else{
                            finalSections = getString(R.string.all_sections);
                            selectedSecIds.add(getString(R.string.none));
                        }
                        binding.txtSectionSelection.setText(finalSections,false);
                        RxEventBus.send(new OnSectionsSelectedFilters(selectedSecIds));

                    }
                }
            });
        }
        else if(sections.size()==1){
            binding.txtSectionSelection.setText(sections.get(0));
            binding.tilSectionFilter.setVisibility(View.VISIBLE);
            binding.txtSectionSelection.setVisibility(View.VISIBLE);
            binding.sectionSpinner.setVisibility(View.GONE);
            binding.txtSectionChangeLabel.setVisibility(View.GONE);

        }
        else{
            binding.tilSectionFilter.setVisibility(View.VISIBLE);
            binding.txtSectionSelection.setVisibility(View.VISIBLE);
            binding.sectionSpinner.setVisibility(View.GONE);
            binding.txtSectionChangeLabel.setVisibility(View.GONE);
        }
    }
    /**
     * Builds two parallel lists that both start with a placeholder: the "all sections" text and id
     * 0. It then adds each section from sectionsList whose id appears in sectionIds, skipping
     * repeats. For example, ids [5, 7] matching "A" and "B" give ["all sections", "A", "B"] and
     * [0, 5, 7].
     */
    private void setUpSections(List<Integer> sectionIds) {
        List<String> sections = new ArrayList<>();

        List<Integer> sectionIdsList = new ArrayList<>();
        sections.add(getString(R.string.all_sections));
        sectionIdsList.add(0);
        if (sectionsList != null && sectionsList.size() > 0) {

            for (int i = 0; i < sectionsList.size(); i++) {
                for (int index = 0; index < sectionIds.size(); index++) {
                    if (sectionsList.get(i).getId() == sectionIds.get(index)) {
                        if(!sections.contains(sectionsList.get(i).getName())) {
                            sections.add(sectionsList.get(i).getName());
                        }
                        if(!sectionIdsList.contains(sectionsList.get(i).getId())) {
                            sectionIdsList.add(sectionsList.get(i).getId());
                        }
                    }
                }
            }
        }

        ArrayAdapter mSectionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sections);
        binding.txtSectionSelection.setThreshold(1);
        binding.txtSectionSelection.setAdapter(mSectionAdapter);
        binding.txtSectionChangeLabel.setOnClickListener(v -> binding.txtSectionSelection.showDropDown());

        binding.txtSectionSelection.setOnItemClickListener((parent, view, position, id) -> {
            // Sends the id at position + 1 in sectionIdsList for the clicked adapter position.
            RxEventBus.send(new OnSectionSelected(sectionIdsList.get(position + 1)));

        });
        // With two or more real sections, the change label stays so the user can choose. With
        // exactly one, entry 1 is shown and announced at once.
        if (sections.size() > 2) {
            binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
        } else {
            binding.txtSectionSelection.setText(binding.txtSectionSelection.getAdapter().getItem(1).toString());
            binding.txtSectionChangeLabel.setVisibility(View.GONE);
            RxEventBus.send(new OnSectionSelected(sectionIdsList.get(1)));
        }
    }
    /**
     * Builds the farm-site dropdown from the emitted sites. The selected site, if any, is read
     * before the adapter is built and is captured by the click handler below.
     */
    private void setupFarmSiteEt(List<FarmSite> farmSites) {
        FarmSite selectedFarmSite = materialTransactionReportVm.findCurrentSelectedFarmSite();
        LogArsenal.debugLog("CheckFarmSites====> "+"selectedFarmSite=="+new Gson().toJson(selectedFarmSite));
        // A farm site that is already selected wins. Otherwise the first site with an address is
        // adopted and saved as the current one.
        if (selectedFarmSite != null) {
            if (selectedFarmSite.getAddress() != null) {
                binding.etLocation.setText(selectedFarmSite.getAddress().getVillage(), false);
            }
        } else {
            if (farmSites.size() > 0) {
                if (farmSites.get(0).getAddress() != null) {
                    binding.etLocation.setText(farmSites.get(0).getAddress().getVillage(), false);
                    updateFarmSite(farmSites.get(0));

                }
            }
        }
        ArrayAdapter mLocationAdapter = new ArrayAdapter<FarmSite>(this, android.R.layout.simple_list_item_1, farmSites);
        binding.etLocation.setThreshold(1);
        binding.etLocation.setAdapter(mLocationAdapter);
        // The field is locked only when the subclass forbids farm-site changes and the
        // "show_location_in_sale" preference is also off. Either one alone keeps it editable.
        if (!canChangeFarmSite() && !PreferenceUtils.getBoolean("show_location_in_sale",false)) {
            binding.etLocation.setEnabled(false);
            binding.txtFarmSiteChangeLabel.setVisibility(View.GONE);
        } else {
            binding.txtFarmSiteChangeLabel.setVisibility(View.VISIBLE);
            binding.txtFarmSiteChangeLabel.setOnClickListener(v -> binding.etLocation.showDropDown());

            binding.etLocation.setOnItemClickListener((parent, view, position, id) -> {
                // Compares by reference with the site captured at setup time, so picking that same
                // object again does not reload anything.
                if (mLocationAdapter.getItem(position) != selectedFarmSite) {
                    updateFarmSite((FarmSite) mLocationAdapter.getItem(position));
                }
            });
        }



    }

    /**
     * Fills both batch dropdowns from one adapter. Accountants, and other users after a unit
     * change, get swiperBaseActivityVm's batches without species type 3. Everyone else gets the
     * report view model's list. The stream filter runs only on API 24 and above.
     */
    private void setupSourceBatchEt(String callingFrom) {
        binding.tilSourceBatch.setVisibility(View.VISIBLE);
        binding.txtSourceBatchChangeLabel.setVisibility(View.VISIBLE);
        LogArsenal.debugLog("CheckLists==List1111==> "+ swiperBaseActivityVm.sourceBatches.size());
        LogArsenal.debugLog("CheckLists==List2222==> "+ materialTransactionReportVm.fetchSourceBatchList());
        LogArsenal.debugLog("CheckLists==List333CallingFrom==> "+ callingFrom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PreferenceUtils.getString("user_type", "").equalsIgnoreCase("accountant")) {
                sourceBatchList = swiperBaseActivityVm.sourceBatches.stream().filter(sourceBatch -> sourceBatch.getSpeciesTypeId() != 3).collect(Collectors.toList());
            } else {
                if(isProductionUnitChanged){
                    sourceBatchList = swiperBaseActivityVm.sourceBatches.stream().filter(sourceBatch -> sourceBatch.getSpeciesTypeId() != 3).collect(Collectors.toList());
                } else {
                    sourceBatchList = materialTransactionReportVm.fetchSourceBatchList();
                }
            }
        }
        SourceBatch sourceBatch = null;
        // Looking up the current batch can throw, so the error is logged and the first batch in
        // the list is used instead.
        try {
            sourceBatch = materialTransactionReportVm.findCurrentSourceBatch();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sourceBatch == null && sourceBatchList.size() > 0) {
                sourceBatch = sourceBatchList.get(0);
            }
        }
       LogArsenal.debugLog("sorucebatchList====> "+new Gson().toJson(sourceBatchList));
        if (sourceBatch != null) {
            // The alias is shown unless it is null, empty or the literal text "null". In those
            // cases the batch number is shown.
            if(sourceBatch.getSourceBatchAlias()!=null && !sourceBatch.getSourceBatchAlias().isEmpty() && !sourceBatch.getSourceBatchAlias().equalsIgnoreCase("null")){
                binding.etSourceBatch.setText(sourceBatch.getSourceBatchAlias(), false);
                binding.txtSourceBatch.setText(sourceBatch.getSourceBatchAlias(), false);
                }
            else{
                binding.etSourceBatch.setText(sourceBatch.getSourceBatchNumber(), false);
                binding.txtSourceBatch.setText(sourceBatch.getSourceBatchNumber(), false);
            }
        }

        ArrayAdapter sourceBatchAdapter = new ArrayAdapter<SourceBatch>(this, android.R.layout.simple_list_item_1, sourceBatchList);
        binding.etSourceBatch.setThreshold(1);
        binding.etSourceBatch.setAdapter(sourceBatchAdapter);
        binding.txtSourceBatchChangeLabel.setOnClickListener(v -> binding.etSourceBatch.showDropDown());

        binding.etSourceBatch.setOnItemClickListener((parent, view, position, id) -> {
            updateSourceBatch((SourceBatch) sourceBatchAdapter.getItem(position));
            swiperBaseActivityVm.updateSourceBatchNumber(position);
            // The saved index is one-based, so picking the third item stores 3. sectionType 1
            // stores it under "batch_pos" and 2 under "rear_batch_pos". Any other sectionType
            // stores nothing.
            if(LocalDataStore.sectionType==1) {
                PreferenceUtils.putInt("batch_pos", position + 1);

            }
            else if (LocalDataStore.sectionType==2){
                PreferenceUtils.putInt("rear_batch_pos", position + 1);

            }
        });
        binding.txtSourceBatch.setThreshold(1);
        binding.txtSourceBatch.setAdapter(sourceBatchAdapter);
        binding.txtBatchChangeLabel.setOnClickListener(v -> binding.txtSourceBatch.showDropDown());

        // Mirrors the listener above for the sale-panel copy of the dropdown, so a pick in either
        // view has the same effect.
        binding.txtSourceBatch.setOnItemClickListener((parent, view, position, id) -> {

            updateSourceBatch((SourceBatch) sourceBatchAdapter.getItem(position));
            swiperBaseActivityVm.updateSourceBatchNumber(position);
            if(LocalDataStore.sectionType==1) {
                PreferenceUtils.putInt("batch_pos", position + 1);

            }
            else if(LocalDataStore.sectionType==2){
                PreferenceUtils.putInt("rear_batch_pos", position + 1);

            }

        });

        // After the user has changed the unit, the first batch of the new list is selected and
        // pushed to both view models. This keeps the previous unit's batch from staying active.
        if (sourceBatchList.size() > 0 && isProductionUnitChanged) {
               SourceBatch firstSourceBatch = sourceBatchList.get(0);
               if (firstSourceBatch.getSourceBatchAlias()!=null && !firstSourceBatch.getSourceBatchAlias().isEmpty() && !firstSourceBatch.getSourceBatchAlias().equalsIgnoreCase("null")) {
                   binding.txtSourceBatch.setText(firstSourceBatch.getSourceBatchAlias(), false);
                   binding.txtSourceBatch.setSelection(0);
                   updateSourceBatch((SourceBatch) sourceBatchAdapter.getItem(0));
                   swiperBaseActivityVm.updateSourceBatchNumber(0);
               } else {
                   binding.txtSourceBatch.setText(firstSourceBatch.getSourceBatchNumber(), false);
                   binding.txtSourceBatch.setSelection(0);
                   updateSourceBatch((SourceBatch) sourceBatchAdapter.getItem(0));
                   swiperBaseActivityVm.updateSourceBatchNumber(0);
               }
        }
        // Sale screens never show this separate field, whichever path called the method.
        if(canShowSaleOptions()) {
            binding.tilSourceBatch.setVisibility(View.GONE);
            binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Re-attaches the two label clicks that open the batch dropdowns, without rebuilding the
     * adapter.
     */
    private void revokeAdapterForSourceBatch() {
        binding.txtBatchChangeLabel.setOnClickListener(v -> binding.txtSourceBatch.showDropDown());
        binding.txtSourceBatchChangeLabel.setOnClickListener(v -> binding.etSourceBatch.showDropDown());



    }

    /**
     * Saves the site in the report view model and persists its id as "farmSiteId" in "userData".
     * It then broadcasts the change and invalidates swiperBaseActivityVm's cached data.
     */
    private void updateFarmSite(FarmSite farmSite) {
        materialTransactionReportVm.updateFarmSelection(farmSite);
        new BhUtils(SwiperBaseActivity.this).setData("farmSiteId", "" + farmSite.getId(), "userData");
        RxEventBus.send(new OnFarmSiteChanged());
        swiperBaseActivityVm.invalidateAll();
    }

    /**
     * A null batch is ignored, so neither the view model nor the bus sees it.
     */
    private void updateSourceBatch(SourceBatch sourceBatch) {
        if(sourceBatch!=null){
            materialTransactionReportVm.updateSourceBatchSelection(sourceBatch);
            RxEventBus.send(new OnSourceBatchChanged(sourceBatch));

        }
    }

    /**
     * PagerSnapHelper makes the row settle on one handle at a time, and SnapOnScrollListener
     * reports each new snap position to changeFragment. With the availability selector, the
     * location row is hidden at every position, and only position 1 also redraws the adapter.
     */
    private void setupSwipeHandleViews(boolean canShowSaleOptions,boolean canShowAvailSelector) {
        adapter = new SwipeHandleAdapter(canShowSaleOptions,canShowAvailSelector);
        binding.rvSwipeTabs.setAdapter(adapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvSwipeTabs);
        binding.rvSwipeTabs.addOnScrollListener(new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChange(int position) {
                LogArsenal.debugLog("Change the Fragment :"+position);
                changeFragment(position);
                if(canShowAvailSelector) {
                    if (position == 1) {
                        binding.llLocation.setVisibility(View.GONE);
                        adapter.hideList(false);
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.llLocation.setVisibility(View.GONE);
                        adapter.hideList(false);

                    }
                }
                if (position == 2){
                    adapter.hideList(false);
                }

            }
        }));

        // Handles are submitted after the snap listener is attached, so the row is fully wired
        // when the first items appear.
        adapter.submitList(currentSwipeHandles());
    }

    /**
     * Subclasses swap their tab content into fl_reports_container through this method.
     */
    protected void replaceFragment(Fragment fragment, String tag) {
        UtilArsenal.replaceFragmentSafely(SwiperBaseActivity.this, fragment, R.id.fl_reports_container, tag, false, false);
    }

    /**
     * Opens the list overlay. The sale type is matched without regard to case: "seed" shows the
     * market-connect list with a species-name search, and any other type shows the PL sale list
     * for that type. The title reads PL sale only for "PL" and nauplii sale for every other type.
     */
    private void showListDialog(String currentSaleType) {
        LogArsenal.debugLog("currentSaleType==> " + currentSaleType);
        if(currentSaleType.equalsIgnoreCase("seed") || currentSaleType.equalsIgnoreCase("Seed")) {
            UtilArsenal.replaceFragmentSafely(SwiperBaseActivity.this, MarketConnectListFragment.getInstance(), R.id.frame_layout, "SeedAvailabilityListFragment", false, false);
        }else {
            UtilArsenal.replaceFragmentSafely(SwiperBaseActivity.this, PLSaleListFragment.getInstance(currentSaleType), R.id.frame_layout, "PLSaleListFragment", false, false);
        }
        if(currentSaleType.equalsIgnoreCase("PL") || currentSaleType.equalsIgnoreCase("PL")){
            binding.selectedProcess.setText(getString(R.string.pl_sale));
            binding.searchEditText.setHint(getString(R.string.farm_name));

        }else if(currentSaleType.equalsIgnoreCase("seed") || currentSaleType.equalsIgnoreCase("Seed")){
            binding.selectedProcess.setText(getString(R.string.seed_availability));
            binding.searchEditText.setHint(getString(R.string.species_name));

        }else{
            binding.selectedProcess.setText(getString(R.string.nauplii_sale));
            binding.searchEditText.setHint(getString(R.string.farm_name));

        }
        binding.customDialog.setVisibility(View.VISIBLE);
        binding.closeDialog.setOnClickListener(v -> {
            binding.customDialog.setVisibility(View.GONE);

        });
        // Search and date filter are wired each time the overlay opens. Both report through
        // OnSearch events rather than calling the list directly.
        setupSearchEt();

        binding.dateFilter.setOnClickListener(v -> {
            showDatePicker(this,"");
        });


    }

    private void setupSearchEt() {
        // skipInitialValue stops the existing text from being sent at subscription time. Each
        // later edit sends OnSearch with "wordSearch".
        RxTextView.textChanges(binding.searchEditText).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            RxEventBus.send(new OnSearch("wordSearch",charSequence.toString()));

        });
    }

    /**
     * Opens at today's date with today as the latest allowed date. The activity is the listener,
     * so the chosen date arrives in onDateSet.
     */
    public void showDatePicker(Context context, String title) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog;
        datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getSupportFragmentManager(), "Select Date");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is incremented and both parts are padded to two digits.
        // monthOfYear 2 and dayOfMonth 5 give "-03-05" in the string, which is converted and sent
        // as a "dateSearch" OnSearch.
        int month = monthOfYear + 1;
        String selectedSaleDate = year + "-" + (month <= 9 ? "0" + month : "" + month) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth);
        RxEventBus.send(new OnSearch("dateSearch",BhUtils.getDateWithNames(selectedSaleDate)));

    }

    /**
     * Forwards a click to the section spinner so it opens as if tapped.
     */
    private void onClick(View view) {
        binding.sectionSpinner.performClick();
    }
}
