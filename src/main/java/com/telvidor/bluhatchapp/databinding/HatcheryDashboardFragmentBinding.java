/*
 * Gathers the views of the hatchery_dashboard_fragment layout into one object of typed, final
 * fields, so callers reach each widget without doing their own id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each id below that root in a fixed
 * order, checks the required views for null, and hands everything to the private constructor. The
 * first required view that is missing ends the walk, and its resource name goes into a
 * NullPointerException, so a binding object exists only when every required view was found. Nine
 * fields may stay null, and two fields hold nested bindings for included layouts.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance belongs to exactly one inflated view tree. All fields are final and are set once
 * in the constructor, so a binding never mixes views from two inflations. A new tree needs a new
 * bind call.
 */
public final class HatcheryDashboardFragmentBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind fills it with the view it was given, cast to
     * CoordinatorLayout, so the same object is also exposed as dashboardParent.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * bind looks this up first, under R.id.available_card. It is non-null in every constructed
     * binding, because bind throws before construction when the id is absent.
     */
    @NonNull
    public final MaterialCardView availableCard;

    @NonNull
    public final LinearLayoutCompat batchesLabelLayout;

    /**
     * AppCompatSpinner from R.id.batches_spinner. This class only holds the reference and sets no
     * adapter or selection listener, so whoever uses the binding must configure the spinner.
     */
    @NonNull
    public final AppCompatSpinner batchesSpinner;

    @NonNull
    public final ConstraintLayout cardViewSubParent;

    @NonNull
    public final ConstraintLayout clDashboardPerformanceBrood;

    @NonNull
    public final ConstraintLayout clOverall;

    @NonNull
    public final ConstraintLayout clPerformance;

    @NonNull
    public final ConstraintLayout clRightNow;

    @NonNull
    public final ConstraintLayout clRunningBatches;

    @NonNull
    public final LinearLayoutCompat containerBroodNaupliiSwitch;

    /**
     * One of three RelativeLayout fields, with rlBreeders and rlLocation. The view under
     * R.id.container_production_unit must be a RelativeLayout, or the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout containerProductionUnit;

    @NonNull
    public final RelativeLayout containerSourceBatch;

    /**
     * RecyclerView bound from R.id.custom_rv_running_batches. Like rvBreeders, it needs a layout
     * manager and adapter from the caller, because this class sets neither.
     */
    @NonNull
    public final RecyclerView customRvRunningBatches;

    @NonNull
    public final ConstraintLayout dashboardMaturationDetailsCard;

    /**
     * This field is not found by id like the others. bind assigns the root view itself here, so
     * dashboardParent and getRoot() return the same instance for every binding.
     */
    @NonNull
    public final CoordinatorLayout dashboardParent;

    @NonNull
    public final MaterialCardView deadAnimalCard;

    @NonNull
    public final MaterialCardView fecundityCard;

    @NonNull
    public final MaterialCardView fertilityCard;

    /**
     * Required Guideline from R.id.gl_1. Unlike gl2, bind rejects the layout when this one is
     * missing.
     */
    @NonNull
    public final Guideline gl1;

    /**
     * One of nine fields that may be null. bind never checks R.id.gl_2, so callers must null-check
     * before using it.
     */
    @Nullable
    public final Guideline gl2;

    @NonNull
    public final Guideline guide3;

    /**
     * Also optional. It is null whenever the inflated tree has no R.id.guide_stock_available, and
     * its absence raises no error.
     */
    @Nullable
    public final Guideline guideStockAvailable;

    /**
     * Required Guideline. Of the six Guideline fields, four are checked in bind (gl1, guide3,
     * guideline6, samplingGuideline) and two are not (gl2, guideStockAvailable).
     */
    @NonNull
    public final Guideline guideline6;

    /**
     * Holds a nested binding rather than a View. bind finds R.id.include_bottom_sheet and passes
     * that subtree to BottomSheetLayoutBinding.bind, so the included views are reached through
     * this object.
     */
    @NonNull
    public final BottomSheetLayoutBinding includeBottomSheet;

    /**
     * Nested binding built the same way from the view under R.id.include_dashboard_performance_lr.
     * It exists only if that view was found and the nested bind call returned normally.
     */
    @NonNull
    public final LayoutDashboardRearingPerformanceHelperBinding includeDashboardPerformanceLr;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final LinearLayoutCompat llAvailable;

    @NonNull
    public final LinearLayoutCompat llDeadAnimal;

    /**
     * Optional LinearLayoutCompat. llAvailable and llDeadAnimal are required, but this one is left
     * null when R.id.ll_male_available is absent from the tree.
     */
    @Nullable
    public final LinearLayoutCompat llMaleAvailable;

    @NonNull
    public final LinearLayoutCompat llMaturationHatching;

    @NonNull
    public final LinearLayoutCompat llMaturationMating;

    @NonNull
    public final LinearLayoutCompat llMaturationSpawning;

    @NonNull
    public final LinearLayoutCompat llMoulting;

    @NonNull
    public final LinearLayoutCompat llTotalDeadAnimal;

    /**
     * Declared as ConstraintLayout, so the view under R.id.ll_view_by_filter must be a
     * ConstraintLayout. Otherwise the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llViewByFilter;

    /**
     * One of two MaterialButtonToggleGroup fields, with tgFilterView. The declared type decides
     * the cast applied to the view found under R.id.llc_brood_nauplii_view.
     */
    @NonNull
    public final MaterialButtonToggleGroup llcBroodNaupliiView;

    @NonNull
    public final LinearLayoutCompat llcOverall;

    @NonNull
    public final LinearLayoutCompat llcPerformanceSet1;

    @NonNull
    public final LinearLayoutCompat llcPerformanceSet2;

    @NonNull
    public final LinearLayoutCompat llcRightNowSet1;

    @NonNull
    public final LinearLayoutCompat llcRightNowSet2;

    @NonNull
    public final LinearLayoutCompat llcSourceAndFilter;

    @NonNull
    public final LinearLayoutCompat llcSpeed;

    /**
     * The only field typed as android.widget.LinearLayout. The other linear containers here are
     * LinearLayoutCompat, so the view under R.id.location_label_layout must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout locationLabelLayout;

    /**
     * Second of the three AppCompatSpinner fields, with batchesSpinner and productionUnitSpinner.
     * All three are required and come back with no adapter set by this class.
     */
    @NonNull
    public final AppCompatSpinner locationsSpinner;

    @NonNull
    public final MaterialCardView matingCard;

    @NonNull
    public final MaterialCardView maturationHatcingCard;

    @NonNull
    public final MaterialCardView maturationMatingCard;

    @NonNull
    public final MaterialCardView maturationSpawningCard;

    @NonNull
    public final MaterialCardView moultingCard;

    @NonNull
    public final AppCompatSpinner productionUnitSpinner;

    @NonNull
    public final LinearLayoutCompat puLabelLayout;

    @NonNull
    public final RelativeLayout rlBreeders;

    @NonNull
    public final RelativeLayout rlLocation;

    /**
     * Required RecyclerView from R.id.rv_breeders. Adapter and layout manager are left for the
     * caller.
     */
    @NonNull
    public final RecyclerView rvBreeders;

    @NonNull
    public final MaterialCardView saleCard;

    /**
     * Required Guideline from R.id.sampling_guideline. It is the last Guideline checked in bind's
     * walk.
     */
    @NonNull
    public final Guideline samplingGuideline;

    /**
     * Typed as a plain View, so only View methods are available through this field. Anything
     * specific to the actual class under R.id.scroll_view needs a cast by the caller.
     */
    @NonNull
    public final View scrollView;

    @NonNull
    public final MaterialCardView spawnCycleCard;

    /**
     * Required toggle group from R.id.tg_filter_view. Button checks and listeners are not touched
     * here.
     */
    @NonNull
    public final MaterialButtonToggleGroup tgFilterView;

    @NonNull
    public final MaterialTextView txtAddMating;

    @NonNull
    public final MaterialTextView txtAvailableFemaleCount;

    @NonNull
    public final MaterialTextView txtAvailableLabel;

    @NonNull
    public final MaterialTextView txtAvailableMaleCount;

    @NonNull
    public final MaterialTextView txtBroodLineName;

    /**
     * The four txtBy fields are MaterialButton, not MaterialTextView. The views under their ids
     * must therefore be MaterialButton instances for bind to succeed.
     */
    @NonNull
    public final MaterialButton txtByAll;

    @NonNull
    public final MaterialButton txtByBreed;

    @NonNull
    public final MaterialButton txtByBrood;

    @NonNull
    public final MaterialButton txtByNauplii;

    @NonNull
    public final MaterialTextView txtDateHeadLabel;

    @NonNull
    public final MaterialTextView txtDateSourced;

    @NonNull
    public final MaterialTextView txtDeadAnimalLabel;

    @NonNull
    public final MaterialTextView txtDeadFemaleCount;

    @NonNull
    public final MaterialTextView txtDeadMaleCount;

    @NonNull
    public final MaterialTextView txtEggCount;

    @NonNull
    public final MaterialTextView txtEggCountLabel;

    @NonNull
    public final MaterialTextView txtFecundityPercentCount;

    @NonNull
    public final MaterialTextView txtFecundityPercentLabel;

    /**
     * One of six optional MaterialTextView fields, along with txtFemaleHeadLabel,
     * txtMaleCountHead, txtMaleHeadLabel, txtNaupliiCountHead and txtNaupliiHeadLabel. Each is
     * null when its id is missing, so callers must check before setting text.
     */
    @Nullable
    public final MaterialTextView txtFemaleCountHead;

    @NonNull
    public final MaterialTextView txtFemaleDeadLabel;

    @Nullable
    public final MaterialTextView txtFemaleHeadLabel;

    @NonNull
    public final MaterialTextView txtFemaleLabel;

    @NonNull
    public final MaterialTextView txtFemaleMoultingCount;

    @NonNull
    public final MaterialTextView txtFemaleMoultingLabel;

    @NonNull
    public final MaterialTextView txtFertilityPercentCount;

    @NonNull
    public final MaterialTextView txtFertilityPercentLabel;

    @NonNull
    public final MaterialTextView txtHatchingNaupliiCount;

    @NonNull
    public final MaterialTextView txtHatchingNaupliiLabel;

    @Nullable
    public final MaterialTextView txtMaleCountHead;

    @NonNull
    public final MaterialTextView txtMaleDeadLabel;

    @Nullable
    public final MaterialTextView txtMaleHeadLabel;

    @NonNull
    public final MaterialTextView txtMaleLabel;

    @NonNull
    public final MaterialTextView txtMaleMoultingCount;

    @NonNull
    public final MaterialTextView txtMaleMoultingLabel;

    @NonNull
    public final MaterialTextView txtMatingFemaleCount;

    @NonNull
    public final MaterialTextView txtMatingFemaleLabel;

    @NonNull
    public final MaterialTextView txtMatingMaleCount;

    @NonNull
    public final MaterialTextView txtMatingMaleLabel;

    @NonNull
    public final MaterialTextView txtMatingPercentCount;

    @NonNull
    public final MaterialTextView txtMatingPercentLabel;

    @NonNull
    public final MaterialTextView txtMaturation;

    @NonNull
    public final MaterialTextView txtMaturationActivity;

    @NonNull
    public final MaterialTextView txtMaturationMatingLabel;

    @NonNull
    public final MaterialTextView txtMoultingLabel;

    @NonNull
    public final MaterialTextView txtNaupliiCount;

    @Nullable
    public final MaterialTextView txtNaupliiCountHead;

    @NonNull
    public final MaterialTextView txtNaupliiCountLabel;

    @Nullable
    public final MaterialTextView txtNaupliiHeadLabel;

    /**
     * Required MaterialTextView from R.id.txt_no_data. It is distinct from txtNoDataParent, which
     * is bound from its own id.
     */
    @NonNull
    public final MaterialTextView txtNoData;

    @NonNull
    public final MaterialTextView txtNoDataParent;

    @NonNull
    public final MaterialTextView txtNoRunningBatches;

    @NonNull
    public final MaterialTextView txtOverallHead;

    @NonNull
    public final MaterialTextView txtPerformanceDate;

    @NonNull
    public final MaterialTextView txtPl5Label;

    @NonNull
    public final MaterialTextView txtRightNow;

    @NonNull
    public final MaterialTextView txtRunningBatches;

    @NonNull
    public final MaterialTextView txtSale;

    @NonNull
    public final MaterialTextView txtSaleAnimalCount;

    @NonNull
    public final MaterialTextView txtSaleLabel;

    @NonNull
    public final MaterialTextView txtSampling;

    @NonNull
    public final MaterialTextView txtSingleBreeder;

    @NonNull
    public final MaterialTextView txtSpawnCycleCount;

    @NonNull
    public final MaterialTextView txtSpawnCycleLabel;

    @NonNull
    public final MaterialTextView txtStock;

    @NonNull
    public final MaterialTextView txtStockActivity;

    @NonNull
    public final MaterialTextView txtTotalDeadAnimalLabel;

    @NonNull
    public final MaterialTextView txtTotalDeadFemaleCount;

    @NonNull
    public final MaterialTextView txtTotalDeadMaleCount;

    @NonNull
    public final MaterialTextView txtTotalFemaleDeadLabel;

    /**
     * Last field in declaration order. Its id is also the final lookup in bind, so it is the last
     * view that can be reported missing.
     */
    @NonNull
    public final MaterialTextView txtTotalMaleDeadLabel;

    private HatcheryDashboardFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialCardView availableCard, @NonNull LinearLayoutCompat batchesLabelLayout,
            @NonNull AppCompatSpinner batchesSpinner, @NonNull ConstraintLayout cardViewSubParent,
            @NonNull ConstraintLayout clDashboardPerformanceBrood, @NonNull ConstraintLayout clOverall,
            @NonNull ConstraintLayout clPerformance, @NonNull ConstraintLayout clRightNow,
            @NonNull ConstraintLayout clRunningBatches,
            @NonNull LinearLayoutCompat containerBroodNaupliiSwitch,
            @NonNull RelativeLayout containerProductionUnit, @NonNull RelativeLayout containerSourceBatch,
            @NonNull RecyclerView customRvRunningBatches,
            @NonNull ConstraintLayout dashboardMaturationDetailsCard,
            @NonNull CoordinatorLayout dashboardParent, @NonNull MaterialCardView deadAnimalCard,
            @NonNull MaterialCardView fecundityCard, @NonNull MaterialCardView fertilityCard,
            @NonNull Guideline gl1, @Nullable Guideline gl2, @NonNull Guideline guide3,
            @Nullable Guideline guideStockAvailable, @NonNull Guideline guideline6,
            @NonNull BottomSheetLayoutBinding includeBottomSheet,
            @NonNull LayoutDashboardRearingPerformanceHelperBinding includeDashboardPerformanceLr,
            @NonNull AppCompatImageView ivInfo, @NonNull LinearLayoutCompat llAvailable,
            @NonNull LinearLayoutCompat llDeadAnimal, @Nullable LinearLayoutCompat llMaleAvailable,
            @NonNull LinearLayoutCompat llMaturationHatching,
            @NonNull LinearLayoutCompat llMaturationMating,
            @NonNull LinearLayoutCompat llMaturationSpawning, @NonNull LinearLayoutCompat llMoulting,
            @NonNull LinearLayoutCompat llTotalDeadAnimal, @NonNull ConstraintLayout llViewByFilter,
            @NonNull MaterialButtonToggleGroup llcBroodNaupliiView,
            @NonNull LinearLayoutCompat llcOverall, @NonNull LinearLayoutCompat llcPerformanceSet1,
            @NonNull LinearLayoutCompat llcPerformanceSet2,
            @NonNull LinearLayoutCompat llcRightNowSet1,
            @NonNull LinearLayoutCompat llcRightNowSet2,
            @NonNull LinearLayoutCompat llcSourceAndFilter, @NonNull LinearLayoutCompat llcSpeed,
            @NonNull LinearLayout locationLabelLayout, @NonNull AppCompatSpinner locationsSpinner,
            @NonNull MaterialCardView matingCard, @NonNull MaterialCardView maturationHatcingCard,
            @NonNull MaterialCardView maturationMatingCard,
            @NonNull MaterialCardView maturationSpawningCard, @NonNull MaterialCardView moultingCard,
            @NonNull AppCompatSpinner productionUnitSpinner,
            @NonNull LinearLayoutCompat puLabelLayout, @NonNull RelativeLayout rlBreeders,
            @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvBreeders,
            @NonNull MaterialCardView saleCard, @NonNull Guideline samplingGuideline,
            @NonNull View scrollView, @NonNull MaterialCardView spawnCycleCard,
            @NonNull MaterialButtonToggleGroup tgFilterView,
            @NonNull MaterialTextView txtAddMating,
            @NonNull MaterialTextView txtAvailableFemaleCount,
            @NonNull MaterialTextView txtAvailableLabel,
            @NonNull MaterialTextView txtAvailableMaleCount,
            @NonNull MaterialTextView txtBroodLineName, @NonNull MaterialButton txtByAll,
            @NonNull MaterialButton txtByBreed, @NonNull MaterialButton txtByBrood,
            @NonNull MaterialButton txtByNauplii, @NonNull MaterialTextView txtDateHeadLabel,
            @NonNull MaterialTextView txtDateSourced,
            @NonNull MaterialTextView txtDeadAnimalLabel,
            @NonNull MaterialTextView txtDeadFemaleCount,
            @NonNull MaterialTextView txtDeadMaleCount, @NonNull MaterialTextView txtEggCount,
            @NonNull MaterialTextView txtEggCountLabel,
            @NonNull MaterialTextView txtFecundityPercentCount,
            @NonNull MaterialTextView txtFecundityPercentLabel,
            @Nullable MaterialTextView txtFemaleCountHead,
            @NonNull MaterialTextView txtFemaleDeadLabel,
            @Nullable MaterialTextView txtFemaleHeadLabel, @NonNull MaterialTextView txtFemaleLabel,
            @NonNull MaterialTextView txtFemaleMoultingCount,
            @NonNull MaterialTextView txtFemaleMoultingLabel,
            @NonNull MaterialTextView txtFertilityPercentCount,
            @NonNull MaterialTextView txtFertilityPercentLabel,
            @NonNull MaterialTextView txtHatchingNaupliiCount,
            @NonNull MaterialTextView txtHatchingNaupliiLabel,
            @Nullable MaterialTextView txtMaleCountHead, @NonNull MaterialTextView txtMaleDeadLabel,
            @Nullable MaterialTextView txtMaleHeadLabel, @NonNull MaterialTextView txtMaleLabel,
            @NonNull MaterialTextView txtMaleMoultingCount,
            @NonNull MaterialTextView txtMaleMoultingLabel,
            @NonNull MaterialTextView txtMatingFemaleCount,
            @NonNull MaterialTextView txtMatingFemaleLabel,
            @NonNull MaterialTextView txtMatingMaleCount,
            @NonNull MaterialTextView txtMatingMaleLabel,
            @NonNull MaterialTextView txtMatingPercentCount,
            @NonNull MaterialTextView txtMatingPercentLabel,
            @NonNull MaterialTextView txtMaturation, @NonNull MaterialTextView txtMaturationActivity,
            @NonNull MaterialTextView txtMaturationMatingLabel,
            @NonNull MaterialTextView txtMoultingLabel, @NonNull MaterialTextView txtNaupliiCount,
            @Nullable MaterialTextView txtNaupliiCountHead,
            @NonNull MaterialTextView txtNaupliiCountLabel,
            @Nullable MaterialTextView txtNaupliiHeadLabel, @NonNull MaterialTextView txtNoData,
            @NonNull MaterialTextView txtNoDataParent,
            @NonNull MaterialTextView txtNoRunningBatches,
            @NonNull MaterialTextView txtOverallHead,
            @NonNull MaterialTextView txtPerformanceDate, @NonNull MaterialTextView txtPl5Label,
            @NonNull MaterialTextView txtRightNow, @NonNull MaterialTextView txtRunningBatches,
            @NonNull MaterialTextView txtSale, @NonNull MaterialTextView txtSaleAnimalCount,
            @NonNull MaterialTextView txtSaleLabel, @NonNull MaterialTextView txtSampling,
            @NonNull MaterialTextView txtSingleBreeder,
            @NonNull MaterialTextView txtSpawnCycleCount,
            @NonNull MaterialTextView txtSpawnCycleLabel, @NonNull MaterialTextView txtStock,
            @NonNull MaterialTextView txtStockActivity,
            @NonNull MaterialTextView txtTotalDeadAnimalLabel,
            @NonNull MaterialTextView txtTotalDeadFemaleCount,
            @NonNull MaterialTextView txtTotalDeadMaleCount,
            @NonNull MaterialTextView txtTotalFemaleDeadLabel,
            @NonNull MaterialTextView txtTotalMaleDeadLabel) {
        // Argument order must match the call in bind exactly. Many parameters share a type, so
        // swapping two MaterialTextView arguments would still compile but would store one view
        // under another view's field.
        this.rootView = rootView;
        this.availableCard = availableCard;
        this.batchesLabelLayout = batchesLabelLayout;
        this.batchesSpinner = batchesSpinner;
        this.cardViewSubParent = cardViewSubParent;
        this.clDashboardPerformanceBrood = clDashboardPerformanceBrood;
        this.clOverall = clOverall;
        this.clPerformance = clPerformance;
        this.clRightNow = clRightNow;
        this.clRunningBatches = clRunningBatches;
        this.containerBroodNaupliiSwitch = containerBroodNaupliiSwitch;
        this.containerProductionUnit = containerProductionUnit;
        this.containerSourceBatch = containerSourceBatch;
        this.customRvRunningBatches = customRvRunningBatches;
        this.dashboardMaturationDetailsCard = dashboardMaturationDetailsCard;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters.
        this.dashboardParent = dashboardParent;
        this.deadAnimalCard = deadAnimalCard;
        this.fecundityCard = fecundityCard;
        this.fertilityCard = fertilityCard;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.guide3 = guide3;
        this.guideStockAvailable = guideStockAvailable;
        this.guideline6 = guideline6;
        // Stores nested binding objects for the two included layouts, not the raw included views.
        // Their inner views are reached through these objects.
        this.includeBottomSheet = includeBottomSheet;
        this.includeDashboardPerformanceLr = includeDashboardPerformanceLr;
        this.ivInfo = ivInfo;
        this.llAvailable = llAvailable;
        this.llDeadAnimal = llDeadAnimal;
        this.llMaleAvailable = llMaleAvailable;
        this.llMaturationHatching = llMaturationHatching;
        this.llMaturationMating = llMaturationMating;
        this.llMaturationSpawning = llMaturationSpawning;
        this.llMoulting = llMoulting;
        this.llTotalDeadAnimal = llTotalDeadAnimal;
        this.llViewByFilter = llViewByFilter;
        this.llcBroodNaupliiView = llcBroodNaupliiView;
        this.llcOverall = llcOverall;
        this.llcPerformanceSet1 = llcPerformanceSet1;
        this.llcPerformanceSet2 = llcPerformanceSet2;
        this.llcRightNowSet1 = llcRightNowSet1;
        this.llcRightNowSet2 = llcRightNowSet2;
        this.llcSourceAndFilter = llcSourceAndFilter;
        this.llcSpeed = llcSpeed;
        this.locationLabelLayout = locationLabelLayout;
        this.locationsSpinner = locationsSpinner;
        this.matingCard = matingCard;
        this.maturationHatcingCard = maturationHatcingCard;
        this.maturationMatingCard = maturationMatingCard;
        this.maturationSpawningCard = maturationSpawningCard;
        this.moultingCard = moultingCard;
        this.productionUnitSpinner = productionUnitSpinner;
        this.puLabelLayout = puLabelLayout;
        this.rlBreeders = rlBreeders;
        this.rlLocation = rlLocation;
        this.rvBreeders = rvBreeders;
        this.saleCard = saleCard;
        this.samplingGuideline = samplingGuideline;
        this.scrollView = scrollView;
        this.spawnCycleCard = spawnCycleCard;
        this.tgFilterView = tgFilterView;
        this.txtAddMating = txtAddMating;
        this.txtAvailableFemaleCount = txtAvailableFemaleCount;
        this.txtAvailableLabel = txtAvailableLabel;
        this.txtAvailableMaleCount = txtAvailableMaleCount;
        this.txtBroodLineName = txtBroodLineName;
        this.txtByAll = txtByAll;
        this.txtByBreed = txtByBreed;
        this.txtByBrood = txtByBrood;
        this.txtByNauplii = txtByNauplii;
        this.txtDateHeadLabel = txtDateHeadLabel;
        this.txtDateSourced = txtDateSourced;
        this.txtDeadAnimalLabel = txtDeadAnimalLabel;
        this.txtDeadFemaleCount = txtDeadFemaleCount;
        this.txtDeadMaleCount = txtDeadMaleCount;
        this.txtEggCount = txtEggCount;
        this.txtEggCountLabel = txtEggCountLabel;
        this.txtFecundityPercentCount = txtFecundityPercentCount;
        this.txtFecundityPercentLabel = txtFecundityPercentLabel;
        this.txtFemaleCountHead = txtFemaleCountHead;
        this.txtFemaleDeadLabel = txtFemaleDeadLabel;
        this.txtFemaleHeadLabel = txtFemaleHeadLabel;
        this.txtFemaleLabel = txtFemaleLabel;
        this.txtFemaleMoultingCount = txtFemaleMoultingCount;
        this.txtFemaleMoultingLabel = txtFemaleMoultingLabel;
        this.txtFertilityPercentCount = txtFertilityPercentCount;
        this.txtFertilityPercentLabel = txtFertilityPercentLabel;
        this.txtHatchingNaupliiCount = txtHatchingNaupliiCount;
        this.txtHatchingNaupliiLabel = txtHatchingNaupliiLabel;
        this.txtMaleCountHead = txtMaleCountHead;
        this.txtMaleDeadLabel = txtMaleDeadLabel;
        this.txtMaleHeadLabel = txtMaleHeadLabel;
        this.txtMaleLabel = txtMaleLabel;
        this.txtMaleMoultingCount = txtMaleMoultingCount;
        this.txtMaleMoultingLabel = txtMaleMoultingLabel;
        this.txtMatingFemaleCount = txtMatingFemaleCount;
        this.txtMatingFemaleLabel = txtMatingFemaleLabel;
        this.txtMatingMaleCount = txtMatingMaleCount;
        this.txtMatingMaleLabel = txtMatingMaleLabel;
        this.txtMatingPercentCount = txtMatingPercentCount;
        this.txtMatingPercentLabel = txtMatingPercentLabel;
        this.txtMaturation = txtMaturation;
        this.txtMaturationActivity = txtMaturationActivity;
        this.txtMaturationMatingLabel = txtMaturationMatingLabel;
        this.txtMoultingLabel = txtMoultingLabel;
        this.txtNaupliiCount = txtNaupliiCount;
        this.txtNaupliiCountHead = txtNaupliiCountHead;
        this.txtNaupliiCountLabel = txtNaupliiCountLabel;
        this.txtNaupliiHeadLabel = txtNaupliiHeadLabel;
        this.txtNoData = txtNoData;
        this.txtNoDataParent = txtNoDataParent;
        this.txtNoRunningBatches = txtNoRunningBatches;
        this.txtOverallHead = txtOverallHead;
        this.txtPerformanceDate = txtPerformanceDate;
        this.txtPl5Label = txtPl5Label;
        this.txtRightNow = txtRightNow;
        this.txtRunningBatches = txtRunningBatches;
        this.txtSale = txtSale;
        this.txtSaleAnimalCount = txtSaleAnimalCount;
        this.txtSaleLabel = txtSaleLabel;
        this.txtSampling = txtSampling;
        this.txtSingleBreeder = txtSingleBreeder;
        this.txtSpawnCycleCount = txtSpawnCycleCount;
        this.txtSpawnCycleLabel = txtSpawnCycleLabel;
        this.txtStock = txtStock;
        this.txtStockActivity = txtStockActivity;
        this.txtTotalDeadAnimalLabel = txtTotalDeadAnimalLabel;
        this.txtTotalDeadFemaleCount = txtTotalDeadFemaleCount;
        this.txtTotalDeadMaleCount = txtTotalDeadMaleCount;
        this.txtTotalFemaleDeadLabel = txtTotalFemaleDeadLabel;
        this.txtTotalMaleDeadLabel = txtTotalMaleDeadLabel;
    }

    /**
     * Returns the CoordinatorLayout at the top of the layout. It is the same instance held in
     * dashboardParent and the one passed to bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached. It behaves the same as calling the three-argument form with null and false.
     */
    @NonNull
    public static HatcheryDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view tree from R.layout.hatchery_dashboard_fragment, attaches it if asked, and
     * then binds it. Any missing required view surfaces here as the NullPointerException thrown by
     * bind.
     */
    @NonNull
    public static HatcheryDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true. This way parent is
        // used only to build layout params for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.hatchery_dashboard_fragment, parent, false);
        // When attachToParent is true, parent is dereferenced here. A caller asking to attach must
        // therefore pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, as long as it is a CoordinatorLayout that
     * contains every required id. It never inflates anything itself and always returns a fully
     * filled binding or throws.
     */
    @NonNull
    public static HatcheryDashboardFragmentBinding bind(@NonNull View rootView) {
        // Id of the view currently looked up, reported if it is missing
        int id;
        // The labelled block lets any failed check jump past the return to the throw at the end,
        // with id still holding the view that was not found. A successful walk returns from inside
        // the block and never reaches the throw.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. For example, if both available_card and txt_sale are absent,
            // the message names available_card.
            id = R.id.available_card;
            // findChildViewById searches the views below rootView and returns null when no view
            // has the id. The generic result is cast to the declared type on assignment, so a view
            // of another class under this id throws ClassCastException instead of returning null.
            MaterialCardView availableCard = ViewBindings.findChildViewById(rootView, id);
            if (availableCard == null) {
                break missingId;
            }

            id = R.id.batches_label_layout;
            LinearLayoutCompat batchesLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (batchesLabelLayout == null) {
                break missingId;
            }

            id = R.id.batches_spinner;
            AppCompatSpinner batchesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (batchesSpinner == null) {
                break missingId;
            }

            id = R.id.card_view_sub_parent;
            ConstraintLayout cardViewSubParent = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSubParent == null) {
                break missingId;
            }

            id = R.id.cl_dashboard_performance_brood;
            ConstraintLayout clDashboardPerformanceBrood = ViewBindings.findChildViewById(rootView, id);
            if (clDashboardPerformanceBrood == null) {
                break missingId;
            }

            id = R.id.cl_overall;
            ConstraintLayout clOverall = ViewBindings.findChildViewById(rootView, id);
            if (clOverall == null) {
                break missingId;
            }

            id = R.id.cl_performance;
            ConstraintLayout clPerformance = ViewBindings.findChildViewById(rootView, id);
            if (clPerformance == null) {
                break missingId;
            }

            id = R.id.cl_right_now;
            ConstraintLayout clRightNow = ViewBindings.findChildViewById(rootView, id);
            if (clRightNow == null) {
                break missingId;
            }

            id = R.id.cl_running_batches;
            ConstraintLayout clRunningBatches = ViewBindings.findChildViewById(rootView, id);
            if (clRunningBatches == null) {
                break missingId;
            }

            id = R.id.container_brood_nauplii_switch;
            LinearLayoutCompat containerBroodNaupliiSwitch = ViewBindings.findChildViewById(rootView, id);
            if (containerBroodNaupliiSwitch == null) {
                break missingId;
            }

            id = R.id.container_production_unit;
            RelativeLayout containerProductionUnit = ViewBindings.findChildViewById(rootView, id);
            if (containerProductionUnit == null) {
                break missingId;
            }

            id = R.id.container_source_batch;
            RelativeLayout containerSourceBatch = ViewBindings.findChildViewById(rootView, id);
            if (containerSourceBatch == null) {
                break missingId;
            }

            // The RecyclerView is only located here. Nothing in bind sets an adapter, layout
            // manager or item decoration on it.
            id = R.id.custom_rv_running_batches;
            RecyclerView customRvRunningBatches = ViewBindings.findChildViewById(rootView, id);
            if (customRvRunningBatches == null) {
                break missingId;
            }

            id = R.id.dashboard_maturation_details_card;
            ConstraintLayout dashboardMaturationDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (dashboardMaturationDetailsCard == null) {
                break missingId;
            }

            // The root is used for dashboardParent instead of a lookup, because the child search
            // does not match the root itself. The cast throws ClassCastException if rootView is
            // not a CoordinatorLayout, and it runs only after the fourteen lookups above have
            // passed.
            CoordinatorLayout dashboardParent = (CoordinatorLayout) rootView;

            id = R.id.dead_animal_card;
            MaterialCardView deadAnimalCard = ViewBindings.findChildViewById(rootView, id);
            if (deadAnimalCard == null) {
                break missingId;
            }

            id = R.id.fecundity_card;
            MaterialCardView fecundityCard = ViewBindings.findChildViewById(rootView, id);
            if (fecundityCard == null) {
                break missingId;
            }

            id = R.id.fertility_card;
            MaterialCardView fertilityCard = ViewBindings.findChildViewById(rootView, id);
            if (fertilityCard == null) {
                break missingId;
            }

            id = R.id.gl_1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            // gl_2 is looked up without a null check, so gl2 stays null when the layout has no
            // such view. The next lookup overwrites id before any check can fail, so an absent
            // gl_2 is never the id reported.
            id = R.id.gl_2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guide3;
            Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
            if (guide3 == null) {
                break missingId;
            }

            // Optional lookup like gl_2. A null result is kept and later passed to the constructor
            // as-is.
            id = R.id.guide_stock_available;
            Guideline guideStockAvailable = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            // For an included layout, the lookup is typed as a plain View and checked for null
            // before the nested bind runs. Without this check, the included binding would be
            // handed a null root.
            id = R.id.include_bottom_sheet;
            View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomSheet == null) {
                break missingId;
            }
            // The nested bind runs its own lookups on the included subtree. Nothing here catches
            // what it throws, so any exception from it passes straight out of this method.
            BottomSheetLayoutBinding binding_includeBottomSheet = BottomSheetLayoutBinding.bind(includeBottomSheet);

            id = R.id.include_dashboard_performance_lr;
            View includeDashboardPerformanceLr = ViewBindings.findChildViewById(rootView, id);
            if (includeDashboardPerformanceLr == null) {
                break missingId;
            }
            // Same pattern for the second included layout. It runs only after the bottom-sheet
            // binding has already been built successfully.
            LayoutDashboardRearingPerformanceHelperBinding binding_includeDashboardPerformanceLr = LayoutDashboardRearingPerformanceHelperBinding.bind(includeDashboardPerformanceLr);

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ll_available;
            LinearLayoutCompat llAvailable = ViewBindings.findChildViewById(rootView, id);
            if (llAvailable == null) {
                break missingId;
            }

            id = R.id.ll_dead_animal;
            LinearLayoutCompat llDeadAnimal = ViewBindings.findChildViewById(rootView, id);
            if (llDeadAnimal == null) {
                break missingId;
            }

            // Optional, like gl2. The result is not checked, and id moves on to
            // R.id.ll_maturation_hatching before the next possible break.
            id = R.id.ll_male_available;
            LinearLayoutCompat llMaleAvailable = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ll_maturation_hatching;
            LinearLayoutCompat llMaturationHatching = ViewBindings.findChildViewById(rootView, id);
            if (llMaturationHatching == null) {
                break missingId;
            }

            id = R.id.ll_maturation_mating;
            LinearLayoutCompat llMaturationMating = ViewBindings.findChildViewById(rootView, id);
            if (llMaturationMating == null) {
                break missingId;
            }

            id = R.id.ll_maturation_spawning;
            LinearLayoutCompat llMaturationSpawning = ViewBindings.findChildViewById(rootView, id);
            if (llMaturationSpawning == null) {
                break missingId;
            }

            id = R.id.ll_moulting;
            LinearLayoutCompat llMoulting = ViewBindings.findChildViewById(rootView, id);
            if (llMoulting == null) {
                break missingId;
            }

            id = R.id.ll_total_dead_animal;
            LinearLayoutCompat llTotalDeadAnimal = ViewBindings.findChildViewById(rootView, id);
            if (llTotalDeadAnimal == null) {
                break missingId;
            }

            // Typed as ConstraintLayout, so the assignment succeeds only if the view under this id
            // is a ConstraintLayout or a subclass of it.
            id = R.id.ll_view_by_filter;
            ConstraintLayout llViewByFilter = ViewBindings.findChildViewById(rootView, id);
            if (llViewByFilter == null) {
                break missingId;
            }

            id = R.id.llc_brood_nauplii_view;
            MaterialButtonToggleGroup llcBroodNaupliiView = ViewBindings.findChildViewById(rootView, id);
            if (llcBroodNaupliiView == null) {
                break missingId;
            }

            id = R.id.llc_overall;
            LinearLayoutCompat llcOverall = ViewBindings.findChildViewById(rootView, id);
            if (llcOverall == null) {
                break missingId;
            }

            id = R.id.llc_performance_set1;
            LinearLayoutCompat llcPerformanceSet1 = ViewBindings.findChildViewById(rootView, id);
            if (llcPerformanceSet1 == null) {
                break missingId;
            }

            id = R.id.llc_performance_set2;
            LinearLayoutCompat llcPerformanceSet2 = ViewBindings.findChildViewById(rootView, id);
            if (llcPerformanceSet2 == null) {
                break missingId;
            }

            id = R.id.llc_right_now_set1;
            LinearLayoutCompat llcRightNowSet1 = ViewBindings.findChildViewById(rootView, id);
            if (llcRightNowSet1 == null) {
                break missingId;
            }

            id = R.id.llc_right_now_set2;
            LinearLayoutCompat llcRightNowSet2 = ViewBindings.findChildViewById(rootView, id);
            if (llcRightNowSet2 == null) {
                break missingId;
            }

            id = R.id.llc_source_and_filter;
            LinearLayoutCompat llcSourceAndFilter = ViewBindings.findChildViewById(rootView, id);
            if (llcSourceAndFilter == null) {
                break missingId;
            }

            id = R.id.llc_speed;
            LinearLayoutCompat llcSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llcSpeed == null) {
                break missingId;
            }

            // The only lookup assigned to android.widget.LinearLayout rather than
            // LinearLayoutCompat. The view class under this id has to match that type.
            id = R.id.location_label_layout;
            LinearLayout locationLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLabelLayout == null) {
                break missingId;
            }

            id = R.id.locations_spinner;
            AppCompatSpinner locationsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (locationsSpinner == null) {
                break missingId;
            }

            id = R.id.mating_card;
            MaterialCardView matingCard = ViewBindings.findChildViewById(rootView, id);
            if (matingCard == null) {
                break missingId;
            }

            id = R.id.maturation_hatcing_card;
            MaterialCardView maturationHatcingCard = ViewBindings.findChildViewById(rootView, id);
            if (maturationHatcingCard == null) {
                break missingId;
            }

            id = R.id.maturation_mating_card;
            MaterialCardView maturationMatingCard = ViewBindings.findChildViewById(rootView, id);
            if (maturationMatingCard == null) {
                break missingId;
            }

            id = R.id.maturation_spawning_card;
            MaterialCardView maturationSpawningCard = ViewBindings.findChildViewById(rootView, id);
            if (maturationSpawningCard == null) {
                break missingId;
            }

            id = R.id.moulting_card;
            MaterialCardView moultingCard = ViewBindings.findChildViewById(rootView, id);
            if (moultingCard == null) {
                break missingId;
            }

            id = R.id.production_unit_spinner;
            AppCompatSpinner productionUnitSpinner = ViewBindings.findChildViewById(rootView, id);
            if (productionUnitSpinner == null) {
                break missingId;
            }

            id = R.id.pu_label_layout;
            LinearLayoutCompat puLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (puLabelLayout == null) {
                break missingId;
            }

            id = R.id.rl_breeders;
            RelativeLayout rlBreeders = ViewBindings.findChildViewById(rootView, id);
            if (rlBreeders == null) {
                break missingId;
            }

            id = R.id.rl_location;
            RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rv_breeders;
            RecyclerView rvBreeders = ViewBindings.findChildViewById(rootView, id);
            if (rvBreeders == null) {
                break missingId;
            }

            id = R.id.sale_card;
            MaterialCardView saleCard = ViewBindings.findChildViewById(rootView, id);
            if (saleCard == null) {
                break missingId;
            }

            id = R.id.sampling_guideline;
            Guideline samplingGuideline = ViewBindings.findChildViewById(rootView, id);
            if (samplingGuideline == null) {
                break missingId;
            }

            // Bound as a plain View, so any view class under R.id.scroll_view is accepted. Only a
            // missing id stops the walk here.
            id = R.id.scroll_view;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spawn_cycle_card;
            MaterialCardView spawnCycleCard = ViewBindings.findChildViewById(rootView, id);
            if (spawnCycleCard == null) {
                break missingId;
            }

            id = R.id.tg_filter_view;
            MaterialButtonToggleGroup tgFilterView = ViewBindings.findChildViewById(rootView, id);
            if (tgFilterView == null) {
                break missingId;
            }

            id = R.id.txt_add_mating;
            MaterialTextView txtAddMating = ViewBindings.findChildViewById(rootView, id);
            if (txtAddMating == null) {
                break missingId;
            }

            id = R.id.txt_available_female_count;
            MaterialTextView txtAvailableFemaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableFemaleCount == null) {
                break missingId;
            }

            id = R.id.txt_available_label;
            MaterialTextView txtAvailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableLabel == null) {
                break missingId;
            }

            id = R.id.txt_available_male_count;
            MaterialTextView txtAvailableMaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableMaleCount == null) {
                break missingId;
            }

            id = R.id.txt_brood_line_name;
            MaterialTextView txtBroodLineName = ViewBindings.findChildViewById(rootView, id);
            if (txtBroodLineName == null) {
                break missingId;
            }

            // These four lookups are assigned to MaterialButton, unlike the MaterialTextView
            // lookups around them. The view under each id must be a MaterialButton or the
            // assignment throws ClassCastException.
            id = R.id.txt_by_all;
            MaterialButton txtByAll = ViewBindings.findChildViewById(rootView, id);
            if (txtByAll == null) {
                break missingId;
            }

            id = R.id.txt_by_breed;
            MaterialButton txtByBreed = ViewBindings.findChildViewById(rootView, id);
            if (txtByBreed == null) {
                break missingId;
            }

            id = R.id.txt_by_brood;
            MaterialButton txtByBrood = ViewBindings.findChildViewById(rootView, id);
            if (txtByBrood == null) {
                break missingId;
            }

            id = R.id.txt_by_nauplii;
            MaterialButton txtByNauplii = ViewBindings.findChildViewById(rootView, id);
            if (txtByNauplii == null) {
                break missingId;
            }

            id = R.id.txt_date_head_label;
            MaterialTextView txtDateHeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtDateHeadLabel == null) {
                break missingId;
            }

            id = R.id.txt_date_sourced;
            MaterialTextView txtDateSourced = ViewBindings.findChildViewById(rootView, id);
            if (txtDateSourced == null) {
                break missingId;
            }

            id = R.id.txt_dead_animal_label;
            MaterialTextView txtDeadAnimalLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtDeadAnimalLabel == null) {
                break missingId;
            }

            id = R.id.txt_dead_female_count;
            MaterialTextView txtDeadFemaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtDeadFemaleCount == null) {
                break missingId;
            }

            id = R.id.txt_dead_male_count;
            MaterialTextView txtDeadMaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtDeadMaleCount == null) {
                break missingId;
            }

            id = R.id.txt_egg_count;
            MaterialTextView txtEggCount = ViewBindings.findChildViewById(rootView, id);
            if (txtEggCount == null) {
                break missingId;
            }

            id = R.id.txt_egg_count_label;
            MaterialTextView txtEggCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtEggCountLabel == null) {
                break missingId;
            }

            id = R.id.txt_fecundity_percent_count;
            MaterialTextView txtFecundityPercentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFecundityPercentCount == null) {
                break missingId;
            }

            id = R.id.txt_fecundity_percent_label;
            MaterialTextView txtFecundityPercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFecundityPercentLabel == null) {
                break missingId;
            }

            // Optional text view with no null check. A missing R.id.txt_female_count_head leaves
            // txtFemaleCountHead null without stopping the walk.
            id = R.id.txt_female_count_head;
            MaterialTextView txtFemaleCountHead = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_female_dead_label;
            MaterialTextView txtFemaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFemaleDeadLabel == null) {
                break missingId;
            }

            // Optional as well. A missing R.id.txt_female_head_label is tolerated, and id is
            // replaced by R.id.txt_female_label before the next check.
            id = R.id.txt_female_head_label;
            MaterialTextView txtFemaleHeadLabel = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_female_label;
            MaterialTextView txtFemaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFemaleLabel == null) {
                break missingId;
            }

            id = R.id.txt_female_moulting_count;
            MaterialTextView txtFemaleMoultingCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFemaleMoultingCount == null) {
                break missingId;
            }

            id = R.id.txt_female_moulting_label;
            MaterialTextView txtFemaleMoultingLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFemaleMoultingLabel == null) {
                break missingId;
            }

            id = R.id.txt_fertility_percent_count;
            MaterialTextView txtFertilityPercentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFertilityPercentCount == null) {
                break missingId;
            }

            id = R.id.txt_fertility_percent_label;
            MaterialTextView txtFertilityPercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFertilityPercentLabel == null) {
                break missingId;
            }

            id = R.id.txt_hatching_nauplii_count;
            MaterialTextView txtHatchingNaupliiCount = ViewBindings.findChildViewById(rootView, id);
            if (txtHatchingNaupliiCount == null) {
                break missingId;
            }

            id = R.id.txt_hatching_nauplii_label;
            MaterialTextView txtHatchingNaupliiLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtHatchingNaupliiLabel == null) {
                break missingId;
            }

            // Optional male counterpart of txt_female_count_head. Its result is kept as found,
            // null or not.
            id = R.id.txt_male_count_head;
            MaterialTextView txtMaleCountHead = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_male_dead_label;
            MaterialTextView txtMaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMaleDeadLabel == null) {
                break missingId;
            }

            // Optional and unchecked. If it is missing, txtMaleHeadLabel is null in the finished
            // binding.
            id = R.id.txt_male_head_label;
            MaterialTextView txtMaleHeadLabel = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_male_label;
            MaterialTextView txtMaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMaleLabel == null) {
                break missingId;
            }

            id = R.id.txt_male_moulting_count;
            MaterialTextView txtMaleMoultingCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMaleMoultingCount == null) {
                break missingId;
            }

            id = R.id.txt_male_moulting_label;
            MaterialTextView txtMaleMoultingLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMaleMoultingLabel == null) {
                break missingId;
            }

            id = R.id.txt_mating_female_count;
            MaterialTextView txtMatingFemaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingFemaleCount == null) {
                break missingId;
            }

            id = R.id.txt_mating_female_label;
            MaterialTextView txtMatingFemaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingFemaleLabel == null) {
                break missingId;
            }

            id = R.id.txt_mating_male_count;
            MaterialTextView txtMatingMaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingMaleCount == null) {
                break missingId;
            }

            id = R.id.txt_mating_male_label;
            MaterialTextView txtMatingMaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingMaleLabel == null) {
                break missingId;
            }

            id = R.id.txt_mating_percent_count;
            MaterialTextView txtMatingPercentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingPercentCount == null) {
                break missingId;
            }

            id = R.id.txt_mating_percent_label;
            MaterialTextView txtMatingPercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMatingPercentLabel == null) {
                break missingId;
            }

            id = R.id.txt_maturation;
            MaterialTextView txtMaturation = ViewBindings.findChildViewById(rootView, id);
            if (txtMaturation == null) {
                break missingId;
            }

            id = R.id.txt_maturation_activity;
            MaterialTextView txtMaturationActivity = ViewBindings.findChildViewById(rootView, id);
            if (txtMaturationActivity == null) {
                break missingId;
            }

            id = R.id.txt_maturation_mating_label;
            MaterialTextView txtMaturationMatingLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMaturationMatingLabel == null) {
                break missingId;
            }

            id = R.id.txt_moulting_label;
            MaterialTextView txtMoultingLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMoultingLabel == null) {
                break missingId;
            }

            id = R.id.txt_nauplii_count;
            MaterialTextView txtNaupliiCount = ViewBindings.findChildViewById(rootView, id);
            if (txtNaupliiCount == null) {
                break missingId;
            }

            // Optional. R.id.txt_nauplii_count above is required, but this head view may be absent
            // without error.
            id = R.id.txt_nauplii_count_head;
            MaterialTextView txtNaupliiCountHead = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_nauplii_count_label;
            MaterialTextView txtNaupliiCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtNaupliiCountLabel == null) {
                break missingId;
            }

            // Last of the nine unchecked lookups. All later lookups are required again.
            id = R.id.txt_nauplii_head_label;
            MaterialTextView txtNaupliiHeadLabel = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txt_no_data;
            MaterialTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txt_no_data_parent;
            MaterialTextView txtNoDataParent = ViewBindings.findChildViewById(rootView, id);
            if (txtNoDataParent == null) {
                break missingId;
            }

            id = R.id.txt_no_running_batches;
            MaterialTextView txtNoRunningBatches = ViewBindings.findChildViewById(rootView, id);
            if (txtNoRunningBatches == null) {
                break missingId;
            }

            id = R.id.txt_overall_head;
            MaterialTextView txtOverallHead = ViewBindings.findChildViewById(rootView, id);
            if (txtOverallHead == null) {
                break missingId;
            }

            id = R.id.txt_performance_date;
            MaterialTextView txtPerformanceDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPerformanceDate == null) {
                break missingId;
            }

            id = R.id.txt_pl5_label;
            MaterialTextView txtPl5Label = ViewBindings.findChildViewById(rootView, id);
            if (txtPl5Label == null) {
                break missingId;
            }

            id = R.id.txt_right_now;
            MaterialTextView txtRightNow = ViewBindings.findChildViewById(rootView, id);
            if (txtRightNow == null) {
                break missingId;
            }

            id = R.id.txt_running_batches;
            MaterialTextView txtRunningBatches = ViewBindings.findChildViewById(rootView, id);
            if (txtRunningBatches == null) {
                break missingId;
            }

            id = R.id.txt_sale;
            MaterialTextView txtSale = ViewBindings.findChildViewById(rootView, id);
            if (txtSale == null) {
                break missingId;
            }

            id = R.id.txt_sale_animal_count;
            MaterialTextView txtSaleAnimalCount = ViewBindings.findChildViewById(rootView, id);
            if (txtSaleAnimalCount == null) {
                break missingId;
            }

            id = R.id.txt_sale_label;
            MaterialTextView txtSaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSaleLabel == null) {
                break missingId;
            }

            id = R.id.txt_sampling;
            MaterialTextView txtSampling = ViewBindings.findChildViewById(rootView, id);
            if (txtSampling == null) {
                break missingId;
            }

            id = R.id.txt_single_breeder;
            MaterialTextView txtSingleBreeder = ViewBindings.findChildViewById(rootView, id);
            if (txtSingleBreeder == null) {
                break missingId;
            }

            id = R.id.txt_spawn_cycle_count;
            MaterialTextView txtSpawnCycleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtSpawnCycleCount == null) {
                break missingId;
            }

            id = R.id.txt_spawn_cycle_label;
            MaterialTextView txtSpawnCycleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSpawnCycleLabel == null) {
                break missingId;
            }

            id = R.id.txt_stock;
            MaterialTextView txtStock = ViewBindings.findChildViewById(rootView, id);
            if (txtStock == null) {
                break missingId;
            }

            id = R.id.txt_stock_activity;
            MaterialTextView txtStockActivity = ViewBindings.findChildViewById(rootView, id);
            if (txtStockActivity == null) {
                break missingId;
            }

            id = R.id.txt_total_dead_animal_label;
            MaterialTextView txtTotalDeadAnimalLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDeadAnimalLabel == null) {
                break missingId;
            }

            id = R.id.txt_total_dead_female_count;
            MaterialTextView txtTotalDeadFemaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDeadFemaleCount == null) {
                break missingId;
            }

            id = R.id.txt_total_dead_male_count;
            MaterialTextView txtTotalDeadMaleCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDeadMaleCount == null) {
                break missingId;
            }

            id = R.id.txt_total_female_dead_label;
            MaterialTextView txtTotalFemaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalFemaleDeadLabel == null) {
                break missingId;
            }

            // Final required lookup. If it passes, every required view has been found and the
            // constructor call below runs.
            id = R.id.txt_total_male_dead_label;
            MaterialTextView txtTotalMaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalMaleDeadLabel == null) {
                break missingId;
            }

            // Reached only when every required check has passed. The root is passed twice, first
            // as rootView and again as dashboardParent, and the nine optional views go in as
            // found, null or not.
            return new HatcheryDashboardFragmentBinding((CoordinatorLayout) rootView, availableCard,
                    batchesLabelLayout, batchesSpinner, cardViewSubParent, clDashboardPerformanceBrood,
                    clOverall, clPerformance, clRightNow, clRunningBatches,
                    containerBroodNaupliiSwitch, containerProductionUnit, containerSourceBatch,
                    customRvRunningBatches, dashboardMaturationDetailsCard, dashboardParent,
                    deadAnimalCard, fecundityCard, fertilityCard, gl1, gl2, guide3,
                    guideStockAvailable, guideline6, binding_includeBottomSheet,
                    binding_includeDashboardPerformanceLr, ivInfo, llAvailable, llDeadAnimal,
                    llMaleAvailable, llMaturationHatching, llMaturationMating, llMaturationSpawning,
                    llMoulting, llTotalDeadAnimal, llViewByFilter, llcBroodNaupliiView, llcOverall,
                    llcPerformanceSet1, llcPerformanceSet2, llcRightNowSet1, llcRightNowSet2,
                    llcSourceAndFilter, llcSpeed, locationLabelLayout, locationsSpinner, matingCard,
                    maturationHatcingCard, maturationMatingCard, maturationSpawningCard, moultingCard,
                    productionUnitSpinner, puLabelLayout, rlBreeders, rlLocation, rvBreeders, saleCard,
                    samplingGuideline, scrollView, spawnCycleCard, tgFilterView, txtAddMating,
                    txtAvailableFemaleCount, txtAvailableLabel, txtAvailableMaleCount,
                    txtBroodLineName, txtByAll, txtByBreed, txtByBrood, txtByNauplii, txtDateHeadLabel,
                    txtDateSourced, txtDeadAnimalLabel, txtDeadFemaleCount, txtDeadMaleCount,
                    txtEggCount, txtEggCountLabel, txtFecundityPercentCount,
                    txtFecundityPercentLabel, txtFemaleCountHead, txtFemaleDeadLabel,
                    txtFemaleHeadLabel, txtFemaleLabel, txtFemaleMoultingCount,
                    txtFemaleMoultingLabel, txtFertilityPercentCount, txtFertilityPercentLabel,
                    txtHatchingNaupliiCount, txtHatchingNaupliiLabel, txtMaleCountHead,
                    txtMaleDeadLabel, txtMaleHeadLabel, txtMaleLabel, txtMaleMoultingCount,
                    txtMaleMoultingLabel, txtMatingFemaleCount, txtMatingFemaleLabel,
                    txtMatingMaleCount, txtMatingMaleLabel, txtMatingPercentCount,
                    txtMatingPercentLabel, txtMaturation, txtMaturationActivity,
                    txtMaturationMatingLabel, txtMoultingLabel, txtNaupliiCount, txtNaupliiCountHead,
                    txtNaupliiCountLabel, txtNaupliiHeadLabel, txtNoData, txtNoDataParent,
                    txtNoRunningBatches, txtOverallHead, txtPerformanceDate, txtPl5Label, txtRightNow,
                    txtRunningBatches, txtSale, txtSaleAnimalCount, txtSaleLabel, txtSampling,
                    txtSingleBreeder, txtSpawnCycleCount, txtSpawnCycleLabel, txtStock,
                    txtStockActivity, txtTotalDeadAnimalLabel, txtTotalDeadFemaleCount,
                    txtTotalDeadMaleCount, txtTotalFemaleDeadLabel, txtTotalMaleDeadLabel);
        }
        // Runs only after a break, when id holds the missing view's id. getResourceName turns it
        // into the package:type/entry form used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as the unchecked NullPointerException, so it propagates to whatever called bind
        // or inflate unless that caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
