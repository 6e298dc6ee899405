/*
 * Inflates or wraps the hatchery dashboard layout and gives callers typed, non-null references to
 * its views, so they need no findViewById calls or casts of their own. Either inflate method
 * builds the view tree from the layout resource and passes its root to bind. bind looks up every
 * required child by id and throws at the first absent one; otherwise it passes the views it found
 * to the private constructor. The resulting object keeps those references in final fields, and
 * getRoot returns the top-level ScrollView for the caller to display. The included sub-layout is
 * exposed as its own binding object rather than as a bare view.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Immutable holder of view references. Every field is final and assigned once by the private
 * constructor. The only way to obtain an instance is through bind or the inflate methods that call
 * it, so a caller never sees a partly filled binding.
 */
public final class HatcheryDashboardFragmentBkBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it is given to ScrollView, so a layout whose
   * root element is another view type fails with a ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The cards, label layouts and containers below are only looked up, so code elsewhere can show,
   * hide or style them. Nothing in this class sets their visibility, text or listeners.
   */
  @NonNull
  public final MaterialCardView availableCard;

  @NonNull
  public final LinearLayoutCompat batchesLabelLayout;

  /**
   * The binding attaches no adapter or selection listener to this spinner or to the other two.
   * Filling them and reacting to a choice is left to the caller.
   */
  @NonNull
  public final AppCompatSpinner batchesSpinner;

  /**
   * Exposed as ConstraintLayout, so code can change the constraints of its children at runtime,
   * for instance by applying a ConstraintSet, without casting first.
   */
  @NonNull
  public final ConstraintLayout cardViewSubParent;

  @NonNull
  public final ConstraintLayout clDashboardPerformanceBrood;

  @NonNull
  public final ConstraintLayout clPerformance;

  @NonNull
  public final LinearLayoutCompat containerBroodNaupliiSwitch;

  /**
   * Typed as RelativeLayout rather than View. Children can therefore be added, or their layout
   * rules changed, without a cast.
   */
  @NonNull
  public final RelativeLayout containerProductionUnit;

  @NonNull
  public final RelativeLayout containerSourceBatch;

  @NonNull
  public final ConstraintLayout dashboardMaturationDetailsCard;

  /**
   * Cards are typed as MaterialCardView, so stroke, checked state or elevation can be changed
   * through the card API directly.
   */
  @NonNull
  public final MaterialCardView deadAnimalCard;

  @NonNull
  public final MaterialCardView fecundityCard;

  @NonNull
  public final MaterialCardView fertilityCard;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing. Moving one from code, for example
   * with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guideline6;

  /**
   * Holds a nested binding, not a View. bind finds the included layout's root under this id and
   * wraps it with LayoutDashboardRearingPerformanceHelperBinding.bind. The included children are
   * reached through that object, and its root through its getRoot().
   */
  @NonNull
  public final LayoutDashboardRearingPerformanceHelperBinding includeDashboardPerformanceLr;

  @NonNull
  public final ConstraintLayout llViewByFilter;

  /**
   * One of the two toggle groups this binding exposes. The layout decides which buttons sit inside
   * it, and the binding registers no checked-change listener on it.
   */
  @NonNull
  public final MaterialButtonToggleGroup llcBroodNaupliiView;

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

  /**
   * A plain LinearLayout, while the other label layouts here are LinearLayoutCompat. The field
   * type, the constructor parameter and the typed lookup in bind must all agree with the XML
   * element's class, so changing the element means changing all three together.
   */
  @NonNull
  public final LinearLayout locationLabelLayout;

  @NonNull
  public final AppCompatSpinner locationsSpinner;

  @NonNull
  public final MaterialCardView matingCard;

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
   * Referenced exactly as found. No adapter is attached here, so it shows no rows until code
   * elsewhere supplies one.
   */
  @NonNull
  public final RecyclerView rvBreeders;

  @NonNull
  public final MaterialCardView saleCard;

  @NonNull
  public final MaterialCardView spawnCycleCard;

  /**
   * The second toggle group. Like the first, its checked state and listeners are handled entirely
   * outside this class.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgFilterView;

  @NonNull
  public final MaterialTextView txtAvailableFemaleCount;

  @NonNull
  public final MaterialTextView txtAvailableLabel;

  @NonNull
  public final MaterialTextView txtAvailableMaleCount;

  @NonNull
  public final MaterialTextView txtBroodLineName;

  /**
   * Typed as MaterialButton, so it can carry a checked state and take part in a
   * MaterialButtonToggleGroup. The binding neither checks it nor attaches a click listener.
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

  @NonNull
  public final MaterialTextView txtFemaleDeadLabel;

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

  @NonNull
  public final MaterialTextView txtMaleDeadLabel;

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

  @NonNull
  public final MaterialTextView txtNaupliiCountLabel;

  @NonNull
  public final MaterialTextView txtNoData;

  @NonNull
  public final MaterialTextView txtNoDataParent;

  @NonNull
  public final MaterialTextView txtPerformanceDate;

  @NonNull
  public final MaterialTextView txtPlSurvivalCount;

  @NonNull
  public final MaterialTextView txtPlSurvivalLabel;

  @NonNull
  public final MaterialTextView txtRightNow;

  @NonNull
  public final MaterialTextView txtSale;

  @NonNull
  public final MaterialTextView txtSaleAnimalCount;

  @NonNull
  public final MaterialTextView txtSaleLabel;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without touching the views. Many adjacent parameters share a type, for example the
   * long run of MaterialTextView. Two swapped arguments in the call at the end of bind would
   * therefore still compile, and would silently wire the wrong view to a field.
   */
  private HatcheryDashboardFragmentBkBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView availableCard, @NonNull LinearLayoutCompat batchesLabelLayout,
      @NonNull AppCompatSpinner batchesSpinner, @NonNull ConstraintLayout cardViewSubParent,
      @NonNull ConstraintLayout clDashboardPerformanceBrood,
      @NonNull ConstraintLayout clPerformance,
      @NonNull LinearLayoutCompat containerBroodNaupliiSwitch,
      @NonNull RelativeLayout containerProductionUnit,
      @NonNull RelativeLayout containerSourceBatch,
      @NonNull ConstraintLayout dashboardMaturationDetailsCard,
      @NonNull MaterialCardView deadAnimalCard, @NonNull MaterialCardView fecundityCard,
      @NonNull MaterialCardView fertilityCard, @NonNull Guideline guide3,
      @NonNull Guideline guideline6,
      @NonNull LayoutDashboardRearingPerformanceHelperBinding includeDashboardPerformanceLr,
      @NonNull ConstraintLayout llViewByFilter,
      @NonNull MaterialButtonToggleGroup llcBroodNaupliiView,
      @NonNull LinearLayoutCompat llcPerformanceSet1,
      @NonNull LinearLayoutCompat llcPerformanceSet2,
      @NonNull LinearLayoutCompat llcRightNowSet1, @NonNull LinearLayoutCompat llcRightNowSet2,
      @NonNull LinearLayoutCompat llcSourceAndFilter, @NonNull LinearLayout locationLabelLayout,
      @NonNull AppCompatSpinner locationsSpinner, @NonNull MaterialCardView matingCard,
      @NonNull MaterialCardView maturationMatingCard,
      @NonNull MaterialCardView maturationSpawningCard, @NonNull MaterialCardView moultingCard,
      @NonNull AppCompatSpinner productionUnitSpinner, @NonNull LinearLayoutCompat puLabelLayout,
      @NonNull RelativeLayout rlBreeders, @NonNull RelativeLayout rlLocation,
      @NonNull RecyclerView rvBreeders, @NonNull MaterialCardView saleCard,
      @NonNull MaterialCardView spawnCycleCard,
      @NonNull MaterialButtonToggleGroup tgFilterView,
      @NonNull MaterialTextView txtAvailableFemaleCount,
      @NonNull MaterialTextView txtAvailableLabel,
      @NonNull MaterialTextView txtAvailableMaleCount,
      @NonNull MaterialTextView txtBroodLineName, @NonNull MaterialButton txtByAll,
      @NonNull MaterialButton txtByBreed, @NonNull MaterialButton txtByBrood,
      @NonNull MaterialButton txtByNauplii, @NonNull MaterialTextView txtDeadAnimalLabel,
      @NonNull MaterialTextView txtDeadFemaleCount, @NonNull MaterialTextView txtDeadMaleCount,
      @NonNull MaterialTextView txtEggCount, @NonNull MaterialTextView txtEggCountLabel,
      @NonNull MaterialTextView txtFecundityPercentCount,
      @NonNull MaterialTextView txtFecundityPercentLabel,
      @NonNull MaterialTextView txtFemaleDeadLabel, @NonNull MaterialTextView txtFemaleLabel,
      @NonNull MaterialTextView txtFemaleMoultingCount,
      @NonNull MaterialTextView txtFemaleMoultingLabel,
      @NonNull MaterialTextView txtFertilityPercentCount,
      @NonNull MaterialTextView txtFertilityPercentLabel,
      @NonNull MaterialTextView txtHatchingNaupliiCount,
      @NonNull MaterialTextView txtHatchingNaupliiLabel, @NonNull MaterialTextView txtMaleDeadLabel,
      @NonNull MaterialTextView txtMaleLabel, @NonNull MaterialTextView txtMaleMoultingCount,
      @NonNull MaterialTextView txtMaleMoultingLabel,
      @NonNull MaterialTextView txtMatingFemaleCount,
      @NonNull MaterialTextView txtMatingFemaleLabel,
      @NonNull MaterialTextView txtMatingMaleCount, @NonNull MaterialTextView txtMatingMaleLabel,
      @NonNull MaterialTextView txtMatingPercentCount,
      @NonNull MaterialTextView txtMatingPercentLabel, @NonNull MaterialTextView txtMaturation,
      @NonNull MaterialTextView txtMaturationActivity,
      @NonNull MaterialTextView txtMaturationMatingLabel, @NonNull MaterialTextView txtMoultingLabel,
      @NonNull MaterialTextView txtNaupliiCount, @NonNull MaterialTextView txtNaupliiCountLabel,
      @NonNull MaterialTextView txtNoData, @NonNull MaterialTextView txtNoDataParent,
      @NonNull MaterialTextView txtPerformanceDate,
      @NonNull MaterialTextView txtPlSurvivalCount,
      @NonNull MaterialTextView txtPlSurvivalLabel, @NonNull MaterialTextView txtRightNow,
      @NonNull MaterialTextView txtSale, @NonNull MaterialTextView txtSaleAnimalCount,
      @NonNull MaterialTextView txtSaleLabel, @NonNull MaterialTextView txtSingleBreeder,
      @NonNull MaterialTextView txtSpawnCycleCount,
      @NonNull MaterialTextView txtSpawnCycleLabel, @NonNull MaterialTextView txtStock,
      @NonNull MaterialTextView txtStockActivity) {
    // Plain assignments only. The constructor performs no lookups or checks of its own and relies
    // on bind having already rejected nulls.
    this.rootView = rootView;
    this.availableCard = availableCard;
    this.batchesLabelLayout = batchesLabelLayout;
    this.batchesSpinner = batchesSpinner;
    this.cardViewSubParent = cardViewSubParent;
    this.clDashboardPerformanceBrood = clDashboardPerformanceBrood;
    this.clPerformance = clPerformance;
    this.containerBroodNaupliiSwitch = containerBroodNaupliiSwitch;
    this.containerProductionUnit = containerProductionUnit;
    this.containerSourceBatch = containerSourceBatch;
    this.dashboardMaturationDetailsCard = dashboardMaturationDetailsCard;
    this.deadAnimalCard = deadAnimalCard;
    this.fecundityCard = fecundityCard;
    this.fertilityCard = fertilityCard;
    this.guide3 = guide3;
    this.guideline6 = guideline6;
    // Stores the nested binding object, not the include's root View that bind located.
    this.includeDashboardPerformanceLr = includeDashboardPerformanceLr;
    this.llViewByFilter = llViewByFilter;
    this.llcBroodNaupliiView = llcBroodNaupliiView;
    this.llcPerformanceSet1 = llcPerformanceSet1;
    this.llcPerformanceSet2 = llcPerformanceSet2;
    this.llcRightNowSet1 = llcRightNowSet1;
    this.llcRightNowSet2 = llcRightNowSet2;
    this.llcSourceAndFilter = llcSourceAndFilter;
    this.locationLabelLayout = locationLabelLayout;
    this.locationsSpinner = locationsSpinner;
    this.matingCard = matingCard;
    this.maturationMatingCard = maturationMatingCard;
    this.maturationSpawningCard = maturationSpawningCard;
    this.moultingCard = moultingCard;
    this.productionUnitSpinner = productionUnitSpinner;
    this.puLabelLayout = puLabelLayout;
    this.rlBreeders = rlBreeders;
    this.rlLocation = rlLocation;
    this.rvBreeders = rvBreeders;
    this.saleCard = saleCard;
    this.spawnCycleCard = spawnCycleCard;
    this.tgFilterView = tgFilterView;
    this.txtAvailableFemaleCount = txtAvailableFemaleCount;
    this.txtAvailableLabel = txtAvailableLabel;
    this.txtAvailableMaleCount = txtAvailableMaleCount;
    this.txtBroodLineName = txtBroodLineName;
    this.txtByAll = txtByAll;
    this.txtByBreed = txtByBreed;
    this.txtByBrood = txtByBrood;
    this.txtByNauplii = txtByNauplii;
    this.txtDeadAnimalLabel = txtDeadAnimalLabel;
    this.txtDeadFemaleCount = txtDeadFemaleCount;
    this.txtDeadMaleCount = txtDeadMaleCount;
    this.txtEggCount = txtEggCount;
    this.txtEggCountLabel = txtEggCountLabel;
    this.txtFecundityPercentCount = txtFecundityPercentCount;
    this.txtFecundityPercentLabel = txtFecundityPercentLabel;
    this.txtFemaleDeadLabel = txtFemaleDeadLabel;
    this.txtFemaleLabel = txtFemaleLabel;
    this.txtFemaleMoultingCount = txtFemaleMoultingCount;
    this.txtFemaleMoultingLabel = txtFemaleMoultingLabel;
    this.txtFertilityPercentCount = txtFertilityPercentCount;
    this.txtFertilityPercentLabel = txtFertilityPercentLabel;
    this.txtHatchingNaupliiCount = txtHatchingNaupliiCount;
    this.txtHatchingNaupliiLabel = txtHatchingNaupliiLabel;
    this.txtMaleDeadLabel = txtMaleDeadLabel;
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
    this.txtNaupliiCountLabel = txtNaupliiCountLabel;
    this.txtNoData = txtNoData;
    this.txtNoDataParent = txtNoDataParent;
    this.txtPerformanceDate = txtPerformanceDate;
    this.txtPlSurvivalCount = txtPlSurvivalCount;
    this.txtPlSurvivalLabel = txtPlSurvivalLabel;
    this.txtRightNow = txtRightNow;
    this.txtSale = txtSale;
    this.txtSaleAnimalCount = txtSaleAnimalCount;
    this.txtSaleLabel = txtSaleLabel;
    this.txtSingleBreeder = txtSingleBreeder;
    this.txtSpawnCycleCount = txtSpawnCycleCount;
    this.txtSpawnCycleLabel = txtSpawnCycleLabel;
    this.txtStock = txtStock;
    this.txtStockActivity = txtStockActivity;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView. Callers can then use
   * scroll-specific methods such as smoothScrollTo without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Convenience form with no parent, so the tree is created detached. With no parent to build
   * layout params from, the layout_width, layout_height and other layout_ attributes on the root
   * element are not applied. The parent the caller later adds the root to falls back to its own
   * default params.
   */
  @NonNull
  public static HatcheryDashboardFragmentBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced on the attach path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent, so the root receives layout params that parent builds from its
   * layout_ attributes, and then attaches it only if asked. A fragment adds the view returned from
   * onCreateView itself. Passing true from there would add the same root twice, which ViewGroup
   * rejects with an IllegalStateException.
   */
  @NonNull
  public static HatcheryDashboardFragmentBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that
    // inflate returns the layout's own root. With true, LayoutInflater would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.hatchery_dashboard_fragment_bk, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null; otherwise addView is called on null and throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      // addView uses the layout params given to root during inflation, so the root keeps its XML
      // sizing inside parent.
      parent.addView(root);
    }
    // Binding happens after the optional attach. If a lookup fails, the root has already been
    // added to parent and stays there while the exception propagates.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches this layout, such as a view handed to a
   * fragment's onViewCreated. Each call builds a new binding and repeats every lookup; nothing is
   * cached on the view.
   */
  @NonNull
  public static HatcheryDashboardFragmentBkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // A labeled block used as a forward jump. Each failed check breaks to the statement just after
    // the block. That statement is reachable only through such a break, because the block ends
    // with a return.
    missingId: {
      // Storing the id before the lookup is what lets the code after the block report the right
      // view. The variable always holds the id of the lookup that just ran.
      id = R.id.available_card;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The generic result is cast to the declared type at this assignment. A view
      // with this id but a different class therefore throws ClassCastException here instead of
      // taking the missing-view path.
      MaterialCardView availableCard = ViewBindings.findChildViewById(rootView, id);
      // The field is declared non-null, so a missing view stops the build here rather than leaving
      // a null in the binding.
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

      id = R.id.cl_performance;
      ConstraintLayout clPerformance = ViewBindings.findChildViewById(rootView, id);
      if (clPerformance == null) {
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

      id = R.id.dashboard_maturation_details_card;
      ConstraintLayout dashboardMaturationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMaturationDetailsCard == null) {
        break missingId;
      }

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

      // Guidelines are required too. A layout variant that drops either one fails bind even though
      // neither draws anything.
      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.include_dashboard_performance_lr;
      // Looked up as a plain View because its concrete type depends on the root element of the
      // included layout.
      View includeDashboardPerformanceLr = ViewBindings.findChildViewById(rootView, id);
      if (includeDashboardPerformanceLr == null) {
        // If the include tag is absent or has lost its id, this is reported under the include's
        // id, like any other missing view.
        break missingId;
      }
      // The included layout's own children are handed to the nested binding's bind. Whatever that
      // call throws propagates out of this method before any of the lookups below run.
      LayoutDashboardRearingPerformanceHelperBinding binding_includeDashboardPerformanceLr = LayoutDashboardRearingPerformanceHelperBinding.bind(includeDashboardPerformanceLr);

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

      // The RecyclerView must be present like every other view. Its contents play no part in
      // whether bind succeeds.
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

      // The four buttons are looked up with type MaterialButton. Replacing one with a plain Button
      // in the XML would make its assignment fail with a ClassCastException.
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

      id = R.id.txt_female_dead_label;
      MaterialTextView txtFemaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleDeadLabel == null) {
        break missingId;
      }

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

      id = R.id.txt_male_dead_label;
      MaterialTextView txtMaleDeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleDeadLabel == null) {
        break missingId;
      }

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

      id = R.id.txt_nauplii_count_label;
      MaterialTextView txtNaupliiCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiCountLabel == null) {
        break missingId;
      }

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

      id = R.id.txt_performance_date;
      MaterialTextView txtPerformanceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceDate == null) {
        break missingId;
      }

      id = R.id.txt_pl_survival_count;
      MaterialTextView txtPlSurvivalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlSurvivalCount == null) {
        break missingId;
      }

      id = R.id.txt_pl_survival_label;
      MaterialTextView txtPlSurvivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlSurvivalLabel == null) {
        break missingId;
      }

      id = R.id.txt_right_now;
      MaterialTextView txtRightNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRightNow == null) {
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

      // Last check. Getting past it means every lookup above, including the nested include,
      // returned a view.
      id = R.id.txt_stock_activity;
      MaterialTextView txtStockActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtStockActivity == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all child lookups have passed. A tree with
      // the right children under a root of another type therefore fails with ClassCastException at
      // this line, not with the missing-view message. The arguments must stay in exactly the
      // constructor's parameter order.
      return new HatcheryDashboardFragmentBkBinding((ScrollView) rootView, availableCard,
          batchesLabelLayout, batchesSpinner, cardViewSubParent, clDashboardPerformanceBrood,
          clPerformance, containerBroodNaupliiSwitch, containerProductionUnit, containerSourceBatch,
          dashboardMaturationDetailsCard, deadAnimalCard, fecundityCard, fertilityCard, guide3,
          guideline6, binding_includeDashboardPerformanceLr, llViewByFilter, llcBroodNaupliiView,
          llcPerformanceSet1, llcPerformanceSet2, llcRightNowSet1, llcRightNowSet2,
          llcSourceAndFilter, locationLabelLayout, locationsSpinner, matingCard,
          maturationMatingCard, maturationSpawningCard, moultingCard, productionUnitSpinner,
          puLabelLayout, rlBreeders, rlLocation, rvBreeders, saleCard, spawnCycleCard,
          tgFilterView, txtAvailableFemaleCount, txtAvailableLabel, txtAvailableMaleCount,
          txtBroodLineName, txtByAll, txtByBreed, txtByBrood, txtByNauplii, txtDeadAnimalLabel,
          txtDeadFemaleCount, txtDeadMaleCount, txtEggCount, txtEggCountLabel,
          txtFecundityPercentCount, txtFecundityPercentLabel, txtFemaleDeadLabel, txtFemaleLabel,
          txtFemaleMoultingCount, txtFemaleMoultingLabel, txtFertilityPercentCount,
          txtFertilityPercentLabel, txtHatchingNaupliiCount, txtHatchingNaupliiLabel,
          txtMaleDeadLabel, txtMaleLabel, txtMaleMoultingCount, txtMaleMoultingLabel,
          txtMatingFemaleCount, txtMatingFemaleLabel, txtMatingMaleCount, txtMatingMaleLabel,
          txtMatingPercentCount, txtMatingPercentLabel, txtMaturation, txtMaturationActivity,
          txtMaturationMatingLabel, txtMoultingLabel, txtNaupliiCount, txtNaupliiCountLabel,
          txtNoData, txtNoDataParent, txtPerformanceDate, txtPlSurvivalCount, txtPlSurvivalLabel,
          txtRightNow, txtSale, txtSaleAnimalCount, txtSaleLabel, txtSingleBreeder,
          txtSpawnCycleCount, txtSpawnCycleLabel, txtStock, txtStockActivity);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns the integer into the full package:type/entry name, e.g. one ending in id/txt_stock
    // when that view was the first absent. This name is easier to trace in a crash log than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a gap. Only the
    // first missing view in lookup order is named, even when several are absent. For example, if
    // both txt_sale and txt_stock are missing, only txt_sale is reported, because its check runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
