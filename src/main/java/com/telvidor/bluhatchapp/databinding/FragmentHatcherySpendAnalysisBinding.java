/*
 * Wraps the fragment_hatchery_spend_analysis layout so callers reach its child views through typed
 * final fields instead of repeated findViewById calls. Control runs from either inflate overload
 * into bind. bind looks up every required child under the inflated root in a fixed order and
 * passes them all to the private constructor. If any view cannot be found, bind throws before an
 * object is built, so a binding that exists always has every field set. The instance keeps no
 * state beyond these references, and getRoot returns the same layout object that bind received.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHatcherySpendAnalysisBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllSectionCategory;

  @NonNull
  public final MaterialButton btnMaturationSectionCategory;

  @NonNull
  public final MaterialButton btnRearingSectionCategory;

  @NonNull
  public final ConstraintLayout clProductionCost;

  @NonNull
  public final ConstraintLayout clProductionUnit;

  @NonNull
  public final ConstraintLayout clSourceBatch;

  /**
   * The binding supplies no dropdown entries for this auto-complete field; suggestions appear only
   * after a caller sets an adapter on it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etProductionUnit;

  @NonNull
  public final MaterialAutoCompleteTextView etSourceBatch;

  /**
   * Only located here; the list stays empty until a caller attaches an adapter to it.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * A ConstraintLayout Group draws nothing itself, so visibility or elevation set on it is applied
   * to every view it references.
   */
  @NonNull
  public final Group grpDateViews;

  /**
   * Guideline fields are invisible anchors that other views are constrained to; moving one at
   * runtime shifts every view attached to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivFromDate;

  @NonNull
  public final AppCompatImageView ivToDate;

  /**
   * The PieChart class comes from the MPAndroidChart library, so its data and styling are set
   * through that library's API, not through this binding.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final MaterialRadioButton radioDate;

  @NonNull
  public final MaterialRadioButton radioSourceBatch;

  @NonNull
  public final RadioGroup rgSpendAnalysis;

  @NonNull
  public final MaterialButtonToggleGroup tgSectionCategory;

  @NonNull
  public final TextInputLayout tilProductionUnit;

  @NonNull
  public final TextInputLayout tilSourceBatch;

  @NonNull
  public final MaterialTextView txtChangeProductionUnitLabel;

  @NonNull
  public final MaterialTextView txtFromDate;

  @NonNull
  public final MaterialTextView txtFromLabel;

  @NonNull
  public final MaterialTextView txtSbChangeLabel;

  @NonNull
  public final MaterialTextView txtToDate;

  @NonNull
  public final MaterialTextView txtToLabel;

  @NonNull
  public final MaterialTextView txtTotExpLabel;

  @NonNull
  public final MaterialTextView txtTotPlLabel;

  @NonNull
  public final MaterialTextView txtTotProductionCostLabel;

  @NonNull
  public final MaterialTextView txtTotalExpValue;

  @NonNull
  public final MaterialTextView txtTotalPlValue;

  @NonNull
  public final MaterialTextView txtTotalProductionCostValue;

  /**
   * Its type is the app's own ViewStateSwitcher class; bind requires only that a view of that type
   * with this id exists under the root.
   */
  @NonNull
  public final ViewStateSwitcher vssSpendAnalysis;

  private FragmentHatcherySpendAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllSectionCategory,
      @NonNull MaterialButton btnMaturationSectionCategory,
      @NonNull MaterialButton btnRearingSectionCategory,
      @NonNull ConstraintLayout clProductionCost, @NonNull ConstraintLayout clProductionUnit,
      @NonNull ConstraintLayout clSourceBatch,
      @NonNull MaterialAutoCompleteTextView etProductionUnit,
      @NonNull MaterialAutoCompleteTextView etSourceBatch,
      @NonNull ExpandableListView expandableListView, @NonNull Group grpDateViews,
      @NonNull Guideline guideline, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivFromDate, @NonNull AppCompatImageView ivToDate,
      @NonNull PieChart pieChart, @NonNull MaterialRadioButton radioDate,
      @NonNull MaterialRadioButton radioSourceBatch, @NonNull RadioGroup rgSpendAnalysis,
      @NonNull MaterialButtonToggleGroup tgSectionCategory,
      @NonNull TextInputLayout tilProductionUnit, @NonNull TextInputLayout tilSourceBatch,
      @NonNull MaterialTextView txtChangeProductionUnitLabel,
      @NonNull MaterialTextView txtFromDate, @NonNull MaterialTextView txtFromLabel,
      @NonNull MaterialTextView txtSbChangeLabel, @NonNull MaterialTextView txtToDate,
      @NonNull MaterialTextView txtToLabel, @NonNull MaterialTextView txtTotExpLabel,
      @NonNull MaterialTextView txtTotPlLabel,
      @NonNull MaterialTextView txtTotProductionCostLabel,
      @NonNull MaterialTextView txtTotalExpValue, @NonNull MaterialTextView txtTotalPlValue,
      @NonNull MaterialTextView txtTotalProductionCostValue,
      @NonNull ViewStateSwitcher vssSpendAnalysis) {
    this.rootView = rootView;
    this.btnAllSectionCategory = btnAllSectionCategory;
    this.btnMaturationSectionCategory = btnMaturationSectionCategory;
    this.btnRearingSectionCategory = btnRearingSectionCategory;
    this.clProductionCost = clProductionCost;
    this.clProductionUnit = clProductionUnit;
    this.clSourceBatch = clSourceBatch;
    this.etProductionUnit = etProductionUnit;
    this.etSourceBatch = etSourceBatch;
    this.expandableListView = expandableListView;
    this.grpDateViews = grpDateViews;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.ivFromDate = ivFromDate;
    this.ivToDate = ivToDate;
    this.pieChart = pieChart;
    this.radioDate = radioDate;
    this.radioSourceBatch = radioSourceBatch;
    this.rgSpendAnalysis = rgSpendAnalysis;
    this.tgSectionCategory = tgSectionCategory;
    this.tilProductionUnit = tilProductionUnit;
    this.tilSourceBatch = tilSourceBatch;
    this.txtChangeProductionUnitLabel = txtChangeProductionUnitLabel;
    this.txtFromDate = txtFromDate;
    this.txtFromLabel = txtFromLabel;
    this.txtSbChangeLabel = txtSbChangeLabel;
    this.txtToDate = txtToDate;
    this.txtToLabel = txtToLabel;
    this.txtTotExpLabel = txtTotExpLabel;
    this.txtTotPlLabel = txtTotPlLabel;
    this.txtTotProductionCostLabel = txtTotProductionCostLabel;
    this.txtTotalExpValue = txtTotalExpValue;
    this.txtTotalPlValue = txtTotalPlValue;
    this.txtTotalProductionCostValue = txtTotalProductionCostValue;
    this.vssSpendAnalysis = vssSpendAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, so getRoot().findViewById still reaches views that
    // have no field here.
    return rootView;
  }

  @NonNull
  public static FragmentHatcherySpendAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHatcherySpendAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build the root's LayoutParams from
    // the parent's type. The actual add is left to the check below.
    View root = inflater.inflate(R.layout.fragment_hatchery_spend_analysis, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. With
    // false, parent may be null and only affects the LayoutParams above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because lookups search only its children. The final
   * cast also requires a ConstraintLayout; a root of any other type fails with ClassCastException
   * at the return.
   */
  @NonNull
  public static FragmentHatcherySpendAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives all the lookups one exit path: a null result breaks out, skipping
    // the return, and falls through to the code that builds the error message.
    missingId: {
      id = R.id.btn_all_section_category;
      // findChildViewById returns null both when no child has this id and when rootView is not a
      // ViewGroup. A wrong kind of root therefore also lands in the error path, naming this first
      // id.
      MaterialButton btnAllSectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSectionCategory == null) {
        // Lookups stop at the first missing view, so only that id is reported even if later ones
        // are also absent; the order of these statements decides which one is named.
        break missingId;
      }

      id = R.id.btn_maturation_section_category;
      MaterialButton btnMaturationSectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnMaturationSectionCategory == null) {
        break missingId;
      }

      id = R.id.btn_rearing_section_category;
      MaterialButton btnRearingSectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnRearingSectionCategory == null) {
        break missingId;
      }

      id = R.id.cl_production_cost;
      ConstraintLayout clProductionCost = ViewBindings.findChildViewById(rootView, id);
      if (clProductionCost == null) {
        break missingId;
      }

      id = R.id.cl_production_unit;
      ConstraintLayout clProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (clProductionUnit == null) {
        break missingId;
      }

      id = R.id.cl_source_batch;
      ConstraintLayout clSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (clSourceBatch == null) {
        break missingId;
      }

      id = R.id.et_production_unit;
      MaterialAutoCompleteTextView etProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (etProductionUnit == null) {
        break missingId;
      }

      id = R.id.et_source_batch;
      MaterialAutoCompleteTextView etSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBatch == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.grp_date_views;
      Group grpDateViews = ViewBindings.findChildViewById(rootView, id);
      if (grpDateViews == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_from_date;
      AppCompatImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDate == null) {
        break missingId;
      }

      id = R.id.iv_to_date;
      AppCompatImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
      if (ivToDate == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.radio_date;
      MaterialRadioButton radioDate = ViewBindings.findChildViewById(rootView, id);
      if (radioDate == null) {
        break missingId;
      }

      id = R.id.radio_source_batch;
      MaterialRadioButton radioSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (radioSourceBatch == null) {
        break missingId;
      }

      id = R.id.rg_spend_analysis;
      RadioGroup rgSpendAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rgSpendAnalysis == null) {
        break missingId;
      }

      id = R.id.tg_section_category;
      MaterialButtonToggleGroup tgSectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tgSectionCategory == null) {
        break missingId;
      }

      id = R.id.til_production_unit;
      TextInputLayout tilProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilProductionUnit == null) {
        break missingId;
      }

      id = R.id.til_source_batch;
      TextInputLayout tilSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (tilSourceBatch == null) {
        break missingId;
      }

      id = R.id.txt_change_production_unit_label;
      MaterialTextView txtChangeProductionUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeProductionUnitLabel == null) {
        break missingId;
      }

      id = R.id.txt_from_date;
      MaterialTextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_from_label;
      MaterialTextView txtFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLabel == null) {
        break missingId;
      }

      id = R.id.txt_sb_change_label;
      MaterialTextView txtSbChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSbChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_to_date;
      MaterialTextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txt_to_label;
      MaterialTextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      id = R.id.txt_tot_exp_label;
      MaterialTextView txtTotExpLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotExpLabel == null) {
        break missingId;
      }

      id = R.id.txt_tot_pl_label;
      MaterialTextView txtTotPlLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotPlLabel == null) {
        break missingId;
      }

      id = R.id.txt_tot_production_cost_label;
      MaterialTextView txtTotProductionCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotProductionCostLabel == null) {
        break missingId;
      }

      id = R.id.txt_total_exp_value;
      MaterialTextView txtTotalExpValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalExpValue == null) {
        break missingId;
      }

      id = R.id.txt_total_pl_value;
      MaterialTextView txtTotalPlValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPlValue == null) {
        break missingId;
      }

      id = R.id.txt_total_production_cost_value;
      MaterialTextView txtTotalProductionCostValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProductionCostValue == null) {
        break missingId;
      }

      id = R.id.vss_spend_analysis;
      ViewStateSwitcher vssSpendAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vssSpendAnalysis == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every field of the new binding
      // is set; the cast of rootView is the one unchecked step left.
      return new FragmentHatcherySpendAnalysisBinding((ConstraintLayout) rootView,
          btnAllSectionCategory, btnMaturationSectionCategory, btnRearingSectionCategory,
          clProductionCost, clProductionUnit, clSourceBatch, etProductionUnit, etSourceBatch,
          expandableListView, grpDateViews, guideline, guideline3, ivFromDate, ivToDate, pieChart,
          radioDate, radioSourceBatch, rgSpendAnalysis, tgSectionCategory, tilProductionUnit,
          tilSourceBatch, txtChangeProductionUnitLabel, txtFromDate, txtFromLabel, txtSbChangeLabel,
          txtToDate, txtToLabel, txtTotExpLabel, txtTotPlLabel, txtTotProductionCostLabel,
          txtTotalExpValue, txtTotalPlValue, txtTotalProductionCostValue, vssSpendAnalysis);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into
    // package:type/name form, for example com.telvidor.bluhatchapp:id/pie_chart when the chart is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the view named, replaces a later null dereference of a @NonNull field
    // with an immediate error at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
