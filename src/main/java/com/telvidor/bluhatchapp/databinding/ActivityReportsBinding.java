/*
 * Wraps the activity_reports layout, whose root is a RelativeLayout, and exposes its toolbar,
 * search field, spinner, autocomplete inputs, text-input wrappers, labels and containers as typed
 * final fields. inflate builds the tree from the layout and passes its root to bind, and bind can
 * also be called on its own for a tree inflated elsewhere. bind looks up every field's id under
 * the root in field-name order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only a fully resolved set of views ever reaches the private
 * constructor, so callers can use any public field without a null check.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike the provider binding, the root here is not also one of the public fields; code that needs
 * the RelativeLayout itself must go through getRoot.
 */
public final class ActivityReportsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the cast at the end of bind throws ClassCastException if the
   * layout's root element is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final ConstraintLayout clCulture;

  @NonNull
  public final ConstraintLayout clProductionUnit;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ConstraintLayout clSourceBatch;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final MaterialCardView customDialog;

  @NonNull
  public final ImageView dateFilter;

  /**
   * etCulture, etLocation, etSourceBatch and the autocomplete txt fields share one type, so
   * swapping two of them still compiles; each is tied to its view only by the id bind looks up for
   * it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etCulture;

  @NonNull
  public final MaterialAutoCompleteTextView etLocation;

  @NonNull
  public final MaterialAutoCompleteTextView etSourceBatch;

  @NonNull
  public final FrameLayout flReportsContainer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Guideline is a View from ConstraintLayout and is treated like every other entry here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivReissue;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final RecyclerView rvSwipeTabs;

  /**
   * Also a RelativeLayout, but a separate descendant found by id, never the root itself.
   */
  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatSpinner sectionSpinner;

  @NonNull
  public final TextView selectedProcess;

  /**
   * The TextInputLayout wrappers are bound separately from the inputs they may contain; bind does
   * not check any parent-child link between a wrapper and its input.
   */
  @NonNull
  public final TextInputLayout tilCulture;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSectionFilter;

  @NonNull
  public final TextInputLayout tilSourceBatch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtBatchChangeLabel;

  @NonNull
  public final MaterialTextView txtChangeProductionUnitLabel;

  @NonNull
  public final MaterialTextView txtFarmSiteChangeLabel;

  @NonNull
  public final MaterialAutoCompleteTextView txtProductionUnit;

  @NonNull
  public final MaterialTextView txtProductionUnitChange;

  @NonNull
  public final MaterialTextView txtSectionChangeLabel;

  @NonNull
  public final MaterialAutoCompleteTextView txtSectionSelection;

  @NonNull
  public final MaterialAutoCompleteTextView txtSourceBatch;

  @NonNull
  public final MaterialTextView txtSourceBatchChangeLabel;

  /**
   * Private and purely a store: the arguments arrive in exactly the order bind passes them. Adding
   * a view therefore means changing the field, this signature, the assignment, the lookup in bind
   * and the final constructor call together.
   */
  private ActivityReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBatch,
      @NonNull ConstraintLayout clCulture, @NonNull ConstraintLayout clProductionUnit,
      @NonNull ConstraintLayout clSale, @NonNull ConstraintLayout clSourceBatch,
      @NonNull ImageView closeDialog, @NonNull MaterialCardView customDialog,
      @NonNull ImageView dateFilter, @NonNull MaterialAutoCompleteTextView etCulture,
      @NonNull MaterialAutoCompleteTextView etLocation,
      @NonNull MaterialAutoCompleteTextView etSourceBatch,
      @NonNull FrameLayout flReportsContainer, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivReissue,
      @NonNull LinearLayoutCompat llLocation, @NonNull RecyclerView rvSwipeTabs,
      @NonNull RelativeLayout searchBarLayout, @NonNull EditText searchEditText,
      @NonNull AppCompatSpinner sectionSpinner, @NonNull TextView selectedProcess,
      @NonNull TextInputLayout tilCulture, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilSectionFilter, @NonNull TextInputLayout tilSourceBatch,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtBatchChangeLabel,
      @NonNull MaterialTextView txtChangeProductionUnitLabel,
      @NonNull MaterialTextView txtFarmSiteChangeLabel,
      @NonNull MaterialAutoCompleteTextView txtProductionUnit,
      @NonNull MaterialTextView txtProductionUnitChange,
      @NonNull MaterialTextView txtSectionChangeLabel,
      @NonNull MaterialAutoCompleteTextView txtSectionSelection,
      @NonNull MaterialAutoCompleteTextView txtSourceBatch,
      @NonNull MaterialTextView txtSourceBatchChangeLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBatch = clBatch;
    this.clCulture = clCulture;
    this.clProductionUnit = clProductionUnit;
    this.clSale = clSale;
    this.clSourceBatch = clSourceBatch;
    this.closeDialog = closeDialog;
    this.customDialog = customDialog;
    this.dateFilter = dateFilter;
    this.etCulture = etCulture;
    this.etLocation = etLocation;
    this.etSourceBatch = etSourceBatch;
    this.flReportsContainer = flReportsContainer;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivReissue = ivReissue;
    this.llLocation = llLocation;
    this.rvSwipeTabs = rvSwipeTabs;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.sectionSpinner = sectionSpinner;
    this.selectedProcess = selectedProcess;
    this.tilCulture = tilCulture;
    this.tilLocation = tilLocation;
    this.tilSectionFilter = tilSectionFilter;
    this.tilSourceBatch = tilSourceBatch;
    this.toolbar = toolbar;
    this.txtBatchChangeLabel = txtBatchChangeLabel;
    this.txtChangeProductionUnitLabel = txtChangeProductionUnitLabel;
    this.txtFarmSiteChangeLabel = txtFarmSiteChangeLabel;
    this.txtProductionUnit = txtProductionUnit;
    this.txtProductionUnitChange = txtProductionUnitChange;
    this.txtSectionChangeLabel = txtSectionChangeLabel;
    this.txtSectionSelection = txtSectionSelection;
    this.txtSourceBatch = txtSourceBatch;
    this.txtSourceBatchChangeLabel = txtSourceBatchChangeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and the returned view is always the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      // Added to the parent before binding, so a failing bind leaves the inflated tree attached to
      // the parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found and the code
    // after the block can name it.
    int id;
    // Each failed lookup breaks out to the code after this block, and success returns from inside
    // it. The lines after the block therefore run only on failure.
    missingId: {
      // Lookups follow field-name order, not the order views appear in the layout. If both
      // app_bar_layout and toolbar are missing, the message names app_bar_layout because it is
      // checked first.
      id = R.id.app_bar_layout;
      // Each declared type must match the element actually in the layout or be a superclass of it;
      // otherwise this assignment fails with ClassCastException rather than the missing-id
      // message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_batch;
      ConstraintLayout clBatch = ViewBindings.findChildViewById(rootView, id);
      if (clBatch == null) {
        break missingId;
      }

      id = R.id.cl_culture;
      ConstraintLayout clCulture = ViewBindings.findChildViewById(rootView, id);
      if (clCulture == null) {
        break missingId;
      }

      id = R.id.cl_production_unit;
      ConstraintLayout clProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (clProductionUnit == null) {
        break missingId;
      }

      id = R.id.cl_sale;
      ConstraintLayout clSale = ViewBindings.findChildViewById(rootView, id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.cl_source_batch;
      ConstraintLayout clSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (clSourceBatch == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.custom_dialog;
      // Found by id like every other view; bind does not inspect its contents or whether it is
      // currently shown.
      MaterialCardView customDialog = ViewBindings.findChildViewById(rootView, id);
      if (customDialog == null) {
        break missingId;
      }

      id = R.id.date_filter;
      ImageView dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.et_culture;
      MaterialAutoCompleteTextView etCulture = ViewBindings.findChildViewById(rootView, id);
      if (etCulture == null) {
        break missingId;
      }

      id = R.id.et_location;
      MaterialAutoCompleteTextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_source_batch;
      MaterialAutoCompleteTextView etSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (etSourceBatch == null) {
        break missingId;
      }

      id = R.id.fl_reports_container;
      FrameLayout flReportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReportsContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view that only guides constraints is still required here; a null result breaks out
      // exactly like a missing visible widget.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_reissue;
      AppCompatImageView ivReissue = ViewBindings.findChildViewById(rootView, id);
      if (ivReissue == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rv_swipe_tabs;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so anything shown
      // in it is set up elsewhere.
      RecyclerView rvSwipeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipeTabs == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.section_spinner;
      // Bound without entries or a listener; bind does nothing beyond finding the view.
      AppCompatSpinner sectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.selected_process;
      TextView selectedProcess = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcess == null) {
        break missingId;
      }

      id = R.id.til_culture;
      TextInputLayout tilCulture = ViewBindings.findChildViewById(rootView, id);
      if (tilCulture == null) {
        break missingId;
      }

      id = R.id.til_location;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.til_section_filter;
      TextInputLayout tilSectionFilter = ViewBindings.findChildViewById(rootView, id);
      if (tilSectionFilter == null) {
        break missingId;
      }

      id = R.id.til_source_batch;
      TextInputLayout tilSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (tilSourceBatch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx appcompat Toolbar, not the platform android.widget.Toolbar, so the layout
      // element must be that class or a subclass for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_batch_change_label;
      MaterialTextView txtBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_change_production_unit_label;
      MaterialTextView txtChangeProductionUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeProductionUnitLabel == null) {
        break missingId;
      }

      id = R.id.txt_farm_site_change_label;
      MaterialTextView txtFarmSiteChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFarmSiteChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_production_unit;
      MaterialAutoCompleteTextView txtProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnit == null) {
        break missingId;
      }

      id = R.id.txt_production_unit_change;
      MaterialTextView txtProductionUnitChange = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionUnitChange == null) {
        break missingId;
      }

      id = R.id.txt_section_change_label;
      MaterialTextView txtSectionChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionChangeLabel == null) {
        break missingId;
      }

      id = R.id.txt_section_selection;
      MaterialAutoCompleteTextView txtSectionSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionSelection == null) {
        break missingId;
      }

      id = R.id.txt_source_batch;
      MaterialAutoCompleteTextView txtSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatch == null) {
        break missingId;
      }

      id = R.id.txt_source_batch_change_label;
      MaterialTextView txtSourceBatchChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatchChangeLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException and never as the missing-id error.
      return new ActivityReportsBinding((RelativeLayout) rootView, appBarLayout, clBatch, clCulture,
          clProductionUnit, clSale, clSourceBatch, closeDialog, customDialog, dateFilter, etCulture,
          etLocation, etSourceBatch, flReportsContainer, frameLayout, guideline, ivAdd, ivEdit,
          ivReissue, llLocation, rvSwipeTabs, searchBarLayout, searchEditText, sectionSpinner,
          selectedProcess, tilCulture, tilLocation, tilSectionFilter, tilSourceBatch, toolbar,
          txtBatchChangeLabel, txtChangeProductionUnitLabel, txtFarmSiteChangeLabel,
          txtProductionUnit, txtProductionUnitChange, txtSectionChangeLabel, txtSectionSelection,
          txtSourceBatch, txtSourceBatchChangeLabel);
    }
    // getResourceName expands the failed id into its package-qualified name; a missing et_culture
    // gives a name ending in id/et_culture, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it propagates to whoever called inflate or bind
    // without their declaring or catching it, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
