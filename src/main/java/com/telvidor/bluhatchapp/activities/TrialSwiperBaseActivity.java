/*
 * Abstract base screen for swipeable report tabs. It inflates one shared layout and lets
 * subclasses decide, through boolean hooks, which selectors appear: farm site, source batch,
 * production unit, culture, sections and sale tools. A horizontal tab strip snaps one handle at a
 * time and calls changeFragment with the snapped index. User picks are written to
 * MaterialTransactionReportVm, LocalDataStore or preferences and then broadcast on RxEventBus.
 * Events coming back from the bus show, hide or fill those same fields. Later methods read binding
 * and the view model, so currentViewBinding and initUi must have run before setupUi and the
 * observers.
 */
package com.telvidor.bluhatchapp.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.OnSnapPositionChangeListener;
import com.telvidor.bluhatchapp.custom.SnapOnScrollListener;
import com.telvidor.bluhatchapp.databinding.ActivityTrialBinding;
import com.telvidor.bluhatchapp.events.OnCultureChanged;
import com.telvidor.bluhatchapp.events.OnEditClicked;
import com.telvidor.bluhatchapp.events.OnFarmSiteChanged;
import com.telvidor.bluhatchapp.events.OnHideSections;
import com.telvidor.bluhatchapp.events.OnLeadsDisplayed;
import com.telvidor.bluhatchapp.events.OnOpenListClicked;
import com.telvidor.bluhatchapp.events.OnPlusClicked;
import com.telvidor.bluhatchapp.events.OnProductionUnitChanged;
import com.telvidor.bluhatchapp.events.OnReIssueClicked;
import com.telvidor.bluhatchapp.events.OnRefreshBatch;
import com.telvidor.bluhatchapp.events.OnReset;
import com.telvidor.bluhatchapp.events.OnSaleListItemClicked;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.OnSectionSelected;
import com.telvidor.bluhatchapp.events.OnSectionsSelectedFilters;
import com.telvidor.bluhatchapp.events.OnSeedDetailsSelected;
import com.telvidor.bluhatchapp.events.OnShowOptions;
import com.telvidor.bluhatchapp.events.OnShowSections;
import com.telvidor.bluhatchapp.events.OnSourceBatchChanged;
import com.telvidor.bluhatchapp.events.OnSuccess;
import com.telvidor.bluhatchapp.events.OnSwipeToNauplii;
import com.telvidor.bluhatchapp.events.OnSwipeToPosition;
import com.telvidor.bluhatchapp.events.OnSwipeToPostLarvel;
import com.telvidor.bluhatchapp.events.OnViewPLSale;
import com.telvidor.bluhatchapp.events.OnViewSale;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.StateVO;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.mtl.MaterialTransactionReportVm;
import com.telvidor.bluhatchapp.ui.mtl.reports.SwipeHandleAdapter;
import com.telvidor.bluhatchapp.ui.sale.FiltersMenu;
import com.telvidor.bluhatchapp.ui.sale.PLSaleListFragment;
import com.telvidor.bluhatchapp.ui.sale.SectionFiltersAdapter;
import com.telvidor.bluhatchapp.ui.seedAvailability.MarketConnectListFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class TrialSwiperBaseActivity extends BaseActivity implements
        DatePickerDialog.OnDateSetListener {
    /**
     * Activity-scoped view model that supplies farm sites, sections and source batches, and
     * records the current farm site and batch selection.
     */
    private MaterialTransactionReportVm materialTransactionReportVm;
    /**
     * Set in currentViewBinding and read by nearly every other method, so nothing here may run
     * before that call.
     */
    private ActivityTrialBinding binding;
    /**
     * Adapter for the horizontal tab strip; it stays null until setupSwipeHandleViews runs, which
     * is why the leads event checks it before refreshing.
     */
    private SwipeHandleAdapter swipeHandleAdapter;
    private SectionFiltersAdapter myAdapter;
    /**
     * Gathers every sections list the view model emits; the observer appends to it and never
     * clears it.
     */
    private ArrayList<SectionAndShed> sectionsList = new ArrayList<>();
    /**
     * Set when a refresh-batch event arrives; no method in this class reads it.
     */
    private boolean isRefresh = false;
    /**
     * Set once the user picks a different production unit. This class never clears it, so every
     * later setupSourceBatchEt call jumps back to the first batch.
     */
    private boolean isProductionUnitChanged = false;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Saves the inflated binding in the field and returns it in one step, so the base class
        // and the rest of this class share the same view tree.
        return binding = ActivityTrialBinding.inflate(inflater);
    }

    /**
     * Installs the toolbar and obtains the view model. ViewModelProvider(this) scopes it to this
     * activity, so it survives configuration changes.
     */
    @Override
    protected void initUi() {
        super.initUi();
        setSupportActionBar(binding.toolbar);
        materialTransactionReportVm = new ViewModelProvider(this).get(MaterialTransactionReportVm.class);
        // The support action bar can be null, so the title and up arrow are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(screenTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }


    /**
     * Hook that subclasses override. When it returns true, setupUi shows the location row and the
     * farm-site observer fills it.
     */
    protected boolean canShowLocation() {
        return true;
    }


    /**
     * Hook that subclasses override. When it returns true, setupUi scrolls the tab strip to the
     * handle at index 1.
     */
    protected boolean scrollToPL() {
        return false;
    }

    /**
     * Builds the tab strip first, then applies each subclass hook in turn to show or hide the
     * selector rows and wire their drop-downs.
     */
    @Override
    protected void setupUi() {
        super.setupUi();
        setupSwipeHandleViews(canShowSaleOptions(), isSeedAvailability());
        if (canShowSourceBatch()) {
            setupSourceBatchEt();
            // Sale screens still wire the batch adapter and listeners but hide the input field, so
            // the batch is picked only through txtSourceBatch and its change label.
            if (canShowSaleOptions()) {
                binding.tilSourceBatch.setVisibility(View.GONE);
                binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
            }
        }
        if (canShowCulture()) {
            binding.clCulture.setVisibility(View.VISIBLE);
            setupCultureSelection();
        } else {
            binding.clCulture.setVisibility(View.GONE);
        }

        if (canShowProductionUnit()) {
            binding.txtProductionUnit.setVisibility(View.VISIBLE);
            // When the hook allows it, the production-unit field shows the name of the current
            // unit from LocalDataStore.
            binding.txtProductionUnit.setText(LocalDataStore.currentProductionUnitName());
        } else {
            binding.clProductionUnit.setVisibility(View.GONE);
        }
        if (canShowLocation()) {
            binding.llLocation.setVisibility(View.VISIBLE);
        }
        // Seed-availability screens get the production-unit change label and its drop-down even
        // when canShowSaleOptions is false.
        if (isSeedAvailability()) {
            binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
            setUpProductionUnit();
        }
        if (canShowSaleOptions()) {
            // Sale screens set sectionType to 1. The batch drop-down listeners read this value at
            // click time to choose the preference key "batch_pos".
            LocalDataStore.sectionType = 1;
            binding.clSale.setVisibility(View.VISIBLE);
            binding.txtBatchChangeLabel.setTypeface(null, Typeface.ITALIC);
            binding.txtFarmSiteChangeLabel.setTypeface(null, Typeface.ITALIC);
            binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
            setUpProductionUnit();
            // On sale screens that also show sections, the batch row is swapped for the section
            // spinner.
            if (canShowSection()) {
                binding.txtBatchChangeLabel.setVisibility(View.GONE);
                binding.clBatch.setVisibility(View.GONE);
                binding.sectionSpinner.setVisibility(View.VISIBLE);
                binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
            }

        }
        // Only scrollToPosition is called here, so no snap callback runs and changeFragment is not
        // called by this step.
        if (scrollToPL()) {
            binding.rvSwipeTabs.scrollToPosition(1);
        }


    }

    /**
     * One bus subscription handles every UI event by checking its type in turn. Events of any
     * other type are ignored, and errors are only logged.
     */
    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // The subscription goes into compositeDisposable, so it ends when the base class clears
        // that container.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(o -> {
                    if (o instanceof OnOpenListClicked) {
                        showListDialog(((OnOpenListClicked) o).getCurrentSaleType());
                    } else if (o instanceof OnSaleListItemClicked) {
                        binding.customDialog.setVisibility(View.GONE);
                    } else if (o instanceof OnSeedDetailsSelected) {
                        binding.customDialog.setVisibility(View.GONE);
                    } else if (o instanceof OnShowOptions) {
                        showOptions(((OnShowOptions) o).getShowOptions());
                    } else if (o instanceof OnShowSections) {
                        // Sections replace the batch row, and setUpSectionFilters then decides
                        // whether a multi-select filter or a fixed label is shown.
                        binding.txtBatchChangeLabel.setVisibility(View.GONE);
                        binding.clBatch.setVisibility(View.GONE);
                        binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
                        binding.sectionSpinner.setVisibility(View.VISIBLE);
                        setUpSectionFilters(((OnShowSections) o).getSectionsIdsList());
                    } else if (o instanceof OnHideSections) {
                        binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                        binding.clBatch.setVisibility(View.VISIBLE);
                        binding.tilSectionFilter.setVisibility(View.GONE);
                        binding.txtSectionSelection.setVisibility(View.GONE);
                        binding.txtSectionChangeLabel.setVisibility(View.GONE);
                        binding.sectionSpinner.setVisibility(View.GONE);
                    } else if (o instanceof OnRefreshBatch) {
                        // Rebuilds the batch adapters from the view model's current list and then
                        // hides the batch input and its change label.
                        isRefresh = true;
                        setupSourceBatchEt();
                        binding.etSourceBatch.setVisibility(View.GONE);
                        binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                    } else if (o instanceof OnSwipeToPosition) {
                        binding.rvSwipeTabs.scrollToPosition(((OnSwipeToPosition) o).getPosition());
                    } else if (o instanceof OnViewSale) {
                        binding.txtProductionUnitChange.setVisibility(View.GONE);
                        if (!canShowSection()) {
                            binding.txtSectionChangeLabel.setVisibility(View.GONE);
                            binding.txtSectionSelection.setVisibility(View.GONE);
                        }
                        // Shows the sale's production-unit name only when the sale belongs to a
                        // different unit than the current one. If it is the same unit, the field
                        // keeps its current text.
                        List<ProductionUnit> allProductinUnits = LocalDataStore.allProductinUnits;
                        for (int i = 0; i < allProductinUnits.size(); i++) {
                            if (allProductinUnits.get(i).getId() == (((OnViewSale) o).getPuId()) && ((OnViewSale) o).getPuId() != (LocalDataStore.currentProductionUnitId())) {
                                binding.txtProductionUnitChange.setVisibility(View.GONE);
                                binding.txtProductionUnit.setText(allProductinUnits.get(i).getUnitName(), false);
                            }
                        }
                        binding.txtBatchChangeLabel.setVisibility(View.GONE);
                        // Passing false to setText fills the field without filtering, so the
                        // drop-down does not pop open.
                        binding.txtSourceBatch.setText(((OnViewSale) o).getSourceBatchAlias(), false);
                    } else if (o instanceof OnReset) {
                        // Restores the production-unit change label. On sale screens it rebuilds
                        // the unit drop-down, and without sections it also rebuilds the batch
                        // drop-downs.
                        binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                        if (canShowSaleOptions()) {
                            binding.tilSourceBatch.setVisibility(View.GONE);
                            binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                            if (canShowSection()) {
                                setUpProductionUnit();
                            } else {
                                binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                                setUpProductionUnit();
                                setupSourceBatchEt();
                            }
                        }
                    } else if (o instanceof OnViewPLSale) {
                        // Joins the section ids with ", ". For example, ["S1","S2"] gives "S1,
                        // S2", and an empty list leaves the string empty, so the section text is
                        // not changed.
                        String sections = "";
                        for (int i = 0; i < ((OnViewPLSale) o).getSectionIds().size(); i++) {
                            if (i == 0) {
                                sections = ((OnViewPLSale) o).getSectionIds().get(i);
                            } else {
                                sections = sections + ", " + ((OnViewPLSale) o).getSectionIds().get(i);
                            }
                        }
                        LogArsenal.debugLog("=======>OnViewPLSale" + ((OnViewPLSale) o).getSectionIds());
                        // The joined text is copied into an effectively final local variable so
                        // the Runnable can capture it.
                        String finalSections = sections;
                        // Only this branch posts its view changes through runOnUiThread; the other
                        // branches change views directly inside the subscriber.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.txtSectionChangeLabel.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(finalSections))
                                    binding.txtSectionSelection.setText(finalSections, false);
                                binding.txtProductionUnitChange.setVisibility(View.GONE);
                                List<ProductionUnit> allProductinUnits = LocalDataStore.allProductinUnits;
                                for (int i = 0; i < allProductinUnits.size(); i++) {
                                    // Unlike the OnViewSale branch, this one shows the sale's unit
                                    // name even when it equals the current unit.
                                    if (allProductinUnits.get(i).getId() == (((OnViewPLSale) o).getPuId())) {
                                        binding.txtProductionUnitChange.setVisibility(View.GONE);
                                        binding.txtProductionUnit.setText(allProductinUnits.get(i).getUnitName(), false);
                                    }
                                }


                            }
                        });


                    } else if (o instanceof OnSwipeToPostLarvel) {
                        binding.txtBatchChangeLabel.setVisibility(View.GONE);
                        binding.txtSourceBatch.setVisibility(View.GONE);
                        binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                        binding.txtFarmSiteChangeLabel.setVisibility(View.GONE);
                        binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                        // Shows the current unit's name, then broadcasts an
                        // OnProductionUnitChanged for it, so listeners reload for that unit.
                        List<ProductionUnit> allProductinUnits = LocalDataStore.allProductinUnits;
                        for (int i = 0; i < allProductinUnits.size(); i++) {
                            if (allProductinUnits.get(i).getId() == LocalDataStore.currentProductionUnitId()) {
                                binding.txtProductionUnitChange.setVisibility(View.GONE);
                                binding.txtProductionUnit.setText(allProductinUnits.get(i).getUnitName(), false);
                                RxEventBus.send(new OnProductionUnitChanged(allProductinUnits.get(i), "TrialActivity:OnSwipeToPostLarvel"));
                            }
                        }


                    } else if (o instanceof OnSwipeToNauplii) {
                        binding.txtProductionUnitChange.setVisibility(View.VISIBLE);
                        binding.txtBatchChangeLabel.setVisibility(View.VISIBLE);
                        binding.txtSourceBatch.setVisibility(View.VISIBLE);
                        binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
                        binding.txtFarmSiteChangeLabel.setVisibility(View.GONE);
                    } else if (o instanceof OnSuccess) {
                        if (canShowSection()) {
                            // The section text and its change label toggle in opposite ways.
                            // Success hides the text and shows nothing to change, and failure
                            // shows both.
                            binding.txtSectionSelection.setVisibility(((OnSuccess) o).isSuccess() ? View.GONE : View.VISIBLE);
                            binding.txtSectionChangeLabel.setVisibility(!((OnSuccess) o).isSuccess() ? View.VISIBLE : View.GONE);
                        }
                    } else if (o instanceof OnLeadsDisplayed) {
                        // Stores the buyer count under "num_of_leads" and redraws the tab handles
                        // so they can show the new count.
                        PreferenceUtils.putInt("num_of_leads", ((OnLeadsDisplayed) o).getBuyerCount());
                        if (swipeHandleAdapter != null) {
                            swipeHandleAdapter.notifyDataSetChanged();
                        }
                    }
                }
                , new BluhErrorConsumer(new BluhError(), state -> {
                    // Errors from the bus are only logged, so a failure in any branch above leaves
                    // the UI as it was.
                    LogArsenal.debugLog("Error--->");
                })));
    }

    @Override
    protected void observeUiChanges() {
        // Binds the view model's screen state and two lists to this activity's lifecycle.
        super.observeUiChanges();
        observeScreenStates(materialTransactionReportVm.screenStateLive);
        materialTransactionReportVm.farmSitesLive.observe(this, farmSiteList -> {
            if (farmSiteList != null) {
                // Farm sites fill the location field only on screens that show the location; on
                // other screens the emitted list is dropped.
                if (canShowLocation()) {
                    setupFarmSiteEt(farmSiteList);
                }
            }
        });
        materialTransactionReportVm.sectionsLive.observe(this, sections -> {
            if (sections != null) {
                // Each emission is appended, so repeated emissions leave duplicates in
                // sectionsList; setUpSections skips duplicate names and ids when it reads them.
                sectionsList.addAll(sections);
            }
        });
    }


    /**
     * Subclasses swap the content for the snapped tab index passed from the snap listener.
     */
    protected abstract void changeFragment(int i);


    /**
     * Shows or hides the add, edit and reissue icons together. Each call replaces their click
     * listeners, and each listener only posts its event to the bus.
     */
    private void showOptions(boolean showOptions) {
        binding.ivAdd.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivEdit.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivReissue.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.ivAdd.setOnClickListener(view -> {
            RxEventBus.send(new OnPlusClicked());
        });
        binding.ivEdit.setOnClickListener(view -> {

            RxEventBus.send(new OnEditClicked());
        });
        binding.ivReissue.setOnClickListener(view -> RxEventBus.send(new OnReIssueClicked()));
    }

    /**
     * Offers two fixed culture entries. A stored culture id of 1 selects index 0, and any other
     * value selects index 1.
     */
    private void setupCultureSelection() {
        ArrayList<String> cultures = new ArrayList<>();
        cultures.add("Shrimp Culture");
        cultures.add("Fish Culture");
        ArrayAdapter cultureAdapter = new ArrayAdapter(this, R.layout.item_custom_dropdown, cultures);
        // A threshold of 100 typed characters keeps the list from popping up while typing, so it
        // opens through the label click.
        binding.etCulture.setThreshold(100);
        binding.etCulture.setAdapter(cultureAdapter);
        binding.etCulture.setText(cultures.get(PreferenceUtils.getInt("culture_category_id", 1) == 1 ? 0 : 1), false);
        binding.txtChangeProductionUnitLabel.setOnClickListener(view -> {
            binding.etCulture.showDropDown();
        });
        binding.etCulture.setOnItemClickListener(((parent, view, position, id) -> {
            binding.etCulture.setText((String) cultureAdapter.getItem(position));
            // Maps position 0 to culture id 1 and any other position to id 2, matching the reverse
            // mapping used when the field is first filled.
            PreferenceUtils.putInt("culture_category_id", position == 0 ? 1 : 2);
            RxEventBus.send(new OnCultureChanged((String) cultureAdapter.getItem(position)));
        }));
    }

    /**
     * Builds the unit drop-down straight over the shared LocalDataStore list, so the adapter shows
     * whatever that list holds at this moment.
     */
    private void setUpProductionUnit() {
        ArrayAdapter productAdapter = new ArrayAdapter<ProductionUnit>(this, android.R.layout.simple_list_item_1, LocalDataStore.allProductinUnits);
        binding.txtProductionUnit.setThreshold(1);
        binding.txtProductionUnit.setAdapter(productAdapter);
        binding.txtProductionUnitChange.setOnClickListener(view -> {
            binding.txtProductionUnit.showDropDown();
        });
        // Picking the current unit again does nothing. A different unit is saved as current,
        // broadcast, and marked in isProductionUnitChanged.
        binding.txtProductionUnit.setOnItemClickListener(((parent, view, position, id) -> {
            if (((ProductionUnit) productAdapter.getItem(position)).getId() != LocalDataStore.currentProductionUnitId()) {
                // The id is cast to int before it is stored as the current unit.
                LocalDataStore.updateCurrentProductionUnitId((int) ((ProductionUnit) productAdapter.getItem(position)).getId());
                RxEventBus.send(new OnProductionUnitChanged(((ProductionUnit) productAdapter.getItem(position)), "TrialActivity:setUpProductionUnitMethod"));
                isProductionUnitChanged = true;
            }

        }));
    }

    /**
     * Turns the given sections into names. More than one name gives a multi-select popup; one or
     * none gives a fixed label with no change option.
     */
    private void setUpSectionFilters(List<SectionAndShed> sectionIds) {
        List<String> sectionNames = new ArrayList<>();
        if (sectionIds != null) {
            if (sectionIds.size() > 0) {
                for (int i = 0; i < sectionIds.size(); i++) {
                    sectionNames.add(sectionIds.get(i).getName());
                }
            }
        }
        // With two or more sections, every entry starts selected and the field reads "all
        // sections".
        if (sectionNames.size() > 1) {
            binding.tilSectionFilter.setVisibility(View.VISIBLE);
            binding.txtSectionSelection.setVisibility(View.VISIBLE);

            binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
            binding.sectionSpinner.setVisibility(View.GONE);
            binding.txtSectionSelection.setText(getString(R.string.all_sections), false);
            ArrayList<StateVO> listVOs = new ArrayList<>();
            for (int i = 0; i < sectionNames.size(); i++) {
                StateVO stateVO = new StateVO();
                stateVO.setTitle(sectionNames.get(i));
                stateVO.setSelected(true);
                listVOs.add(stateVO);
            }
            // FiltersMenu anchors the popup to the change label, writes into the selection field,
            // and reports the chosen titles through the listener.
            FiltersMenu.getInstance().initPopupMenu(this, binding.txtSectionChangeLabel, binding.txtSectionSelection, listVOs, new ResultListener() {
                @Override
                public void getResult(boolean isSuccess, Object value) {
                    if (isSuccess) {
                        ArrayList<String> options = (ArrayList<String>) value;
                        String sections = "";
                        ArrayList<String> selectedSectionIds = new ArrayList<>();
                        // Selecting all or none is treated as no section filter
                        if ((options.size() == listVOs.size()) || options.size() == 0) {
                            sections = getString(R.string.all_sections);
                            selectedSectionIds.add(getString(R.string.none));
                        } else {
                            for (int i = 0; i < options.size(); i++) {
                                if (i == 0) {
                                    sections = options.get(i);
                                } else {
                                    sections = sections + ", " + options.get(i);
                                }
                                selectedSectionIds.add(options.get(i));
                            }
                        }
                        binding.txtSectionSelection.setText(sections, false);
                        // Other screens receive the chosen section names as
                        // OnSectionsSelectedFilters, not numeric ids.
                        RxEventBus.send(new OnSectionsSelectedFilters(selectedSectionIds));
                    }
                }
            });
        } else {
            // With exactly one section its name is shown as plain text; with none the field stays
            // as it was.
            if (sectionNames.size() == 1) {
                binding.txtSectionSelection.setText(sectionNames.get(0));
            }
            binding.tilSectionFilter.setVisibility(View.VISIBLE);
            binding.txtSectionSelection.setVisibility(View.VISIBLE);
            binding.sectionSpinner.setVisibility(View.GONE);
            binding.txtSectionChangeLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Builds matching lists of names and ids from sectionsList for the given ids. Both lists start
     * with "all sections" and id 0 at index 0, so a name and its id share the same index.
     */
    private void setUpSections(List<Integer> sectionIds) {
        List<String> sectionNames = new ArrayList<>();
        List<Integer> finalSectionIds = new ArrayList<>();
        sectionNames.add(getString(R.string.all_sections));
        finalSectionIds.add(0);
        if (sectionsList != null) {
            if (sectionsList.size() > 0) {
                for (int i = 0; i < sectionsList.size(); i++) {
                    // Nested scan over collected sections and wanted ids. The contains checks keep
                    // each name and id once, even when sectionsList holds duplicates.
                    for (int j = 0; j < sectionIds.size(); j++) {
                        if (sectionsList.get(i).getId() == sectionIds.get(j)) {
                            if (!sectionNames.contains(sectionsList.get(i).getName())) {
                                sectionNames.add(sectionsList.get(i).getName());
                            }
                            if (!finalSectionIds.contains(sectionsList.get(i).getId())) {
                                finalSectionIds.add(sectionsList.get(i).getId());
                            }
                        }

                    }
                }
            }
        }
        ArrayAdapter productAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sectionNames);
        binding.txtSectionSelection.setThreshold(1);
        binding.txtSectionSelection.setAdapter(productAdapter);
        binding.txtSectionChangeLabel.setOnClickListener(view -> {
            binding.txtSectionSelection.showDropDown();
        });
        binding.txtSectionSelection.setOnItemClickListener(((parent, view, position, id) -> {

            RxEventBus.send(new OnSectionSelected(finalSectionIds.get(position + 1)));
        }));
        // More than two entries means at least two real sections, so the change label is shown.
        // Otherwise entry 1 is selected at once and its id is broadcast.
        if (sectionNames.size() > 2) {
            binding.txtSectionChangeLabel.setVisibility(View.VISIBLE);
        } else {
            binding.txtSectionSelection.setText(binding.txtSectionSelection.getAdapter().getItem(1).toString());
            binding.txtSectionChangeLabel.setVisibility(View.GONE);
            RxEventBus.send(new OnSectionSelected(finalSectionIds.get(1)));
        }

    }

    /**
     * Fills the location field with the village of the farm site chosen in the view model. If none
     * is chosen, it uses the first site in the list.
     */
    private void setupFarmSiteEt(List<FarmSite> farmSiteList) {
        FarmSite farmSite = materialTransactionReportVm.findCurrentSelectedFarmSite();
        if (farmSite != null) {
            if (farmSite.getAddress() != null) {
                binding.etLocation.setText(farmSite.getAddress().getVillage(), false);
            }
        } else if (farmSiteList.size() > 0) {
            if (farmSiteList.get(0).getAddress() != null) {
                binding.etLocation.setText(farmSiteList.get(0).getAddress().getVillage(), false);
                updateFarmSite(farmSiteList.get(0));
            }
        }
        ArrayAdapter adapter = new ArrayAdapter<FarmSite>(this, android.R.layout.simple_list_item_1, farmSiteList);
        binding.etLocation.setThreshold(1);
        binding.etLocation.setAdapter(adapter);
        // When changing is allowed, the label opens the list and picking a site updates it.
        // Otherwise the field is disabled and the label hidden.
        if (canChangeFarmSite()) {
            binding.txtFarmSiteChangeLabel.setVisibility(View.VISIBLE);
            binding.txtFarmSiteChangeLabel.setOnClickListener(view -> {
                binding.etLocation.showDropDown();
            });
            binding.etLocation.setOnItemClickListener(((parent, view, position, id) -> {
                // This compares object identity with the site found when the method ran, so
                // picking that same object again does not re-broadcast.
                if (adapter.getItem(position) != farmSite) {
                    updateFarmSite((FarmSite) adapter.getItem(position));
                }

            }));
        } else {
            binding.etLocation.setEnabled(false);
            binding.txtFarmSiteChangeLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Makes the batch row visible, fills it with the current or first batch, and wires two fields,
     * etSourceBatch and txtSourceBatch, to one shared adapter.
     */
    private void setupSourceBatchEt() {
        binding.tilSourceBatch.setVisibility(View.VISIBLE);
        binding.txtSourceBatchChangeLabel.setVisibility(View.VISIBLE);
        List<SourceBatch> sourceBatches = materialTransactionReportVm.fetchSourceBatchList();
        SourceBatch currentBatch = materialTransactionReportVm.findCurrentSourceBatch();
        // If the view model has no current batch, the first batch is shown, but it is not pushed
        // back into the view model here.
        if (currentBatch == null && !sourceBatches.isEmpty()) {
            currentBatch = sourceBatches.get(0);
        }
        if (currentBatch != null) {
            // The alias is used only when it is non-null, non-empty and not the literal text
            // "null" in any case. Otherwise the batch number is shown.
            if (currentBatch.getSourceBatchAlias() != null && !currentBatch.getSourceBatchAlias().isEmpty() && !currentBatch.getSourceBatchAlias().equalsIgnoreCase("null")) {
                binding.etSourceBatch.setText(currentBatch.getSourceBatchAlias(), false);
                binding.txtSourceBatch.setText(currentBatch.getSourceBatchAlias(), false);
            } else {
                binding.etSourceBatch.setText(currentBatch.getSourceBatchNumber(), false);
                binding.txtSourceBatch.setText(currentBatch.getSourceBatchNumber(), false);
            }
        }
        ArrayAdapter adapter = new ArrayAdapter<SourceBatch>(this, android.R.layout.simple_list_item_1, sourceBatches);
        binding.etSourceBatch.setThreshold(1);
        binding.etSourceBatch.setAdapter(adapter);
        binding.txtSourceBatchChangeLabel.setOnClickListener(view -> {
            binding.etSourceBatch.showDropDown();
        });

        binding.etSourceBatch.setOnItemClickListener(((parent, view, position, id) -> {
            updateSourceBatch((SourceBatch) adapter.getItem(position));
            // Stores the picked position plus one, so the first batch is saved as 1. The key
            // depends on sectionType: 1 writes "batch_pos", 2 writes "rear_batch_pos", and any
            // other value writes nothing.
            if (LocalDataStore.sectionType == 1) {
                PreferenceUtils.putInt("batch_pos", position + 1);
            } else if (LocalDataStore.sectionType == 2) {
                PreferenceUtils.putInt("rear_batch_pos", position + 1);
            }

        }));
        binding.txtSourceBatch.setThreshold(1);
        binding.txtSourceBatch.setAdapter(adapter);
        binding.txtBatchChangeLabel.setOnClickListener(view -> {
            binding.txtSourceBatch.showDropDown();
        });

        // This second field gets the same behaviour as etSourceBatch so that either visible field
        // can change the batch.
        binding.txtSourceBatch.setOnItemClickListener(((parent, view, position, id) -> {
            updateSourceBatch((SourceBatch) adapter.getItem(position));
            if (LocalDataStore.sectionType == 1) {
                PreferenceUtils.putInt("batch_pos", position + 1);
            } else if (LocalDataStore.sectionType == 2) {
                PreferenceUtils.putInt("rear_batch_pos", position + 1);
            }
        }));
        if (sourceBatches.size() > 0) {
            // After a production-unit change, the first batch of the new list is shown and
            // selected, using the same alias-or-number rule.
            if (isProductionUnitChanged) {
                if (sourceBatches.get(0).getSourceBatchAlias() != null && !sourceBatches.get(0).getSourceBatchAlias().isEmpty() && !sourceBatches.get(0).getSourceBatchAlias().equalsIgnoreCase("null")) {
                    binding.txtSourceBatch.setText(sourceBatches.get(0).getSourceBatchAlias(), false);
                    binding.txtSourceBatch.setSelection(0);
                    updateSourceBatch((SourceBatch) adapter.getItem(0));
                } else {
                    binding.txtSourceBatch.setText(sourceBatches.get(0).getSourceBatchNumber(), false);
                    binding.txtSourceBatch.setSelection(0);
                    updateSourceBatch((SourceBatch) adapter.getItem(0));
                }
            }
        }

        // Sale screens hide the batch input again after it is wired, matching what setupUi does.
        if (canShowSaleOptions()) {
            binding.tilSourceBatch.setVisibility(View.GONE);
            binding.txtSourceBatchChangeLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Subclasses supply the handles shown in the tab strip, in display order.
     */
    abstract protected List<SwipeHandle> currentSwipeHandles();

    abstract protected String screenTitle();

    /**
     * Hook that subclasses override. When it returns false, the location field is disabled and its
     * change label hidden.
     */
    protected boolean canChangeFarmSite() {
        return true;
    }

    protected boolean canShowSourceBatch() {
        return false;
    }

    protected boolean canShowProductionUnit() {
        return false;
    }

    protected boolean canShowCulture() {
        return false;
    }

    protected boolean canShowSaleOptions() {
        return false;
    }

    protected boolean canShowSection() {
        return false;
    }

    protected boolean isSeedAvailability() {
        return false;
    }

    /**
     * Uses a PagerSnapHelper so the strip settles on one handle at a time. SnapOnScrollListener
     * calls back with the newly snapped position.
     */
    private void setupSwipeHandleViews(boolean canShowOptions, boolean isSeedAvailability) {
        swipeHandleAdapter = new SwipeHandleAdapter(canShowOptions, isSeedAvailability);
        binding.rvSwipeTabs.setAdapter(swipeHandleAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvSwipeTabs);
        binding.rvSwipeTabs.addOnScrollListener(new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChange(int position) {
                LogArsenal.debugLog("Change the Fragment :" + position);

                // Every snap change reaches the subclass through changeFragment with the snapped
                // index before any visibility change is made.
                changeFragment(position);
                if (position == 1) {
                    binding.llLocation.setVisibility(View.GONE);
                    swipeHandleAdapter.hideList(false);
                } else {
                    binding.llLocation.setVisibility(View.GONE);
                    swipeHandleAdapter.hideList(false);
                }

            }
        }));
        // The handles are submitted after the adapter and snap listener are attached.
        swipeHandleAdapter.submitList(currentSwipeHandles());
    }

    /**
     * Saves the site in the view model, stores its id as text under "farmSiteId" in "userData",
     * and tells listeners the farm site changed.
     */
    private void updateFarmSite(FarmSite farmSite) {
        materialTransactionReportVm.updateFarmSelection(farmSite);
        BhUtils bhUtils = new BhUtils(TrialSwiperBaseActivity.this);
        bhUtils.setData("farmSiteId", farmSite.getId() + "", "userData");
        RxEventBus.send(new OnFarmSiteChanged());
    }

    /**
     * A null batch is ignored; otherwise the view model is updated before the change event is
     * sent, so listeners read the new selection.
     */
    private void updateSourceBatch(SourceBatch sourceBatch) {
        if (sourceBatch != null) {
            materialTransactionReportVm.updateSourceBatchSelection(sourceBatch);
            RxEventBus.send(new OnSourceBatchChanged(sourceBatch));
        }
    }

    /**
     * Places the given fragment in the report container under the given tag, using the same helper
     * that showListDialog uses.
     */
    protected void replaceFragment(Fragment fragment, String tag) {
        UtilArsenal.replaceFragmentSafely(this, fragment, R.id.fl_reports_container,
                tag, false, false);
    }

    /**
     * Opens the in-layout list panel. The sale type chooses which list fragment to show and which
     * title and search hint appear.
     */
    private void showListDialog(String currentSaleType) {
        LogArsenal.debugLog("currentSaleType==> " + currentSaleType);
        // Type matching ignores case. "seed" shows the market list, and any other type goes to
        // PLSaleListFragment with the type passed on.
        if (currentSaleType.equalsIgnoreCase("seed")) {
            UtilArsenal.replaceFragmentSafely(this, MarketConnectListFragment.getInstance(), R.id.frame_layout,
                    "SeedAvailabilityListFragment", false, false);
        } else {
            UtilArsenal.replaceFragmentSafely(this, PLSaleListFragment.getInstance(currentSaleType), R.id.frame_layout,
                    "PLSaleListFragment", false, false);
        }
        // Only "PL" and "seed" get their own title; every other type is labelled as a nauplii
        // sale.
        if (currentSaleType.equalsIgnoreCase("PL")) {
            binding.selectedProcess.setText(getString(R.string.pl_sale));
            binding.searchEditText.setHint(getString(R.string.farm_name));
        } else if (currentSaleType.equalsIgnoreCase("seed")) {
            binding.selectedProcess.setText(getString(R.string.seed_availability));
            binding.searchEditText.setHint(getString(R.string.species_name));
        } else {
            binding.selectedProcess.setText(getString(R.string.nauplii_sale));
            binding.searchEditText.setHint(getString(R.string.farm_name));
        }
        binding.customDialog.setVisibility(View.VISIBLE);
        binding.closeDialog.setOnClickListener(view -> {
            binding.customDialog.setVisibility(View.GONE);
        });
        // skipInitialValue drops the text already in the box, so only later edits are sent as
        // "wordSearch" queries.
        RxTextView.textChanges(binding.searchEditText)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    RxEventBus.send(new OnSearch("wordSearch", charSequence.toString()));
                });
        binding.dateFilter.setOnClickListener(view -> {
            showDatePicker(this, "");
        });


    }

    /**
     * Opens a date picker set to today and caps it at today, so future dates cannot be chosen. The
     * picked date returns through onDateSet.
     */
    public void showDatePicker(Context context, String
            tag) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog;
        datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getSupportFragmentManager(), "Select Date");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                          int dayOfMonth) {

        // The picker's month starts at 0, so one is added. Month and day are padded to two digits,
        // so month index 2 and day 7 give "-03-07" in a year-month-day string.
        monthOfYear = monthOfYear + 1;
        String date = year + "-";
        date = (monthOfYear <= 9) ? date + "0" + monthOfYear
                : date + monthOfYear;
        date = (dayOfMonth <= 9) ? date + "-" + "0" + dayOfMonth
                : date + "-" + dayOfMonth;
        // The formatted date goes through BhUtils.getDateWithNames before it is sent as a
        // "dateSearch" query.
        RxEventBus.send(new OnSearch("dateSearch", BhUtils.getDateWithNames(date)));
    }


    /**
     * Forwards a click to the section spinner, which opens it as if the user had tapped it.
     */
    private void onClick(View view) {
        binding.sectionSpinner.performClick();

    }
}
